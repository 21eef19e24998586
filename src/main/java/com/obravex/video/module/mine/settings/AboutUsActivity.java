/*
 * Shows the about screen with the app's version name bound into the layout, and handles clicks for
 * opening the app store listing and for checking for an update.
 */
package com.obravex.video.module.mine.settings;

import android.os.Bundle;
import android.view.View;

import com.obravex.video.R;
import com.obravex.video.databinding.ActivityAboutusBinding;
import com.obravex.video.update.UpdateHelper;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.base.NoViewModel;
import com.qr.common.ui.BaseActivity;

public class AboutUsActivity extends BaseActivity<NoViewModel, ActivityAboutusBinding> {


    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_aboutus);
        setTitleText(getString(R.string.set_activity_about_us));
        String versionName = SystemUtils.getVersionName(this);
        bindingView.setAppVersion(versionName);
        showContentView();
    }

    public void onClickMarket(View view) {
        SystemUtils.goMarket(view.getContext());
    }

    public void onClickCheckUpdate(View view) {
        // The update dialog is built and shown only when isUpdate(true) reports an update.
        // Otherwise the click does nothing.
        if (UpdateHelper.isUpdate(true)) {
            UpdateHelper.buildAndShow(this);
        }
    }
}
