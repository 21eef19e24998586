package com.qr.common.ad.dialog;

import android.app.Activity;

import com.qr.common.R;

/**
 * Ad in a card in the middle of the screen, closed from below the card.
 */
public class AdDialog3 extends BaseAdDialog {

    public AdDialog3(Activity activity) {
        super(activity, R.layout.ad_dialog_3);
    }
}
