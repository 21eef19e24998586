/*
 * A debug screen that, once created, fills labels with screen, device, ad, push, locale and user
 * details and logs screen metrics, then binds a checkbox to a shared test flag. The public methods
 * that take a View match the shape of click callbacks. They log in as a typed uid and store the
 * returned login, open a typed URL in WebActivity, copy text to the clipboard, or launch other
 * test screens. The checkbox writes to the TestUnitManager instance, which other code can read
 * later in the same process.
 */
package com.obravex.video.test;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.MoneyRatioUtils;
import com.obravex.video.databinding.ActivityTestBinding;
import com.obravex.video.module.interaction.InteractionActivity;
import com.obravex.video.module.user.LoginBean;
import com.obravex.video.module.video.VideoUnitTestActivity;
import com.obravex.video.thrid.firebasePush.FirebaseMessageHelper;
import com.obravex.video.utils.ClipBoardUtils;
import com.obravex.video.web.WebActivity;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.AdUnitTestActivity;
import com.qr.common.base.NoViewModel;
import com.qr.common.net.Url;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.CommonUtils;
import com.qr.common.util.GoogleAdId;
import com.qr.common.util.QrScreenUitl;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import rxhttp.RxHttp;

public class TestActivity extends BaseActivity<NoViewModel, ActivityTestBinding> {
    private static final String TAG = "TestActivity";

    public static void go(Context context) {
        ActivityUtils.startActivity(context, TestActivity.class);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_test);
        setTitleText("2.0.9测试页面");

        // init runs before setListeners and showContentView, so the labels are already filled when
        // the content is shown.
        init();
        setListeners();
        showContentView();
    }

    @Override
    public void init() {
        // The first element is logged as the width and the second as the height.
        Integer[] integers = QrScreenUitl.getWidthAndHeight(this);
        Logger.t(TAG).d("宽高 : " + integers[0] + "-" + integers[1]);
        Logger.t(TAG).d("是否存在导航栏：" + ImmersionBar.hasNavigationBar(this));
        Logger.t(TAG).d("导航栏高度：" + ImmersionBar.getNavigationBarHeight(this));
        Logger.t(TAG).d("状态栏高度：" + ImmersionBar.getStatusBarHeight(this));
        Logger.t(TAG).d("刘海屏：" + ImmersionBar.hasNotchScreen(this));

        // The prefix depends on the guest flag. For example, a guest with uid 123 sees "游客-123"
        // and a signed-in user sees "用户-123".
        bindingView.uid.setText((UserInfoHelper.isGuestLogin()?"游客-":"用户-")+UserInfoHelper.getUserInfoBean().uid);
        bindingView.deviceId.setText("设备号：" + CommonUtils.getAndroidID(this).toUpperCase());
        // A throwaway AdRequest is built only to ask whether the SDK treats this device as an ad
        // test device.
        bindingView.deviceTestgoogle.setText("谷歌广告测试设备：" + new AdRequest.Builder().build().isTestDevice(this));
        bindingView.timezone.setText("时区：" + TimeZone.getDefault().getID());
        bindingView.language.setText("语言：" + Locale.getDefault().getDisplayLanguage() + " - " + Locale.getDefault().getLanguage());

        bindingView.userLayey.setText("用户层：" + UserInfoHelper.getAdKey());
        bindingView.deviceAaid.setText("AAID : " + GoogleAdId.getAdid(this));
        bindingView.txtPushToken.setText(FirebaseMessageHelper.getInstance().getToken());
        //校準金幣
        final String adKey = "100000015";
        // Converts the fixed key with the current user's language, and the result only goes to the
        // error log under the tag "TAG".
        String coin2money = MoneyRatioUtils.coin2money(adKey,UserInfoHelper.getUserInfoBean().language);
        Log.e("TAG", coin2money);
    }

    @Override
    public void setListeners() {
        // The listener checks the id before acting and stores the state in the TestUnitManager
        // instance. That value stays in memory only for the life of the process.
        bindingView.cbSwitchVideoSource.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (R.id.cb_switch_video_source == buttonView.getId()) {
                TestUnitManager.getInstance().setCheckSwitchVideoSource(isChecked);
            }
        });
    }

    /**
     * uid 登录
     * @param view
     */
    public void uidLogin(View view) {
        // Empty input returns at once, with no message to the user.
        String uid = bindingView.etUid.getText().toString();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        // The request runs on the IO scheduler, and RxLife.asOnMain delivers the result on the
        // main thread, tied to this activity's lifecycle. On failure the toast shows the
        // throwable's message, or its toString when the message is null.
        RxHttp.get(Url.TEST_UID)
                .add("uid",uid)
                .asResponse(LoginBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(loginBean -> {
                    // The returned login is saved as the current user before the test page closes.
                    UserInfoHelper.saveLoginBean(loginBean);
                    finish();
                },throwable -> ToastUtils.show(Objects.toString(throwable.getMessage(), throwable.toString())));
    }

    /**
     * 跳转url
     * @param view
     */
    public void toUrl(View view) {
        // The text is trimmed, so input made only of spaces counts as empty and is rejected.
        String url = bindingView.etUrl.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("url 不能为空");
            return;
        }
        WebActivity.go(TestActivity.this,url);
    }

    /**
     * 清除输入数据
     * @param view
     */
    public void cleanUrl(View view) {
        bindingView.etUrl.setText("");
    }

    /**
     * 进去广告测试页面
     * @param view
     */
    public void onClickTestAd(View view) {
        ActivityUtils.startActivity(view.getContext(), AdUnitTestActivity.class);
    }

    /**
     * 进去视频测试页面
     * @param view
     */
    public void onClickTestVideo(View view) {
        ActivityUtils.startActivity(view.getContext(), VideoUnitTestActivity.class);
    }

    /**
     * 复制指定文本到剪贴板
     * @param view view
     */
    public void clickBtnCopy(View view) {
        // The toast is shown before the copy, whichever branch then runs.
        ToastUtils.show("复制成功");

        // The uid view copies the raw uid without the guest or user prefix. Any other view passed
        // in must be a Button, because it is cast to read its text.
        if (view.getId() == R.id.uid) {
            ClipBoardUtils.copyTextToClip(this,""+UserInfoHelper.getUserInfoBean().uid);
        } else {
            ClipBoardUtils.copyTextToClip(this,((Button)view).getText().toString());
        }
    }

    /**
     * 语种测试
     * @param view
     */
    public void onLanguage(View view) {
        // Only logs the default locale's language and country. Nothing is changed.
        Logger.t(TAG).e(Locale.getDefault().getDisplayLanguage() + " - " + Locale.getDefault().getLanguage());
        Logger.t(TAG).e(Locale.getDefault().getDisplayCountry() + " - " + Locale.getDefault().getCountry());
    }

    /**
     * 随机页
     * @param view view
     */
    public void onClickRandom(View view) {
        ActivityUtils.startActivity(view.getContext(), InteractionActivity.class);
    }
}
