/*
 * Fetches one static page from the server and renders its HTML in a WebView. BaseActivity.onCreate
 * first calls initDependencies, which injects the API, builds the presenter and reads the title
 * and page name from the intent. It then calls onViewReady, which wires up the views and asks the
 * presenter for the page. The WebContentView methods below show the page, messages and the loading
 * state. onDestroy disposes of the presenter before the activity goes away.
 */
package co.brivedex.azhmanteb.features.activities.BaseActivity.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Core.customViews.CustomWebViewClient;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.data.web.WebContentResponse;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.keetcars.R;

/**
 * Shows one static page of the app (about, rules, guide, contact). Opened by
 * ActivityLauncher.launchWeb with the title under "String" and the page name under "String2".
 */
public class WebActivity extends BaseActivity implements WebContentView {

    /**
     * Filled by the injection call in initDependencies, before the presenter is built with it.
     */
    ApiInterface apiInterface;

    private WebContentPresenter presenter;
    private TextView txtTitle;
    private WebView webview;
    private View loading;
    private String title;
    private String page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectWebActivity(this);
        // Must come after the injection line so that the presenter receives a non-null
        // apiInterface.
        presenter = new WebContentPresenterImpl(this, apiInterface);
        // Either extra may be missing. A null title shows as empty text, and a null page means
        // nothing is requested.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("String");
            page = getIntent().getStringExtra("String2");
        }
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        txtTitle = findViewById(R.id.toolbar_title);
        webview = findViewById(R.id.webview);
        loading = findViewById(R.id.Loading);
        // The toolbar's menu button acts as the back button.
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());

        txtTitle.setText(title != null ? title : "");
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.setWebViewClient(new CustomWebViewClient());

        // Without a page name no request is made, so the loading view keeps the visibility the
        // layout gives it.
        if (page != null)
            presenter.loadPage(page);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so that the presenter's pending work ends while the views
        // still exist.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void setPresenter(WebContentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The title from the intent stays; the page's own title is shown only when none was given.
     */
    @Override
    public void showPage(WebContentResponse response) {
        // A reply without results leaves the WebView empty and the title unchanged.
        if (response.getResults() == null) return;
        if (title == null || title.isEmpty())
            txtTitle.setText(response.getResults().getTitle());
        String content = response.getResults().getContent();
        // The base URL and history URL are null, and null content becomes an empty page, so
        // loading never fails on a missing body.
        webview.loadDataWithBaseURL(null, content != null ? content : "", "text/html", "utf-8", null);
    }

    @Override
    public void showServerError() {
        // The snackbar is anchored on the WebView. SnackbarUtils skips it when the activity is
        // finishing.
        SnackbarUtils.show(this, webview, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, webview, message);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }
}
