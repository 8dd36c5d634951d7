/*
 * Hosts the main screen: a toolbar above a single-stack fragment container driven by FragNav,
 * whose only root is HomeFragment. During setup it asks the presenter for the app menu and for any
 * pending rating. The presenter answers on the main thread through showAppMenu, showRate or the
 * error methods. A menu reply stores the user info and, when the auth status is not 1, shows a
 * dialog that leads to AuthenticationFragment; a nonzero rating request opens RateServiceActivity.
 * Address-change events from the app event bus reload the menu, and the toolbar's left button
 * either goes back or opens the profile, depending on the state last set by updateToolbar.
 */
package co.brivedex.azhmanteb.features.activities.mainActivity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.data.main.AddressChangeEvent;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.main.HaveRateResponse;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListActivity;
import co.brivedex.azhmanteb.features.activities.rate.RateServiceActivity;
import co.brivedex.azhmanteb.features.fragments.authentication.AuthenticationFragment;
import co.brivedex.azhmanteb.features.fragments.home.HomeFragment;
import co.brivedex.azhmanteb.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class MainActivity extends BaseActivity implements MainView, BaseFragment.FragmentHost, FragNavController.RootFragmentListener {
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.cvToolbar)
    CardView cvToolbar;
    @BindView(R.id.toolbar)
    View toolbarLayout;
    @BindView(R.id.toolbar_basket)
    ImageView imgBasket;
    @BindView(R.id.layout_search)
    ConstraintLayout layout_search;

    @BindString(R.string.app_name)
    String strAppName;
    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindString(R.string.double_backpres)
    String double_backpress;

    /**
     * These two models are static, so they outlive this activity instance; initDependencies
     * creates each one only while it is still null.
     */
    public static List<ProjectSequenceModel.ProjectSequenceItem> projectSequenceItems;
    public static ProjectSequenceModel projectSequence;
    private final String tag = MainActivity.class.getSimpleName();
    CurrencyProvider preferences;
    RequestManager requestManager;
    ApiInterface apiInterface;
    Retrofit retrofit;
    /**
     * Static and replaced on each setupNavigation; showFragment, onBackPressed,
     * onSaveInstanceState and onbackClick all use it, so they need setupNavigation to have run
     * first.
     */
    public static FragNavController navigator;
    private MainActivity activity;
    /**
     * True only during the 3.5 s after a first back press on the root fragment; resetBackPressed
     * clears it.
     */
    private boolean backPressedOnce = false;
    private MainPresenter presenter;
    /**
     * Set by updateToolbar; onbackClick reads it to choose between going back and opening the
     * profile.
     */
    private boolean showingBack = false;
    /**
     * Event-bus subscription created in setupNavigation and disposed in onDestroy.
     */
    private Disposable addressChanges;

    /**
     * Listens for "MainBroadcast" between onResume and releaseResources, and logs the popup
     * request id it carries.
     */
    private BroadcastReceiver popupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String popupRequestId = intent.getStringExtra("popupRequestId");
            intent.getStringExtra("popupStatus");
            intent.getStringExtra("messagePopupId");
            Log.d(tag, "popupRequestId:===== " + popupRequestId);
        }
    };

    @Override
    public void initDependencies() {
        ((App) getApplication()).getComponent().injectMainActivity(this);

        // Injection has run by this point, so apiInterface is set before it reaches the repository
        // below; the repository singleton keeps only the first ApiInterface it is given.
        activity = this;
        // The presenter's constructor also calls setPresenter, so this field is assigned twice
        // with the same object.
        presenter = new MainPresenterImpl(this, MainRepositoryImpl.getInstance(apiInterface));

        // Null checks keep any models already built by an earlier instance of this activity.
        if (projectSequence == null)
            projectSequence = new ProjectSequenceModel();
        if (projectSequenceItems == null) projectSequenceItems = new ArrayList<>();


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        setupNavigation(savedInstanceState);


    }

    private void showAuthenticationDialog() {
        final View promptsView = LayoutInflater.from(activity).inflate(R.layout.dialog_authentication, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setView(promptsView);


        Window window = alertDialog.getWindow();
        // Throws if the dialog has no window; the window's gravity pins the dialog to the top of
        // the screen.
        Objects.requireNonNull(window).setGravity(Gravity.TOP);

        // transparent background, pushed down below the action bar
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // Stays 0 when the theme has no actionBarSize; for example, 56dp at density 2 resolves to
        // 112 px, so the dialog content starts 112 px down.
        int actionBarHeight = 0;
        TypedValue typedValue = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        // Inset values are pixels: 10 px on the left, right and bottom, and the action bar height
        // on top, around a transparent background.
        InsetDrawable inset = new InsetDrawable(back, 10, actionBarHeight, 10, 10);
        alertDialog.getWindow().setBackgroundDrawable(inset);
        promptsView.findViewById(R.id.imgClose).setOnClickListener(view -> alertDialog.dismiss());

        // Dismisses the dialog first, then pushes AuthenticationFragment onto the navigator stack.
        promptsView.findViewById(R.id.btnAuthentication).setOnClickListener(view -> openAuthentication(alertDialog, view));

        alertDialog.show();
    }

    private void checkServiceMessage() {
        // Only logs the two stored ids and changes no state.
        String serviceRequestId = this.preferences.getString("serviceRequestId");
        String messageId = this.preferences.getString("messagePopupId");
        Log.d("Notif:checkMessage", messageId + " =====: " + serviceRequestId);
    }

    private void consumePopupRequest() {
        // Storing null after reading makes the id count once; a later onStart finds null and skips
        // the log.
        String requestId = this.preferences.getString("popupRequestId");
        if (requestId != null) {
            // consume
            this.preferences.putString("popupRequestId", null);
            Log.d(tag, "popupRequestId: " + requestId);
        }
    }


    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupNavigation(Bundle savedInstanceState) {
        txtToolbar.setText(strAppName);
        // Both loads start before the navigator exists, but their results come through the
        // main-thread scheduler after this method returns, by which time navigator is assigned.
        presenter.loadAppMenu();
        presenter.loadRate();

        navigator = new FragNavController(getSupportFragmentManager(), R.id.container);
        navigator.setRootFragmentListener(this);
        // With HIDE, fragments that are switched away are hidden instead of removed, so their
        // views stay alive.
        navigator.setFragmentHideStrategy(FragNavController.HIDE);

        // Index 0 selects the single root stack; given a saved bundle, FragNav restores its saved
        // stack instead of starting fresh.
        navigator.initialize(0, savedInstanceState);

        // Every bus event reaches onAddressChanged on the main thread; only some of them lead to a
        // reload.
        addressChanges = App.getEventBus()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddressChanged);
    }

    private void openAuthentication(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        showFragment(new AuthenticationFragment());
    }


    private void onAddressChanged(Object event) throws Exception {
        // Events of other types, and address events whose isChanged is false, are ignored.
        if (event instanceof AddressChangeEvent) {

            if (((AddressChangeEvent) event).isChanged())
                presenter.loadAppMenu();
        }

    }

    @Override
    public int getNumberOfRootFragments() {
        // Must match getRootFragment, which accepts only position 0.
        return 1;
    }


    private void resetBackPressed() {
        backPressedOnce = false;
    }

    @Override
    public void releaseResources() {
        App.trackScreenExit("Main");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(popupReceiver);
    }

    @Override
    public void updateToolbar(String title, boolean isBack) {
        // Back mode shows the back arrow and hides the search layout; normal mode shows the menu
        // icon and the search layout.
        showingBack = isBack;
        if (isBack) {
            imgBack.setImageResource(R.drawable.back_front);
            layout_search.setVisibility(View.GONE);
        } else {
            layout_search.setVisibility(View.VISIBLE);
            imgBack.setImageResource(R.drawable.ic_menu_black_24dp);
        }
        // A null title falls back to the app name.
        if (title == null) {
            txtToolbar.setText(strAppName);
        } else {
            txtToolbar.setText(title);
        }
    }

    @Override
    public void showRate(HaveRateResponse response) {
        // A request id of 0 opens nothing; any other id is passed to RateServiceActivity under the
        // extra key "int".
        if (response.getRequest_id() != 0)
            startActivity(new Intent(activity, RateServiceActivity.class).putExtra("int", response.getRequest_id()));
    }

    @Override
    public void setPresenter(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showServerError() {
        // Messages are anchored on the toolbar title view.
        SnackbarUtils.show(activity,  txtToolbar,activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.show(activity, txtToolbar, message);
    }

    @OnClick(R.id.toolbar_basket)
    void basket() {
        // Launches OrderListActivity through ActivityLauncher.
        ActivityLauncher.launch(activity, OrderListActivity.class, false);
    }


    @Override
    public void showAppMenu(AppMenuResponse response) {

        // Any auth status other than 1 shows the authentication dialog, and the user info is
        // stored in either case.
        if (response.getData().getAuthStatus() != 1) {
            showAuthenticationDialog();
        }
        preferences.setUserInfo(response.getData());
    }


    @Override
    public void onBackPressed() {
        // On the root fragment a second press within 3.5 s exits, otherwise the fragment stack is popped
        if (navigator != null) {
            if (navigator.isRootFragment()) {
                if (backPressedOnce) {
                    PriceFormatter.exit(activity);
                    return;
                }

                SnackbarUtils.show(activity, txtToolbar, activity.getResources().getString(R.string.double_backpres));
                backPressedOnce = true;
                // The Handler posts on the main thread. Example: a press at 0 s shows the hint, a
                // press at 2 s calls PriceFormatter.exit, and a press at 4 s shows the hint again.
                // When navigator is null, back presses do nothing.
                new Handler().postDelayed(this::resetBackPressed, 3500);
            } else {
                navigator.popFragment();
            }
        }
    }

    @Override
    public Fragment getRootFragment(int position) {

        // Only index 0 is valid; any other index throws.
        if (position == 0) {
            return new HomeFragment();
        }

        throw new IllegalStateException("Need to send an index that we know");
    }

    @Override
    public void showFragment(Fragment fragment) {
        // Pushes onto the current stack, so setupNavigation must have created navigator.
        navigator.pushFragment(fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainPresenterImpl.onStart is empty, so this call loads nothing on resume.
        presenter.onStart();
        App.trackScreenEnter("Main");
        // The receiver is registered on every resume. It must be unregistered through
        // releaseResources before the next resume, or LocalBroadcastManager keeps a second
        // entry and onReceive runs twice per broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(popupReceiver, new IntentFilter("MainBroadcast"));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Ends any menu or rate request still in flight, so no callbacks reach this destroyed
        // activity.
        presenter.dispose();
        addressChanges.dispose();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fragment stack so that setupNavigation's initialize call can restore it from
        // the bundle.
        navigator.onSaveInstanceState(outState);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, before onResume registers the popup receiver.
        checkServiceMessage();
        consumePopupRequest();

    }

    @OnClick(R.id.toolbar_menu)
    void onbackClick() {

        // In normal mode the button pushes ProfileFragment, which slides in from the top while the
        // current fragment grows out.
        if (showingBack) {
            onBackPressed();
        } else {
            final FragNavTransactionOptions.Builder transitionOptionsBuilder = new FragNavTransactionOptions.Builder();

            transitionOptionsBuilder.customAnimations(R.anim.slide_in_top, R.anim.grow_out);
            final FragNavTransactionOptions animations = transitionOptionsBuilder.build();
            navigator.pushFragment(new ProfileFragment(), animations);

        }
    }
}
