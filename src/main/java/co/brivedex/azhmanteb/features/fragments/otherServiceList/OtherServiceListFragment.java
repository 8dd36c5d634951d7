/*
 * Lists categories in a two-column grid and opens either a subcategory screen or a service screen
 * when one is tapped. injectDependencies fills the injected fields, then builds the presenter from
 * the injected API service. initViews asks the presenter to load categories and sets up the
 * adapter. Results come back through the view methods on the main thread: showCategories switches
 * between the grid and the empty view, and Snackbar messages report errors. releaseResources
 * cancels the presenter's requests.
 */
package co.brivedex.azhmanteb.features.fragments.otherServiceList;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.adapter.OtherServiceListAdapter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.fragments.service.ServiceFragment;
import co.brivedex.azhmanteb.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

public class OtherServiceListFragment extends BaseFragment implements OtherServiceListView, OtherServiceListAdapter.OnServiceClickListener {

    private OtherServiceListAdapter servicesAdapter;
    /**
     * Assigned twice during injectDependencies, once directly and once through setPresenter from
     * the presenter's constructor; both refer to the same object.
     */
    private OtherServiceListPresenter presenter;
    private FragmentActivity hostActivity;
    RequestManager requestManager;
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_btn)
    Button empty_btn;

    @BindView(R.id.rvServices)
    RecyclerView rvServices;

    CurrencyProvider currencyFormatter;

    @BindString(R.string.other_services)
    String strServices;
    ApiInterface apiService;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;


    // 0: empty list, 1: no internet, 2: show the list
    private void showEmptyState(int flag) {

        // The empty view is made visible first and is hidden again only for flag 2.
        empty_view.setVisibility(View.VISIBLE);

        // Example: an empty result calls showEmptyState(0), which hides the grid and shows the
        // searchEmpty text.
        if (flag == 0) {
            rvServices.setVisibility(View.GONE);
            empty_title1.setText(hostActivity.getResources().getString(R.string.searchEmpty));

        } else if (flag == 1) {

            empty_title1.setText(hostActivity.getResources().getString(R.string.nointernet));

        } else if (flag == 2) {
            empty_view.setVisibility(View.GONE);
            rvServices.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the presenter. Loading is started from initViews, not here.
        presenter.onStart();
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_service_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {

        setupRecycler();
    }

    @Override
    public void injectDependencies() {

        // Injection must come first, because apiService is null until the component fills it. The
        // data source also keeps whichever ApiInterface first reaches getInstance.
        App.getInstance().getComponent().injectOtherServiceListFragment(this);
        presenter = new OtherServiceListPresenterImpl(this, CategoryRemoteDataSource.getInstance(apiService));
    }

    @Override
    public void releaseResources() {
        // Clears the presenter's subscriptions so responses that arrive after the views are
        // released are not delivered to them.
        presenter.dispose();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        hostActivity = (FragmentActivity) activity;
        return hostActivity;
    }


    @SuppressLint("CheckResult")
    private void setupRecycler() {
        // loadCategories runs before the adapter exists. Results are posted to the main thread, so
        // they arrive only after this method returns and the adapter has been set.
        presenter.loadCategories();
        // Two columns, scrolling vertically, not reversed.
        rvServices.setLayoutManager(new GridLayoutManager(hostActivity, 2, LinearLayoutManager.VERTICAL, false));
        servicesAdapter = new OtherServiceListAdapter(requestManager);
        // Taps on grid items come back to onServiceClick.
        servicesAdapter.setListener(OtherServiceListFragment.this);
        rvServices.setAdapter(servicesAdapter);

    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(hostActivity, rvServices,
                hostActivity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(hostActivity, rvServices, message);
    }

    @Override
    public String getTitle() {
        return strServices;
    }

    @Override
    public void hideLoading() {
        Loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        Loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(OtherServiceListPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void showCategories(Category model) {
        // A null or empty result list counts as empty and shows the empty view. Otherwise the grid
        // is shown, then the adapter receives the list.
        if (model.getResults() != null && model.getResults().size() > 0) {
            showEmptyState(2);
            servicesAdapter.setCategories(model.getResults());
        } else
            showEmptyState(0);
    }

    @Override
    public void onServiceClick(Category.Results item) {
        // Example: a category with children_count 3 opens its subcategories, while one with 0
        // opens the service screen for that category directly. A negative count also goes to the
        // service screen.
        if (item.getChildren_count() > 0)
            navigateTo(SubCategoryFragment.newInstance(item));
        else
            navigateTo(ServiceFragment.newInstance(item));


    }

    /**
     * Any exception from showFragment is swallowed, and the user stays on the list.
     */
    private void navigateTo(Fragment fragment) {
        try {

            fragmentHost.showFragment(fragment);
        } catch (Exception ignored) {

        }
    }
}
