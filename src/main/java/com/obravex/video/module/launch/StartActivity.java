/*
 * Launch screen that starts the startup requests and deep link lookups, then moves the user on to
 * MainActivity. The first onResume schedules MSG_ENTER_MAIN for 3000 ms, and app-open ad events
 * can cancel that message or replace it with a 100 ms one. When the message fires, control
 * requests IP info once, and jump then either starts a guest login or opens MainActivity directly.
 * The login result comes back through the view model's LiveData: true opens MainActivity, false
 * shows a retry dialog.
 */
package com.obravex.video.module.launch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.ActivityStartBinding;
import com.obravex.video.helper.insertScreen.AppInsertScreenManager;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.dialog.GuestRetryDialog;
import com.obravex.video.thrid.GoogleReferrerHelper;
import com.obravex.video.thrid.afAnalytics.AFAnalyticsHelper;
import com.obravex.video.thrid.deepLink.DeepLinkManager;
import com.obravex.video.thrid.firebasePush.FirebaseMessageHelper;
import com.obravex.video.utils.AppOpenManager;
import com.obravex.video.utils.ClipBoardUtils;
import com.obravex.video.utils.IPInfoUtils;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.ui.BaseActivity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.SharedPreferencesUtils;

public class StartActivity extends BaseActivity<StartViewModel, ActivityStartBinding> {
    private static final int MSG_ENTER_MAIN = 10000;
    /**
     * True only between onCreateProxy and the first onResume, so the 3000 ms fallback is scheduled
     * once and not again when the screen comes back from the background.
     */
    private boolean initStart;
    /**
     * Set on the first control call, so a later MSG_ENTER_MAIN does not repeat the IP request and
     * navigation.
     */
    private boolean isHandler = false;

    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_ENTER_MAIN) {
                control();
            }
            return false;
        }
    });

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_start, true);
        initStart = true;
        init();

        onObserveViewModel();
    }

    @Override
    public void init() {
        SystemConfigUtils.request();
        AdPoolUtil.requestAdPool();
        AppInsertScreenManager.getInstance().doGetPlaqueConfig();
        viewModel.firebaseDynamicLinks(this, getIntent());
        GoogleReferrerHelper.getIns().start(this);

        facebookDeepLink();

        FirebaseMessageHelper.getInstance().handlerMessage(getIntent().getExtras());
        initAd();

        AFAnalyticsHelper.onLogEventSecondStay();
    }

    private void facebookDeepLink() {
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        if (FacebookSdk.isInitialized()) {
            // A null result is only logged. A non-null link's target Uri goes to DeepLinkManager,
            // the same place the Firebase dynamic link result is sent.
            AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> {
                if (appLinkData != null) {
                    Logger.t("TAG").e("applinkData " + appLinkData);
                    DeepLinkManager.getInstance().fillData(appLinkData.getTargetUri());
                } else {
                    Logger.t("TAG").e("applinkData is null");
                }
            });
        }
    }

    /**
     * 观察登录结果
     */
    @Override
    protected void onObserveViewModel() {
        ((StartViewModel) viewModel).getLoginMutableLiveData().observe(StartActivity.this, aBoolean -> {
            if (aBoolean) {
                goMain();
            } else {
                // The retry passes null, so StartViewModel falls back to SystemUtils.getInviteId
                // instead of the clipboard value that jump uses.
                GuestRetryDialog.buildAndShow(this, new BaseDialogDataBinding.QrDialogListener() {
                    @Override
                    public void ok(DialogFragment dialog, View clickView) {
                        // 重试
                        ((StartViewModel)viewModel).ykLogin(null);
                    }
                });
            }
        });
    }

    private void initAd() {
        // Stays true until control runs and sets it back to false.
        AppOpenManager.immediately = true;
        if (App.getAppOpenManager() != null) {
            App.getAppOpenManager().adCallbackEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer adCallbackEvent) {
                    if (adCallbackEvent != null) {
                        switch (adCallbackEvent) {
                            // Case 4 has no break and falls through to case 5, so both drop the
                            // pending message and send a new one due in 100 ms. Event 3 only
                            // cancels it, and nothing is scheduled again until another 4 or 5
                            // arrives.
                            case 4: {
                            }
                            case 5: {
                                cancelDelayToMainMessage();
                                handler.sendEmptyMessageDelayed(MSG_ENTER_MAIN, 100);
                                break;
                            }
                            case 3: {
                                cancelDelayToMainMessage();
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (initStart) {
            initStart = false;
            handler.sendEmptyMessageDelayed(MSG_ENTER_MAIN, 3000);
        }
    }

    /**
     * 取消当前的倒计时
     */
    private void cancelDelayToMainMessage() {
        handler.removeMessages(MSG_ENTER_MAIN);
    }

    /**
     * 请求 IP 信息后跳转，只执行一次
     */
    private void control() {
        AppOpenManager.immediately = false;

        // Both callbacks call jump, so navigation waits for the IP request to finish whichever way
        // it ends; the checks skip it if the activity is already closing.
        if (isHandler == false) {
            isHandler = true;
            IPInfoUtils.requestIpInfoStr(new OnResultListener<String>() {
                @Override
                public void onSuccess(String result) {
                    if (!isFinishing() && !isDestroyed()) {
                        jump();
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    if (!isFinishing() && !isDestroyed()) {
                        jump();
                    }
                }
            });
        }
    }

    /**
     * 跳转页面
     */
    private void jump() {
        if (!UserInfoHelper.isLogin()) {
            // A channel id read from the clipboard is saved under SP_INVITE_RID and sent as the
            // invite id. An empty value leaves the stored one untouched, and ykLogin then uses its
            // default.
            String rid = ClipBoardUtils.getChannelFromClip(App.getInstance());
            if (!TextUtils.isEmpty(rid)) {
                SharedPreferencesUtils.setParamString(context, "SP_INVITE_RID", rid);
            }
            viewModel.ykLogin(rid);
        }else {
            goMain();
        }
    }

    private void goMain() {
        Intent intent = new Intent(StartActivity.this, MainActivity.class);
        // Forwards the launch intent's extras and data Uri to MainActivity. CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity, and finish removes this screen from the back
        // stack.
        intent.putExtras(getIntent());
        intent.setData(getIntent().getData());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the start call in init.
        GoogleReferrerHelper.getIns().end();
    }
}
