/*
 * Runs one interaction task: it loads the task link in a WebView, counts viewing time and taps on
 * the page, and asks TaskRequestManager for the coin reward once both reach the bean's limits. A
 * successful page load calls requestStep1. Its reply id, gr_cbid, starts a CountTime task on the
 * shared TimeTaskQueue. Each doAction advances the time only while enough taps have been made for
 * the current time segment, and completion calls requestStep2. The lifecycle callbacks and the
 * leave dialog pause and resume the timer through start(), stop() and the dialogOpen flag.
 */
package com.obravex.video.module.interaction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.obravex.video.R;
import com.obravex.video.databinding.InteractionActivityWebBinding;
import com.obravex.video.module.wallet.TaskStartBean;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.module.wallet.entity.TaskRequestManager;
import com.orhanobut.logger.Logger;
import com.qr.common.base.NoViewModel;
import com.qr.common.net.Url;
import com.qr.common.ui.BaseActivity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.ViewShowUtil;

/**
 * 与你互动 任务
 */
public class InteractionWebActivity extends BaseActivity<NoViewModel, InteractionActivityWebBinding> implements View.OnTouchListener {

    private static final String                    TAG        = "InteractionWebActivity";
    private              WebView                   webView;
    private              InteractionBean           bean;
    /**
     * The total time is split into click_on_limit + 1 segments, and this field holds the length of
     * each one. A value of zero keeps start() from ever adding the timer.
     */
    private              int                       timeQuotient;                             //秒：时间均分
    /**
     * Holds the seconds left over from the split; they are added to the last segment.
     */
    private              int                       timeRemainder;                            //秒：时间剩下
    private              String                    webUrl;
    private              int                       maxProgress;
    private              int                       taskProgress;
    private final        CountTime                 taskCountTime        = new CountTime();
    /**
     * The time mark the counter may reach before another tap is required. It moves up by one
     * segment for each accepted tap.
     */
    private              int                       currentTimeSpace;                         //时间段
    private              boolean                   isComplete           = false;
    /**
     * Set to 1 in onCreateProxy, so the first segment needs no tap. Each single tap on the WebView
     * adds one.
     */
    private              int                       clickNumber          = 0;                 //有效点击次数
    private              int                       totalClickNumber;
    /**
     * Set on creation so that the start() call from the first onStart is skipped. The timer is
     * then started by the reply to requestStep1.
     */
    private              boolean                   isFirst              = false;
    /**
     * Holds the task start id returned by requestStep1. Once it is set, requestStep1 does nothing
     * more, and the id is sent along with requestStep2.
     */
    private              String                    gr_cbid;
    private              GestureDetector           detector;                                 //手势判断
    /**
     * Holds the window most recently opened by page script through onCreateWindow; only one is
     * kept.
     */
    private              WebView                   popupWebView;

    public static void go(Context context, InteractionBean bean) {
        // Rapid repeat taps are ignored, so the page is not opened twice.
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, InteractionWebActivity.class);
        // InteractionBean is Serializable, which lets onCreateProxy read it back with
        // getSerializableExtra.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Timer task that reads and writes the activity's fields directly. Its time counts accepted
     * ticks and is not reset when the task is removed from the queue and added again.
     */
    public class CountTime implements TimeTaskQueue.TimeTask {

        private int time = 0;

        private boolean isComplete() {
            if (bean == null) {
                return false;
            }

            // The task is done only when both limits are met. clickNumber counts from its starting
            // value of 1, so click_on_limit 2 needs one tap beyond the start.
            return time >= bean.time_limit_num && clickNumber >= bean.click_on_limit;
        }

        @Override
        public void doAction(TimeTaskQueue timeTaskQueue) {
            if (isComplete()) {
                requestStep2();
                isComplete = true;
                stop();

            } else {
                // At a segment boundary, time stops advancing until a tap arrives. Example with
                // time_limit_num 30 and click_on_limit 2, so timeQuotient is 10: at time 10, s is
                // 1 and clickNumber must be 2, so currentTimeSpace moves to 20 and time becomes
                // 11. At 20, clickNumber 3 moves the mark to 30, and at 30 isComplete succeeds.
                if (time >= currentTimeSpace) {
                    // start() adds this task only when timeQuotient is above zero, so this
                    // division never divides by zero.
                    int s = time / timeQuotient;
                    if (clickNumber > s) {
                        //点击了一次web页面
                        currentTimeSpace += timeQuotient;
                        // The last segment takes the remainder. With 31 seconds and 2 clicks the
                        // segments are 10, 10 and 11, because 30 >= 31 - 1 sets the mark to 31.
                        if (currentTimeSpace >= bean.time_limit_num - timeRemainder) {
                            currentTimeSpace = bean.time_limit_num;
                        }
                        taskProgress = ++time;
                    }

                } else {
                    taskProgress = ++time;
                }
            }

            Logger.e("------progress = " + taskProgress);
        }
    }

    /**
     * Adds the counter to the queue unless one of these holds: the split gave no segment length,
     * this is the skipped first onStart, the task is finished, or the leave dialog is showing.
     */
    public void start() {
        if (timeQuotient <= 0) {
            return;
        }
        if (isFirst) {
            isFirst = false;
            return;
        }
        if (isComplete) {
            return;
        }
        if (dialogOpen) {
            return;
        }
        TimeTaskQueue.QUEUE.addTask(taskCountTime);
    }

    public void stop() {
        // While the dialog is open, setDialogOpen(true) has already removed the timer, so onStop
        // leaves it alone.
        if (dialogOpen) {
            return;
        }
        if (taskCountTime != null) {
            TimeTaskQueue.QUEUE.removeTask(taskCountTime);
        }
    }

    private void requestStep1() {
        if (isComplete) {
            return;
        }
        // Only one start request is made per visit. onPageFinished calls this method for every
        // page, but a stored gr_cbid makes later calls return early.
        if (!TextUtils.isEmpty(gr_cbid)) {
            return;
        }
        TaskRequestManager.requestStep1(this, bean.task_id, new ValueCallback<TaskStartBean>() {
            @Override
            public void onReceiveValue(TaskStartBean value) {
                if (value != null) {
                    gr_cbid = value.gr_cbid;
                    // The timer starts only after the server has issued a start id.
                    start();
                }
            }
        });
    }

    private void requestStep2() {
        // Called from doAction once both limits are met. The reward dialog is shown only when a
        // reward comes back.
        TaskRequestManager.requestStep2(this, Url.TASK_INTERACTIVE_AD_REWARD, bean.task_id, gr_cbid, new ValueCallback<RewardBean>() {
            @Override
            public void onReceiveValue(RewardBean value) {
                if (value != null) {
                    TaskRequestManager.showCommonRewardDialog(InteractionWebActivity.this, value, false);
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.interaction_activity_web);
        bean = (InteractionBean) getIntent().getSerializableExtra("bean");
        // A missing bean finishes the activity at once, and the rest of the setup is skipped.
        if (bean == null) {
            showNetErrorView(false);
            finish();

        } else {
            showContentView();
            isFirst = true;

            webUrl = bean.task_link;
            maxProgress = bean.time_limit_num;
            // An already finished task opens with a full progress bar and isComplete set. The
            // timer then never starts, and back leaves without showing the dialog.
            taskProgress = (bean.finished == 0) ? 0 : maxProgress;
            isComplete = (bean.finished != 0);
            // Counting starts at one so that the taps needed match click_on_limit; see
            // CountTime.doAction.
            clickNumber = 1;
            totalClickNumber = bean.click_on_limit + 1;

            // When clicks are required, the time is split into one more segment than there are
            // clicks. For example, 30 seconds and 2 clicks give 10 seconds per segment with 0 left
            // over. 5 seconds and 9 clicks give 0, which stops start() from running the timer.
            if (bean.click_on_limit > 0) {
                timeQuotient = bean.time_limit_num / totalClickNumber;
                timeRemainder = bean.time_limit_num % totalClickNumber;
                currentTimeSpace = timeQuotient;
            } else {
                // Without clicks, a single segment covers the whole time.
                timeQuotient = bean.time_limit_num;
                timeRemainder = 0;
                currentTimeSpace = timeQuotient;
            }

            initView();
            loadUrl();
        }
    }

    private void initView() {
        setTitleBackgroundResource(R.mipmap.base_icon_return, v -> onBackPressed());
        if (!TextUtils.isEmpty(bean.title)) {
            setTitleText(bean.title);
        }

        // Only touches that GestureDetector recognises as single taps increase clickNumber; a
        // scroll does not count.
        detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                clickNumber++;
                return super.onSingleTapUp(e);
            }
        });
        webView = bindingView.webView;
        // Page script can call MyBridge.openBrowser through the object named motube.
        webView.addJavascriptInterface(new MyBridge(getApplicationContext()), "motube");
        // Every touch on the page passes through onTouch, which feeds the gesture detector.
        webView.setOnTouchListener(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Multiple-window support together with automatic window opening sends window.open calls
        // to mWebChromeClient.onCreateWindow.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebViewClient);
    }

    private void loadUrl() {
        if (webView != null) {
            webView.loadUrl(getCurUrl());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Calling start() here also resumes the timer when the page comes back to the foreground.
        start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground pauses the count, so time spent off screen is not counted.
        stop();
    }

    private String getCurUrl() {
        return webUrl;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. Only on the first page does it leave the activity
        // or show the dialog.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();

        } else {
            if (isComplete) {
                super.onBackPressed();

            } else {
                // The dialog is marked open before it is shown. This stops the timer and keeps
                // onStop from affecting it while the dialog is up.
                setDialogOpen(true);
                InteractionNoFinishDialog.show(this, taskProgress, maxProgress, bean.reward_coin, new BaseDialogDataBinding.QrDialogListener() {
                    @Override
                    public void other(DialogFragment dialog, View view) {
                        // The other button leaves the task without finishing it.
                        setDialogOpen(false);
                        finish();
                    }

                    @Override
                    public void ok(DialogFragment dialog, View view) {
                        setDialogOpen(false);
                        // ok and cancel keep the user on the page. Clearing the flag restarts the
                        // timer, and requestStep1 retries the start request if no id has been
                        // received yet.
                        requestStep1();
                    }

                    @Override
                    public void cancel(DialogFragment dialog, View view) {
                        setDialogOpen(false);
                        requestStep1();
                    }
                });
            }
        }
    }

    /**
     * True while the leave dialog is shown. It blocks start() and stop(), so lifecycle calls
     * cannot change the timer.
     */
    private boolean dialogOpen = false;

    public void setDialogOpen(boolean dialogOpen) {
        // Order matters here. stop() runs before the flag is set, because stop() ignores calls
        // while the flag is true. For the same reason, start() runs only after the flag is
        // cleared.
        if (dialogOpen) {
            stop();
        }
        this.dialogOpen = dialogOpen;
        if (!dialogOpen) {
            start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The back key goes through onBackPressed, so it handles history and the leave dialog
            // the same way.
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is emptied and detached from its parent before destroy() is called.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (popupWebView != null) {
            popupWebView.destroy();
            popupWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onRefresh() {
        loadUrl();
    }

    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Only one popup is kept; opening another destroys the previous one.
            if (popupWebView != null) {
                popupWebView.destroy();
            }
            // The new WebView is never added to the layout. Its client hands every URL it would
            // load to an outside app through a view intent.
            WebView newWebView = new WebView(view.getContext());
            popupWebView = newWebView;
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
            // Handing the new WebView back through the transport message is how WebView completes
            // the window.open request.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger.t(TAG).e("level " + consoleMessage.messageLevel() + " message : " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            //加载进度
            if (bindingView != null) {
                bindingView.progressBar.setProgress(newProgress);
            }
        }
    };

    WebViewClient mWebViewClient = new WebViewClient() {

        private String startUrl;
        boolean isError = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http and https links stay in the WebView, and other schemes are offered to the
            // system. If no app can open them, the default handling applies.
            String urlLower = url.toLowerCase();
            if (urlLower.startsWith("https://") || urlLower.startsWith("http://")) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;

            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ViewShowUtil.show(bindingView.progressBar, false);
            // app layer error
            if (isError) {
                showNetErrorView(false);

            } else {
                // show web successfully
                showContentView();
                // Each successful page load tries requestStep1, so the task clock starts only
                // after content has been shown.
                requestStep1();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            startUrl = url;
            // app layer error
            isError = false;
            ViewShowUtil.show(bindingView.progressBar, true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // web layer error
            if (!isError) {
                // Only errors for the main page URL mark the load as failed; errors for
                // sub-resources are ignored.
                if (request.getUrl().toString().equals(startUrl)) {
                    isError = true;
                }
            }
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch is fed to the detector, which counts single taps in clickNumber.
        detector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
