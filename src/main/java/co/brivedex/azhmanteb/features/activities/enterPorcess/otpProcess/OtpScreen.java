package co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.keetcars.R;

/**
 * What the two code screens (OtpCode, OtpCodeWithRegister) share: the presenter, the mobile number
 * (the "String" extra), the send button with its progress, and opening the main screen as the
 * only screen of the task once signed in.
 */
public abstract class OtpScreen extends BaseActivity implements OtpView {
    protected OtpPresenter presenter;
    protected String mobile;
    protected Button btnSend;
    protected ProgressBar progress;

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
    public void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
