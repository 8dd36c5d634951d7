/*
 * Shows one service request. It reads the order id, title, logo and description from the launching
 * intent, asks the presenter to load the order, and renders the result in showOrderDetail, where
 * showStatus then picks the visible sections for the status code. The loaded request, the worker
 * mobile and the address coordinates are kept in fields that the payment, chat, call, SMS and map
 * click handlers read later. The order is reloaded on pull-to-refresh, on every resume, after a
 * rejection and when a local broadcast arrives. The receiver is registered only between onResume
 * and onPause, and the presenter is also disposed in onPause.
 */
package co.brivedex.azhmanteb.features.activities.requestDetail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.azhmanteb.adapter.OrderServiceAdapter;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.common.utils.NotificationHelper;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.address.PaymentAddress.PaymentActivity;
import co.brivedex.azhmanteb.features.activities.chat.ChatActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

public class RequestDetailActivity extends BaseActivity implements RequestDetailView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtPeygiri)
    TextView txtPeygiri;
    @BindView(R.id.txtDate)
    TextView txtDateOrder;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtFactorTotalPrice)
    TextView txtFactorTotalPrice;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.txtMap)
    TextView txtOnMap;
    @BindView(R.id.imgCall)
    ImageView imgCall;
    @BindView(R.id.imgSms)
    ImageView imgSms;
    @BindView(R.id.imgChat)
    ImageView imgChat;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDescc)
    TextView txtDescOrder;
    @BindView(R.id.txtRejDesc)
    TextView txtRejDesc;
    @BindView(R.id.txtWorkerName)
    TextView txtWorkerName;
    @BindView(R.id.txtWorkerDesc)
    TextView txtWorkerDesc;
    @BindView(R.id.imgWorker)
    ImageView imgWorker;
    @BindView(R.id.imgProvider)
    ImageView imgProvider;
    @BindView(R.id.txtProviderName)
    TextView txtProviderName;
    @BindView(R.id.txtProviderDesc)
    TextView txtProviderDesc;
    @BindView(R.id.rvSubServices)
    RecyclerView rvSubServices;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.layoutProvider)
    CardView layoutProvider;
    @BindView(R.id.layoutWorker)
    CardView layoutWorker;
    @BindView(R.id.layoutServices)
    CardView layoutServices;
    @BindView(R.id.layoutPrice)
    CardView layoutPrice;
    @BindView(R.id.layoutNext)
    CardView layoutNext;
    @BindView(R.id.lytContact)
    LinearLayout lytContact;


    @BindString(R.string.productDetail)
    String strDetail;
    @BindView(R.id.btnReject)
    AppCompatButton btnReject;
    @BindView(R.id.btn)
    AppCompatButton btnPayment;
    @BindString(R.string.detailOrderList)
    String strPageTitle;
    @BindString(R.string.btn_payment)
    String strPayment;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.layoutBottom)
    ConstraintLayout layoutBottom;

    /**
     * Glide request manager filled by the component injection in initDependencies; it loads both
     * the header logo and the worker avatar.
     */
    @Inject
    RequestManager imageLoader;
    @Inject
    ApiInterface apiInterface;
    /**
     * Supplies the currency label appended after the formatted total price.
     */
    @Inject
    CurrencyProvider currencyInfo;

    /**
     * Id of the shown order. It comes from the launch intent's "int" extra (0 when absent) and is
     * replaced by the id in any detail broadcast. Every load, reject and chat uses its current
     * value.
     */
    private int orderId;
    /**
     * Title and logo URL come from the launch extras and go to the header and the payment screen.
     * workerMobile is refilled on each load and is "" when the order has no worker.
     */
    private String orderTitle, logoUrl, workerMobile;
    /**
     * The "String3" extra, and the request as last loaded: what the payment screen is opened with.
     */
    private String orderDescription;
    private DetailOrder.Results orderResults;
    /**
     * When true, the back button opens MainActivity instead of returning to the previous screen.
     */
    private boolean fromHome = false;
    private OrderServiceAdapter serviceAdapter;
    private RequestDetailPresenter presenter;
    private RequestDetailActivity activity;
    /**
     * First and last name joined by a space after a load that has a worker; otherwise it keeps its
     * last value.
     */
    private String workerName = "";
    /**
     * Filled from the order's address on each load, and 0 when there is no address; map() treats a
     * latitude of 0 as no location.
     */
    private double latitude = 0F, longitude = 0F;
    private String addressTitle;

    // Reloads the order when a detail broadcast arrives.
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (getIntent() != null) {

                // The "home" flag is re-read from this activity's own launch intent, but the order
                // id comes from the broadcast. Later refreshes, rejects and chats therefore follow
                // the broadcast's order.
                fromHome = getIntent().getBooleanExtra("home", false);
                orderId = intent.getIntExtra("int", -1);
                // Clears the app's notifications before the order is reloaded.
                NotificationHelper.clearNotifications(context);

                Log.d("Notif  : onReceive", intent.getAction() + ": " + orderId);

                if (orderId != 0)
                    presenter.loadOrder(orderId);

            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_request_detail;
    }


    @Override
    public void onViewReady(Bundle savedInstanceState) {

        initViews();
    }

    /**
     * Needs presenter, activity and orderId to be set already, which initDependencies does. Otherwise the
     * layout manager gets a null context and loadOrder fails.
     */
    private void initViews() {
        toolbar_title.setText(strDetail);

        rvSubServices.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        serviceAdapter = new OrderServiceAdapter();
        rvSubServices.setAdapter(serviceAdapter);

        // The listener removes itself, so it runs once, after the first layout, when the view's
        // size is known. It sets the spinner's end position so the circle's center sits at the
        // view's vertical center. For an unscrolled view 1000 px tall with a 40 px circle, centerY
        // is 500 and the end offset is 480.
        Refresh.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Refresh.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Rect rect = new Rect();
                        Refresh.getDrawingRect(rect);
                        Refresh.setProgressViewOffset(false, 0, rect.centerY() - Refresh.getProgressCircleDiameter() / 2);
                    }
                }
        );
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        // A pull-to-refresh calls onRefresh, which reloads the same orderId.
        Refresh.setOnRefreshListener(this);


        presenter.loadOrder(orderId);
        // The header title and logo come from the launch extras, so they appear before the load
        // returns.
        txtTitle.setText(orderTitle);
        imageLoader.load(logoUrl).into(imgLogo);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(DetailOrder item) {

        // A response without results changes nothing, leaving the previous contents on screen.
        if (item.getResults() != null) {
            orderResults = item.getResults();
            // The services card is shown only when the list has at least one entry.
            if (!item.getResults().getServices().isEmpty()) {
                serviceAdapter.setServices(item.getResults().getServices());
                layoutServices.setVisibility(View.VISIBLE);
            } else
                layoutServices.setVisibility(View.GONE);

            // The tracking code is turned into a string and inserted into the R.string.peygiri
            // format.
            txtPeygiri.setText(activity.getResources().getString(R.string.peygiri, item.getResults().getTracking_code() + ""));
            // A missing address falls back to " - " for the text here, 0 for both coordinates and
            // "" for the title below.
            txtAddress.setText(item.getResults().getAddress() != null ? item.getResults().getAddress().getAddress() : " - ");
            txtDateOrder.setText(item.getResults().getCreated_at() + "");
            txtState.setText(item.getResults().getStatus_title() + "");
            txtDescOrder.setText(item.getResults().getDescription() + "");
            // The cancel-reason line is shown only for a non-null, non-empty reason.
            if (item.getResults().getCancel_reason() != null && !item.getResults().getCancel_reason().isEmpty()) {
                txtRejDesc.setText(item.getResults().getCancel_reason() + "");
                txtRejDesc.setVisibility(View.VISIBLE);
            } else
                txtRejDesc.setVisibility(View.GONE);


            // The payable amount is turned into its String form and passed to PriceFormatter, then
            // the currency label is added after a space.
            txtFactorTotalPrice.setText(PriceFormatter.format(String.valueOf(item.getResults().getPayable_amount())) + " " + currencyInfo.getCurrency());

            workerMobile = item.getResults().getWorker() != null? item.getResults().getWorker().getMobile():"";
            latitude = item.getResults().getAddress() != null ? item.getResults().getAddress().getLat() : 0F;
            longitude = item.getResults().getAddress() != null ? item.getResults().getAddress().getLng() : 0F;
            addressTitle = item.getResults().getAddress() != null ? item.getResults().getAddress().getTitle() : "";

            if (item.getResults().getProvider() == null)
                layoutProvider.setVisibility(View.GONE);
            else {
                layoutProvider.setVisibility(View.VISIBLE);
                // An empty provider address or title leaves that text view unchanged, so an
                // earlier value or the layout's own text stays visible.
                if (!item.getResults().getProvider().getAddress().equals(""))
                    txtProviderDesc.setText(item.getResults().getProvider().getAddress() + "");
                if (!item.getResults().getProvider().getTitle().equals(""))
                    txtProviderName.setText(item.getResults().getProvider().getTitle() + "");
            }


            // The worker's avatar, full name and description fill the worker card. The visibility
            // set here can be overridden by showStatus just below.
            if (item.getResults().getWorker() != null) {
                imageLoader.load(item.getResults().getWorker().getAvatar())
                        .into(imgWorker);

                workerName = item.getResults().getWorker().getFirst_name() + " " + item.getResults().getWorker().getLast_name();
                txtWorkerName.setText(workerName);
                // An empty description keeps the previous text; a non-empty one is parsed as HTML
                // before display.
                if (!item.getResults().getWorker().getDescription().equals(""))
                    txtWorkerDesc.setText(Html.fromHtml(item.getResults().getWorker().getDescription())
                    );
                layoutWorker.setVisibility(View.VISIBLE);
            } else
                layoutWorker.setVisibility(View.GONE);


            // Runs last, so the status rules take precedence over the worker-card visibility
            // chosen above.
            showStatus(item.getResults().getStatus_code());

        }
    }

    // Shows or hides the price, reject, payment, worker and contact sections for the order status.
    private void showStatus(int status_code) {
        // A status code not listed here leaves every section as it was. Cases 38 and 41 don't
        // change lytContact, so it keeps its state from an earlier load. Only 42 shows
        // layoutBottom and sets the payment label. Only 47 shows the price card, and only 38 and
        // 39 show the reject button.
        switch (status_code) {
            case 38:
                layoutPrice.setVisibility(View.GONE);
                btnReject.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
                layoutWorker.setVisibility(View.GONE);
                break;
            case 39:
                layoutPrice.setVisibility(View.GONE);
                btnReject.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
                layoutWorker.setVisibility(View.VISIBLE);
                lytContact.setVisibility(View.VISIBLE);
                break;
            case 40:
                layoutPrice.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                layoutWorker.setVisibility(View.VISIBLE);
                lytContact.setVisibility(View.GONE);
                break;
            case 41:
                layoutPrice.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                layoutWorker.setVisibility(View.GONE);
                break;
            case 42:
                layoutPrice.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                btnPayment.setText(strPayment);
                layoutBottom.setVisibility(View.VISIBLE);
                layoutWorker.setVisibility(View.VISIBLE);
                lytContact.setVisibility(View.VISIBLE);
                break;
            case 47:
                layoutPrice.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                layoutWorker.setVisibility(View.VISIBLE);
                lytContact.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public void releaseResources() {
        // Disposes the presenter and records leaving the screen; onPause does the same two steps.
        presenter.dispose();
        App.trackScreenExit("RequestDetail");
    }

    @Override
    public void initDependencies() {
        // Injection must come first because the presenter's model is built from apiInterface,
        // which is null until then.
        App.getInstance().getComponent().injectRequestDetailActivity(this);
        presenter = new RequestDetailPresenterImpl(this, RequestDetailModel.getInstance(apiInterface));
        activity = this;
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // Without a "home" extra the flag stays false, and the back button then uses normal
            // back navigation.
            fromHome = getIntent().getBooleanExtra("home", false);
            if (bundle != null) {

                // getInt returns 0 when "int" is absent, and onResume takes 0 to mean there is no
                // order to load.
                orderId = bundle.getInt("int");
                orderTitle = bundle.getString("String");
                logoUrl = bundle.getString("String2");
                orderDescription = bundle.getString("String3");
            }
        }

    }

    @Override
    public void setPresenter(RequestDetailPresenter presenter) {
        // Replaces the presenter built in initDependencies; every later call goes to the new one.
        this.presenter = presenter;
    }

    @Override
    public void showServerError() {
        // Stops the refresh spinner, then shows the server-error string in a snackbar anchored on
        // txtAddress.
        Refresh.setRefreshing(false);
        SnackbarUtils.show(activity, txtAddress, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String msg) {
        SnackbarUtils.show(activity, txtAddress, msg);
    }

    @Override
    public void hideLoading() {
        // Clears both indicators: the pull-to-refresh spinner and the full-screen loading overlay.
        Refresh.setRefreshing(false);
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        presenter.loadOrder(orderId);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn, R.id.layoutNext})
    void goNext() {
        // Shown for a request that waits for payment: the payment screen takes the loaded request.
        ActivityLauncher.startWithOrder(
                activity, PaymentActivity.class, false, orderResults, orderTitle, logoUrl, orderDescription);
    }

    @OnClick(R.id.imgChat)
    void chat() {
        // The chat about this request, titled with the worker's name ("" before one is loaded).
        ActivityLauncher.startWithIdAndTitle(activity, ChatActivity.class, false, orderId, workerName);
    }

    @OnClick(R.id.imgBack)
    void imgBack() {
        // When opened from home, goes to MainActivity and finishes this screen instead of taking
        // the normal back step.
        if (fromHome) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();

        } else
            super.onBackPressed();

    }

    @OnClick(R.id.txtMap)
    void map() {
        // A latitude of exactly 0, the value set when the order has no address, counts as no
        // location; longitude is not checked. Otherwise a short toast is shown.
        if (latitude != 0F)
            PriceFormatter.showOnMap(activity,latitude,longitude,addressTitle);
        else
            Toast.makeText(activity,"محلی بر روی نقشه یافت نشد.",Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.imgCall)
    void call() {
        // Uses the worker mobile from the last load, which is "" when the order had no worker; Sms
        // below uses the same value.
        PriceFormatter.dial(activity,workerMobile);
    }

    @OnClick(R.id.imgSms)
    void Sms() {
        PriceFormatter.sendSms(activity,workerMobile);
    }

    @OnClick(R.id.btnReject)
    void reject() {


        // Asks for confirmation first. Only Yes sends the rejection; No just closes the dialog.
        new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setMessage(activity.getResources().getString(R.string.rejectRequstMsg))
                .setPositiveButton(activity.getResources().getString(R.string.yes), ((dialog, which) -> onRejectConfirmed(dialog, which)))
                .setNegativeButton(activity.getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss())
                .show();

    }

    private void onRejectConfirmed(DialogInterface dialog, int which) {
        // The rejection is always sent with an empty reason.
        presenter.rejectOrder(orderId, "");
        dialog.dismiss();
    }


    @Override
    public void onRejectResult(BaseResponse model) {
        // Hides the reject button at once, shows the server's user message, then reloads so the
        // new status redraws the sections.
        btnReject.setVisibility(View.GONE);
        Toast.makeText(activity, model.getUser_message() + "", Toast.LENGTH_SHORT).show();
        presenter.loadOrder(orderId);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Disposes the presenter and unregisters the receiver. This pairs with onResume, which
        // registers the receiver and reloads.
        presenter.dispose();
        App.trackScreenExit("RequestDetail");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        App.trackScreenEnter("RequestDetail");
        // Only broadcasts with the action "RequestDetailBroadcast", sent through
        // LocalBroadcastManager, reach the receiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("RequestDetailBroadcast"));

        // Reloads on every resume, so the screen is refreshed each time it returns to the front.
        // An id of 0 means no order was given.
        if (orderId != 0)
            presenter.loadOrder(orderId);
    }


}
