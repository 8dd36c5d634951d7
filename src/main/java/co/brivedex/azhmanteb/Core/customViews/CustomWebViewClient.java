package co.brivedex.azhmanteb.Core.customViews;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient of the screens that show server HTML (a service's description, the web pages).
 * The page itself stays in the WebView; a link the user taps is handed to the app that opens it
 * (browser, dialer, mail). A link no app can open is loaded in the WebView.
 */
public class CustomWebViewClient extends WebViewClient {

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openOutside(view, url);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openOutside(view, request.getUrl().toString());
    }

    private boolean openOutside(WebView view, String url) {
        if (url == null || url.startsWith("about:") || url.startsWith("data:") || url.startsWith("javascript:"))
            return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
