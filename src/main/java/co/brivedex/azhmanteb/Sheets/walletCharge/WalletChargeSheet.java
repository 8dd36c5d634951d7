/*
 * Collects a positive wallet-charge amount and opens SelectBankSheet as a child sheet, with itself
 * as listener. On submitOrder it sends the amount and the bank's payment token to the server.
 * chooseBank stores the parsed amount in a field that submitOrder reads later, so chooseBank must
 * come first. The pay button stays disabled while the bank sheet is open or a request is running;
 * startPresenter or the end of the request enables it again. A successful response with a URL
 * opens it and closes the sheet; other outcomes show the server's message.
 */
package co.brivedex.azhmanteb.Sheets.walletCharge;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Sheets.BaseSheet;
import co.brivedex.azhmanteb.Sheets.selectBank.SelectBankSheet;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.data.payment.PaymentResponse;
import co.brivedex.azhmanteb.data.payment.WalletChargeRequest;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Charges the wallet: the user enters an amount (the suggested one is filled in), chooses a bank
 * in SelectBankSheet, and the bank's payment page that the server returns is opened.
 */
public class WalletChargeSheet extends BaseSheet implements SelectBankSheet.SelectBankSheetListener {
    ApiInterface apiInterface;
    /**
     * Set by the injector; the bank logos are loaded by SelectBankSheet with its own.
     */
    RequestManager requestManager;

    /**
     * Holds the request subscription so onDestroyView can cancel it before its callbacks reach
     * views that are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * chooseBank writes this on every press, valid or not, and submitOrder reads it. The amount
     * sent is therefore the one parsed when the bank sheet was opened.
     */
    private int amount;

    private EditText edtAmount;
    private Button btnPay;
    private AVLoadingIndicatorView loading;

    /**
     * amount: the suggested amount as digits; "" or "0" leaves the field empty.
     */
    public static WalletChargeSheet newInstance(String amount) {
        WalletChargeSheet sheet = new WalletChargeSheet();
        Bundle args = new Bundle();
        // Stored under the key "String", and initViews reads it back with the same key.
        args.putString("String", amount);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_wallet_charge;
    }

    @Override
    public void initViews(View view) {
        // Injection happens here, before the views are used and before any request needs
        // apiInterface.
        App.getInstance().getComponent().injectWalletChargeSheet(this);
        edtAmount = view.findViewById(R.id.edtAmount);
        btnPay = view.findViewById(R.id.btnPay);
        loading = view.findViewById(R.id.LoadingCharge);

        String suggested = getArguments() != null ? getArguments().getString("String") : null;
        // The suggestion is trimmed before the check and before use, so " 1500 " shows as "1500"
        // and " 0 " leaves the field blank.
        if (!PriceFormatter.isEmpty(suggested) && !suggested.trim().equals("0"))
            edtAmount.setText(suggested.trim());
        btnPay.setOnClickListener(v -> chooseBank());
    }

    private void chooseBank() {
        try {
            // Grouping commas are removed first, so "1,500" parses as 1500. Text that still isn't
            // an int, such as an empty field or a value beyond int range, becomes 0 and is
            // rejected below.
            amount = Integer.parseInt(edtAmount.getText().toString().replace(",", "").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            edtAmount.setError(getString(R.string.walletAmountError));
            return;
        }
        edtAmount.setError(null);
        PriceFormatter.hideKeyboard(edtAmount);
        // Disabling the button stops a second press from opening another bank sheet.
        btnPay.setEnabled(false);
        // The bank sheet is a child of this sheet and reports back through this sheet's
        // SelectBankSheetListener methods.
        SelectBankSheet selectBankSheet = new SelectBankSheet(this);
        selectBankSheet.show(getChildFragmentManager(), selectBankSheet.getTag());
    }

    /**
     * A bank was chosen: the charge is asked for, and the payment page it returns is opened.
     */
    @Override
    public void submitOrder(String paymentToken) {
        // The request runs on the io scheduler and is resubscribed up to RetryConfig.RETRY_COUNT
        // more times on error. Results come back on the main thread because the callbacks change
        // views.
        apiInterface.setWalletChargeRequest(new WalletChargeRequest(amount, paymentToken))
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PaymentResponse>() {
                    @Override
                    protected void onStart() {
                        loading.setVisibility(View.VISIBLE);
                        btnPay.setEnabled(false);
                    }

                    @Override
                    protected void onFinish() {
                        loading.setVisibility(View.GONE);
                        btnPay.setEnabled(true);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        SnackbarUtils.show(getActivity(), btnPay, getString(R.string.serverErorr));
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(PaymentResponse model) {
                        // There are three cases. Success with a URL opens it through
                        // PriceFormatter.openUrl and closes the sheet. Success without a URL shows
                        // the server's message as a toast and closes. Any other success code keeps
                        // the sheet open with the message in a snackbar, so the user can try
                        // again.
                        if (model.getSuccess() == 1 && model.getResults() != null
                                && !PriceFormatter.isEmpty(model.getResults().getUrl())) {
                            PriceFormatter.openUrl(getActivity(), model.getResults().getUrl());
                            dismiss();
                        } else if (model.getSuccess() == 1) {
                            Toast.makeText(getActivity(), "" + model.getUser_message(), Toast.LENGTH_SHORT).show();
                            dismiss();
                        } else {
                            SnackbarUtils.show(getActivity(), btnPay, "" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription so onDestroyView can dispose it.
                        disposables.add(d);
                    }
                });
    }

    /**
     * The bank sheet closed without a choice: the amount can be changed and sent again.
     */
    @Override
    public void startPresenter() {
        // btnPay is null until initViews has run, hence the check.
        if (btnPay != null)
            btnPay.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // clear disposes the running request but leaves the container usable, so a later view can
        // subscribe again.
        disposables.clear();
        super.onDestroyView();
    }
}
