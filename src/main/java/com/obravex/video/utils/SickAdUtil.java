/*
 * Decides whether and how to show an ad. Type 1 loads an interstitial; type 2 first shows a guide
 * dialog and loads the native ad only when the user confirms. Nothing is shown in simple review
 * mode or for type 0. The counted overload only fires on every adInterval-th count, and the
 * boolean result tells whether either path was started.
 */
package com.obravex.video.utils;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.actives.dialog.LuckyTurntableAdGuideDialog;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.ui.BaseDialogDataBinding;

public class SickAdUtil {

    public static void showLingAd(FragmentActivity activity, String adKey, QxADListener listener) {
        LuckyTurntableAdGuideDialog.buildAndShow(activity, new BaseDialogDataBinding.QrDialogListener() {
            @Override
            public void ok(DialogFragment dialog, View view) {
                // The load begins only from the dialog's ok callback, so the listener hears
                // nothing until the user confirms.
                AdLoadUtil.loadNativeLingDialog(activity, adKey, listener);
            }
        });
    }

    public static boolean handleLoadAd(AppCompatActivity activity,int num,int adType,int adInterval,String adKey,QxADListener listener){
        // For example, adInterval 3 fires for num 0, 3, 6 and 9. An interval of zero or less
        // disables ads here and also avoids a modulo by zero.
        if (adInterval > 0 && num % adInterval == 0){
            return handleLoadAd(activity,adType,adKey,listener);
        }
        return false;
    }

    public static boolean handleLoadAd(AppCompatActivity activity,int adType,String adKey,QxADListener listener){
        if (SystemConfigUtils.isReviewModeSimple()){
            return false;
        }
        if (adType == 0){
            return false;
        }
        // An empty key falls back to a general key chosen by type; any other type with no key
        // returns false.
        if (TextUtils.isEmpty(adKey)){
            if (adType == 1){
                adKey = "GENERAL_INTERSTITIAL";
            } else if (adType == 2){
                adKey = "GENERAL_GET_WORD";
            } else {
                return false;
            }
        }
        if (adType == 1){
            AdLoadUtil.loadInterstitial(activity,adKey,listener);
        } else if (adType == 2){
            showLingAd(activity,adKey,listener);
        }
        return true;
    }
}
