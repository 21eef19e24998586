/*
 * Sends the task start and reward claim requests, then shows the reward dialogs that follow. Each
 * request method has its own static flag, so a second call while one is in flight returns
 * silently; doFinally clears the flag. In the two-step path, requestStep1 returns the gr_cbid and
 * requestStep2 claims with it. requestReward chains both calls. Every successful claim adds the
 * reward to the cached user balance and posts "GOT_REWARD". Doubling runs requestRewardDouble
 * after a rewarded video, and its result goes back into showCommonRewardDialog.
 */
package com.obravex.video.module.wallet.entity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.forcedPlaque.ForcedPlaqueManager;
import com.obravex.video.helper.insertScreen.AppInsertScreenManager;
import com.obravex.video.module.wallet.TaskStartBean;
import com.obravex.video.module.wallet.dialog.CommonRewardCouponDialog;
import com.obravex.video.module.wallet.dialog.CommonRewardDialog;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.DialogUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

import rxhttp.RxHttp;

public class TaskRequestManager {
  private TaskRequestManager() {
  }

  /**
   * Static, so a single start request can be in flight at a time across every caller and screen.
   */
  private static boolean requestLoading1;

  public static void requestStep1(final FragmentActivity context, final String task_id, final ValueCallback<TaskStartBean> back) {
    if (requestLoading1) return;
    requestLoading1 = true;
    // Results arrive on the main thread, RxLife ties the request to the activity's lifecycle, and
    // back receives null on any failure.
    RxHttp.postForm(Url.TASK_START_SHOW)
        .add("task_id", task_id)
        .asResponse(TaskStartBean.class)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
          requestLoading1 = false;
        })
        .as(RxLife.as(context))
        .subscribe(bean -> {
          if (back != null) back.onReceiveValue(bean);
        }, throwable -> {
          throwable.printStackTrace();
          if (back != null) back.onReceiveValue(null);
        });
  }

  private static boolean requestLoading2;

  public static void requestStep2(final FragmentActivity context, final String task_id, final String gr_cbid, final ValueCallback<RewardBean> back) {
    // Claims at the default reward URL.
    requestStep2(context, Url.TASK_GET_REWARD, task_id, gr_cbid, back);
  }

  /*
   * 第二步骤，领奖
   * */
  public static void requestStep2(final FragmentActivity context, String url, final String task_id, final String gr_cbid, final ValueCallback<RewardBean> back) {
    // Both requestStep2 overloads share this one flag, whatever url is passed.
    if (requestLoading2) return;
    requestLoading2 = true;
    RxHttp.postForm(url)
        .add("task_id", task_id)
        .add("gr_cbid", gr_cbid)
        .asResponse(RewardBean.class)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
          requestLoading2 = false;
        })
        .as(RxLife.as(context))
        .subscribe(bean -> {
          if (bean != null) {
            // The cached balances are updated before the callback, so back already sees the new
            // totals in UserInfoHelper.
            insertLocalCoinOrPhoneFragment(bean);
            LiveEventBus.get("GOT_REWARD").post(0);
          }
          if (back != null) back.onReceiveValue(bean);
        }, throwable -> {
          throwable.printStackTrace();
          if (back != null) back.onReceiveValue(null);
        });
  }

  /**
   * Adds the reward to the cached user info with BigDecimal on the string amounts. For example,
   * coin "12.5" plus reward_coin "0.3" gives "12.8". reward_type chooses between coin and
   * phone_fragment, and any other value changes neither. The amounts must be numeric text, because
   * BigDecimal throws on null or non-numeric input. Coupons are added whatever the type is.
   */
  public static void insertLocalCoinOrPhoneFragment(RewardBean bean) {
    if (bean == null) return;
    if (TextUtils.equals("coin", bean.reward_type)) {
      BigDecimal coin = new BigDecimal(UserInfoHelper.getUserInfoBean().coin);
      BigDecimal reward_coin = new BigDecimal(bean.reward_coin);
      UserInfoHelper.getUserInfoBean().coin = coin.add(reward_coin).toString();
    } else if (TextUtils.equals("phone", bean.reward_type)) {
      BigDecimal phone_fragment = new BigDecimal(UserInfoHelper.getUserInfoBean().phone_fragment);
      BigDecimal reward_phone_fragment = new BigDecimal(bean.phone_fragment);
      UserInfoHelper.getUserInfoBean().phone_fragment = phone_fragment.add(reward_phone_fragment).toString();
    }

    if (bean.isCoupon()) {
      UserInfoHelper.getUserInfoBean().cash_coupon_balance += bean.reward_coupon;
    }
  }

  private static boolean requestLoading;

  /*
   * 一步步骤，领奖
   * */
  public static void requestReward(final FragmentActivity context, final String task_id, final ValueCallback<RewardBean> back) {
    if (requestLoading) return;
    requestLoading = true;

    // The loading dialog shown here is dismissed in both the success branch and the error branch.
    DialogUtils.showLoading(context);
    // Both steps use GET. flatMap passes the start response's gr_cbid into the claim request, so
    // the claim waits for the start call to finish.
    Observable<RewardBean> source1 = RxHttp.get(Url.TASK_START_SHOW)
        .add("task_id", task_id)
        .asResponse(TaskStartBean.class)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          Logger.e("---requestReward请求开始");
        })
        .observeOn(Schedulers.io())
        .flatMap((Function<TaskStartBean, ObservableSource<RewardBean>>) bean -> RxHttp.get(Url.TASK_GET_REWARD)
            .add("task_id", task_id)
            .add("gr_cbid", bean.gr_cbid)
            .asResponse(RewardBean.class));

    source1
        .doOnNext(bean -> {//延时上报模块
          // Holds the reward for 200 ms off the main thread before it is delivered.
          Thread.sleep(200);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
          Logger.e("---requestReward请求结束");
          requestLoading = false;
        })
        .as(RxLife.as(context))
        .subscribe(bean -> {
          DialogUtils.dismissLoading();
          if (bean != null) {
            insertLocalCoinOrPhoneFragment(bean);
            LiveEventBus.get("GOT_REWARD").post(0);
          }
          if (back != null) back.onReceiveValue(bean);
        }, (OnError) error -> {
          DialogUtils.dismissLoading();
          // On failure, back receives null.
          if (back != null) back.onReceiveValue(null);
        });
  }


  private static boolean requestDoubleLoading;

  public static void requestRewardDouble(final FragmentActivity context, final RewardBean rewardBean, ValueCallback<RewardBean> back) {
    // A null reward shows a toast. Empty ids return without any message or callback.
    if (rewardBean == null) {
      ToastUtils.show(App.getInstance().getString(R.string.task_id_not_null));
      return;
    }
    if (TextUtils.isEmpty(rewardBean.task_id) || TextUtils.isEmpty(rewardBean.reward_cbid)) {
      return;
    }
    if (requestDoubleLoading) return;
    requestDoubleLoading = true;
    // asOnMain delivers the result on the main thread.
    RxHttp.postForm(Url.TASK_REWARD_PRODUCT)
        .add("task_id", rewardBean.task_id)
        .add("reward_cbid", rewardBean.reward_cbid)
        .asResponse(RewardBean.class)
        .doFinally(() -> {
          requestDoubleLoading = false;
        })
        .subscribeOn(Schedulers.io())
        .as(RxLife.asOnMain(context))
        .subscribe(bean -> {
          if (bean != null) {
            // Copies is_plaque and gr_cbid from the first reward onto the doubled one, so the next
            // dialog and its plaque check use the first reward's values.
            bean.is_plaque = rewardBean.is_plaque;
            bean.gr_cbid = rewardBean.gr_cbid;
            insertLocalCoinOrPhoneFragment(bean);
            LiveEventBus.get("GOT_REWARD").post(0);
          }
          if (back != null) back.onReceiveValue(bean);
        }, (OnError) error -> {
          // On failure the error is only shown; back is not called.
          error.show();
        });

  }

  /**
   * Coupon rewards use the coupon dialog, and all other rewards use the common dialog with
   * isDouble. In both, the double action plays a rewarded video; when it completes, the double is
   * requested and this method runs again with the new reward. Closing a dialog leads to
   * showPlaque.
   */
  public static void showCommonRewardDialog(final FragmentActivity context, final RewardBean rewardBean, boolean isDouble) {
    // Returns early if the activity is gone, because the dialog needs its fragment manager.
    if (context == null || context.isDestroyed() || context.isFinishing()) return;
    if (rewardBean.isCoupon()) {
      CommonRewardCouponDialog.build("TXJ_JLFC", null, rewardBean, new BaseDialogDataBinding.QrDialogListener() {
        @Override
        public void ok(DialogFragment fragment, View v) {
          fragment.dismissAllowingStateLoss();

          // The double is requested only after the video completes and closes; if the video fails
          // to load, a toast is shown instead.
          AdLoadUtil.loadVideo(context, "MONEY_TYJL_VIDEO_201", new QxADListener() {
            @Override
            public void onVideoCompleteClose() {
              requestRewardDouble(context, rewardBean, new ValueCallback<RewardBean>() {
                @Override
                public void onReceiveValue(RewardBean value) {
                  showCommonRewardDialog(context, value, value.isDouble());
                }
              });
            }

            @Override
            public void onError(String errorStr) {
              ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
            }
          });
        }

        @Override
        public void cancel(DialogFragment fragment, View v) {
          showPlaque(context, rewardBean);
        }
      }).show(context.getSupportFragmentManager(), "CommonRewardCouponDialog");
    } else {
      CommonRewardDialog.build("MONEY_JLFC_XXL_201", rewardBean, isDouble)
          .setRewardBean(rewardBean)
          .setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              showPlaque(context, rewardBean);
            }
          })
          .setOnDoubleRewardClickListener(() -> {
            AdLoadUtil.loadVideo(context, "MONEY_TYJL_VIDEO_201", new QxADListener() {
              @Override
              public void onVideoCompleteClose() {
                requestRewardDouble(context, rewardBean, new ValueCallback<RewardBean>() {
                  @Override
                  public void onReceiveValue(RewardBean value) {
                    showCommonRewardDialog(context, value, value.isDouble());
                  }
                });
              }

              @Override
              public void onError(String errorStr) {
                ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
              }
            });
          })
          .show(context.getSupportFragmentManager(), "CommonRewardDialog");
    }
  }

  /**
   * If isShowPlaque accepts the reward, AppInsertScreenManager shows the ad; otherwise
   * ForcedPlaqueManager is called with "award".
   */
  private static void showPlaque(FragmentActivity context, RewardBean rewardBean) {
    if (AppInsertScreenManager.getInstance().isShowPlaque(rewardBean)) {
      AppInsertScreenManager.getInstance().showInsertAd(context, "TASK_INTERSTITIAL_NOTIFICATION", rewardBean);
    } else {

      //任务、领奖弹窗被关闭也会弹窗
      ForcedPlaqueManager.getInstance().showPlaque("award");
    }
  }
}
