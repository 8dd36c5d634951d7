/*
 * Home screen fragment: an image slider, a card for the latest order, a grid of up to six
 * categories and a horizontal list of special services. injectDependencies wires a
 * HomePresenterImpl to the singleton HomeDataRepository. setupViews then configures the lists and
 * pull-to-refresh and starts four presenter requests, which are repeated on each refresh. The
 * presenter answers through the HomeView methods, which fill the adapters and toggle the
 * visibility of sections, spinners and snackbars. Taps on categories, services, search and the
 * buttons open other fragments through fragmentHost or launch order activities.
 */
package co.brivedex.azhmanteb.features.fragments.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.Filters;
import co.brivedex.azhmanteb.Models.BaseModel.Service;
import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.Models.BaseModel.ServiceRequest;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.adapter.OtherServicesAdapter;
import co.brivedex.azhmanteb.adapter.SpecialAdapter;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.data.slider.SliderResponse;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListActivity;
import co.brivedex.azhmanteb.features.fragments.detailServices.DetailServiceFragment;
import co.brivedex.azhmanteb.features.fragments.otherServiceList.OtherServiceListFragment;
import co.brivedex.azhmanteb.features.fragments.search.SearchFragment;
import co.brivedex.azhmanteb.features.fragments.service.ServiceFragment;
import co.brivedex.azhmanteb.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.TextSliderView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView, SwipeRefreshLayout.OnRefreshListener
        , OtherServicesAdapter.OnOtherServiceClickListener, SpecialAdapter.ServiceClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.rcyOtherServices)
    RecyclerView rcyOtherServices;
    @BindView(R.id.rcySpecialServices)
    RecyclerView rcySpecialServices;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.clyReqContent)
    ConstraintLayout lytReqContent;
    @BindView(R.id.progressLastReq)
    ProgressBar progressLastReq;
    @BindView(R.id.cvLastReq)
    CardView cardLastReq;
    /**
     * Set by HomeFragmentInjector, not by view binding. SpecialAdapter receives it in setupViews,
     * so it must be assigned before then.
     */
    CurrencyProvider appCache;
    /**
     * Set by HomeFragmentInjector and shared by both adapters and the last-request icon, so it
     * must be assigned before setupViews or showLastRequest runs.
     */
    RequestManager glideRequestManager;
    @BindView(R.id.txtLastReqTitle)
    AppCompatTextView txtReqTitle;
    @BindView(R.id.txtLastReqDate)
    AppCompatTextView txtReqDate;
    @BindView(R.id.txtLastReqSate)
    AppCompatTextView txtReqState;
    @BindView(R.id.txtLastReq)
    AppCompatTextView txtLastReq;
    @BindView(R.id.txtAllLastReq)
    AppCompatTextView txtAllLastReq;
    @BindView(R.id.imgLastReq)
    AppCompatImageView imgLastReq;
    @BindView(R.id.lytSearch)
    ConstraintLayout lytSearch;
    @BindView(R.id.clySpecialOrders)
    ConstraintLayout clySpecialOrders;
    @BindView(R.id.clyOtherServices)
    ConstraintLayout clyOtherServices;
    @BindView(R.id.btnAllServices)
    AppCompatButton btnAllServices;
    @BindString(R.string.noHeader)
    String strHome;
    @BindString(R.string.last_req_orders)
    String strLastReqOrders;
    /**
     * Set by HomeFragmentInjector and read once in injectDependencies to get the repository.
     */
    ApiInterface apiInterface;
    /**
     * Shared by setupViews and onRefresh, so the initial load and every refresh send the same
     * filter list.
     */
    List<Integer> filterIds = new ArrayList<>();
    private HomePresenter presenter;
    private FragmentActivity host;
    private OtherServicesAdapter otherServicesAdapter;
    private SpecialAdapter specialAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void setPresenter(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectHomeFragment(this);
        // Runs after the component injection so apiInterface is already assigned. If the
        // repository singleton already exists, it keeps its first ApiInterface, not this one.
        presenter = new HomePresenterImpl(this, HomeDataRepository.getInstance(apiInterface));
    }

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public String getTitle() {
        return strHome;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {

        // host supplies the context for adapters, layout managers, slides, snackbars and launches,
        // so it must be set before setupViews runs.
        host = (FragmentActivity) activity;

        return host;
    }

    /**
     * Each slide shows the title as its description over the image loaded from urlImage, with its
     * own progress bar hidden.
     */
    private void addSlide(String title, String urlImage) {

        BaseSliderView textSlider = new TextSliderView(host);
        textSlider.description(title);
        textSlider.image(urlImage);
        textSlider.setProgressBarVisible(false);

        slider.addSlider(textSlider);
    }

    @SuppressLint("CheckResult")
    private void setupViews() {

        filterIds.add(1);

        // The listener removes itself on the first layout pass, so the offset is computed once,
        // when the refresh layout has real dimensions.
        Refresh.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Refresh.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Rect rect = new Rect();
                Refresh.getDrawingRect(rect);
                // Puts the refresh spinner in the vertical middle. For a drawing rect with centerY
                // 500 and a circle diameter of 40, the spinner ends at offset 480.
                Refresh.setProgressViewOffset(false, 0, (rect.centerY() - (Refresh.getProgressCircleDiameter() / 2)));
            }
        });

        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);

        // Categories form a vertical grid of three columns; special services scroll horizontally
        // in one row.
        gridLayoutManager = new GridLayoutManager(host, 3, RecyclerView.VERTICAL, false);
        linearLayoutManager = new LinearLayoutManager(host, RecyclerView.HORIZONTAL, false);

        rcyOtherServices.setLayoutManager(gridLayoutManager);
        rcySpecialServices.setLayoutManager(linearLayoutManager);

        otherServicesAdapter = new OtherServicesAdapter(glideRequestManager);
        specialAdapter = new SpecialAdapter(glideRequestManager, appCache);

        // The fragment is the click listener for both adapters; see onOtherServiceClick and
        // onServiceClick.
        otherServicesAdapter.setListener(this);
        specialAdapter.setListener(this);

        rcyOtherServices.setAdapter(otherServicesAdapter);
        rcySpecialServices.setAdapter(specialAdapter);

        Refresh.setOnRefreshListener(this);

        // The four loads start here and are repeated unchanged in onRefresh. Each result comes
        // back through its own HomeView callback.
        presenter.loadData();
        presenter.getSpecialService(new ServiceRequest(new ServiceRequest.Body(new Filters(filterIds, "boolean", 1))));
        presenter.getSlider();
        presenter.getLastRequest();

        // Keeps pull-to-refresh from triggering while the category grid is scrolled down.
        rcyOtherServices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();

                Refresh.setEnabled(topRowVerticalPosition >= 0);

                if (gridLayoutManager != null) {
                    // The first fully visible grid position decides the final state. If item 3 is
                    // the first one fully visible, refresh is disabled; at position 0, or -1 when
                    // no item is fully visible, it is enabled.
                    if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {

                        Refresh.setEnabled(false);
                    } else {
                        Refresh.setEnabled(true);

                    }
                }

            }
        });


    }

    /**
     * Each service-category field falls back to an empty string when the category or that field is
     * null, so the detail screen always gets non-null text.
     */
    private void openOrderDetail(Order.Results order, View v) {

        OrderDetailActivity.launch(host, order.getId(),
                (order.getService_category() != null && order.getService_category().getTitle() != null ) ? order.getService_category().getTitle() : "",
                (order.getService_category() != null && order.getService_category().getIcon() != null) ? order.getService_category().getIcon() : "",
                ( order.getService_category() != null && order.getService_category().getDescription() != null) ? order.getService_category().getDescription() : "");
    }

    @OnClick(R.id.cvLastReq)
    public void openRequestDetail() {
    }

    @OnClick(R.id.btnAllServices)
    public void openOtherServiceList() {
        openFragment(new OtherServiceListFragment());
    }

    @OnClick(R.id.lytSearch)
    public void search() {
        openFragment(new SearchFragment());
    }

    @OnClick(R.id.txtAllLastReq)
    public void showAllRequest() {

        ActivityLauncher.launch(host, OrderListActivity.class, false);

    }

    private void openFragment(Fragment fragment) {

        try {
            fragmentHost.showFragment(fragment);
        } catch (Exception e) {
        }
    }

    @Override
    public void showLastRequestLoading() {

        // Hides the card's content while the spinner shows.
        lytReqContent.setVisibility(View.GONE);
        progressLastReq.setVisibility(View.VISIBLE);
    }

    /**
     * With a null order or an empty result list, the card content is hidden. Only the first result
     * is displayed. More than one result also shows the "all orders" link and the plural heading;
     * one result shows the singular heading alone.
     */
    @Override
    public void showLastRequest(Order lastReq) {
        if (lastReq != null) {
            if (lastReq.getResults().size() > 0) {


                if (lastReq.getResults().size() > 1) {

                    txtAllLastReq.setVisibility(View.VISIBLE);
                    txtLastReq.setText(strLastReqOrders);
                } else {
                    txtAllLastReq.setVisibility(View.GONE);
                    txtLastReq.setText(R.string.lblLastRequest);
                }

                lytReqContent.setVisibility(View.VISIBLE);

                // The lambda below captures this order, so a tap on the card opens the detail of
                // the result shown at that time.
                Order.Results order = lastReq.getResults().get(0);

                txtReqTitle.setText(order.getService_category() != null ? order.getService_category().getTitle() : "");

                // The creation date and status title are inserted into formatted string resources,
                // not shown raw.
                String date = host.getResources().getString(R.string.last_req_date, order.getCreated_at());
                txtReqDate.setText(date);

                String state = host.getResources().getString(R.string.last_req_condition, order.getStatus_title());
                txtReqState.setText(state);

                glideRequestManager.load(order.getService_category() != null ? order.getService_category().getIcon() : null).into(imgLastReq);

                // This replaces the click listener bound to openRequestDetail, so after the first
                // non-empty result, taps on the card open the order detail.
                cardLastReq.setOnClickListener((View v) -> openOrderDetail(order, v));

            } else
                lytReqContent.setVisibility(View.GONE);
        } else
            lytReqContent.setVisibility(View.GONE);
    }

    @Override
    public void showSlider(SliderResponse sliderResponse) {

        // Old slides are cleared first so a refresh replaces the slider's content and does not
        // append to it.
        slider.removeAllSliders();

        if (sliderResponse.getResults() != null && sliderResponse.getResults().size() > 0) {

            for (int i = 0; i < sliderResponse.getResults().size(); i++) {
                addSlide(sliderResponse.getResults().get(i).getTitle(), sliderResponse.getResults().get(i).getImageUrl());
            }
        }
    }

    @Override
    public void showSpecialServices(ServicesModel servicesModel) {

        // A null or empty list leaves the adapter's current items as they are, so a refresh that
        // returns nothing keeps the previous services.
        if (servicesModel.getResults().getServices() != null && servicesModel.getResults().getServices().size() > 0) {

            specialAdapter.setServices(servicesModel.getResults().getServices());
        }
    }

    @Override
    public void hideLastRequestLoading() {

        // Shows the content again whatever showLastRequest decided, so the order in which the
        // presenter calls the two methods sets the final visibility.
        lytReqContent.setVisibility(View.VISIBLE);
        progressLastReq.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {

        // Stops the refresh spinner and then shows the server error text in a snackbar anchored to
        // the refresh layout.
        Refresh.setRefreshing(false);

        SnackbarUtils.show(host, Refresh, host.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String msg) {

        SnackbarUtils.show(host, Refresh, msg);

    }

    @Override
    public void hideRefreshing() {

        Refresh.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {

        Refresh.setRefreshing(true);
    }

    @Override
    public void showOtherServices(Category category) {

        // With no categories, both the grid and the special-services section are hidden, and a
        // later response with categories shows both again.
        if (category.getResults() != null && category.getResults().size() > 0) {

            List<Category.Results> subCategories = new ArrayList<>();

            // The loop visits every result but keeps only the first six. With ten categories,
            // items 0 to 5 are shown in order.
            for (int i = 0; i < category.getResults().size(); i++) {

                if (subCategories.size() < 6) {
                    subCategories.add(category.getResults().get(i));
                }

            }

            otherServicesAdapter.setCategories(subCategories);

            clyOtherServices.setVisibility(View.VISIBLE);
            clySpecialOrders.setVisibility(View.VISIBLE);
        } else {
            clyOtherServices.setVisibility(View.GONE);
            clySpecialOrders.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {

        // Repeats the same four requests as setupViews, with the same filterIds list.
        presenter.loadData();
        presenter.getSpecialService(new ServiceRequest(new ServiceRequest.Body(new Filters(filterIds, "boolean", 1))));
        presenter.getSlider();
        presenter.getLastRequest();

    }

    @Override
    public void releaseResources() {
        // Delegates cleanup to the presenter's dispose.
        presenter.dispose();
    }

    @Override
    public void onOtherServiceClick(Category.Results category) {

        // A category with children opens its subcategory list; with a count of zero or less it
        // opens the service list for that category.
        if (category.getChildren_count() > 0)
            openFragment(SubCategoryFragment.newInstance(category));
        else
            openFragment(ServiceFragment.newInstance(category));
    }

    @Override
    public void onServiceClick(Service service) {
        // The detail fragment receives only the service id and cover.
        openFragment(DetailServiceFragment.newInstance(service.getId(), service.getCover()));
    }
}
