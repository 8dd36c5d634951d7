package co.brivedex.azhmanteb.Sheets.userGroup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.UserGroupBase;
import co.brivedex.azhmanteb.Models.profile.UserGroupResponse;
import co.brivedex.azhmanteb.Sheets.BaseSheet;
import co.brivedex.azhmanteb.adapter.SelectUserGroupAdapter;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.keetcars.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the user groups under one parent (0 for the top level) and hands the one the user taps to
 * its listener. The group chosen before is marked; tapping it again only closes the sheet.
 */
public class UserGroupListSheet extends BaseSheet implements SelectUserGroupAdapter.Callback {

    private static final String PARENT_ID = "parentId";
    private static final String SELECTED_ID = "selectedId";

    ApiInterface apiInterface;

    private Listener listener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SelectUserGroupAdapter adapter;
    private ProgressBar progress;
    private TextView txtMessage;

    public static UserGroupListSheet newInstance(int parentId, int selectedId, Listener listener) {
        UserGroupListSheet sheet = new UserGroupListSheet();
        Bundle args = new Bundle();
        args.putInt(PARENT_ID, parentId);
        args.putInt(SELECTED_ID, selectedId);
        sheet.setArguments(args);
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getComponent().injectUserGroupListSheet(this);
        // A sheet the system brings back has lost its listener; the screen under it is the one.
        if (listener == null && getActivity() instanceof Listener) {
            listener = (Listener) getActivity();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_list;
    }

    @Override
    public void initViews(View view) {
        ((TextView) view.findViewById(R.id.sheetTitle)).setText(R.string.signinChooseUserGroup);
        progress = view.findViewById(R.id.sheetProgress);
        txtMessage = view.findViewById(R.id.sheetMessage);
        RecyclerView recyclerView = view.findViewById(R.id.sheetList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectUserGroupAdapter(getContext());
        adapter.setSelectedId(getArguments() == null ? 0 : getArguments().getInt(SELECTED_ID));
        adapter.setCallback(this);
        recyclerView.setAdapter(adapter);
        loadUserGroups(getArguments() == null ? 0 : getArguments().getInt(PARENT_ID));
    }

    private void loadUserGroups(int parentId) {
        apiInterface.getUserGroup(parentId)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<UserGroupResponse>() {
                    @Override
                    protected void onStart() {
                        progress.setVisibility(View.VISIBLE);
                        txtMessage.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFinish() {
                        progress.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        showMessage(getString(R.string.serverErorr));
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(UserGroupResponse model) {
                        if (model.getSuccess() != 1) {
                            showMessage("" + model.getUser_message());
                        } else if (model.getResults() == null || model.getResults().isEmpty()) {
                            showMessage(getString(R.string.signinListEmpty));
                        } else {
                            adapter.setUserGroups(model.getResults());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void showMessage(String message) {
        txtMessage.setText(message);
        txtMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserGroupSelected(UserGroupBase userGroup) {
        if (listener != null) {
            listener.onUserGroupSelected(userGroup);
        }
        dismiss();
    }

    @Override
    public void onSelectedClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    public interface Listener {
        void onUserGroupSelected(UserGroupBase userGroup);
    }
}
