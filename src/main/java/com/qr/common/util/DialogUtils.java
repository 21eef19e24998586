/*
 * Shows and hides one shared loading dialog, held in a static field so that showLoading and
 * dismissLoading called from different screens act on the same dialog. showLoading builds a new
 * dialog only when none is showing or its owner activity is going away, and dismissLoading clears
 * the field after dismissing.
 */
package com.qr.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.orhanobut.logger.Logger;
import com.qr.common.R;

/**
 * 控制对话框统一样式的工具类
 */
public class DialogUtils {
  private static Dialog sLoading;

  /**
   * A null context, or a destroyed or finishing activity, returns without showing anything.
   */
  public static void showLoading(Context context) {
      if(context == null){
          return ;
      }
      Activity activity;
      if (context instanceof Activity){
          activity = (Activity) context;
          if(activity.isDestroyed() || activity.isFinishing()){
              return ;
          }
      }
     // While a dialog is showing on a live activity it is reused, and the context passed in later is ignored.
     if(sLoading == null || !sLoading.isShowing() || isOwnerGone(sLoading)) {
         sLoading = createProgressDialogNoBg(context, "正在加载", false, false);

     }
      if(!sLoading.isShowing()){
          try {
              sLoading.show();
          }catch (Exception e){
              e.printStackTrace();
          }
      }
  }

  public static void dismissLoading() {
      try {
          if (sLoading != null && sLoading.isShowing()) {
              sLoading.dismiss();
              // The field is cleared only after a showing dialog is dismissed, so the next
              // showLoading builds a fresh one.
              sLoading = null;
          }
      }catch (Exception e){
              Logger.t("TAG").e("这关闭的浮层的时候会报错。~~~");

      }
  }

  private static Dialog createProgressDialogNoBg(Context activityContext, String hit,
                                                 boolean isState, boolean touchOutsideCancel) {
      Dialog dialog = new Dialog(activityContext, R.style.dialog_style_no_dim);
      dialog.setContentView(R.layout.custom_dialog_loading);
      dialog.setCanceledOnTouchOutside(touchOutsideCancel);
      if (activityContext instanceof Activity) {
          dialog.setOwnerActivity((Activity) activityContext);
      }
      return dialog;
  }

  /**
   * A dialog with no owner activity, as when it was built from a non-activity context, counts as
   * not gone.
   */
  private static boolean isOwnerGone(Dialog dialog) {
      Activity owner = dialog.getOwnerActivity();
      return owner != null && (owner.isDestroyed() || owner.isFinishing());
  }
}
