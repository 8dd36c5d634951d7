/*
 * Shows the children of one category in a three-column grid. BaseFragment sets the order: onAttach
 * stores the activity, onCreate runs injectDependencies, which fills the injected fields, builds
 * the presenter and reads the category, and onViewCreated runs initViews, which builds the grid
 * and asks for the children. Results come back through the view callbacks, and leaving the view
 * disposes of any pending request.
 */
package co.brivedex.azhmanteb.features.fragments.subCategory;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.adapter.SubCategoryAdapter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.features.fragments.service.ServiceFragment;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

import org.parceler.Parcels;

/**
 * Lists the sub-categories of one category. A sub-category with children opens another
 * SubCategoryFragment; one without opens its services.
 */
public class SubCategoryFragment extends BaseFragment implements SubCategoryView, SubCategoryAdapter.CategoryClickListener {

    ApiInterface apiInterface;
    RequestManager requestManager;

    private FragmentActivity activity;
    private Category.Results category;
    private SubCategoryPresenter presenter;
    private SubCategoryAdapter adapter;
    private RecyclerView rvCategories;
    private TextView txtEmpty;
    private View loading;

    /**
     * The category travels in the arguments under "list", as ServiceFragment keeps it.
     */
    public static SubCategoryFragment newInstance(Category.Results category) {
        SubCategoryFragment fragment = new SubCategoryFragment();
        Bundle args = new Bundle();
        // Parcels.wrap lets the Parceler model go into the Bundle; injectDependencies unwraps it
        // under the same key.
        args.putParcelable("list", Parcels.wrap(category));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        // Injection must come first, because the presenter below captures apiInterface when it is
        // constructed and would not see a later value.
        App.getInstance().getComponent().injectSubCategoryFragment(this);
        // The constructor calls setPresenter with itself, so this assignment and that callback
        // store the same object.
        presenter = new SubCategoryPresenterImpl(this, apiInterface);
        if (getArguments() != null)
            category = Parcels.unwrap(getArguments().getParcelable("list"));
    }

    @Override
    public String getTitle() {
        // With no arguments there is no category, so the title falls back to a string resource and
        // initViews loads nothing.
        return category != null ? category.getTitle() : getString(R.string.other_services);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_category;
    }

    @Override
    public void initViews() {
        View view = requireView();
        rvCategories = view.findViewById(R.id.rvSubCategories);
        txtEmpty = view.findViewById(R.id.txtSubCategoryEmpty);
        loading = view.findViewById(R.id.Loading);

        // activity was set in onAttach, which runs before onCreate and so before this.
        rvCategories.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new SubCategoryAdapter(requestManager);
        adapter.setListener(this);
        rvCategories.setAdapter(adapter);

        if (category != null)
            presenter.loadCategories(category.getId());
    }

    @Override
    public void releaseResources() {
        // Clears the presenter's subscriptions as the view goes, so a late response cannot reach
        // the views that BaseFragment is about to unbind.
        presenter.dispose();
    }

    @Override
    public void setPresenter(SubCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCategories(Category categories) {
        // A null results list counts as empty, just like an empty list: with no children txtEmpty
        // shows and the grid hides, and the list is still handed to the adapter either way.
        boolean empty = categories.getResults() == null || categories.getResults().isEmpty();
        txtEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvCategories.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.setCategories(categories.getResults());
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, rvCategories, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvCategories, message);
    }

    @Override
    public void hideLoading() {
        // Guarded because loading stays null until initViews has run.
        if (loading != null) loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        if (loading != null) loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCategoryClick(Category.Results item) {
        // children_count picks the screen: for example, 3 opens another SubCategoryFragment for
        // that item, while 0 opens its ServiceFragment.
        if (item.getChildren_count() > 0)
            navigateTo(SubCategoryFragment.newInstance(item));
        else
            navigateTo(ServiceFragment.newInstance(item));
    }

    private void navigateTo(Fragment fragment) {
        // fragmentHost is set only when the attached activity implements FragmentHost; otherwise
        // the tap does nothing.
        if (fragmentHost != null) fragmentHost.showFragment(fragment);
    }
}
