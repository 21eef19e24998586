/*
 * Hosts the wallet screen as a standalone activity. The static entry starts it. On creation it
 * hides the title and status bar views, then puts a new wallet fragment into the container. It
 * passes that fragment a flag so it shows its back arrow.
 */
package com.obravex.video.module.wallet;

import android.content.Context;
import android.os.Bundle;

import com.obravex.video.R;
import com.obravex.video.databinding.ActivityWalletBinding;
import com.qr.common.base.NoViewModel;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.ActivityUtils;

public class WalletActivity extends BaseActivity<NoViewModel,ActivityWalletBinding> {
    public static void go(Context context) {
        ActivityUtils.startActivity(context, WalletActivity.class);
    }


    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet);
        hideTitleLayout();
        hideStatusBarView();

        WalletFragment fragment = new WalletFragment();
        Bundle arguments = new Bundle();
        // The fragment reads this key in init. If it is not set to true, the back icon stays
        // hidden and the screen has no in-page way to close this activity.
        arguments.putBoolean("ARG_SHOW_BACK_ICON", true);
        fragment.setArguments(arguments);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
        // Content is shown right after the commit is queued, without waiting for the fragment to
        // load any data.
        showContentView();
    }
}
