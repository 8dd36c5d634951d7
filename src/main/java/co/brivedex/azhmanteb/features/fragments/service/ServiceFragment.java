/*
 * Shows the services of one category in a two-column grid, filters them by the search box and
 * passes the chosen quantities on to time selection. The category arrives through newInstance's
 * arguments and is read in setupViews, which then asks the presenter to load services. The
 * presenter answers through the ServiceView callbacks showLoading, showServices, showError,
 * showMessage and hideLoading. The services field holds the last full result and is the source for
 * both search filtering and goNext. Tapping a card opens its detail screen, and the next button
 * writes the items with a positive count into MainActivity's shared project sequence before
 * navigating.
 */
package co.brivedex.azhmanteb.features.fragments.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Services;
import co.brivedex.azhmanteb.adapter.ServicesAdapter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.fragments.detailServices.DetailServiceFragment;
import co.brivedex.azhmanteb.features.fragments.selectTime.SelectTimeFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ServiceFragment extends BaseFragment implements ServiceView, ServicesAdapter.Callback, SwipeRefreshLayout.OnRefreshListener, TextWatcher {


    @BindView(co.brivedex.keetcars.R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(co.brivedex.keetcars.R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(co.brivedex.keetcars.R.id.edtSearch)
    EditText edtSearch;
    @BindView(co.brivedex.keetcars.R.id.rvServices)
    RecyclerView rvServices;
    @BindView(co.brivedex.keetcars.R.id.layoutNext)
    CardView layoutNext;

    @BindView(co.brivedex.keetcars.R.id.empty_view)
    View empty_view;
    @BindView(co.brivedex.keetcars.R.id.empty_view_title1)

    TextView empty_title1;
    @BindView(co.brivedex.keetcars.R.id.empty_view_title2)

    TextView empty_title2;
    @BindView(co.brivedex.keetcars.R.id.empty_view_image)

    ImageView empty_image;
    @BindView(co.brivedex.keetcars.R.id.empty_view_btn)

    Button empty_btn;


    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiService;
    @Inject
    CurrencyProvider repository;

    private ServicesAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Full list from the latest successful load, replaced (not copied) by showServices and read by
     * filtering and goNext, so it keeps every service even while a search narrows the grid.
     */
    private List<Services.Results> services = new ArrayList<>();
    /**
     * Reset in setupViews to hold only the current category's id.
     */
    private ArrayList<Integer> categoryIds = new ArrayList<>();
    /**
     * Set by attachActivity and used for the grid, resource strings and snackbars, so those calls
     * rely on the activity being attached first.
     */
    private FragmentActivity activity;
    /**
     * Category unwrapped from the arguments; onRefresh reloads only while it is non-null.
     */
    private Category.Results category;
    private ServicePresenter presenter;


    /**
     * Stores the category under the "list" argument key, wrapped with Parceler; setupViews reads
     * the same key, so the two must stay in step.
     */
    public static ServiceFragment newInstance(Category.Results category) {
        ServiceFragment serviceListFragment = new ServiceFragment();
        Bundle args = new Bundle();
        args.putParcelable("list", Parcels.wrap(category));
        serviceListFragment.setArguments(args);
        return serviceListFragment;
    }


    /**
     * Any exception thrown while the host swaps fragments is swallowed, so a failed navigation
     * leaves the current screen in place without crashing.
     */
    private void navigateTo(Fragment fragment) {
        try {
            fragmentHost.showFragment(fragment);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onServiceSelected(Services.Results service) {
        // Opens the detail screen for the tapped card, passing its id and cover image.
        navigateTo(DetailServiceFragment.newInstance(service.getId(), service.getCover()));
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void showServices(Services allServices) {
        // Example: a response with three results shows the grid and replaces the list, while an
        // empty or null result list shows the "no services" state and leaves the earlier list and
        // adapter contents as they were.
        if (allServices.getResults() != null && allServices.getResults().size() > 0) {

            showEmptyState(2);
            services.clear();
            services = allServices.getResults();
            adapter.setServices(allServices.getResults());
        } else
            showEmptyState(0);
    }


    @Override
    public void injectDependencies() {
        // The fields must be injected before the presenter is built, because its repository is
        // created from apiService; requireNonNull throws if the fragment has no activity yet.
        App application = (App) Objects.requireNonNull(getActivity()).getApplication();
        application.getComponent().injectServiceFragment(this);
        // The presenter's constructor also calls setPresenter with itself, so both assignments end
        // with the same instance.
        presenter = new ServicePresenterImpl(this, ServiceRepositoryImpl.getInstance(apiService));
    }

    @Override
    public void releaseResources() {
        // Clears the presenter's subscriptions so a pending request no longer calls back into this
        // view.
        presenter.dispose();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return (FragmentActivity) activity;
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void showError() {
        // Stops both the pull-to-refresh spinner and the full-screen loader before reporting the
        // server error.
        Refresh.setRefreshing(false);
        layout_loading.setVisibility(View.GONE);
        SnackbarUtils.show(activity, rvServices, activity.getResources().getString(co.brivedex.keetcars.R.string.serverErorr));
    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
        layout_loading.setVisibility(View.GONE);
    }

    @OnClick(co.brivedex.keetcars.R.id.layoutNext)
    void goNext() {
        // Rebuilds the shared sequence items from scratch: each service in the full loaded list
        // with a positive count becomes one item. Example: counts 0, 2 and 1 give two items, with
        // counts 2 and 1.
        MainActivity.projectSequenceItems.clear();
        for (int i = 0; i < services.size(); i++) {
            if (services.get(i).getCnt() > 0) {
                MainActivity.projectSequenceItems.add(new ProjectSequenceModel.ProjectSequenceItem(services.get(i).getId(), services.get(i).getCnt()));
            }
        }

        MainActivity.projectSequence.setItems(MainActivity.projectSequenceItems);
        // The gender flag passed on is taken from the first loaded service only.
        if (services != null && services.size() > 0)
            navigateTo(SelectTimeFragment.newInstance(services.get(0).getGender_important()));

    }

    @Override
    public void setPresenter(ServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return co.brivedex.keetcars.R.layout.fragment_serivce;
    }

    @Override
    public String getTitle() {
        return "";
    }

    // 0: no services, 1: no connection, 2: show the list
    private void showEmptyState(int page) {

        // Any page value other than 0, 1 or 2 leaves the empty view visible with its previous
        // image and text.
        empty_view.setVisibility(View.VISIBLE);
        rvServices.setVisibility(View.GONE);
        if (page == 0) {
            empty_image.setImageResource(co.brivedex.keetcars.R.drawable.empty_report);
            empty_title1.setText(activity.getResources().getString(co.brivedex.keetcars.R.string.serviceEmpty));
        } else if (page == 1) {
            empty_image.setImageResource(co.brivedex.keetcars.R.drawable.net);
            empty_title1.setText(activity.getResources().getString(co.brivedex.keetcars.R.string.nointernet));
        } else if (page == 2) {
            empty_view.setVisibility(View.GONE);
            rvServices.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void setupViews() {

        // The listener removes itself on the first layout pass, so the offset is set once, after
        // the view has a real size.
        Refresh.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Refresh.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Rect rect = new Rect();

                // Show the refresh indicator in the vertical center of the layout
                Refresh.getDrawingRect(rect);
                // Example: a drawing rect 1000 pixels tall has centerY 500; with a 40-pixel circle
                // the end offset is 480, so the circle's middle sits at 500.
                Refresh.setProgressViewOffset(false, 0, (rect.centerY() - Refresh.getProgressCircleDiameter() / 2));
            }
        });

        // Two columns, scrolling vertically, not reversed.
        layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        rvServices.setLayoutManager(layoutManager);

        // The adapter reports card taps back through onServiceSelected.
        adapter = new ServicesAdapter(requestManager, repository);
        adapter.setCallback(this);
        rvServices.setAdapter(adapter);

        if (getArguments() != null) {
            // Reads the category stored by newInstance; categoryIds is cleared first so it holds
            // only this category's id.
            category = Parcels.unwrap(getArguments().getParcelable("list"));
            categoryIds.clear();

            if (category != null) {
                // The toolbar shows the category title; nothing changes here when the unwrapped
                // category is null.
                fragmentHost.updateToolbar(category.getTitle(), true);
                categoryIds.add(category.getId());
            }

        }

        Refresh.setColorSchemeResources(co.brivedex.keetcars.R.color.refresh1, co.brivedex.keetcars.R.color.refresh2, co.brivedex.keetcars.R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        // Search text changes reach afterTextChanged below.
        edtSearch.addTextChangedListener(this);

        // Starts the first load for the category; results come back through showServices, or
        // showMessage when the server reports no success.
        presenter.loadServices(category.getId());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each change filters from the full services list, not from the previous result, so
        // deleting characters widens the match again; an empty query keeps every item.
        if (services != null && adapter != null) {
            List<Services.Results> filteredList = filterServices(services, s.toString());
            adapter.updateList(filteredList);
            // Jumps back to the top so the first match is visible.
            rvServices.scrollToPosition(0);
        }

    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvServices, message);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the same category; the spinner is stopped by hideLoading or
        // showError.
        if (category != null) presenter.loadServices(category.getId());
    }

    /**
     * Case-insensitive substring match on titles that keeps the input order and returns a new
     * list, leaving the source list unchanged. Example: query "Oil" becomes "oil" and matches the
     * title "Engine Oil Change".
     */
    private List<Services.Results> filterServices(List<Services.Results> items, String query) {

        String lowerQuery = query.toLowerCase();

        List<Services.Results> filteredList = new ArrayList<>();
        for (Services.Results item : items) {
            if (item.getTitle().toLowerCase().contains(lowerQuery)) {
                filteredList.add(item);
            }
        }

        return filteredList;
    }
}
