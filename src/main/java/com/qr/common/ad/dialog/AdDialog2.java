package com.qr.common.ad.dialog;

import android.app.Activity;

import com.qr.common.R;

/**
 * Ad filling the screen, closed from the top corner.
 */
public class AdDialog2 extends BaseAdDialog {

    public AdDialog2(Activity activity) {
        super(activity, R.layout.ad_dialog_2);
    }
}
