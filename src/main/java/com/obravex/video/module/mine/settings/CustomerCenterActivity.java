/*
 * Help screen offering three channels. The first is a feedback email prefilled with the user id,
 * app version, device model and Android release. The second is a FAQ page at the configured help
 * URL, hidden when no URL is configured. The third is an online-service link that opens a Facebook
 * page in the Facebook app when it is installed and a page number is configured, and otherwise
 * opens a browser URL. The email and online-service clicks each log an analytics event.
 */
package com.obravex.video.module.mine.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.ActivityCustomerCenterBinding;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.base.NoViewModel;
import com.qr.common.ui.BaseActivity;

/**
 * 客服中心(页面)
 */
public class CustomerCenterActivity extends BaseActivity<NoViewModel, ActivityCustomerCenterBinding> {

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_center);
        setTitleText(getString(R.string.mine_fragment_list_help));

        // The FAQ entry and its divider share one visibility, so both disappear together when the
        // help URL is empty.
        int visibility = TextUtils.isEmpty(SystemConfigUtils.getKefuUrl()) ? View.GONE : View.VISIBLE;
        bindingView.viewLineFqa.setVisibility(visibility);
        bindingView.txtFqa.setVisibility(visibility);

        showContentView();
    }


    public void onClickFeedBack(View view){
        // Four blank lines follow the opening hint to leave room for the user's text. The
        // diagnostic details sit between dashed separators below it.
        StringBuffer buffer = new StringBuffer();
        buffer.append(getString(R.string.customer_center_activity_send_email_hint))
                .append("\n\n\n\n")
                .append("--------").append("\n")
                .append(getString(R.string.customer_center_activity_send_email_hint2)).append("\n")
                .append("--------").append("\n")
                .append(getString(R.string.customer_center_activity_send_email_hint3)).append("\n")
                .append("ID: " + UserInfoHelper.getUserInfoBean().uid).append("\n")
                .append("MoTube version: " + SystemUtils.getVersionName(this)).append("\n")
                .append("Model names: " + Build.MODEL).append("\n")
                .append("System version: Android " + Build.VERSION.RELEASE).append("\n");
        // The analytics event is logged after the email hand-off, whatever the user then does in
        // the mail app.
        SystemUtils.sendEmail(this, SystemConfigUtils.getKefuEmail(), buffer.toString());

        AnalyticsEventHelper.logEvent("base_click_my_help_email");
    }


    public void onClickFQA(View view){
        FaqActivity.go(view.getContext(), SystemConfigUtils.getKefuUrl());
    }


    public void onClickCustomerService(View view){
        //客服页面 Facebook客服渠道: 装有Facebook时打开主页, 否则用浏览器打开
        String onlineServiceUrl = SystemConfigUtils.getOnlineServiceUrl();
        String onlineServiceNumb = SystemConfigUtils.getOnlineServiceNumb();

        // Without a page number there is nothing to open in the Facebook app, so the browser URL
        // is used directly.
        if (TextUtils.isEmpty(onlineServiceNumb)) {
            SystemUtils.goBrowser(this, onlineServiceUrl);
        } else {
            try {
                // getPackageInfo throws when the Facebook app is not installed. The catch below
                // also covers a failing startActivity, and both cases fall back to the browser.
                getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                String url = "fb://page/" + onlineServiceNumb;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                SystemUtils.goBrowser(this, onlineServiceUrl);
            }
        }

        // Logged on every path, whether Facebook, the browser or the fallback was used.
        AnalyticsEventHelper.logEvent("base_click_my_help_messenger_fb");
    }
}
