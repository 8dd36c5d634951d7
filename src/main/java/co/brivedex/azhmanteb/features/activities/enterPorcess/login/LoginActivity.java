/*
 * Sends the entered mobile number to the presenter and, through the LoginView callbacks, shows
 * progress, errors and the next screen. initDependencies builds the presenter from the injected
 * apiInterface, onSendClick checks the field before calling sendOtp, and openOtp picks the next
 * activity from the registered flag.
 */
package co.brivedex.azhmanteb.features.activities.enterPorcess.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.keetcars.R;

/**
 * Takes the mobile number and asks for a one-time code. A registered number goes on to the code
 * screen, a new one to the code-and-sign-up screen; the number travels as the "String" extra.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Filled by the component call in initDependencies before the presenter is built from it.
     */
    ApiInterface apiInterface;
    CurrencyProvider currencyProvider;

    private LoginPresenter presenter;
    private EditText edtMobile;
    private Button btnSend;
    private ProgressBar progress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectLoginActivity(this);
        presenter = new LoginPresenterImpl(this, apiInterface);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        edtMobile = findViewById(R.id.edtMobile);
        btnSend = findViewById(R.id.btnSendOtp);
        progress = findViewById(R.id.loginProgress);
        btnSend.setOnClickListener(this::onSendClick);
    }

    private void onSendClick(View view) {
        // Trimmed, so surrounding spaces are neither checked nor sent.
        String mobile = edtMobile.getText().toString().trim();
        if (PriceFormatter.isEmpty(mobile)) {
            edtMobile.setError(getString(R.string.error_field_required));
            edtMobile.requestFocus();
            return;
        }
        PriceFormatter.hideKeyboard(edtMobile);
        // Reached only when the field passes the check above.
        presenter.sendOtp(mobile);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy runs.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
        // Disabling the button blocks a second tap while a request is running; hideLoading enables
        // it again.
        btnSend.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
        btnSend.setEnabled(true);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(this, btnSend, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, btnSend, message);
    }

    @Override
    public void openOtp(String mobile, boolean registered) {
        Intent intent = new Intent(this, registered ? OtpCode.class : OtpCodeWithRegister.class);
        intent.putExtra("String", mobile);
        startActivity(intent);
    }
}
