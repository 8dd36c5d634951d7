/*
 * Search screen for services. Each edit that leaves 3 or more characters in the field sends a
 * ServiceSearchRequest through SearchPresenterImpl, which reads from SearchSourceImpl. The
 * presenter calls back to show or hide the spinner, show results, or show an error snackbar.
 * Results fill a SearchServiceAdapter, and choosing one hides the keyboard and swaps in
 * DetailServiceFragment for that service. injectDependencies must fill the injected fields and the
 * presenter before initViews builds the adapter and the text watcher.
 */
package co.brivedex.azhmanteb.features.fragments.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.ServiceSearchRequest;
import co.brivedex.azhmanteb.Models.BaseModel.Service;
import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.adapter.SearchServiceAdapter;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.features.fragments.detailServices.DetailServiceFragment;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

/**
 * Acts both as the presenter's SearchView and as the adapter's callback for a chosen service.
 */
public class SearchFragment extends BaseFragment implements SearchView, SearchServiceAdapter.SearchServiceCallback {


    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.edtSearch)
    AppCompatEditText edtSearch;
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

    /**
     * The three injected fields are filled through SearchFragmentInjector. apiInterface feeds
     * SearchSourceImpl, and the other two are handed to the adapter.
     */
    @Inject
    ApiInterface apiInterface;
    @Inject
    RequestManager requestManager;
    @BindString(R.string.searchThisService)
    String strSearchService;
    @Inject
    CurrencyProvider repository;
    /**
     * Assigned in injectDependencies; the SearchPresenterImpl constructor also passes itself to
     * setPresenter, so the same object is stored twice.
     */
    private SearchPresenter presenter;
    private SearchServiceAdapter adapter;
    private FragmentActivity activity;

    // 0: no results, 1: no connection, 2: show the results list
    private void showState(int reason) {
        empty_view.setVisibility(View.VISIBLE);
        if (reason == 0) {
            rvSearch.setVisibility(View.GONE);
            empty_title1.setText(activity.getResources().getString(R.string.searchEmpty));
        } else if (reason == 1) {
            empty_title1.setText(activity.getResources().getString(R.string.nointernet));
        } else if (reason == 2) {
            empty_view.setVisibility(View.GONE);
            rvSearch.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("CheckResult")
    private void setupAdapter() {
        // Needs the injected Glide RequestManager and currency provider, so injection must come
        // before initViews.
        adapter = new SearchServiceAdapter(requestManager, repository);
        adapter.setCallback(this);
        rvSearch.setAdapter(adapter);


        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // For example, "ab" sends nothing and "abc" sends a search. Every later edit at 3
                // or more characters sends another request, and shortening the text below 3 leaves
                // the last results on screen.
                if (editable.toString().length() >= 3) {
                    // Reads the same text back from the field. requireNonNull throws if getText
                    // returns null.
                    presenter.getService(new ServiceSearchRequest(Objects.requireNonNull(edtSearch.getText()).toString()));
                }

            }
        });

    }

    /**
     * Focus is requested first so that the soft input opens for edtSearch; SHOW_IMPLICIT asks the
     * input method to show without forcing it.
     */
    private void showKeyboard() {
        edtSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    private void replaceFragment(Fragment fragment) {
        // Any exception from navigator.replaceFragment is caught and dropped, so the search screen stays shown.
        try {
            navigator.replaceFragment(fragment);

        } catch (Exception e) {
        }
    }

    @Override
    public void onServiceSelected(Service service) {
        // The keyboard is hidden before the detail screen replaces this one.
        PriceFormatter.hideKeyboard(edtSearch);
        // The detail screen receives only the service's id and icon.
        replaceFragment(DetailServiceFragment.newInstance(service.getId(), service.getIcon()));

    }


    @Override
    public void initViews() {

        setupAdapter();

    }


    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectSearchFragment(this);
        // SearchSourceImpl.getInstance keeps the ApiInterface from its first call, so later
        // fragments share that one source.
        presenter = new SearchPresenterImpl(this, SearchSourceImpl.getInstance(apiInterface));
    }

    @Override
    public void releaseResources() {
        // Clears the presenter's subscriptions, so no search result reaches views after release.
        presenter.dispose();
    }


    @Override
    public void showServices(ServicesModel servicesModel) {
        // Results are shown only when the results object exists and has at least one service. For
        // example, a reply with 0 services calls showState(0) and the empty view appears.
        if (null != servicesModel.getResults() && servicesModel.getResults().getServices().size() > 0) {
            showState(2);
            adapter.setServices(servicesModel.getResults().getServices());
        } else {
            showState(0);
        }
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is notified on every resume, before the keyboard is requested.
        presenter.onStart();
        // View.post runs showKeyboard later on the UI thread, after onResume has returned, rather
        // than inside it.
        edtSearch.post(this::showKeyboard);
    }


    @Override
    public void showServerError() {
        Activity activity = this.activity;
        SnackbarUtils.show(activity, rvSearch, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showError(String message) {
        // The message comes from the reply's user_message, and the snackbar is anchored to
        // rvSearch.
        SnackbarUtils.show(activity, rvSearch, message);
    }

    @Override
    public String getTitle() {
        return strSearchService;
    }

    @Override
    public void hideLoading() {
        // Only the spinner is hidden; the list and the empty view are switched separately by
        // showServices.
        Loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        Loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(SearchPresenter searchPresenter) {
        // Called from the SearchPresenterImpl constructor with the presenter being built.
        this.presenter = searchPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


}
