/*
 * Exposes native actions to web pages through a WebView JavaScript bridge registered under
 * JS_NAME. Each bridge method receives a call from page script and usually posts its work through
 * App.getHandler(). It checks that the hosting activity is still usable, then opens screens,
 * dialogs, ads or share flows. Results go back to the page by loading a "javascript:" URL that
 * calls the function name the page passed in, so setAgent must be called before any callback can
 * fire. The optional OnJsListener receives banner, native ad, dialog, reload and back-blocking
 * requests, and the constructor's activity hosts most dialogs and navigation.
 */
package com.obravex.video.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.forcedPlaque.ForcedPlaqueManager;
import com.obravex.video.helper.share.InviteDialog;
import com.obravex.video.helper.share.InviteHelpDialog;
import com.obravex.video.helper.share.InviteQrCodeDialog;
import com.obravex.video.helper.share.ShareDialog;
import com.obravex.video.helper.share.ShareHelper;
import com.obravex.video.helper.share.ShareInfo;
import com.obravex.video.helper.share.ShareType;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.wallet.WalletOpenUtil;
import com.obravex.video.module.wallet.dialog.CommonRewardDialog;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.module.wallet.entity.TaskRequestManager;
import com.obravex.video.module.withdraw.WithdrawRecordActivity;
import com.obravex.video.utils.SickAdUtil;
import com.obravex.video.utils.SystemUtils;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.LanguageUtil;
import com.qr.common.util.OnClickUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * JavaScript与Android交互的主要类
 */
public class AndroidInterface {

    /**
     * Counts first-level reward dialogs shown by this instance; the running value is passed to
     * SickAdUtil.handleLoadAd when such a dialog is closed, and it is never reset.
     */
    private int num = 0;
    //必须跟前端约定一个名字， JavaScript通过这个名字执行相应的操作
    public static final String JS_NAME = "motube";

    /**
     * Host activity used for dialogs, navigation, the fragment manager and lifecycle checks;
     * onDestroy finishes it.
     */
    private AppCompatActivity context;
    /**
     * Performs the actual share once a share type has been picked in one of the share dialogs.
     */
    private ShareHelper helper;
    /**
     * Target for JavaScript callbacks; while it is null, the methods that answer the page do
     * nothing.
     */
    private WebView webView;

    /**
     * Most forwarding methods skip their call when no listener has been set.
     */
    public void setOnJsListener(OnJsListener onJsListener) {
        listener = onJsListener;
    }

    /**
     * Optional receiver for reload, banner, native ad, dialog visibility and back-blocking
     * requests from the page.
     */
    private OnJsListener listener;

    /**
     * Creates its own ShareHelper; the WebView must be supplied separately through setAgent.
     */
    public AndroidInterface(AppCompatActivity context) {
        this.context = context;

        helper = new ShareHelper();
    }

    public void setAgent(WebView webView) {
        this.webView = webView;
    }

    /***-----------------------分享的交互------------------------*/

    @JavascriptInterface
    public void callShare(final String url) {
        // Bridge methods are invoked on a WebView-owned background thread, so the dialog work is
        // posted through App.getHandler() instead of running inline.
        App.getHandler().post(() -> {
            if (context.isDestroyed()) {
                return;
            }

            if (TextUtils.isEmpty(url)) {
                return;
            }

            // The dialog reports the chosen share type, and the raw url string is shared as
            // received.
            ShareDialog.buildAndShow(context, (ShareType type) -> {
                if (helper != null) {
                    helper.share(type, context, url);
                }
            });
        });
    }


    @JavascriptInterface
    public void callPageObject(final String slideJson) {
        App.getHandler().post(() -> {
            if (context.isDestroyed()) {
                return;
            }

            if (TextUtils.isEmpty(slideJson)) {
                return;
            }

            SlideInfo slideObj = null;
            try {
                slideObj = GsonConvert.fromJson(slideJson, SlideInfo.class);
            } catch (JsonSyntaxException e) {
                Logger.t("TAG").e("Slider 数据解析失败");
            }
            SlideHelper.clickBanner(context, slideObj);
            // The hosting activity is finished right after the banner action is dispatched.
            onDestroy();
        });
    }


    @JavascriptInterface
    public void callShareObject(final String shareJson) {
        App.getHandler().post(() -> {
            if (context.isDestroyed()) {
                return;
            }

            if (TextUtils.isEmpty(shareJson)) {
                return;
            }

            ShareInfo shareObj = null;
            try {
                shareObj = GsonConvert.fromJson(shareJson, ShareInfo.class);
            } catch (JsonSyntaxException e) {
                Logger.t("TAG").e("分享数据解析失败");
            }
            // Effectively final copy so the share lambda can capture it; it is null when parsing
            // failed.
            ShareInfo shareBean = shareObj;

            ShareDialog.buildAndShow(context, (ShareType type) -> {
                if (helper != null) {
                    helper.share(type, context, shareBean);
                }
            });
        });
    }



    @JavascriptInterface
    public void callLoadTaskBox() {
        App.getHandler().post(() -> {
            if (isRecovery()) {
                return;
            }
        });
    }


    @JavascriptInterface
    public void callReload() {
        App.getHandler().post(() -> {
            if (listener != null) {
                listener.jsReload();
            }
        });
    }

    /***-----------------------页面的打开/关闭------------------------*/
    @JavascriptInterface
    public void callCloseCurrPage() {
        // Closes the whole hosting activity, not just the web content.
        App.getHandler().post(() -> onDestroy());
    }

    @JavascriptInterface
    public void callOpenWindow(final String url) {
        App.getHandler().post(() -> {
            if (isRecovery()) {
                return;
            }

            // Opens the url in a new WebActivity; the full-screen variant below differs only in
            // passing true.
            WebActivity.go(context, url);
        });
    }

    @JavascriptInterface
    public void callOpenWindowFull(final String url) {
        App.getHandler().post(() -> {
            if (isRecovery()) {
                return;
            }

            WebActivity.go(context, url, true);
        });
    }

    @JavascriptInterface
    public void callHome() {
        // Uses the current top activity from ActivityManager rather than the constructor's
        // activity; callWelfare and callInvite do the same.
        App.getHandler().post(() -> SlideHelper.toHome(ActivityManager.getActivityManager().getTopActivity()));
    }

    @JavascriptInterface
    public void callWelfare() {
        App.getHandler().post(() -> WalletOpenUtil.open(ActivityManager.getActivityManager().getTopActivity()));
    }

    /**
     *  打开邀请分享弹框
     */
    @JavascriptInterface
    public void callInviteDialog() {
        App.getHandler().post(() -> {

            // An unusable activity and review mode both suppress the invite dialog.
            if (isRecovery()) {
                return;
            }

            // 审核模式隐藏我的功能
            if (SystemConfigUtils.isReviewMode()) {
                return;
            }

            // The second callback receives a string from the invite dialog and shows it in
            // InviteQrCodeDialog; the listener's two-argument onShare performs the share.
            InviteDialog.buildAndShow(context, new ShareDialog.OnShareListener() {
                @Override
                public void onShare(ShareType type) {

                }

                @Override
                public void onShare(ShareType type, ShareInfo shareBean) {
                    if (helper != null) {
                        helper.share(type, context, shareBean);
                    }
                }
            }, s -> {
                InviteQrCodeDialog.buildAndShow(context, s);
            });
        });
    }


    /**
     *  打开助力分享弹框
     */
    @JavascriptInterface
    public void callHelpDialog(String share) {
        App.getHandler().post(() -> {

            if (isRecovery()) {
                return;
            }

            // 审核模式隐藏我的功能
            if (SystemConfigUtils.isReviewMode()) {
                return;
            }

            // Any failure, including malformed JSON in share, is only logged, and no dialog
            // appears.
            try{

                ShareInfo shareInfo = GsonConvert.fromJson(share, ShareInfo.class);
                InviteHelpDialog.buildAndShow(context, shareInfo, new ShareDialog.OnShareListener() {
                    @Override
                    public void onShare(ShareType type) {

                    }

                    @Override
                    public void onShare(ShareType type, ShareInfo shareBean) {
                        if (helper != null) {
                            helper.share(type, context, shareBean);
                        }
                    }
                }, s -> {
                    InviteQrCodeDialog.buildAndShow(context, s);
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }


    /**
     *  跳转邀请页面
     */
    @JavascriptInterface
    public void callInvite() {
        App.getHandler().post(() -> {

            if (isRecovery()) {
                return;
            }

            // 审核模式隐藏我的功能
            if (SystemConfigUtils.isReviewMode()) {
                return;
            }

            SlideHelper.toInvite(ActivityManager.getActivityManager().getTopActivity());
        });
    }


    /***-----------------------获取用户信息------------------------*/

    @JavascriptInterface
    public void callLogin() {
        App.getHandler().post(() -> {

            if (isRecovery()) {
                return;
            }

            LoginActivity.webGoLogin(context);
        });
    }

    @JavascriptInterface
    public void callUserInfo() {
        // Unlike most bridge methods this one is not posted; it checks the activity and requests
        // user info directly on the calling bridge thread, as callAppReload does.
        if (isRecovery()) {
            return;
        }
        UserInfoHelper.requestUserInfo();
    }

    @JavascriptInterface
    public void callAppReload() {
        if (isRecovery()) {
            return;
        }
        UserInfoHelper.requestUserInfo();
    }

    /***-----------------------奖励弹框------------------------*/

    @JavascriptInterface
    public void callRewardDialog(final String rewardJson, final String callBack) {
        // Defaults to no ad type, no interval and no ad key, which later reach the close handling
        // in showRewardDialog.
        callRewardDialog(rewardJson, callBack, 0, 0, null);
    }

    @JavascriptInterface
    public void callRewardDialog(final String rewardJson, final String callBack, final int adType, final int adInterval) {
        callRewardDialog(rewardJson, callBack, adType, adInterval, null);
    }

    @JavascriptInterface
    public void callRewardDialog(final String rewardJson, final String callBack, final int adType, final int adInterval, final String adKey) {
        // When OnClickUtils.isFastClick() reports a rapid repeat, the call is dropped before
        // anything is posted.
        if (OnClickUtils.isFastClick()) {
            return;
        }
        App.getHandler().post(() -> {
            // Stricter than isRecovery(), because a destroyed activity is also rejected here.
            if (context.isDestroyed() || context.isFinishing()) {
                return;
            }

            if (TextUtils.isEmpty(rewardJson)) {
                return;
            }

            try {
                // Parsing or the balance update can throw; any exception skips the dialog and is
                // only logged.
                RewardBean rewardBean = GsonConvert.fromJson(rewardJson, RewardBean.class);
                // The cached user info already includes the reward by the time the dialog opens.
                insertLocalCoinOrPhoneFragment(rewardBean);
                showRewardDialog(rewardBean, false, callBack, adType, adInterval, adKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void callSickAd(final int adType) {
        callSickAd(adType, null);
    }

    @JavascriptInterface
    public void callSickAd(final int adType, final String adKey) {
        // Loads the ad with the host activity; adKey is null when the single-argument overload was
        // used.
        App.getHandler().post(() -> {
            SickAdUtil.handleLoadAd(context, adType, adKey, null);
        });
    }

    private void insertLocalCoinOrPhoneFragment(RewardBean rewardBean) {
        // Adds the reward to the cached user info as decimal strings. For example, coin "10.5"
        // plus reward_coin "2" gives "12.5". Other reward types leave the cache unchanged.
        if (TextUtils.equals("coin", rewardBean.reward_type)) {
            // A null or non-numeric string makes the BigDecimal constructor throw, and the
            // caller's catch then shows no dialog.
            BigDecimal oldCoin = new BigDecimal(UserInfoHelper.getUserInfoBean().coin);
            BigDecimal newCoin = new BigDecimal(rewardBean.reward_coin);
            UserInfoHelper.getUserInfoBean().coin = oldCoin.add(newCoin).toString();
        } else if (TextUtils.equals("phone", rewardBean.reward_type)) {
            BigDecimal oldPhoneFragment = new BigDecimal(UserInfoHelper.getUserInfoBean().phone_fragment);
            BigDecimal newPhoneFragment = new BigDecimal(rewardBean.phone_fragment);
            UserInfoHelper.getUserInfoBean().phone_fragment = oldPhoneFragment.add(newPhoneFragment).toString();
        }
    }


    private void showRewardDialog(RewardBean rewardBean, boolean isDouble, String callBack, int adType, int adInterval, String adKey) {
        // Also the re-entry point for the doubled reward, which calls back in with isDouble set to
        // true.
        if (rewardBean == null || isRecovery()) {
            return;
        }
        // Only first-level dialogs are counted, so a doubled dialog never raises num.
        if (!isDouble){
            num++;
        }

        // The double button plays a rewarded video and requests the doubled reward through
        // TaskRequestManager. It then shows a second dialog for the doubled amount, with the ad
        // settings zeroed.
        CommonRewardDialog.build("MONEY_JLFC_XXL_201", rewardBean, isDouble)
                .setOnDoubleRewardClickListener(() -> {
                    AdLoadUtil.loadVideo(context, "MONEY_TYJL_VIDEO_201", rewardBean.eventName, new QxADListener() {
                        @Override
                        public void onPlayComplete() {
                            TaskRequestManager.requestRewardDouble(context, rewardBean, new ValueCallback<RewardBean>() {
                                @Override
                                public void onReceiveValue(RewardBean value) {
                                    // 倍数
                                    showRewardDialog(value, true, callBack, 0, 0, "");
                                    // 加倍奖励成功回调
                                    if (webView != null && !TextUtils.isEmpty(callBack)) {
                                        // Notifies the page with a no-argument call once the
                                        // doubled reward arrives; for example, callBack "onDouble"
                                        // loads "javascript:onDouble()".
                                        String url = String.format("javascript:%s()", callBack);
                                        webView.loadUrl(url);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String mssage) {
                            // A failed video only shows a toast; the page is not told.
                            ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
                        }
                    });
                })
                .setOnCloseClickListener(view -> {

                            // Closing a first-level dialog passes the running count and the page's
                            // ad type, interval and key to SickAdUtil; a doubled dialog skips
                            // this.
                            if (!isDouble) {
                                SickAdUtil.handleLoadAd(context, num, adType, adInterval, adKey, null);
                            }

                            // The forced plaque is requested on every close, whether doubled or
                            // not.
                            ForcedPlaqueManager.getInstance().showPlaque("award");
                        }

                )
                .show(context.getSupportFragmentManager(), "JsRewardDialog");
    }


    @JavascriptInterface
    public void callGetUserInfo(String callBack) {
        // Checked before posting, so nothing is queued when there is no page or callback to
        // answer.
        if (webView == null || TextUtils.isEmpty(callBack)) {
            return;
        }

        App.getHandler().post(() -> {
            try {
                // The user info is serialized to JSON and then serialized again, which turns the
                // JSON text into a quoted string literal, so the callback receives one string
                // argument.
                String url = String.format("javascript:%s(%s)", callBack,
                        GsonConvert.toJson(GsonConvert.toJson(UserInfoHelper.getUserInfoBean())));
                webView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void callRequestHeaderInfo(String callBack) {
        if (webView == null || TextUtils.isEmpty(callBack)) {
            return;
        }

        App.getHandler().post(() -> {
            // Same double encoding as callGetUserInfo, applied to the request headers.
            String url = String.format("javascript:%s(%s)", callBack,
                    GsonConvert.toJson(GsonConvert.toJson(QrRequestHeader.getHeaders(App.getInstance()))));
            webView.loadUrl(url);
        });
    }


    @JavascriptInterface
    public void callRewardVideo(String callBack) {
        // Only this one-argument overload applies the fast-click guard; the other overloads go
        // straight to the ad load.
        if (OnClickUtils.isFastClick()) {
            return;
        }
        callRewardVideo(callBack, null);
    }

    @JavascriptInterface
    public void callRewardVideo(String callBack, String adKey) {
        callRewardVideo(callBack, adKey, null);
    }

    // 看视频  原生处理 看完奖励回调
    @JavascriptInterface
    public void callRewardVideo(String callBack, final String adKey, String eventName) {
        App.getHandler().post(() -> {
            if (isRecovery()) {
                return;
            }

            final String slotID;
            // A null or empty adKey falls back to the default slot.
            if (TextUtils.isEmpty(adKey)) {
                // 默认广告位
                slotID = "MONEY_TASK_NEW_201";
            } else {
                slotID = adKey;
            }

            AdLoadUtil.loadVideo(context, slotID, eventName, new QxADListener() {
                @Override
                public void onPlayComplete() {
                    // The page's callback runs only after full playback, with no arguments.
                    if (webView != null && !TextUtils.isEmpty(callBack)) {
                        String url = String.format("javascript:%s()", callBack);
                        Logger.e("onPlayComplete " + url);
                        webView.loadUrl(url);
                    }
                }

                @Override
                public void onError(String mssage) {
                    // Load or play errors only show a toast; the page receives no callback.
                    ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
                }
            });
        });
    }

    @JavascriptInterface
    public void showBanner(String adKey) {
        App.getHandler().post(() -> {
            if (isRecovery()) {
                return;
            }

            if (listener != null) {
                // Forwards the ad key unchanged; the listener handles the display.
                listener.jsShowAd(adKey);
            }
        });
    }

    @JavascriptInterface
    public void jsHideBanner() {
        App.getHandler().post(() -> {
            if (isRecovery()) {
                return;
            }

            if (listener != null) {
                listener.jsHide();
            }
        });
    }

    /**
     * 添加信息流广告
     *
     * @param adKey
     * @param backgroundColor
     * @param height
     */
    @JavascriptInterface
    public void callNativeAd(String adKey, String backgroundColor, int height) {
        Logger.t("TAG").e("adKey : " + adKey);
        App.getHandler().post(() -> {

            if (isRecovery()) {
                return;
            }

            if (listener != null) {
                // Forwards the slot key, the background color string and the height unchanged to
                // the listener.
                listener.jsShowNativeAd(adKey, backgroundColor, height);
            }
        });
    }

    @JavascriptInterface
    public void isShowDialog(boolean isShow) {
        App.getHandler().post(() -> {
            if (isRecovery()) {
                return;
            }

            if (listener != null) {
                listener.jsIsShowDialog(isShow);
            }
        });
    }

    @JavascriptInterface
    public void callGetAppLanguage(String callBack) {
        App.getHandler().post(() -> {
            // Unlike callGetUserInfo, these checks run after posting.
            if (webView == null || TextUtils.isEmpty(callBack)) {
                return;
            }

            // The callback gets two single-quoted string arguments, the language code from
            // LanguageUtil and the app version name, as in
            // javascript:cb('<language>','<version>').
            String url = String.format(
                "javascript:%s('" + LanguageUtil.getLanguageCodeConvertInt() + "','"
                    + SystemUtils.getVersionName(context) + "')",
                callBack);
            webView.loadUrl(url);
        });
    }

    @JavascriptInterface
    public void callLogEvent(String event, String params) {
        // Empty event names are dropped before posting; params is passed through as received,
        // possibly null.
        if (TextUtils.isEmpty(event)) {
            return;
        }

        App.getHandler().post(() -> {
            AnalyticsEventHelper.logJsCallAndroidEvent(event, params);
        });
    }

    /**
     * 网页打开外链
     *
     * @param url
     */
    @JavascriptInterface
    public void callopenUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Posted, unlike openBrowser below, which starts its intent directly on the bridge thread.
        App.getHandler().post(() -> SystemUtils.goBrowser(context, url));
    }

    @JavascriptInterface
    public void callWithdrawRecord() {
        App.getHandler().post(() -> {
            if (isRecovery()) {
                return;
            }

            WithdrawRecordActivity.go(context);
        });
    }

    @JavascriptInterface
    public void blockBack(String functionName) {
        // Forwards the page's function name to the listener.
        App.getHandler().post(() -> listener.jsBlockBack(functionName));
    }

    /**
     * 华为如果设置浏览器不可用的兼容方式
     *
     * @param url
     */
    @JavascriptInterface
    public void openBrowser(String url) {
        Log.e("TAG", "openBrowser : " + url);
        try {
            Intent intent = null;
            // URLs beginning with "intent" are parsed as intent: URIs; anything else becomes a
            // plain view intent for the URL.
            if (url.startsWith("intent")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }

            if (intent != null) {
                if (isHw()) {
                    // When isHw() is true, the intent is pinned to the package getDefaultBrowser
                    // finds; a null result leaves it unpinned.
                    intent.setPackage(getDefaultBrowser(context));
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and the selector means only action, data, category and
                // package decide which activity opens, not a target named inside an intent: URI.
                intent.setComponent(null);
                intent.setSelector(null);
                // setFlags replaces, rather than adds to, any flags parsed from the URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A null url, a malformed intent URI or no matching activity throws, and the exception
            // is only logged.
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("TAG", "openBrowser error : " + url, e);
        }
    }


    public static boolean isHw() {
        // Compares Build.MANUFACTURER case-insensitively against the single value shown.
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 获取默认的浏览器
     */
    public static String getDefaultBrowser(Context context) {
        String browserPackageName = null;
        List<String> csList = new ArrayList<>();

        final PackageManager pm = context.getPackageManager();
        // Probes which activity handles a bare https URL.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        final ResolveInfo defaultInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (defaultInfo != null && defaultInfo.activityInfo != null) {
            browserPackageName = defaultInfo.activityInfo.packageName;
        }
        // 没有设置默认浏览器时，若装有chrome就选择chrome
        if (browserPackageName == null || browserPackageName.equals("android")) {
            // No default was found, or the system resolver package "android" answered, which
            // happens when several apps match and none is the default, so the candidates are
            // listed instead.
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);

            // Only non-system handlers are collected.
            for (int i = 0; i < resolveInfoList.size(); ++i) {
                // 跳过系统应用
                if ((resolveInfoList.get(i).activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    csList.add(resolveInfoList.get(i).activityInfo.packageName);
                }
            }

            // The result becomes the listed package only if it is among those non-system handlers;
            // otherwise the earlier value, null or "android", is returned.
            if (csList != null && csList.contains("com.android.chrome")) {
                browserPackageName = "com.android.chrome";
            }
        }
        return browserPackageName;
    }

    private boolean isRecovery() {
        // Treats a missing or finishing activity as unusable; many bridge methods use this as
        // their early exit.
        return context == null || context.isFinishing();
    }

    public void onDestroy() {
        if (context != null) {
            // Finishes the host activity; callCloseCurrPage and callPageObject both end up here.
            context.finish();
        }
    }


}
