/*
 * Runs the navigation a SlideType stands for, given the clicked SlideInfo.
 */
package com.obravex.video.helper.slide;

import android.content.Context;

import com.qr.common.ad.base.QxADListener;

public interface SlideAction {
    void doAction(Context context, SlideInfo bean, QxADListener adListener);
}
