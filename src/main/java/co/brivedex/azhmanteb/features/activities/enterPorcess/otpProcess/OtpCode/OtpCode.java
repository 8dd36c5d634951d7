package co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpPresenter;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpPresenterImpl;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpView;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.keetcars.R;

import retrofit2.Retrofit;

/**
 * Signs in a registered mobile number (the "String" extra) with the one-time code sent to it, then
 * opens the main screen as the only screen of the task.
 */
public class OtpCode extends BaseActivity implements OtpView {

    ApiInterface apiInterface;
    CurrencyProvider currencyProvider;
    Retrofit retrofit;

    private OtpPresenter presenter;
    private String mobile;
    private EditText edtCode;
    private Button btnVerify;
    private ProgressBar progress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_otp_code;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectOtpCode(this);
        presenter = new OtpPresenterImpl(this, apiInterface, currencyProvider, retrofit);
        mobile = getIntent().getStringExtra("String");
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        TextView txtDesc = findViewById(R.id.txtOtpDesc);
        txtDesc.setText(getString(R.string.signinCodeDesc, mobile));
        edtCode = findViewById(R.id.edtOtpCode);
        btnVerify = findViewById(R.id.btnVerify);
        progress = findViewById(R.id.otpProgress);
        btnVerify.setOnClickListener(this::onVerifyClick);
    }

    private void onVerifyClick(View view) {
        String code = edtCode.getText().toString().trim();
        if (PriceFormatter.isEmpty(code)) {
            edtCode.setError(getString(R.string.error_field_required));
            edtCode.requestFocus();
            return;
        }
        PriceFormatter.hideKeyboard(edtCode);
        presenter.verify(mobile, code);
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void setPresenter(OtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
        btnVerify.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
        btnVerify.setEnabled(true);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(this, btnVerify, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, btnVerify, message);
    }

    @Override
    public void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
