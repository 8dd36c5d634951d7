/*
 * Loads the servitors for the current category and chosen sequence items, shows them in a
 * two-column grid filtered by edtSearch, and submits MainActivity.projectSequence as a service
 * request once a servitor is settled. Requests go out through ServitorPresenter (loadServitors,
 * requestService), and results come back through the ServitorsView callbacks, chiefly
 * showServitors and openOrderDetail. The static MainActivity.projectSequence and
 * projectSequenceItems are read and written here and shared with other screens. attachActivity
 * must run before injectDependencies, which uses activity. injectDependencies must run before
 * initViews, because setupViews calls the presenter it creates.
 */
package co.brivedex.azhmanteb.features.fragments.selectServitor;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.RequestService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServiceSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServitorListRequest;
import co.brivedex.azhmanteb.Sheets.ShowMessageSheet;
import co.brivedex.azhmanteb.adapter.ServitorsAdapter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class SelectServitorFragment
        extends BaseFragment
        implements ServitorsView,
        SwipeRefreshLayout.OnRefreshListener,
        TextWatcher,
        CompoundButton.OnCheckedChangeListener,
        ShowMessageSheet.Listener {

    @BindString(R.string.selectServitorFirst)
    String selectServitor;
    @BindString(R.string.noHeader)
    String strNoHeader;


    @BindString(R.string.selectServitor)
    String strServitor;
    @BindString(R.string.regOrderMsg)
    String strMsg;
    @BindString(R.string.dialogOk)
    String strButtonText;

    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @BindView(R.id.cbWeSelect)
    CheckBox cbWeSelect;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.mainView)
    ConstraintLayout mainView;


    @BindView(R.id.layoutNext)
    LinearLayout layoutNext;


    @BindView(R.id.rvServitors)
    RecyclerView rvServitors;


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;


    private ServitorsAdapter adapter;

    /**
     * Package-private so ServitorsFragmentInjector can assign it. setupViews hands it to the
     * adapter.
     */
    RequestManager glideManager;

    /**
     * Package-private so ServitorsFragmentInjector can assign it. injectDependencies passes it to
     * ServitorRepositoryImpl.getInstance, which keeps only the first one it receives.
     */
    ApiInterface apiInterface;


    private ServitorPresenter presenter;


    private FragmentActivity activity;
    /**
     * Last response given to showServitors. It keeps the full result set, so search filtering and
     * goNext work from it rather than from what the adapter currently shows.
     */
    private ServiceSequenceModel servitorsResponse;


    // IDs of the items in MainActivity's sequence list, sent with the servitors request
    private final List<Integer> selectedIds = new ArrayList<>();

    // Tracks if user has selected any servitor
    private boolean hasSelection = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_servitor;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void injectDependencies() {
        ((App) activity.getApplication()).getComponent().injectSelectServitorFragment(this);
        // The presenter gets this fragment as its view and the shared repository. setPresenter may
        // later replace it.
        presenter = new ServitorPresenterImpl(
                this,
                ServitorRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void releaseResources() {
        presenter.dispose();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so onStart is called each time the user returns to this screen.
        presenter.onStart();
    }

    @Override
    public void showServerError() {
        // Both loading indicators are cleared first. mainView and layoutNext are left as they
        // were.
        Refresh.setRefreshing(false);
        layout_loading.setVisibility(View.GONE);
        SnackbarUtils.show(activity, rvServitors,
                activity.getResources().getString(R.string.serverErorr));
    }


    /**
     * when text from the edittext changes
     * <p>
     * filter the list
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Filtering starts from the full list each time, so deleting characters widens the result
        // again. With no results the adapter is left unchanged. Scrolling to position 0 keeps the
        // first match in view.
        if (servitorsResponse.getResults() != null
                && servitorsResponse.getResults().size() > 0) {
            adapter.updateItems(filterServitors(servitorsResponse.getResults(), editable.toString()));
            rvServitors.scrollToPosition(0);
        }
    }

    @Override
    public String getTitle() {
        return strNoHeader;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvServitors, message);
    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void onSheetDismissed() {
        // Runs only when both shared statics exist. It rebuilds the id list from scratch so ids
        // from an earlier load do not pile up, then reloads servitors for the current category.
        if (MainActivity.projectSequence != null
                && MainActivity.projectSequenceItems != null) {

            // Rebuild selectedIds from projectSequenceItems
            selectedIds.clear();
            for (int i = 0; i < MainActivity.projectSequenceItems.size(); i++) {
                selectedIds.add(
                        MainActivity.projectSequenceItems.get(i).getId());
            }

            presenter.loadServitors(
                    new ServitorListRequest(
                            MainActivity.projectSequence.getCategoryId(),
                            selectedIds
                    )
            );
        }
    }


    @Override
    public void showLoading() {
        // Hides the list and next button while loading. Only showServitors with more than one
        // result makes them visible again, since hideLoading touches only the indicators.
        layoutNext.setVisibility(View.GONE);
        mainView.setVisibility(View.GONE);
        layout_loading.setVisibility(View.VISIBLE);

    }

    @Override
    public void setPresenter(ServitorPresenter presenter) {
        // The last presenter assigned receives every later call, including dispose.
        this.presenter = presenter;
    }

    @Override
    public void onConfirmed() {
        // goes back two screens
        activity.onBackPressed();
        activity.onBackPressed();
    }

    /**
     * resets the current sequence and opens the order detail screen
     * for the requested service
     */
    @Override
    public void openOrderDetail(RequestService services) {
        // Clears the per-order fields, the item list and the navigator so a following order starts
        // from an empty sequence. The servitor id goes back to RetryConfig.DEFAULT_SERVITOR_ID and
        // the gender code goes back to 0.
        MainActivity.projectSequence.setServiceId(0);
        MainActivity.projectSequence.setDate("");
        MainActivity.projectSequence.setTime("");
        MainActivity.projectSequence.setDescription("");
        MainActivity.projectSequence.setServitorId(RetryConfig.DEFAULT_SERVITOR_ID);
        MainActivity.projectSequence.setServitorGender(0);
        MainActivity.projectSequenceItems.clear();
        MainActivity.navigator.reset();
        // getResults and getService_request must be non-null. A null service category is sent as
        // empty strings for title, icon and description.
        OrderDetailActivity.launch(
                activity,
                services.getResults().getService_request().getId(),
                services.getResults().getService_request()
                        .getService_category() != null
                        ? services.getResults().getService_request()
                        .getService_category().getTitle() : "",
                services.getResults().getService_request()
                        .getService_category() != null
                        ? services.getResults().getService_request()
                        .getService_category().getIcon() : "",
                services.getResults().getService_request()
                        .getService_category() != null
                        ? services.getResults().getService_request()
                        .getService_category().getDescription() : ""
        );
    }


    /**
     * filter servitor list based on text change
     * filters by servitor title, ignoring case
     *
     * @param servitors list of servitors
     * @param input     search string
     * @return filtered servitor list
     */
    private List<ServiceSequenceModel.ServiceItem> filterServitors(
            List<ServiceSequenceModel.ServiceItem> servitors, String input) {
        // Both sides are lowercased with the default locale and matched as substrings; the input
        // order is kept and a new list is returned. Example: titles Plumbing and Painting with
        // input "pa" give [Painting], input "in" gives both, and an empty input matches every
        // item. Each item needs a non-null title.
        final String filter = input.toLowerCase();
        List<ServiceSequenceModel.ServiceItem> filteredServitors = new ArrayList<>();
        for (ServiceSequenceModel.ServiceItem serviceItem : servitors) {
            final String serviceCategoryTitle = serviceItem.getTitle().toLowerCase();
            if (serviceCategoryTitle.contains(filter)) {
                filteredServitors.add(serviceItem);
            }
        }
        return filteredServitors;
    }

    /**
     * initialize views
     */
    private void setupViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);

        // GridLayoutManager extends LinearLayoutManager; this one lays out two columns and scrolls
        // vertically.
        LinearLayoutManager LLM = new GridLayoutManager(activity, 2);
        LLM.setOrientation(LinearLayoutManager.VERTICAL);
        rvServitors.setLayoutManager(LLM);
        adapter = new ServitorsAdapter(glideManager);
        rvServitors.setAdapter(adapter);
        rvServitors.setNestedScrollingEnabled(false);
        // This fragment handles pull-to-refresh, search text and cbWeSelect. The adapter is
        // created above, so it exists before any of these callbacks can fire.
        Refresh.setOnRefreshListener(this);
        edtSearch.addTextChangedListener(this);
        cbWeSelect.setOnCheckedChangeListener(this);

        // Initial load. selectedIds is rebuilt from projectSequenceItems the same way as in
        // onSheetDismissed.
        if (MainActivity.projectSequenceItems != null) {
            selectedIds.clear();
            for (int i = 0; i < MainActivity.projectSequenceItems.size(); i++) {
                selectedIds.add(MainActivity.projectSequenceItems.get(i).getId());
            }
            presenter.loadServitors(
                    new ServitorListRequest(
                            MainActivity.projectSequence.getCategoryId(),
                            selectedIds));
        }

    }

    /**
     * logic for next button click event
     */
    @OnClick({R.id.layoutNext, R.id.btn})
    void goNext() {
        PriceFormatter.hideKeyboard(rvServitors);
        if (MainActivity.projectSequence != null) {

            // hasSelection is reset on each press and recomputed from the stored list. Every
            // selected item overwrites the servitor id, so with items 0 and 2 selected, the id of
            // item 2 is kept.
            hasSelection = false;
            if (servitorsResponse != null) {
                for (int i = 0; i < servitorsResponse.getResults().size(); i++) {
                    if (servitorsResponse.getResults().get(i).isSelected()) {
                        hasSelection = true;
                        MainActivity.projectSequence
                                .setServitorId(servitorsResponse.getResults().get(i).getId());
                    }
                }
            }

            // A checked cbWeSelect wins over any list selection, because the default id replaces
            // whatever the loop stored. With neither, nothing is sent and the user is prompted.
            if (cbWeSelect.isChecked() || hasSelection) {
                if (cbWeSelect.isChecked()) {
                    MainActivity.projectSequence.setServitorId(RetryConfig.DEFAULT_SERVITOR_ID);
                }
                proceedToNext();

            } else {
                SnackbarUtils.show(activity, rvServitors, selectServitor);
            }
        }
    }

    private void proceedToNext() {
        if (MainActivity.projectSequence != null) {
            // The whole shared sequence is sent, carrying whatever servitor id was set just
            // before.
            presenter.requestService(MainActivity.projectSequence);
        }
    }

    /**
     * displays servitors list in recycler view
     *
     * @param servitors servitors list
     *                  <p>
     *                  if the list is empty or has a single servitor,
     *                  sets the servitor id and requests the service directly
     */
    @Override
    public void showServitors(ServiceSequenceModel servitors) {
        if (this.servitorsResponse != null)
            this.servitorsResponse.getResults().clear();
        this.servitorsResponse = servitors;
        PriceFormatter.hideKeyboard(rvServitors);
        if (MainActivity.projectSequence != null && this.servitorsResponse != null
                && this.servitorsResponse.getResults() != null) {
            // Zero results send the request at once with the default servitor id, and one result
            // sends it with that servitor's id; in both cases the list is never shown. Only two or
            // more results reveal the list, the next button and the toolbar title.
            if (this.servitorsResponse.getResults().size() == 0) {
                MainActivity.projectSequence.setServitorId(RetryConfig.DEFAULT_SERVITOR_ID);
                proceedToNext();
            } else if (this.servitorsResponse.getResults().size() == 1) {
                MainActivity.projectSequence.setServitorId(this.servitorsResponse.getResults().get(0).getId());
                proceedToNext();
            } else if (this.servitorsResponse.getResults().size() > 1) {
                layout_loading.setVisibility(View.GONE);
                layoutNext.setVisibility(View.VISIBLE);
                mainView.setVisibility(View.VISIBLE);
                if (servitors.getResults().size() > 0) {
                    fragmentHost.updateToolbar(strServitor, true);
                    adapter.setItems(servitors.getResults());
                }
            }
        }
    }

    /**
     * checking the checkBox disables the search and sets the default servitor id,
     * unchecking it enables the search again
     *
     * @param buttonView the checkbox
     * @param isChecked  is checkBox checked?
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Boolean.FALSE is posted on the App event bus when checked, and Boolean.TRUE when
        // unchecked. Unchecking does not restore a servitor id; goNext recomputes it from the
        // list.
        if (isChecked) {
            edtSearch.setEnabled(false);

            App.getEventBus().send(Boolean.FALSE);
            if (MainActivity.projectSequence != null) {
                MainActivity.projectSequence.setServitorId(RetryConfig.DEFAULT_SERVITOR_ID);
            }
        } else {
            edtSearch.setEnabled(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            App.getEventBus().send(Boolean.TRUE);
        }
    }


    /**
     * refresh sends the service request again
     */
    @Override
    public void onRefresh() {

        // The list itself is not reloaded. Only hideLoading and showServerError in this class stop
        // the refresh spinner.
        if (MainActivity.projectSequence != null) {
            presenter.requestService(MainActivity.projectSequence);
        }
    }


    /**
     * Only afterTextChanged is used; this callback and onTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

}
