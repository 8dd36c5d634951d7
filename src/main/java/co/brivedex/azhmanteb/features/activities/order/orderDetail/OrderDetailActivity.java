/*
 * Shows one order's details and adapts its controls to the order's status. initDependencies
 * injects dependencies, builds the presenter and reads the order id and service title, icon and
 * description from the intent extras. setupViews needs that presenter: it wires the sub-service
 * list and pull-to-refresh, then asks for the first load. Results arrive through the
 * OrderDetailView callbacks. showOrderDetail fills the views, caches the worker contact, address
 * coordinates and results object that the click handlers use, and ends with applyStatusLayout.
 * onResume registers a local broadcast receiver and reloads, and releaseResources disposes the
 * presenter and unregisters that receiver.
 */
package co.brivedex.azhmanteb.features.activities.order.orderDetail;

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
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.common.utils.NotificationHelper;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.address.PaymentAddress.PaymentActivity;
import co.brivedex.azhmanteb.features.activities.chat.ChatActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * These strings are filled from resources by OrderDetailActivity_ViewBinding when the views
     * are bound, so they are null before binding.
     */
    @BindString(R.string.productDetail)
    String strDetail;
    @BindString(R.string.detailOrderList)
    String strPageTitle;
    @BindString(R.string.paymentAndNext)
    String strPaymentAndNext;
    @BindString(R.string.hour)
    String strHour;
    @BindString(R.string.minute)
    String strMinute;
    @BindString(R.string.arrivingTime)
    String strArrivingTime;
    @BindString(R.string.selecTimeNow)
    String strSelecTimeNow;




    /**
     * Each view field is assigned by the binding class and set back to null by its unbind, so it
     * can only be used between those two calls.
     */
    @BindView(R.id.layoutBottom)
    ConstraintLayout layoutBottom;
    @BindView(R.id.btnReject)
    AppCompatButton btnReject;
    @BindView(R.id.btn)
    AppCompatButton btnPayment;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtPeygiri)
    TextView txtPeygiri;
    @BindView(R.id.txtDate)
    TextView txtDateOrder;
    @BindView(R.id.txtDoDate)
    TextView txtDoDate;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtFactorTotalPrice)
    TextView txtFactorTotalPrice;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.linearLayout)
    LinearLayout layout_date;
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
    @BindView(R.id.layoutPrice)
    CardView layoutPrice;

    @BindView(R.id.clyAddress)
    ConstraintLayout clyAddress;
    @BindView(R.id.clyTransportationPrice)
    ConstraintLayout clyTransportationPrice;
    @BindView(R.id.txtTransportationPrice)
    TextView txtTransportationPrice;

    @BindView(R.id.txtTime)
    TextView txtTime;

    @BindView(R.id.toolbar_title)
    TextView txtToolbarTitle;

    /**
     * Injected fields stay null until injectOrderDetailActivity runs in initDependencies, and the
     * presenter is built from apiInterface right after that call.
     */
    @Inject
    ApiInterface apiInterface;

    @Inject
    CurrencyProvider currencyManager;
    @Inject
    RequestManager imageLoader;



    /**
     * workerName starts as "" so chat() has a title before any worker is loaded; workerMobile
     * stays null until showOrderDetail sets it.
     */
    private String workerName = "", workerMobile;


    /**
     * Read from the boolean "home" extra; when true, back opens MainActivity instead of returning
     * to the previous screen.
     */
    private boolean fromHome = false;

    private OrderDetailPresenter presenter;

    private OrderServiceAdapter serviceAdapter;
    /**
     * Holds this activity and is used as the Context in click handlers and callbacks; it is set in
     * initDependencies.
     */
    private OrderDetailActivity activity;

    /**
     * Stays 0 when the intent has no extras, and onResume skips its reload in that case.
     */
    private int orderId;
    /**
     * These three start from the intent extras and are replaced by the loaded order's service
     * category when one is present; goNext passes them on to PaymentActivity.
     */
    private String serviceTitle;
    private String serviceIcon;
    private String serviceDescription;
    /**
     * Null until a load with non-null results reaches showOrderDetail, and goNext passes whatever
     * value it holds at the time.
     */
    private DetailOrder.Results orderResults;
    /**
     * A latitude of 0 is taken to mean no location, both when the order has no address and in
     * map().
     */
    private double addressLat;
    private double addressLng;
    private String addressTitle;
    /**
     * Listens for the "OrderDetailBroadcast" action while registered; it clears notifications and
     * reloads the order whose id arrives as the string extra "int", which may be a different id
     * from orderId.
     */
    private BroadcastReceiver notifReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String orderIdText = intent.getStringExtra("int");
            NotificationHelper.clearNotifications(context);
            Log.d("Notif  : onReceive", intent.getAction() + ": " + orderIdText);

            // Without an id extra, the broadcast only clears notifications and nothing is
            // reloaded.
            if (orderIdText != null) {
                presenter.loadOrderDetail(Integer.
                        parseInt(orderIdText));
            }
        }
    };

    /**
     * Uses presenter, so initDependencies must already have created it.
     */
    private void setupViews() {
        rvSubServices.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter is kept in a field so showOrderDetail can replace its service list on each
        // load.
        serviceAdapter = new OrderServiceAdapter();
        rvSubServices.setAdapter(serviceAdapter);
        // Centers the refresh indicator vertically once the layout is measured
        Refresh.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the offset is computed only once,
                        // on the first completed layout.
                        Refresh.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Rect rect = new Rect();
                        Refresh.getDrawingRect(rect);
                        // The end offset puts the circle's centre at the middle of the view; for
                        // example, a height of 1000 with a diameter of 80 gives 500 - 40 = 460.
                        Refresh.setProgressViewOffset(
                                false, 0, (rect.centerY() - Refresh
                                        .getProgressCircleDiameter() / 2));



                    }
                });
        Refresh.setColorSchemeResources(R.color.refresh1,
                R.color.refresh2, R.color.refresh3);
        // A pull gesture calls onRefresh, which reloads the same orderId.
        Refresh.setOnRefreshListener(this);



        presenter.loadOrderDetail(orderId);
        txtToolbarTitle.setText(strDetail);

    }

    @OnClick(R.id.layoutNext)
    void goNext() {
        // Passes the current orderResults, which is still null if no load has finished yet.
        ActivityLauncher.startWithOrder(
                activity, PaymentActivity.class, false, orderResults, serviceTitle, serviceIcon, serviceDescription);
    }

    /**
     * The keys "int", "String", "String2" and "String3" must match those read in initDependencies.
     * No "home" extra is set, so fromHome stays false.
     */
    public static void launch(Context context, int orderId, String title, String icon, String description) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("int", orderId);
        bundle.putString("String", title);
        bundle.putString("String2", icon);
        bundle.putString("String3", description);
        starter.putExtras(bundle);

        context.startActivity(starter);
    }

    // Shows or hides the controls that fit the order's status code
    private void applyStatusLayout(int code) {
        // Only these five codes change visibility; any other code leaves every control as the
        // layout or an earlier call left it. Code 40 runs after the worker check in
        // showOrderDetail, so it shows the worker card even when the order has no worker.
        switch (code) {
            case 39:
                layoutPrice.setVisibility(View.GONE);
                btnReject.setVisibility(View.VISIBLE);
                imgCall.setVisibility(View.VISIBLE);
                imgSms.setVisibility(View.VISIBLE);
                imgChat.setVisibility(View.VISIBLE);
                break;
            case 41:
                layoutPrice.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                imgChat.setVisibility(View.GONE);
                break;
            case 42:
                layoutPrice.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.VISIBLE);
                // Only code 42 relabels the payment button; the label is not restored if a later
                // load returns another code.
                btnPayment.setText(strPaymentAndNext);
                imgCall.setVisibility(View.VISIBLE);
                imgSms.setVisibility(View.VISIBLE);
                imgChat.setVisibility(View.VISIBLE);
                break;
            case 40:
                layoutPrice.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                layoutWorker.setVisibility(View.VISIBLE);
                break;
            case 47:
                layoutPrice.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getComponent().injectOrderDetailActivity(this);
        // Built here so setupViews and onResume can use it; setPresenter can replace it later.
        presenter = new OrderDetailPresenterImpl(this, OrderDetailRepositoryImpl.getInstance(apiInterface));
        activity = this;
        // Without extras, orderId stays 0 and the three service strings stay null until a load
        // fills them.
        if (getIntent().getExtras() != null) {
            // launch never sets "home", so only other callers can turn fromHome on.
            fromHome = getIntent().getBooleanExtra("home", false);
            orderId = getIntent().getExtras().getInt("int");
            serviceTitle = getIntent().getExtras().getString("String");
            serviceIcon = getIntent().getExtras().getString("String2");
            serviceDescription = getIntent().getExtras().getString("String3");
        }
    }

    @Override
    public void releaseResources() {
        // The receiver registered in onResume is unregistered here as well.
        presenter.dispose();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notifReceiver);

        App.trackScreenExit("OrderDetail");
    }

    @Override
    public void setPresenter(OrderDetailPresenter presenter) {
        // Replaces the presenter; every later load, reject and dispose goes to the new one.
        this.presenter = presenter;
    }

    @OnClick(R.id.imgCall)
    void call() {
        // workerMobile is "" when the loaded order has no worker, and null before the first load.
        PriceFormatter.dial(activity, workerMobile);
    }

    @OnClick(R.id.imgSms)
    void Sms() {
        PriceFormatter.sendSms(activity, workerMobile);
    }

    @OnClick(R.id.imgChat)
    void chat() {
        // The chat screen gets orderId and workerName, which is "" until an order with a worker
        // has been shown.
        ActivityLauncher.startWithIdAndTitle(activity, ChatActivity.class, false, orderId, workerName);
    }

    @OnClick(R.id.txtMap)
    void map() {
        // Only the latitude is checked, so a location whose latitude is exactly 0 counts as
        // missing and a short toast is shown instead.
        if (addressLat != 0)
            PriceFormatter.showOnMap(activity, addressLat, addressLng, addressTitle);
        else
            Toast.makeText(activity, "محلی بر روی نقشه یافت نشد.", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.btnReject)
    void reject() {
        // Only the positive button sends the rejection; the negative button just closes the
        // dialog.
        new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setMessage(activity.getResources().getString(R.string.rejectOrderMsg))
                .setPositiveButton(activity.getResources().getString(R.string.yes), (dialog, which) -> {
                    onRejectConfirmed(dialog, which);
                })
                .setNegativeButton(activity.getResources().getString(R.string.no), (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    private void onRejectConfirmed(DialogInterface dialog, int which) {
        // The server reply comes back through onOrderRejected, which hides the button and reloads
        // the order.
        presenter.rejectOrder(orderId);
        dialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(DetailOrder orderDetail) {
        // When results are null, nothing on screen changes.
        if (orderDetail.getResults() != null) {
            // When there is no service category, the title, icon and description from the intent
            // extras are kept.
            if (orderDetail.getResults().getService_category() != null) {
                serviceTitle = orderDetail.getResults().getService_category().getTitle();
                serviceIcon = orderDetail.getResults().getService_category().getIcon();
                serviceDescription = orderDetail.getResults().getService_category().getDescription();
            }
            txtTitle.setText(serviceTitle);
            imageLoader.load(serviceIcon).into(imgLogo);
            orderResults = orderDetail.getResults();

            serviceAdapter.setServices(orderDetail.getResults().getServices());
            // The "" + turns the tracking code into text, so a null value would print as "null".
            txtPeygiri.setText(activity.getResources().getString(R.string.peygiri, "" + orderDetail.getResults().getTracking_code()));

            // Service place 1 fills the address and transportation price rows, and 2 hides both
            // rows. Any other value leaves them unchanged, and nothing here makes a hidden row
            // visible again.
            if (orderDetail.getResults().getService_place() == 1) {
                txtAddress.setText(orderDetail.getResults().getAddress() != null ?
                        orderDetail.getResults().getAddress().getAddress()
                        : " - ");
                txtTransportationPrice.setText(PriceFormatter.format(String.valueOf(orderDetail.getResults().getTransportation_price())) + " " + currencyManager.getCurrency());
            } else if (orderDetail.getResults().getService_place() == 2) {
                clyTransportationPrice.setVisibility(View.GONE);
                clyAddress.setVisibility(View.GONE);
            }

            // An empty do-date shows strSelecTimeNow; otherwise the text is the date, " - " and
            // do_time_to.
            if (orderDetail.getResults().getDo_date().isEmpty())
                txtDoDate.setText(strSelecTimeNow);
            else
                txtDoDate.setText(orderDetail.getResults().getDo_date() + " - " + orderDetail.getResults().getDo_time_to());
            txtDateOrder.setText("" +
                    orderDetail.getResults().getCreated_at());
            txtState.setText("" + orderDetail.getResults().getStatus_title());
            txtDescOrder.setText("" + orderDetail.getResults().getDescription());


            // The arrival time shows only for service place 1 with status 39. Since nothing here
            // sets txtTime visible again, once it is hidden it stays hidden on later loads.
            if (orderDetail.getResults().getService_place() == 1 && orderDetail.getResults().getStatus_code() == 39) {
                int totalMinutes = orderDetail.getResults().getWorker_do_time();
                // Splits the worker's minutes into hours and minutes: 135 gives 2 hours and 15
                // minutes, while 45 gives 0 hours, so only the minutes are shown.
                int minutes = totalMinutes % 60;
                int hours = totalMinutes / 60;

                if (hours > 0) {

                    txtTime.setText(strArrivingTime + " " + hours + " " + strHour + " " + minutes + " " + strMinute);
                } else {
                    txtTime.setText(strArrivingTime + " " + minutes + " " + strMinute);

                }
            } else {
                txtTime.setVisibility(View.GONE);
            }

            txtFactorTotalPrice.setText(PriceFormatter.format(String.valueOf(orderDetail.getResults().getPayable_amount())) + " " + currencyManager.getCurrency());
            // These are reset on each load, so a worker or address from an earlier load is not
            // reused; without an address the latitude becomes 0, which map() treats as no
            // location.
            workerMobile = orderDetail.getResults().getWorker() != null ? orderDetail.getResults().getWorker().getMobile() : "";
            addressLat = orderDetail.getResults().getAddress() != null ? orderDetail.getResults().getAddress().getLat() : 0;
            addressLng = orderDetail.getResults().getAddress() != null ? orderDetail.getResults().getAddress().getLng() : 0;
            addressTitle = orderDetail.getResults().getAddress() != null ? orderDetail.getResults().getAddress().getTitle() : "";
            // A null provider hides the card, and a later provider shows it again.
            if (orderDetail.getResults().getProvider() == null) {
                layoutProvider.setVisibility(View.GONE);
            } else {
                layoutProvider.setVisibility(View.VISIBLE);
                // An empty provider address or title leaves the text the view already had.
                if (!orderDetail.getResults().getProvider().getAddress().equals("")) {
                    txtProviderDesc.setText("" + orderDetail.getResults().getProvider().getAddress());
                }
                if (!orderDetail.getResults().getProvider().getTitle().equals("")) {
                    txtProviderName.setText("" + orderDetail.getResults().getProvider().getTitle());
                }
            }

            if (orderDetail.getResults().getWorker() != null) {
                imageLoader.load(orderDetail.getResults().getWorker().getAvatar()).into(imgWorker);
                // The full name also becomes the title passed to the chat screen.
                workerName = orderDetail.getResults().getWorker().getFirst_name() + " " +
                        orderDetail.getResults().getWorker().getLast_name();
                txtWorkerName.setText(workerName);
                // The description is rendered as HTML; an empty description keeps the earlier
                // text.
                if (!orderDetail.getResults().getWorker().getDescription().equals(""))
                    txtWorkerDesc.setText(Html.fromHtml(orderDetail.getResults().getWorker().getDescription()));
                layoutWorker.setVisibility(View.VISIBLE);
            } else {
                layoutWorker.setVisibility(View.GONE);
            }

            // Runs last so the status rules override the visibility set above.
            applyStatusLayout(orderDetail.getResults().getStatus_code());
        }
    }

    @Override
    public void onOrderRejected(BaseResponse baseResponse) {
        // Hides the reject button at once, shows the server's user message and reloads, so the
        // screen then follows the new status.
        btnReject.setVisibility(View.GONE);
        Toast.makeText(activity, "" + baseResponse.getUser_message(), Toast.LENGTH_SHORT).show();
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void showServerError() {
        // Stops the pull-to-refresh spinner; the full-screen loading layer is cleared only by
        // hideLoading.
        Refresh.setRefreshing(false);
        SnackbarUtils.show(activity, txtAddress, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored to txtAddress.
        SnackbarUtils.show(activity, txtAddress, message);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Clears both the pull-to-refresh spinner and the loading layer.
        Refresh.setRefreshing(false);
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (fromHome) {
            // Opens MainActivity and finishes this screen instead of popping back to the previous
            // one.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter.onStart runs on every resume, before the receiver is registered and before the
        // reload.
        presenter.onStart();
        App.trackScreenEnter("OrderDetail");

        // Registered on every resume and unregistered in releaseResources.
        LocalBroadcastManager.getInstance(this).registerReceiver(notifReceiver,
                new IntentFilter("OrderDetailBroadcast"));
        // Reloads on every resume once an order id is known.
        if (orderId != 0)
            presenter.loadOrderDetail(orderId);
    }

}
