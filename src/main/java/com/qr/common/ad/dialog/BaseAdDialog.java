package com.qr.common.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.qr.common.R;

/**
 * Full-screen dialog that hosts one native ad. The ad class fills the container handed to the
 * callback when the dialog is created; closing the dialog, by its close button or the back key,
 * reports through the close callback. AdDialog1, 2 and 3 differ only in their layout.
 */
public class BaseAdDialog extends Dialog {
    private final int layoutId;
    private Callback callback;
    private CloseBack closeBack;

    protected BaseAdDialog(Activity activity, int layoutId) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.layoutId = layoutId;
        setCanceledOnTouchOutside(false);
    }

    /**
     * Receives the ad container once the dialog is created, on the main thread.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Called once the dialog is dismissed.
     */
    public void setCloseBack(CloseBack closeBack) {
        this.closeBack = closeBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        View close = findViewById(R.id.tv_ad_dialog_close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        setOnDismissListener(dialog -> {
            if (closeBack != null) {
                closeBack.onClose(this);
            }
        });
        if (callback != null) {
            callback.onContainer(findViewById(R.id.fl_ad_dialog_container));
        }
    }

    public interface Callback {
        void onContainer(ViewGroup container);
    }

    public interface CloseBack {
        void onClose(Dialog dialog);
    }
}
