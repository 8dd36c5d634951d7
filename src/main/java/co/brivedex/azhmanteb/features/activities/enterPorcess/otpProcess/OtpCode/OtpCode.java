/*
 * Screen where a registered mobile number enters the code sent to it. initDependencies injects the
 * fields and builds an OtpPresenterImpl, which registers itself as this screen's presenter.
 * onViewReady binds the button and progress bar that OtpScreen uses for its loading state. A tap
 * on the verify button checks the code locally before passing it, with the number, to
 * presenter.verify.
 */
package co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpPresenterImpl;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpScreen;
import co.brivedex.keetcars.R;

import retrofit2.Retrofit;

/**
 * Signs in a registered mobile number (the "String" extra) with the one-time code sent to it, then
 * opens the main screen as the only screen of the task.
 */
public class OtpCode extends OtpScreen {

    ApiInterface apiInterface;
    CurrencyProvider currencyProvider;
    Retrofit retrofit;

    private EditText edtCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_otp_code;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectOtpCode(this);
        presenter = new OtpPresenterImpl(this, apiInterface, currencyProvider, retrofit);
        // The number is read after the presenter is built, which works because the presenter keeps
        // no number and receives it with each verify call.
        mobile = getIntent().getStringExtra("String");
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        TextView txtDesc = findViewById(R.id.txtOtpDesc);
        txtDesc.setText(getString(R.string.signinCodeDesc, mobile));
        edtCode = findViewById(R.id.edtOtpCode);
        btnSend = findViewById(R.id.btnVerify);
        progress = findViewById(R.id.otpProgress);
        btnSend.setOnClickListener(this::onVerifyClick);
    }

    private void onVerifyClick(View view) {
        String code = edtCode.getText().toString().trim();
        // An empty code is refused here with an error on the field, and no request is sent.
        if (PriceFormatter.isEmpty(code)) {
            edtCode.setError(getString(R.string.error_field_required));
            edtCode.requestFocus();
            return;
        }
        PriceFormatter.hideKeyboard(edtCode);
        presenter.verify(mobile, code);
    }
}
