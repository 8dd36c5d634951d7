/*
 * Drives the authentication form: it checks that first name, last name and national code are
 * filled, then hands them as request bodies to a presenter that calls the server. The presenter is
 * built in injectDependencies once the ApiInterface has been injected, loads the profile in
 * onStartFragment to prefill the names, and has its pending requests cleared in onStopFragment.
 * Results come back through the view callbacks here, which toggle the loading layout, show
 * snackbars anchored on the name field, and leave the screen after a successful submit.
 */
package co.brivedex.azhmanteb.features.fragments.authentication;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.User;
import co.brivedex.azhmanteb.Models.profile.Profile;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.data.main.AddressChangeEvent;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.keetcars.R;

import com.wang.avi.AVLoadingIndicatorView;

public class AuthenticationFragment extends BaseFragment implements AuthenticationView {

    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtFamily)
    EditText edtFamily;
    @BindView(R.id.edtNationalCode)
    EditText edtNationalCode;
    @BindString(R.string.error_field_required)
    String error_field_required;
    @BindString(R.string.authentication)
    String strauthentication;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    ApiInterface apiInterface;
    /**
     * Set by attachActivity; the snackbar, resource and back-navigation calls below dereference
     * it.
     */
    private FragmentActivity activity;
    private AuthenticationPresenter presenter;
    private User user;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authentication;
    }

    @OnClick({R.id.layoutNext, R.id.btnNext})
    void editProfileClick() {

        submit();
    }


    private void submit() {

        // On failure validateForm has already marked the first empty field, and the snackbar adds
        // a general message.
        if (!validateForm()) {
            SnackbarUtils.show(activity, edtName, error_field_required);
            return;
        }


        // Each text is wrapped by PriceFormatter.toBody into the RequestBody the presenter takes;
        // the fourth value is fixed rather than read from the form.
        presenter.submitAuthentication(
                PriceFormatter.toBody(edtName.getText().toString()),
                PriceFormatter.toBody(edtFamily.getText().toString()),
                PriceFormatter.toBody(edtNationalCode.getText().toString()),
                // user type
                PriceFormatter.toBody("1")
        );


    }

    /**
     * Checks name, family and national code in that order and stops at the first empty one, so
     * only that field gets an error. For example, with name filled and family empty, the name
     * error is cleared, the family error is set, and the national code field keeps whatever error
     * it had.
     */
    private boolean validateForm() {
        boolean valid = true;

        String name = edtName.getText().toString();
        String family = edtFamily.getText().toString();
        String nationalcode = edtNationalCode.getText().toString();


        if (PriceFormatter.isEmpty(name)) {
            edtName.setError(error_field_required);
            valid = false;
            return valid;
        } else
            edtName.setError(null);


        if (PriceFormatter.isEmpty(family)) {
            edtFamily.setError(error_field_required);
            valid = false;
            return valid;
        } else
            edtFamily.setError(null);


        if (PriceFormatter.isEmpty(nationalcode)) {
            edtNationalCode.setError(error_field_required);
            valid = false;
            return valid;
        } else
            edtNationalCode.setError(null);

        return valid;
    }

    @Override
    public void onStartFragment() {
        presenter.loadProfile();
    }

    @Override
    public void injectDependencies() {

        // Injection must come first: it fills apiInterface, which the next line hands to the data
        // source singleton.
        App.getInstance().getComponent().injectAuthenticationFragment(this);

        // The presenter constructor already calls setPresenter with itself, so this assignment
        // stores the same object a second time.
        presenter = new AuthenticationPresenterImpl(this, AuthenticationDataSourceImpl.getInstance(apiInterface));
    }

    @Override
    public void onStopFragment() {
        presenter.dispose();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, edtName, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, edtName, message);
    }

    @Override
    public String getTitle() {
        return strauthentication;
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(AuthenticationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAuthenticated() {
        // Leaves this screen first, then posts an AddressChangeEvent on the app event bus for
        // other listeners.
        activity.onBackPressed();
        App.getEventBus().send(new AddressChangeEvent(true, false));
    }

    @Override
    public void showProfile(Profile profile) {
        // Any exception while reading the profile, such as a NullPointerException when getResults
        // returns null, is only logged, and the fields stay as they were.
        try {

            if (profile.getResults().getUser() != null) {

                user = profile.getResults().getUser();
                edtName.setText(user.getFirst_name() != null ? user.getFirst_name() : "");
                edtFamily.setText(user.getLast_name() != null ? user.getLast_name() : "");

            }
        } catch (Exception e) {
            Log.d("TAGM", "getProfile: " + e);

        }


    }


}
