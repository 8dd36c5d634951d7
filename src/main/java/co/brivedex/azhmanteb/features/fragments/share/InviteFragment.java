/*
 * Shows the user's invitation code with a typing animation and lets them share it as text. The
 * fragment is created through newInstance, which stores the user type. injectDependencies reads
 * that type back, injects apiInterface and builds an InvitePresenterImpl over the singleton
 * repository. initViews then starts the request, and the presenter answers through showInvite,
 * showError or hideLoading. releaseResources clears the presenter's subscriptions.
 */
package co.brivedex.azhmanteb.features.fragments.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Core.customViews.Typewriter;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.utils.ShareHelper;
import co.brivedex.azhmanteb.data.models.InviteFriendResponse;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.keetcars.R;

public class InviteFragment extends BaseFragment implements InviteView {
    /**
     * Read from the arguments. It serves as the toolbar title, and when it equals
     * strSuggestProvider it selects the provider description text.
     */
    String userType;
    @BindString(R.string.suggestProvider)
    String strSuggestProvider;
    /**
     * Stays empty until showInvite runs, so sharing before the response arrives sends empty text.
     */
    private String shareMessage = "";
    private InvitePresenter presenter;
    private FragmentActivity activity;
    private ProgressDialog progressDialog;
    @BindView(R.id.edtCode)
    Typewriter edtCode;
    @BindView(R.id.txtPersonInvite)
    TextView txtPersonInvite;
    @BindView(R.id.txtInvite)
    TextView txtInvite;
    @BindString(R.string.suggestCustomer)
    String strInvite;
    @BindString(R.string.personInvite)
    String strPersonInvite;
    @Inject
    ApiInterface apiInterface;
    @BindString(R.string.inviteDesc)
    String strProviderInviteDesc;


    private void setupViews() {
        // equals on a null userType throws, so the fragment needs to be built through newInstance
        // with a non-null type.
        if (userType.equals(strSuggestProvider)) {
            txtInvite.setText(strProviderInviteDesc);
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        // Starts the request. The presenter exists because injectDependencies created it.
        presenter.load();
    }

    @Override
    public void initViews() {
        setupViews();
    }

    public static InviteFragment newInstance(String userType) {
        InviteFragment fragment = new InviteFragment();
        Bundle b = new Bundle();
        // The key "String" must match the key read in injectDependencies.
        b.putString("String", userType);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void injectDependencies() {
        if (getArguments() != null) {
            userType = getArguments().getString("String");
        }
        App.getInstance().getComponent().injectInviteFragment(this);
        // The presenter constructor calls setPresenter with itself, so this field is set to the
        // same object twice. getInstance keeps the first apiInterface it ever received, so later
        // injections do not change the repository's client.
        presenter = new InvitePresenterImpl(this, InviteRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite;
    }

    @Override
    public void releaseResources() {
        // Clearing the subscriptions stops a late response from calling showInvite after release.
        presenter.dispose();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        return this.activity = (FragmentActivity) activity;
    }


    @Override
    public String getTitle() {
        return userType;
    }

    @Override
    public void setPresenter(InvitePresenter presenter) {
        this.presenter = presenter;
    }


    @OnClick(R.id.txtShare)
    void shareClick() {
        ShareHelper.share(activity, activity.getResources().getString(R.string.app_name), "" + shareMessage);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInvite(InviteFriendResponse inviteFriendResponse) {
        edtCode.setCharacterDelay(150);
        // A null or empty code is shown as " - ", and the same check is repeated for the share
        // text so both show the same value. For example, for code AB12 the screen animates AB12,
        // and the message is the server text, then a newline, a fixed label and AB12.
        edtCode.animateText((inviteFriendResponse.getData().getCode() != null && !inviteFriendResponse.getData().getCode().equals("")) ? "" + inviteFriendResponse.getData().getCode() : " - ");
        shareMessage = inviteFriendResponse.getData().getText() + "\n" + " کد معرف : " + ((inviteFriendResponse.getData().getCode() != null && !inviteFriendResponse.getData().getCode().equals("")) ? "" + inviteFriendResponse.getData().getCode() : " - ");
    }
}
