/*
 * Base for data-bound dialogs that show an ad. When the dialog is dismissed, it removes the
 * AdLoadUtil entry keyed by the host activity's simple class name and destroys that ad, if there
 * is one; with no host activity it does nothing.
 */
package com.obravex.video.module.dialog;

import android.content.DialogInterface;

import androidx.databinding.ViewDataBinding;

import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.ui.BaseDialogDataBinding;

public abstract class BaseDialogAd<Binding extends ViewDataBinding> extends BaseDialogDataBinding<Binding> {

    /**
     * 关闭时销毁当前页面对应的广告
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null){
            AdImplBase adImplBase = AdLoadUtil.removeKey(getActivity().getClass().getSimpleName());
            if (adImplBase != null){
                adImplBase.destroy();
            }
        }
    }
}
