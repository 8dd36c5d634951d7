/*
 * Shows the child user groups of one parent id as a selectable list and passes the tapped group to
 * a Listener. newInstance keeps the parent id and the previously chosen id in the arguments, so
 * they survive recreation, while the listener lives only in a field. onCreate injects the API
 * client and falls back to the host activity as listener. showResults relies on createAdapter
 * having run first, since it fills the adapter field that createAdapter sets.
 */
package co.brivedex.azhmanteb.Sheets.userGroup;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.UserGroupBase;
import co.brivedex.azhmanteb.Models.profile.UserGroupResponse;
import co.brivedex.azhmanteb.Sheets.ListSheet;
import co.brivedex.azhmanteb.adapter.SelectUserGroupAdapter;
import co.brivedex.keetcars.R;

import io.reactivex.Observable;

/**
 * Lists the user groups under one parent (0 for the top level) and hands the one the user taps to
 * its listener. The group chosen before is marked; tapping it again only closes the sheet.
 */
public class UserGroupListSheet extends ListSheet<UserGroupResponse> implements SelectUserGroupAdapter.Callback {

    /**
     * These are Bundle keys. The ids are kept in the arguments rather than in fields, so a
     * recreated sheet still has them.
     */
    private static final String PARENT_ID = "parentId";
    private static final String SELECTED_ID = "selectedId";

    ApiInterface apiInterface;

    private Listener listener;
    private SelectUserGroupAdapter adapter;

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
        // This must run before request, which calls apiInterface.
        App.getInstance().getComponent().injectUserGroupListSheet(this);
        // A sheet the system brings back has lost its listener; the screen under it is the one.
        if (listener == null && getActivity() instanceof Listener) {
            listener = (Listener) getActivity();
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.signinChooseUserGroup;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new SelectUserGroupAdapter(getContext());
        // The previously chosen id goes to the adapter, which marks that group in the list.
        adapter.setSelectedId(getIntArgument(SELECTED_ID));
        adapter.setCallback(this);
        return adapter;
    }

    @Override
    protected Observable<UserGroupResponse> request() {
        return apiInterface.getUserGroup(getIntArgument(PARENT_ID));
    }

    @Override
    protected boolean showResults(UserGroupResponse response) {
        adapter.setUserGroups(response.getResults());
        // Returns true only when the adapter holds at least one group after it has been given the
        // server's list.
        return adapter.getItemCount() > 0;
    }

    @Override
    public void onUserGroupSelected(UserGroupBase userGroup) {
        // With no listener (none passed in and the host activity not a Listener), the choice is
        // dropped, but the sheet still closes.
        if (listener != null) {
            listener.onUserGroupSelected(userGroup);
        }
        dismiss();
    }

    public interface Listener {
        void onUserGroupSelected(UserGroupBase userGroup);
    }
}
