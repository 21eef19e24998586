/*
 * Holds the current user as one static UserInfoBean, cached in memory and stored as JSON under
 * SP_USER_DATA; getUserInfoBean loads it lazily. Login responses (saveLoginBean) and profile
 * responses (saveMeInfoBean) copy chosen fields onto that same cached object and write it back, so
 * the cache and the store stay in step. requestUserInfo and logout each allow only one RxHttp call
 * at a time through a static flag, deliver results on the main thread, and report to an optional
 * listener and to LiveEventBus. logout clears the Google and Facebook sessions, then calls
 * Url.YK_LOGIN, whose response goes through saveLoginBean. The getters at the end derive flags
 * from the cached bean.
 */
package com.obravex.video.common;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.helper.goldBox.GoldBoxUtils;
import com.obravex.video.helper.insertScreen.AppInsertScreenManager;
import com.obravex.video.helper.newUserGift.NewUserGiftUtil;
import com.obravex.video.helper.sign30Day.Sign30DayUtil;
import com.obravex.video.module.actives.coinBubble.CoinBubbleUtils;
import com.obravex.video.module.mine.MeInfoBean;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.user.LoginBean;
import com.obravex.video.module.user.UserInfoBean;
import com.obravex.video.thrid.firebasePush.FirebaseMessageHelper;
import com.obravex.video.utils.ClipBoardUtils;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.FaceBookLogger;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.SpDataStoreUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class UserInfoHelper {


    /**
     * Shared cached profile; the save methods change this object in place rather than replacing
     * it.
     */
    private static UserInfoBean userInfoBean;

    /**
     * One-shot flag set by callers through setUserLogin(true); the next successful profile
     * response clears it and runs the post-login steps once.
     */
    private static boolean userLogin;

    /**
     * Replaces the cached object with a fresh copy read from storage, so references taken earlier
     * no longer see later saves.
     */
    public static void init() {
        userInfoBean = takeUserInfo();
    }

    /**
     * Loads the bean on first use under the class lock, so concurrent first callers trigger only
     * one load.
     */
    public static UserInfoBean getUserInfoBean() {
        if (userInfoBean == null) {
            synchronized (UserInfoHelper.class) {
                if (userInfoBean == null) {
                    init();
                }
            }
        }
        return userInfoBean;
    }


    public static boolean isUserLogin() {
        return userLogin;
    }

    public static void setUserLogin(boolean userLogin) {
        UserInfoHelper.userLogin = userLogin;
    }


    /**
     * Falls back to a new UserInfoBean with default fields when nothing is stored or parsing
     * throws, so a corrupt entry acts like a fresh install.
     */
    private static UserInfoBean takeUserInfo() {
        try {
            String userDataStr = SpDataStoreUtils.get().getString(AppConstants.SpData.SP_USER_DATA);
            if (!TextUtils.isEmpty(userDataStr)) {
                return GsonConvert.fromJson(userDataStr, UserInfoBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new UserInfoBean();
    }


    /**
     * True from the start of a profile request until its doFinally runs.
     */
    private static boolean loadingInfo;

    /**
     * 获取个人信息
     */
    public static void requestUserInfo(OnResultListener<MeInfoBean> resultListener) {
        // A caller arriving while a request is in flight gets only loading(); it gets no success,
        // failure or onEnd, because the running request reports only to its own listener.
        if (loadingInfo) {
            if (resultListener != null) {
                resultListener.loading();
            }
            return;
        }
        loadingInfo = true;
        // Runs on the io scheduler and delivers results on the main thread; doFinally clears the
        // flag and calls onEnd after either a success or an error.
        RxHttp.postForm(Url.ME_INFO)
                .asResponse(MeInfoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loadingInfo = false;
                    if (resultListener != null) {
                        resultListener.onEnd();
                    }
                })
                .subscribe(res -> {
                    if (res != null) {
                        //账号禁用
                        if (res.isDisableUser()) {
                            // A disabled account is logged out, which starts a fresh Url.YK_LOGIN
                            // session; the listener still receives onFail(-1).
                            logout();
                            if (resultListener != null) {
                                resultListener.onFail(-1, "user is disable");
                            }
                        } else {
                            // The profile is saved before onSuccess, so a listener reading
                            // getUserInfoBean sees the new values.
                            saveMeInfoBean(res);
                            if (resultListener != null) {
                                resultListener.onSuccess(res);
                            }
                            // Runs only on the first profile response after setUserLogin(true),
                            // and resets the flag before doing the follow-up work.
                            if (isUserLogin()) {
                                setUserLogin(false);
                                //请求新人礼金
                                NewUserGiftUtil.getInstance().requestNewGift();
                                //清空剪切板
                                ClipBoardUtils.clearClipboard();
                                //获取推送token
                                FirebaseMessageHelper.getInstance().getFirebaseMessageToken();
                                // Reads is_popup_new_gift from the bean just saved; any value
                                // other than 1 opens the 30-day sign dialog on the current
                                // activity.
                                if (1 != getUserInfoBean().is_popup_new_gift) {
                                    //显示每日签到 签到一个月
                                    Sign30DayUtil.show(ActivityManager.getActivityManager().currentUnFinishActivity());
                                }
                            }
                            //设置广告层级
                            AdLoadUtil.setAdKey(UserInfoHelper.getAdKey());
                            // Posted on every profile response that is not disabled, whether or
                            // not the one-shot login branch ran.
                            LiveEventBus.get(AppConstants.Event.ME_INFO).post(0);
                        }
                    } else {
                        if (resultListener != null) {
                            resultListener.onFail(-1, "data is null");
                        }
                    }
                }, (OnError) error -> {
                    // The listener gets the server's error code and message, and error.show() runs
                    // whether or not a listener is given.
                    if (resultListener != null) {
                        resultListener.onFail(error.getErrorCode(), error.getErrorMsg());
                    }
                    error.show();
                });
    }


    /**
     * 获取个人信息
     */
    public static void requestUserInfo() {
        // Same request with no listener; results reach others only through the saved bean and the
        // ME_INFO event.
        requestUserInfo(null);
    }


    /**
     * True from the start of logout until its request finishes.
     */
    private static boolean logoutLoading;

    public static void logout(OnResultListener<LoginBean> resultListener) {
        // A second logout while one is running is dropped with no callbacks at all, not even
        // onStart.
        if (logoutLoading) {
            return;
        }
        logoutLoading = true;
        if (resultListener != null) {
            resultListener.onStart();
        }
        //移除 Google 登录态
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();
        // Signs out of Google before the new session is requested; the sign-out result is not
        // awaited.
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(App.getInstance(), gso);
        googleSignInClient.signOut();

        //移除 facebookSDK 登录态
        if (AccessToken.getCurrentAccessToken() != null) {
            // The Facebook logout runs only when an access token exists.
            LoginManager.getInstance().logOut();
        }
        // Requests a new session with sex 1 and the stored invite id; the response replaces the
        // cached token through saveLoginBean.
        RxHttp.get(Url.YK_LOGIN)
                .add("sex", 1)
                .add("r_id", SystemUtils.getInviteId())
                .asResponse(LoginBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    logoutLoading = false;
                    if (resultListener != null) {
                        resultListener.onEnd();
                    }
                })
                .subscribe(res -> {
                    // Saving first means the coin bubble and insert-screen configs below are
                    // fetched under the new token.
                    saveLoginBean(res);
                    //请求金币气泡
                    CoinBubbleUtils.getInstance().getCoinBubbleConfig();
                    //插屏广告配置
                    AppInsertScreenManager.getInstance().doGetPlaqueConfig();
                    if (resultListener != null) {
                        resultListener.onSuccess(res);
                    }
                }, (OnError) error -> {
                    // On failure the cached bean keeps the old token, so isLogin still returns
                    // true for the previous account.
                    if (resultListener != null) {
                        resultListener.onFail(error.getErrorCode(), error.getErrorMsg());
                    }
                });
    }


    /**
     * 登出
     */
    public static void logout() {
        logout(null);
    }

    /**
     * Writes only to storage and leaves the cached field unchanged; passing an object other than
     * the cached one makes the two differ until init runs.
     */
    public static void saveUserInfo(UserInfoBean userInfoBean) {
        SpDataStoreUtils.get().putString(AppConstants.SpData.SP_USER_DATA, GsonConvert.toJson(userInfoBean));
    }


    public static void saveMeInfoBean(MeInfoBean data) {
        // An empty coin is set to "0.0" on the caller's object as well as on the cached bean.
        if (TextUtils.isEmpty(data.coin)) {
            data.coin = "0.0";
        }
        // Copies profile fields onto the cached bean; token, reading_time and switch_account are
        // not touched, so the session survives a profile refresh.
        UserInfoBean userInfoBean = getUserInfoBean();
        userInfoBean.uid = data.uid;
        userInfoBean.nickname = data.nickname;
        userInfoBean.avatar = data.avatar;
        userInfoBean.is_guest = data.is_guest;
        userInfoBean.coin = data.coin;
        userInfoBean.cash_coupon_balance = data.cash_coupon_balance;
        userInfoBean.is_sign = data.is_sign;
        userInfoBean.is_vip = data.is_vip;
        userInfoBean.vip_expiration = data.vip_expiration;
        userInfoBean.vip_expiration_idr = data.vip_expiration_idr;
        userInfoBean.sex = data.sex;
        userInfoBean.user_time = data.user_time;
        userInfoBean.about = data.about;
        userInfoBean.video_cid_str = data.video_cid_str;
        userInfoBean.is_popup_new_gift = data.is_popup_new_gift;
        userInfoBean.r_id = data.r_id;
        userInfoBean.r_avatar = data.r_avatar;
        userInfoBean.is_invite_code = data.is_invite_code;
        userInfoBean.is_chest_to_coin = data.is_chest_to_coin;
        userInfoBean.phone_fragment = data.phone_fragment;
        userInfoBean.language = data.language;
        userInfoBean.user_layey = data.user_layey;
        userInfoBean.cash_coupon_url = data.cash_coupon_url;
        userInfoBean.is_show_cash_coupon = data.is_show_cash_coupon;
        saveUserInfo(userInfoBean);
    }

    public static void saveLoginBean(LoginBean data) {
        if (TextUtils.isEmpty(data.coin)) {
            data.coin = "0.0";
        }
        // Logs a registration event with the token as a string; a null token becomes "null".
        if (data.isNew()) {
            //注册成功 新用户
            FaceBookLogger.logCompleteRegistrationEvent("" + data.token);
        }
        // Fields not set here, such as is_vip or user_layey, keep the previous account's values
        // until a profile response overwrites them.
        UserInfoBean userInfoBean = getUserInfoBean();
        userInfoBean.uid = data.uid;
        userInfoBean.is_guest = data.is_guest;
        userInfoBean.nickname = "";
        userInfoBean.avatar = data.avatar;
        userInfoBean.coin = data.coin;
        userInfoBean.token = data.token;
        userInfoBean.user_time = data.read_time;
        userInfoBean.reading_time = 0;
        userInfoBean.switch_account = data.switch_account;
        userInfoBean.is_sign = data.is_sign;
        userInfoBean.language = data.language;
        saveUserInfo(userInfoBean);
        // If a profile request is already in flight or fails, the listener below gets no onSuccess
        // and LOGIN_CHANGE is not posted for this login.
        if (isGuestLogin()) {
            //游客登录 不再去请求个人信息 直接发通知
            noticeLoginSuccess();
        } else {
            //正常登录 请求个人信息
            UserInfoHelper.requestUserInfo(new OnResultListener<MeInfoBean>() {
                @Override
                public void onSuccess(MeInfoBean data) {
                    //通知登录成功
                    noticeLoginSuccess();
                }
            });
        }
    }

    /**
     * Posts LOGIN_CHANGE, then clears gold-box progress and state before fetching its config
     * again, so the new account does not inherit the old account's progress.
     */
    public static void noticeLoginSuccess() {
        LiveEventBus.get(AppConstants.Event.LOGIN_CHANGE).post(0);
        GoldBoxUtils.getInstance().cleanProgress();
        GoldBoxUtils.getInstance().reset();
        GoldBoxUtils.getInstance().getGoldBoxConfig();

        CoinBubbleUtils.getInstance().getCoinBubbleConfig();
    }

    public static void noticeLoginOutSuccess() {
        LiveEventBus.get(AppConstants.Event.LOGIN_OUT).post(0);
    }

    /**
     * Any non-empty token counts as logged in, guest sessions included.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserInfoBean().token);
    }

    public static boolean isGuestLogin() {
        return 1 == getUserInfoBean().is_guest;
    }

    /**
     * Opens LoginActivity when the user is a guest and returns true, so callers can stop the
     * guarded action.
     */
    public static boolean isGuestLogin(Context context) {
        if (isGuestLogin()) {
            LoginActivity.go(context);
            return true;
        }
        return false;
    }

    public static boolean isNotSupportRegion() {
        // Language 0 makes both this and notCanWithdraw true.
        return 0 == getUserInfoBean().language;
    }

    public static boolean notCanWithdraw() {
        // Returns true for language 15 or 0; language 15 blocks withdrawal but does not mark the
        // region as unsupported.
        return 15 == getUserInfoBean().language || 0 == getUserInfoBean().language;
    }

    public static String getAuthToken() {
        String token = getUserInfoBean().token;
        // Returns "" in place of a null or empty token.
        return TextUtils.isEmpty(token) ? "" : token;
    }


    public static boolean isSign() {
        return 1 == getUserInfoBean().is_sign;
    }

    public static int getSex() {
        // Treats an unset sex of 0 as 1; any other value, for example 2, is returned as it is.
        return 0 == getUserInfoBean().sex ? 1 : getUserInfoBean().sex;
    }

    /**
     * 获取广告分层
     */
    public static String getAdKey() {
        // Returns user_layey as last copied from a profile response; requestUserInfo passes it to
        // AdLoadUtil.setAdKey.
        return getUserInfoBean().user_layey;
    }

    public static boolean isShowCashCoupon() {
        // Returns true only when is_show_cash_coupon is exactly 1.
        return !(UserInfoHelper.getUserInfoBean() == null) && 1 == UserInfoHelper.getUserInfoBean().is_show_cash_coupon;
    }

    public static String getCashCouponUrl() {
        // Returns the cash coupon URL saved from the last profile response.
        return UserInfoHelper.getUserInfoBean() != null ? UserInfoHelper.getUserInfoBean().cash_coupon_url : null;

    }

    public static boolean isVip() {
        // is_vip is set only from profile responses, so right after a login it still holds the
        // previous account's value.
        return UserInfoHelper.getUserInfoBean() != null && UserInfoHelper.getUserInfoBean().is_vip == 1;
    }
}
