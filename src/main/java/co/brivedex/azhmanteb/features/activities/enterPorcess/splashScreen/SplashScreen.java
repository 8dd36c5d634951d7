/*
 * Launcher screen that shows a progress bar while SplashPresenterImpl asks the server whether the
 * app may start, then goes to the main screen or to sign-in. initDependencies must run before
 * onViewReady, which starts the first check at once. A refusal or failure leaves the message text
 * and retry button on screen. Retry calls checkVersion again, and showLoading hides the message
 * and button while the new request runs.
 */
package co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.keetcars.R;

/**
 * The launcher. It asks the server whether the app may start, then goes on to the main screen
 * when the session holds a token, else to sign-in. When the server refuses or cannot be reached,
 * it shows why and offers to try again.
 */
public class SplashScreen extends BaseActivity implements SplashView {

    ApiInterface apiInterface;
    CurrencyProvider currencyProvider;

    private SplashPresenter presenter;
    private ProgressBar progress;
    private TextView txtMessage;
    private Button btnRetry;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initDependencies() {
        // Must fill apiInterface and currencyProvider, since the presenter built on the next line
        // takes them as they are.
        App.getInstance().getComponent().injectSplashScreen(this);
        presenter = new SplashPresenterImpl(this, apiInterface, currencyProvider);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        progress = findViewById(R.id.splashProgress);
        txtMessage = findViewById(R.id.splashMessage);
        btnRetry = findViewById(R.id.splashRetry);
        // Each tap starts a new request through the same presenter.
        btnRetry.setOnClickListener(v -> presenter.checkVersion());
        presenter.checkVersion();
    }

    @Override
    protected void onDestroy() {
        // Cancels a check still running so the presenter's callbacks stop touching this screen's
        // views.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void setPresenter(SplashPresenter presenter) {
        // Called from the SplashPresenterImpl constructor, so it stores the same object that
        // initDependencies then assigns again.
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
        txtMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Only the progress bar is hidden, so a message and retry button shown after a failure
        // stay on screen once loading ends.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        showMessage(getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        txtMessage.setText(message);
        txtMessage.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void openMain() {
        ActivityLauncher.launch(this, MainActivity.class, true);
    }

    @Override
    public void openLogin() {
        ActivityLauncher.launch(this, LoginActivity.class, true);
    }
}
