package com.qr.common.ad.dialog;

import android.app.Activity;

import com.qr.common.R;

/**
 * Ad in a card in the middle of the screen, closed from the top corner.
 */
public class AdDialog1 extends BaseAdDialog {

    public AdDialog1(Activity activity) {
        super(activity, R.layout.ad_dialog_1);
    }
}
