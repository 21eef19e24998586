/*
 * go puts the url in an intent extra, and onCreateProxy reads it back, builds a WebView in code,
 * attaches it to llWebParent and loads the url. The WebViewClient decides per page load whether to
 * show the content or the network error view, based only on main-frame errors. The JS bridge and
 * onRefresh both reload the same stored url with freshly built headers. Back presses step through
 * the web history before closing, and onDestroy tears the WebView down and nulls it, so later
 * calls that check for null skip it.
 */
package com.obravex.video.module.mine.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.obravex.video.R;
import com.obravex.video.databinding.ActivityFaqBinding;
import com.obravex.video.web.AndroidInterface;
import com.obravex.video.web.QrRequestHeader;
import com.qr.common.base.NoViewModel;
import com.qr.common.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 常见问题(页面): the help page from the customer center, shown in a WebView inside llWebParent
 * with the JS bridge and the common request headers.
 */
public class FaqActivity extends BaseActivity<NoViewModel, ActivityFaqBinding> {

    /**
     * Key shared by go, which writes the extra, and onCreateProxy, which reads it.
     */
    private static final String EXTRA_URL = "url";

    private WebView webView;
    private String webUrl;

    /**
     * An empty url opens nothing.
     */
    public static void go(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, FaqActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // A non-Activity context, such as the application, can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_faq);
        setTitleText(getString(R.string.faq_activity_title));
        // The title bar's back action goes through onBackPressed, so it also steps back in web
        // history first.
        setTitleBackgroundResource(0, v -> onBackPressed());
        webUrl = getIntent().getStringExtra(EXTRA_URL);

        // Must come before loadUrl, which returns without doing anything while webView is null.
        initWebView();
        showContentView();
        loadUrl();
    }

    private void initWebView() {
        webView = new WebView(this);
        bindingView.llWebParent.addView(webView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        AndroidInterface androidInterface = new AndroidInterface(this);
        androidInterface.setAgent(webView);
        // Whatever the bridge signals, the page reloads the same webUrl with new headers.
        androidInterface.setOnJsListener(this::loadUrl);
        webView.addJavascriptInterface(androidInterface, AndroidInterface.JS_NAME);
        webView.setWebViewClient(new WebViewClient() {
            // Reset when each page starts and set only for main-frame errors, so a failed image or
            // script does not switch to the error view.
            private boolean isError = false;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isError = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Checked once the load ends, so a page that failed mid-load shows the error view
                // instead of a blank one.
                if (isError) {
                    showNetErrorView(false);
                } else {
                    showContentView();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    isError = true;
                }
            }
        });
    }

    /**
     * Headers that cannot be built are left out rather than stopping the load.
     */
    private void loadUrl() {
        if (webView == null || TextUtils.isEmpty(webUrl)) {
            return;
        }
        Map<String, String> headers;
        try {
            // If building the headers throws, the page still loads, just without those headers.
            headers = QrRequestHeader.getHeaders(this);
        } catch (Exception e) {
            e.printStackTrace();
            headers = new HashMap<>();
        }
        webView.loadUrl(webUrl, headers);
    }

    @Override
    protected void onRefresh() {
        // Retrying from the error view reloads the stored url; onPageStarted clears isError for
        // the new attempt.
        loadUrl();
    }

    @Override
    public void onBackPressed() {
        // Leaves the activity only once the WebView has no earlier page to return to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Removes the bridge first so the page can no longer call into it during teardown.
            webView.removeJavascriptInterface(AndroidInterface.JS_NAME);
            // Swaps the current page for an empty document before the history is cleared.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            // Called only after the view is detached from its parent, as WebView.destroy requires.
            webView.destroy();
            // Nulling makes later loadUrl and onBackPressed calls skip the destroyed view.
            webView = null;
        }
        super.onDestroy();
    }
}
