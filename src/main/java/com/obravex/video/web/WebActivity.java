package com.obravex.video.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.obravex.video.R;
import com.obravex.video.databinding.ActivityWebBinding;
import com.orhanobut.logger.Logger;
import com.qr.common.base.NoViewModel;
import com.qr.common.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's web page screen. The page gets the JS bridge under AndroidInterface.JS_NAME and the
 * common request headers on the first load. Back goes back in the page history before it closes
 * the screen, unless the page has asked to handle back itself. The page can also ask for a banner
 * ad below it.
 */
public class WebActivity extends BaseActivity<NoViewModel, ActivityWebBinding> {

    private static final String TAG = "WebActivity";

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_FULL = "isFull";

    private WebView webView;
    private AndroidInterface androidInterface;
    private String webUrl;
    /**
     * Fixed title from the caller. When empty, the page's own title is shown.
     */
    private String title;
    /**
     * JS function the page registered to run on back instead of leaving.
     */
    private String blockBackFunction;

    private final BannerAdLoadUtil bannerAdLoadUtil = new BannerAdLoadUtil();
    private final BannerAdTimerUtil bannerAdTimerUtil = new BannerAdTimerUtil();
    /**
     * Ad slot of the banner the page asked for; null while no banner is wanted.
     */
    private String bannerKey;

    public static void go(Context context, String url) {
        go(context, url, false);
    }

    /**
     * @param isFull true hides the app title bar; the page draws its own.
     */
    public static void go(Context context, String url, boolean isFull) {
        start(context, url, null, isFull);
    }

    public static void go(Context context, String url, String title) {
        start(context, url, title, false);
    }

    /**
     * An empty url opens nothing.
     */
    private static void start(Context context, String url, String title, boolean isFull) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FULL, isFull);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web);
        webUrl = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        if (getIntent().getBooleanExtra(EXTRA_FULL, false)) {
            hideTitleLayout();
        }
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
        setTitleBackgroundResource(0, v -> onBackPressed());

        initWebView();
        initBanner();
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
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        androidInterface = new AndroidInterface(this);
        androidInterface.setAgent(webView);
        androidInterface.setOnJsListener(new OnJsListener() {
            @Override
            public void jsReload() {
                loadUrl();
            }

            @Override
            public void jsBlockBack(String tag) {
                blockBackFunction = tag;
            }

            @Override
            public void jsShowAd(String key) {
                showBanner(key);
            }

            @Override
            public void jsHide() {
                hideBanner();
            }
        });
        webView.addJavascriptInterface(androidInterface, AndroidInterface.JS_NAME);
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebViewClient);
    }

    /**
     * Banner under the page, asked for by the page. Once shown it is reloaded every time the
     * timer runs out, until the page hides it or the ad is closed.
     */
    private void initBanner() {
        bannerAdLoadUtil.bannerIsLoad.observe(this, isLoad -> {
            if (Boolean.TRUE.equals(isLoad)) {
                bannerAdTimerUtil.reStartTime();
            }
        });
        bannerAdLoadUtil.bannerIsClose.observe(this, isClose -> hideBanner());
        bannerAdTimerUtil.finish.observe(this, isFinish -> {
            if (!TextUtils.isEmpty(bannerKey)) {
                showBanner(bannerKey);
            }
        });
        getLifecycle().addObserver(bannerAdTimerUtil);
    }

    private void showBanner(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        bannerKey = key;
        bindingView.flAdContainer.setVisibility(View.VISIBLE);
        bannerAdLoadUtil.loadBannerAd(this, bindingView.flAdContainer, key);
    }

    private void hideBanner() {
        bannerKey = null;
        bannerAdTimerUtil.stopTime();
        bindingView.flAdContainer.removeAllViews();
        bindingView.flAdContainer.setVisibility(View.GONE);
    }

    /**
     * Loads the start url with the common headers. Headers that cannot be built are left out
     * rather than stopping the load.
     */
    private void loadUrl() {
        if (webView == null || TextUtils.isEmpty(webUrl)) {
            return;
        }
        Map<String, String> headers;
        try {
            headers = QrRequestHeader.getHeaders(this);
        } catch (Exception e) {
            e.printStackTrace();
            headers = new HashMap<>();
        }
        webView.loadUrl(webUrl, headers);
    }

    @Override
    protected void onRefresh() {
        loadUrl();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && !TextUtils.isEmpty(blockBackFunction)) {
            webView.loadUrl(String.format("javascript:%s()", blockBackFunction));
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.removeJavascriptInterface(AndroidInterface.JS_NAME);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            super.onReceivedTitle(view, pageTitle);
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                setTitleText(pageTitle);
            }
        }
    };

    private final WebViewClient mWebViewClient = new WebViewClient() {

        private boolean isError = false;

        /**
         * http and https stay in the page. Other schemes (market:, intent:, mailto: ...) go to
         * the app that handles them.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String urlLower = url.toLowerCase();
            if (urlLower.startsWith("https://") || urlLower.startsWith("http://")) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Logger.t(TAG).e("no app for " + url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            isError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (isError) {
                showNetErrorView(false);
            } else {
                showContentView();
            }
        }

        /**
         * Only a failure of the page itself counts, not of an image or script inside it.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                isError = true;
            }
        }
    };
}
