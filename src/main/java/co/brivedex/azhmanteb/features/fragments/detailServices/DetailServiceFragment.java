/*
 * Shows one service's details and starts the booking flow from it. injectDependencies reads the
 * service id and fallback image that newInstance stored, and builds the presenter. setupViews,
 * reached through initViews, wires the list and pull-to-refresh and asks the presenter to load.
 * The presenter answers through showLoading, showDetail, showMessage, showError and hideLoading.
 * showDetail fills the screen and copies pricing, place and gender settings into fields and into
 * the shared MainActivity.projectSequence; the counter buttons change the loaded result's count,
 * and layoutNext reads the saved fields to pick the next screen.
 */
package co.brivedex.azhmanteb.features.fragments.detailServices;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Core.customViews.CustomWebViewClient;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.adapter.SubServiceAdapter;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.fragments.numberOfService.NumberOfServiceFragment;
import co.brivedex.azhmanteb.features.fragments.selectGender.SelectGenderFragment;
import co.brivedex.azhmanteb.features.fragments.selectTime.SelectTimeFragment;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.DefaultSliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts both as the view the presenter reports to and as the pull-to-refresh listener, so a swipe
 * goes straight to onRefresh and reloads the same service.
 */
public class DetailServiceFragment extends BaseFragment implements DetailServiceView, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    ApiInterface apiInterface;
    @Inject
    RequestManager requestManager;
    @Inject
    CurrencyProvider currencyProvider;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.txtProductTitle)
    TextView txtProductTitle;
    @BindView(R.id.txtOffPercent)
    TextView txtOffPercent;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtCnts)
    TextView txtCnts;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.layoutNext)
    CardView layoutNext;

    @BindView(R.id.rvSubServices)
    RecyclerView rvSubServices;

    @BindView(R.id.clyPlaceOfServices)
    ConstraintLayout clyPlaceOfServices;
    @BindView(R.id.clyTransportationPrice)
    ConstraintLayout clyTransportationPrice;
    @BindView(R.id.txtPlaceOfService)
    TextView txtPlaceOfService;

    @BindView(R.id.txtTransportationPrice)
    TextView txtTransportationPrice;

    @BindView(R.id.txtAuthenticationPercent)
    TextView txtAuthenticationPercent;

    @BindView(R.id.txtNormalPercent)
    TextView txtNormalPercent;

    @BindView(R.id.cvSubService)
    CardView cvSubService;

    @BindString(R.string.agreement)
    String strAgreement;
    @BindString(R.string.CustomerPlaceOfServices)
    String strCustomerPlace;
    @BindString(R.string.ProviderPlaceOfServices)
    String strProviderPlace;
    @BindString(R.string.ProviderAndCustomerPlaceOfServices)
    String strProviderAndCustomerPlace;

    @BindString(R.string.number)
    String strNumber;

    @BindString(R.string.productDetail)
    String strDetailTitle;
    @BindString(R.string.unitPer)
    String strUnitPer;

    /**
     * Set by attachActivity and used as the context for the layout manager, slides, snackbars,
     * resources and the image viewer.
     */
    private FragmentActivity activity;
    /**
     * The last loaded result, null until showDetail has run; while it is null the counter buttons
     * do nothing.
     */
    private DetailService.Results results;
    private SubServiceAdapter subServiceAdapter;
    private int serviceId;
    private String defaultImage;
    /**
     * Written by showDetail and handed to the shared sequence in layoutNext; 0 until a load has
     * run.
     */
    private int placeOfService = 0;
    /**
     * Image URLs for the full-screen viewer, replaced only when a load brings at least one image.
     */
    private List<String> images = new ArrayList<>();
    /**
     * priceCalculateMethod, canSelectMoreThanOne and countUnit are written only when the price
     * method is 1, so after a load with another method they keep their earlier values (0, 0 and
     * empty on a fresh fragment); layoutNext reads all three.
     */
    private int priceCalculateMethod = 0;
    private int canSelectMoreThanOne = 0;
    private String countUnit = "";

    private DetailServicePresenter presenter;

    /**
     * The id and image are stored under the keys "int" and "String", which injectDependencies
     * reads back; if the keys differ, serviceId stays 0 and defaultImage stays null.
     */
    public static DetailServiceFragment newInstance(int id, String defaultImage) {

        DetailServiceFragment fragment = new DetailServiceFragment();
        Bundle args = new Bundle();
        args.putInt("int", id);
        args.putString("String", defaultImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initViews() {
        setupViews();
    }


    /**
     * Needs presenter to be set already, because it ends by starting the first load, and
     * injectDependencies is what builds the presenter.
     */
    @SuppressLint("SetTextI18n")
    private void setupViews() {
        // Center the refresh indicator vertically once the layout is measured
        Refresh.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so the offset is computed only from the
                // first measured size.
                Refresh.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Rect refreshRect = new Rect();
                Refresh.getDrawingRect(refreshRect);
                // The end offset puts the circle's centre at the middle of the view. For an
                // 800px-high view and a 40px circle it is 400 - 20 = 380.
                Refresh.setProgressViewOffset(false, 0, refreshRect.centerY() - Refresh.getProgressCircleDiameter() / 2);
            }
        });

        rvSubServices.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The adapter starts empty; showDetail hands it the sub-services on each load.
        subServiceAdapter = new SubServiceAdapter();
        rvSubServices.setAdapter(subServiceAdapter);

        Refresh.setColorSchemeResources(R.color.refresh1,
                R.color.refresh2,
                R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        presenter.loadDetail(serviceId);

    }


    /**
     * Configures the WebView and shows desc as inline HTML. showDetail calls it on every load, so
     * the settings are applied again on each refresh.
     */
    private void loadDescription(String desc) {
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);
        webview.setVerticalScrollBarEnabled(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
        webview.clearCache(false);
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        webview.getSettings().setAppCachePath(activity.getApplicationContext().getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The per-WebView third-party cookie setting exists only from API 21, hence the
            // version check.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        }
        webview.getSettings().setAppCachePath(activity.getCacheDir().getAbsolutePath());
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        CustomWebViewClient webViewClient = new CustomWebViewClient();
        webview.setWebViewClient(webViewClient);
        // loadData takes the markup itself rather than a URL, and the MIME type names the charset
        // so non-ASCII text renders correctly.
        webview.loadData(desc, "text/html; charset=utf-8", "utf-8");
    }

    /**
     * Each call appends one slide; showDetail clears the slider first so slides don't pile up
     * across loads.
     */
    private void addSliderImage(String image) {
        BaseSliderView view = new DefaultSliderView(activity);
        view.image(image);
        view.setProgressBarVisible(true);

        slider.addSlider(view);
    }

    @Override
    public void injectDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent().injectDetailServiceFragment(this);
        // The presenter's constructor also calls setPresenter with itself, so this field is
        // assigned the same instance twice.
        presenter = new DetailServicePresenterImpl(this, DetailServiceRepository.getInstance(apiInterface));
        // Without arguments, serviceId stays 0 and defaultImage stays null.
        if (getArguments() != null) {
            serviceId = getArguments().getInt("int");
            defaultImage = getArguments().getString("String");
        }
    }

    @Override
    public void releaseResources() {
        // Drops any pending request so its callbacks no longer reach this fragment's views.
        presenter.dispose();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast throws ClassCastException if the activity is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_service;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showError() {
        // Also stops the swipe spinner and hides the overlay, so the screen isn't left looking
        // busy after an error.
        SnackbarUtils.show(activity, txtDesc, activity.getResources().getString(R.string.serverErorr));
        Refresh.setRefreshing(false);
        layout_loading.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.imgPluse)
    void add() {
        // For example, count 0 becomes 1, the label reads "1" and the next button appears. Before
        // the first load the tap is ignored.
        if (results != null) {
            results.setCount(results.getCount() + 1);
            txtCnts.setText("" + results.getCount());
            if (results.getCount() > 0)
                layoutNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, txtDesc, message);
    }

    @Override
    public String getTitle() {
        return strDetailTitle;
    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Reloads the same id. The swipe already shows its own spinner, and showLoading adds only
        // the overlay.
        presenter.loadDetail(serviceId);
    }

    @Override
    public void showLoading() {
        // Shows only the overlay; hideLoading and showError also stop the swipe spinner.
        layout_loading.setVisibility(View.VISIBLE);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showDetail(DetailService detailService) {

        // A response without results leaves the screen and every saved field as they were.
        if (detailService.getResults() != null) {
            results = detailService.getResults();
            // getSubservices() is read without a null check here and below, so the list has to be
            // present whenever results is.
            this.subServiceAdapter.setSubservices(detailService.getResults().getSubservices());
            txtProductTitle.setText(detailService.getResults().getTitle());

            if (detailService.getResults().getSubservices().size() > 0)
                cvSubService.setVisibility(View.VISIBLE);
            else
                cvSubService.setVisibility(View.GONE);

            // A null or empty description still loads " - " into the WebView, but the next line
            // hides the WebView in that case.
            loadDescription((detailService.getResults().getDescription() != null && !detailService.getResults().getDescription().equals("") ? detailService.getResults().getDescription() : " - "));
            webview.setVisibility(detailService.getResults().getDescription() != null && !detailService.getResults().getDescription().equals("") ? View.VISIBLE : View.GONE);

            // Method 1 shows the discounted price per unit: PriceFormatter's output, the currency,
            // the unitPer text and the count unit. Method 2 shows the agreement text, and any
            // other method leaves txtDesc unchanged.
            if (detailService.getResults().getPrice_calculate_method() == 1) {
                txtDesc.setText(PriceFormatter.format(String.valueOf(detailService.getResults().getPrice_with_discount())) + " " + currencyProvider.getCurrency() + " " + strUnitPer + " " + detailService.getResults().getCount_unit());

                priceCalculateMethod = detailService.getResults().getPrice_calculate_method();
                canSelectMoreThanOne = detailService.getResults().getCan_select_more_than_one();
                countUnit = detailService.getResults().getCount_unit();
            } else if (detailService.getResults().getPrice_calculate_method() == 2)
                txtDesc.setText(strAgreement);

            // Type 74 fills the three labels with percentages and type 75 with formatted currency
            // amounts; other types leave them as they were. A zero discount makes the badge
            // INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (detailService.getResults().getDiscount_type() == 74) {
                txtOffPercent.setVisibility(detailService.getResults().getDiscount_percentage() != 0 ? View.VISIBLE : View.INVISIBLE);
                txtOffPercent.setText("%" + detailService.getResults().getDiscount_percentage() + " تخفیف ");
                txtAuthenticationPercent.setText("%" + detailService.getResults().getAuthenticated_discount() + " تخفیف ");
                txtNormalPercent.setText("%" + detailService.getResults().getDiscount() + " تخفیف ");
            } else if (detailService.getResults().getDiscount_type() == 75) {
                txtOffPercent.setVisibility(detailService.getResults().getDiscount_amount() != 0 ? View.VISIBLE : View.INVISIBLE);
                txtOffPercent.setText(PriceFormatter.format(String.valueOf(detailService.getResults().getDiscount_amount())) + " " + currencyProvider.getCurrency() + " تخفیف ");
                txtAuthenticationPercent.setText(PriceFormatter.format(String.valueOf(detailService.getResults().getAuthenticated_discount_price())) + " " + currencyProvider.getCurrency() + " تخفیف ");
                txtNormalPercent.setText(PriceFormatter.format(String.valueOf(detailService.getResults().getDiscount_price())) + " " + currencyProvider.getCurrency() + " تخفیف ");
            }

            // Place 1 shows both rows and the transport price. Place 2 shows only the place row.
            // Place 3 stores the transport price in the shared sequence but does not make the
            // transport row visible here. No branch hides the rows, so a later load with another
            // value leaves them shown.
            placeOfService = detailService.getResults().getPlace_of_service();
            if (detailService.getResults().getPlace_of_service() == 1) {
                clyPlaceOfServices.setVisibility(View.VISIBLE);
                clyTransportationPrice.setVisibility(View.VISIBLE);
                txtPlaceOfService.setText(strCustomerPlace);
                txtTransportationPrice.setText(PriceFormatter.format(String.valueOf(detailService.getResults().getTransportation_price())) + " " + currencyProvider.getCurrency());
                // The shared sequence receives the formatted text with the currency appended, not
                // a number.
                MainActivity.projectSequence.setTransportationPrice(PriceFormatter.format(String.valueOf(detailService.getResults().getTransportation_price())) + " " + currencyProvider.getCurrency());
            } else if (detailService.getResults().getPlace_of_service() == 2) {
                clyPlaceOfServices.setVisibility(View.VISIBLE);
                txtPlaceOfService.setText(strProviderPlace);
            } else if (detailService.getResults().getPlace_of_service() == 3) {
                MainActivity.projectSequence.setTransportationPrice(PriceFormatter.format(String.valueOf(detailService.getResults().getTransportation_price())) + " " + currencyProvider.getCurrency());
                clyPlaceOfServices.setVisibility(View.VISIBLE);
                txtPlaceOfService.setText(strProviderAndCustomerPlace);
            }


            // A refresh shows the slides afresh rather than after the ones already there.
            slider.removeAllSliders();
            // With no images, the fallback image from newInstance is shown and images keeps its
            // earlier list. The viewer in sliderLayout therefore opens only with images from some
            // load.
            if (detailService.getResults().getImages() != null && detailService.getResults().getImages().size() > 0) {
                this.images = detailService.getResults().getImages();
                for (int i = 0; i < detailService.getResults().getImages().size(); i++)
                    addSliderImage(detailService.getResults().getImages().get(i));
            } else
                addSliderImage(defaultImage);

            //تنظیمات مرد و زن
            if (detailService.getResults().getGender_important() == 0)
                MainActivity.projectSequence.setGenderImportant(0);
            else if (detailService.getResults().getGender_important() == 1)
                MainActivity.projectSequence.setGenderImportant(1);
            else if (detailService.getResults().getGender_important() == 2)
                MainActivity.projectSequence.setGenderImportant(2);
            // Any other value (3: gender not asked) is copied too, so next goes to the time screen
            // instead of keeping the value an earlier service left.
            else
                MainActivity.projectSequence.setGenderImportant(detailService.getResults().getGender_important());
        }

    }

    @Override
    public void setPresenter(DetailServicePresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Moves the booking flow on from this service: it records the place, empties the shared item
     * list and picks the next screen. results must already be loaded, because its count is written
     * unconditionally.
     */
    @OnClick(R.id.layoutNext)
    void layoutNext() {


        MainActivity.projectSequence.setServiceLocation(placeOfService);
        MainActivity.projectSequenceItems.clear();


        // The count is reset to 1 whatever the counter showed, so the next screen starts from one
        // unit.
        results.setCount(1);
        // Only a service with countUnit equal to the "number" string, price method 1 and
        // multi-select goes to the quantity screen, which receives results. This branch leaves
        // projectSequenceItems empty.
        if (countUnit.equals(strNumber) && priceCalculateMethod == 1 && canSelectMoreThanOne == 1) {
            navigateTo(new NumberOfServiceFragment(results, serviceId));
        } else if (MainActivity.projectSequence.getGenderImportant() == 0 || MainActivity.projectSequence.getGenderImportant() == 1 || MainActivity.projectSequence.getGenderImportant() == 2) {


            // Gender values 0, 1 and 2 all lead to the gender screen, with one item of quantity 1
            // for this service.
            MainActivity.projectSequenceItems.add(new ProjectSequenceModel.ProjectSequenceItem(serviceId, 1));

            MainActivity.projectSequence.setItems(MainActivity.projectSequenceItems);
            navigateTo(new SelectGenderFragment());
        } else {

            // Any other gender value skips the gender screen and goes straight to time selection
            // with the same single item.
            MainActivity.projectSequenceItems.add(new ProjectSequenceModel.ProjectSequenceItem(serviceId, 1));
            MainActivity.projectSequence.setItems(MainActivity.projectSequenceItems);

            navigateTo(new SelectTimeFragment());
        }

    }

    /**
     * fragmentHost comes from BaseFragment. Any exception while showing the fragment is swallowed,
     * so a failed navigation leaves this screen in place with no message.
     */
    private void navigateTo(Fragment fragment) {
        try {

            fragmentHost.showFragment(fragment);
        } catch (Exception ignored) {
        }
    }


    @SuppressLint("SetTextI18n")
    @OnClick(R.id.imgMinus)
    void minus() {
        if (results != null) {

            // The count is clamped at 0: from 0 it stays 0, and from 1 it drops to 0 and the next
            // button is hidden.
            results.setCount(results.getCount() <= 0 ? 0 : results.getCount() - 1);
            txtCnts.setText("" + results.getCount());

            if (results.getCount() == 0)
                layoutNext.setVisibility(View.GONE);

        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    /**
     * Opens the full-screen viewer at the first image, with the slider passed along. On a fresh
     * fragment that has shown only the fallback image, it does nothing.
     */
    @OnClick(R.id.sliderLayout)
    void sliderLayout() {
        if (images != null && images.size() > 0)
            ActivityLauncher.openImageSlider(activity, slider, images, images.get(0));

    }

}
