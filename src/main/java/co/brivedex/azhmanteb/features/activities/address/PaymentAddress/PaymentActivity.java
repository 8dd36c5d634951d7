/*
 * Shows one order's prices and lets the user apply a gift code, choose a payment type and submit
 * payment. initDependencies reads the order and market extras and builds a presenter over the
 * shared PaymentRepositoryImpl. onViewReady then calls presenter.loadPaymentOptions, fills the
 * order views and subscribes to the app event bus. An ApiResponse posted on that bus supplies the
 * payment token and type, and leads to a confirmation sheet or a wallet top-up sheet. Confirming
 * goes to onConfirmed (online payment opens a bank selection sheet first) and ends in
 * presenter.submitPayment; the PaymentView methods are how the presenter updates this screen.
 */
package co.brivedex.azhmanteb.features.activities.address.PaymentAddress;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.ApiResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DiscountResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.PaymentRequest;
import co.brivedex.azhmanteb.Sheets.PaymentTypeSheet;
import co.brivedex.azhmanteb.Sheets.ShowMessageSheet;
import co.brivedex.azhmanteb.Sheets.selectBank.SelectBankSheet;
import co.brivedex.azhmanteb.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.PaymentResponse;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.parceler.Parcels;

public class PaymentActivity extends BaseActivity implements PaymentView, ShowMessageSheet.Listener, SelectBankSheet.SelectBankSheetListener, TextWatcher {
    private PaymentPresenter presenter;
    private PaymentActivity activity;
    /**
     * Cleared by credit before a type is chosen, then overwritten by the token carried in each
     * ApiResponse from the event bus.
     */
    private String paymentToken = "";
    ApiInterface apiInterface;
    CurrencyProvider currency;
    RequestManager requestManager;
    @BindView(R.id.edtGiftCode)
    EditText edtGiftCode;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;
    @BindView(R.id.txtDiscontMsg)
    TextView txtDiscontMsg;
    @BindView(R.id.txtTitleMarket)
    TextView txtTitleMarket;
    @BindView(R.id.txtTransportationPrice)
    TextView txtTransportationPrice;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtGiftCode)
    TextView txtGiftCode;
    @BindView(R.id.txtOldPrice)
    TextView txtOldPrice;
    @BindView(R.id.txtWalletPrice)
    TextView txtWalletPrice;
    @BindColor(R.color.txtGiftCode)
    int colorTxtGiftCode;
    @BindColor(R.color.title2)
    int colorTitle2;

    @BindString(R.string.haveCredit)
    String strHaveCredit;
    @BindString(R.string.noCredit)
    String strNoCredit;
    @BindString(R.string.dialogPay)
    String strSendOrderMsg;
    @BindString(R.string.dialogPayOk)
    String strSendOrderButtonText;
    @BindString(R.string.onlinePayment)
    String strOnline;
    @BindString(R.string.payByCredit)
    String strCredit;
    @BindString(R.string.walletPayment)
    String strWallet;
    @BindString(R.string.cashPayment)
    String strCash;

    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.LoadingDiscont)
    AVLoadingIndicatorView LoadingDiscont;
    @BindView(R.id.layoutParent)
    NestedScrollView layoutParent;
    @BindView(R.id.llTransport)
    LinearLayout llTransport;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    /**
     * Unwrapped from the "list" extra and left null when that extra is absent; setupScreen, the
     * click handlers and the submit paths all dereference it.
     */
    private DetailOrder.Results order;
    /**
     * Becomes true only in showDiscount and is never reset here. It makes amountDue use
     * discountedPrice and makes both submit paths send the gift code.
     */
    private boolean discountApplied;
    /**
     * discountedPrice holds the server's final price after a gift code. walletBalance stays 0
     * until the balance call returns, so wallet checks made before then treat the wallet as empty.
     */
    private int discountedPrice, walletBalance;
    /**
     * Stays 0, matching no case of the switch in onPaymentResult, until the first ApiResponse
     * arrives from the event bus.
     */
    private int paymentType;
    private String marketName, marketLogo, marketDescription;
    /**
     * Held so that onDestroy can end the event bus subscription.
     */
    private Disposable paymentResults;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewReady(Bundle savedInstanceState) {
        setupScreen();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any non-empty text enables the apply button and colours it; clearing the field, for
        // example deleting the single letter "A", disables it and restores the title colour.
        if (editable.toString().length() > 0) {
            txtGiftCode.setTextColor(colorTxtGiftCode);
            txtGiftCode.setEnabled(true);
        } else {
            txtGiftCode.setEnabled(false);
            txtGiftCode.setTextColor(colorTitle2);
        }
    }

    /**
     * Both presenter and order are dereferenced here, so initDependencies must have run first.
     */
    private void setupScreen() {
        presenter.loadPaymentOptions();

        // The title takes the initial dialogPay text; onPaymentResult later replaces
        // strSendOrderMsg, but the title keeps this first value.
        txtTitle.setText(strSendOrderMsg);

        // Registering this activity as watcher is what makes afterTextChanged toggle the apply
        // button.
        edtGiftCode.addTextChangedListener(this);

        // Every object posted on the app event bus is delivered to onPaymentResult until the screen
        // is destroyed. Only ApiResponse instances are acted on; anything else is ignored.
        paymentResults = App.getEventBus()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPaymentResult);

        bindOrderDetails();
    }

    /**
     * Builds the confirmation text from the current amount and the chosen type, then hands it to
     * showResultSheet. Example: with a discount and discountedPrice 85000 the amount part is the
     * formatted 85000 plus the currency, in bold large markup.
     */
    private void onPaymentResult(Object rawResponse) throws Exception {
        if (rawResponse instanceof ApiResponse) {
            final ApiResponse resp = ((ApiResponse) rawResponse);
            paymentToken = resp.getToken();
            paymentType = resp.getPaymentType();
            // The amount here follows amountDue: the discounted price once a gift code is applied,
            // else the payable amount.
            String amountText = discountApplied ? "<big><b>" + PriceFormatter.format(String.valueOf(discountedPrice)) + " " + currency.getCurrency() + "</b></big>"
                    : "<big><b>" + PriceFormatter.format(String.valueOf(order.getPayable_amount())) + " " + currency.getCurrency() +
                    "</b></big>";

            // payment type codes: 48 cash, 113 credit, 49 online, 50 wallet
            String paymentTypeText = "";
            // A type that matches no case leaves paymentTypeText empty, so the message then names
            // no payment type.
            switch (paymentType) {
                case PaymentTypeSheet.TYPE_CASH:
                    paymentTypeText = "<big><b>" + strCash + "</b></big>";
                    break;
                case PaymentTypeSheet.TYPE_CREDIT:
                    paymentTypeText = "<big><b>" + strCredit + "</b></big>";
                    break;
                case PaymentTypeSheet.TYPE_ONLINE:
                    paymentTypeText = "<big><b>" + strOnline + "</b></big>";
                    break;
                case PaymentTypeSheet.TYPE_WALLET: {
                    paymentTypeText = "<big><b>" + strWallet + "</b></big>";
                    break;
                }
            }


            // Overwrites the field with regPaymentMsg filled with the amount and the type;
            // showResultSheet reads this field as the sheet's message.
            strSendOrderMsg = getResources().getString(R.string.regPaymentMsg, amountText, paymentTypeText);
            showResultSheet();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderDetails() {
        // A missing date, market name or description shows " - " instead.
        txtDate.setText((order.getDo_date() != null) ? "" + order.getDo_date() : " - ");
        // A transport price of 0 or less hides the whole transport row rather than printing a
        // zero.
        if (order.getTransportation_price() > 0) {
            txtTransportationPrice.setText(PriceFormatter.format(String.valueOf(order.getTransportation_price())) +
                    " " + currency.getCurrency());
        } else {
            llTransport.setVisibility(View.GONE);
        }
        requestManager.load(marketLogo).into(imgLogo);
        txtTitleMarket.setText((marketName != null) ? "" + marketName : " - ");
        txtMarketDesc.setText((marketDescription != null) ? "" + marketDescription : " - ");

        // The total shows the payable amount and the price line the worker price; showDiscount
        // later replaces both with the final price.
        txtTotalPrice.setText(PriceFormatter.format(String.valueOf(order.getPayable_amount())) + " " + currency.getCurrency());
        txtPrice.setText(PriceFormatter.format(String.valueOf(order.getWorker_price())) + " " + currency.getCurrency());
    }

    @Override
    protected void onDestroy() {
        // Ending the subscription stops bus events from building sheets for a destroyed screen.
        paymentResults.dispose();
        super.onDestroy();
    }

    @Override
    public void initDependencies() {
        activity = this;
        ((App) getApplication()).getComponent().injectPaymentActivity(this);
        // getInstance keeps the ApiInterface from its first call; later calls return that instance
        // and ignore the argument.
        PaymentRepository repository = PaymentRepositoryImpl.getInstance(apiInterface);
        presenter = new PaymentPresenterImpl(this, repository);

        if (getIntent() != null) {
            // The check skips the unwrap when the extra is missing, leaving order null.
            if (getIntent().getParcelableExtra("list") != null)
                order = Parcels.unwrap(getIntent().getParcelableExtra("list"));

            // Market name, logo URL and description come from the "String", "String2" and
            // "String3" extras and may each be null.
            marketName = getIntent().getStringExtra("String");
            marketLogo = getIntent().getStringExtra("String2");
            marketDescription = getIntent().getStringExtra("String3");

        }
    }


    @Override
    public void startPresenter() {
        presenter.onStart();
    }

    @Override
    public void setPresenter(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        // The snackbar is anchored on txtDate, one of the bound views of this layout.
        SnackbarUtils.show(activity, txtDate, error);
    }

    @Override
    public void onPaymentAccepted(PaymentResponse response) {
        // Online payment opens the URL from the response, and does nothing when it is null; every
        // other type shows the server message and returns to MainActivity.
        if (paymentType == PaymentTypeSheet.TYPE_ONLINE) {
            if (response.getResults().getUrl() != null) {
                PriceFormatter.openUrl(activity, response.getResults().getUrl());
            }
        } else {
            Toast.makeText(activity, "" + response.getUser_message(), Toast.LENGTH_SHORT).show();
            ActivityLauncher.launch(activity, MainActivity.class, true);
        }
    }

    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
        layoutParent.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.layoutNext, R.id.btn})
    void credit() {
        // The token is cleared before a new type is picked. The sheet receives the current wallet
        // balance, 0 if the balance call has not returned yet, and the order's provider.
        paymentToken = "";
        final PaymentTypeSheet paymentTypeSheet = PaymentTypeSheet.newInstance(paymentToken, walletBalance, order.getProvider());
        paymentTypeSheet.show(activity.getSupportFragmentManager(), paymentTypeSheet.getTag());
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
        layoutParent.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showWalletBalance(AppMenuResponse balance) {
        // Besides showing the amount, this stores it in walletBalance, which showResultSheet and
        // layoutAddCredit compare against amountDue.
        txtWalletPrice.setText(PriceFormatter.format(String.valueOf(balance.getData().getWalletAmount())) + " " + currency.getCurrency());

        walletBalance = balance.getData().getWalletAmount();
    }

    @OnClick(R.id.txtGiftCode)
    void giftCode() {
        // Only text that PriceFormatter.isValidText accepts is sent with the order id; anything
        // else marks the field as required and makes no request.
        if (PriceFormatter.isValidText(edtGiftCode.getText().toString())) {
            edtGiftCode.setError(null);
            presenter.applyGiftCode(order.getId(), edtGiftCode.getText().toString());
        } else {
            edtGiftCode.setError(activity.getResources().getString(R.string.error_field_required));
        }
    }

    /**
     * Suggested top-up is the shortfall of the wallet against the amount due, never negative.
     * Example: due 120000 and balance 45000 give "75000"; a balance of 150000 gives "0".
     */
    @OnClick(R.id.layoutAddCredit)
    void layoutAddCredit() {
        double remain = 0.0;
        if (amountDue() > walletBalance)
            remain = amountDue() - walletBalance;
        final WalletChargeSheet walletChargeSheet = WalletChargeSheet.newInstance(String.valueOf(Math.round(remain)));
        walletChargeSheet.show(activity.getSupportFragmentManager(), walletChargeSheet.getTag());
    }

    @Override
    public void showDiscount(DiscountResponse discount) {
        // Disabling the field keeps its text equal to the code the discount was granted for,
        // because the submit paths send that text again.
        edtGiftCode.setEnabled(false);
        discountApplied = true;
        discountedPrice = discount.getResults().getFinalPrice();
        txtPrice.setText(PriceFormatter.format("" + discount.getResults().getFinalPrice()) + " " + currency.getCurrency());
        txtOldPrice.setVisibility(View.VISIBLE);
        // OR-ing the flag adds strike-through while keeping the paint flags already set.
        txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txtOldPrice.setText(PriceFormatter.format("" + order.getTotal_price()) + " " + currency.getCurrency());
        txtTotalPrice.setText(PriceFormatter.format("" + discount.getResults().getFinalPrice()) + " " + currency.getCurrency());
        // Savings are the order's total price minus the server's final price. Example: total
        // 100000 and final 85000 give 15000, shown in msgPriceDiscont.
        int discountValue = order.getTotal_price() - discount.getResults().getFinalPrice();
        txtDiscontMsg.setVisibility(View.VISIBLE);
        txtDiscontMsg.setText(activity.getResources().getString(R.string.msgPriceDiscont,
                PriceFormatter.format("" + discountValue) + " " + currency.getCurrency()));
    }

    /**
     * What this payment takes: the final price once a gift code is applied, else the payable
     * amount (the amounts the confirmation names).
     */
    private int amountDue() {
        return discountApplied ? discountedPrice : order.getPayable_amount();
    }

    @Override
    public void showDiscountLoading() {
        txtGiftCode.setVisibility(View.GONE);
        LoadingDiscont.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDiscountLoading() {
        txtGiftCode.setVisibility(View.VISIBLE);
        LoadingDiscont.setVisibility(View.GONE);
    }

    @Override
    public void submitOrder(final String paymentToken) {

        // Unlike onConfirmed, which sends an empty token, this sends the token it is given, with
        // the gift code only when a discount was applied.
        if (discountApplied) {
            presenter.submitPayment(order.getId(), PaymentRequest.create(paymentType, paymentToken, edtGiftCode.getText().toString()));
        } else {
            presenter.submitPayment(order.getId(), PaymentRequest.create(paymentType, paymentToken));
        }
    }

    @Override
    public void onConfirmed() {
        // For online payment the bank selection sheet opens with this activity as listener and
        // nothing is submitted yet; every other type submits at once with an empty token.
        if (paymentType == PaymentTypeSheet.TYPE_ONLINE) {
            final SelectBankSheet selectBankSheet = new SelectBankSheet(this);
            selectBankSheet.show(getSupportFragmentManager(), selectBankSheet.getTag());

        } else {
            if (discountApplied) {
                presenter.submitPayment(order.getId(), PaymentRequest.create(paymentType, "", edtGiftCode.getText().toString()));
            } else {
                presenter.submitPayment(order.getId(), PaymentRequest.create(paymentType, ""));
            }
        }
    }

    @Override
    public void showServerError() {
        // The loading layout is made visible again while the error snackbar shows; layoutParent's
        // visibility is left unchanged.
        layout_loading.setVisibility(View.VISIBLE);
        SnackbarUtils.show(activity, txtDate, activity.getResources().getString(R.string.serverErorr));
    }

    /**
     * Dismissing a sheet needs no action on this screen.
     */
    @Override
    public void onSheetDismissed() {

    }

    /**
     * Cash and online always get the confirmation sheet. Any other type gets it only when the
     * balance covers the amount due; otherwise the top-up sheet opens after 50 ms. Exceptions
     * here are swallowed, so a failure shows nothing.
     */
    private void showResultSheet() {
        try {
            if (paymentType == PaymentTypeSheet.TYPE_ONLINE) {
                final ShowMessageSheet showMessageSheet = ShowMessageSheet.newInstance(strSendOrderMsg, strSendOrderButtonText, this);
                showMessageSheet.show(activity.getSupportFragmentManager(), showMessageSheet.getTag());

            } else if (paymentType == PaymentTypeSheet.TYPE_CASH) {
                final ShowMessageSheet showMessageSheet = ShowMessageSheet.newInstance(strSendOrderMsg, strSendOrderButtonText, this);
                showMessageSheet.show(activity.getSupportFragmentManager(), showMessageSheet.getTag());
            } else if (walletBalance >= amountDue()) {
                final ShowMessageSheet showMessageSheet = ShowMessageSheet.newInstance(strSendOrderMsg, strSendOrderButtonText, this);
                showMessageSheet.show(activity.getSupportFragmentManager(), showMessageSheet.getTag());
            } else {
                // onPaymentResult runs on the main thread, so this Handler posts to the main
                // looper and the top-up sheet opens 50 ms later.
                new Handler().postDelayed(this::layoutAddCredit, 50);
            }
        } catch (Exception ignored) {

        }
    }

}
