/*
 * Supports MainActivity's startup work. showDialogs picks at most one startup dialog in priority
 * order, and only when none applies does it request activity slides and the rank tip. Requests run
 * through RxHttp on the IO scheduler and deliver on the main thread, bound to this view model by
 * RxLife. A failed request leaves the LiveData unchanged. Results go to lazily created LiveData
 * that MainActivity observes, and SpDataStoreUtils keys persist the once-per-install, once-per-day
 * and visit-count state.
 */
package com.obravex.video.module;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.insertScreen.AppInsertScreenManager;
import com.obravex.video.helper.insertScreen.DailyInsertAdPage;
import com.obravex.video.helper.newUserGift.NewUserGiftUtil;
import com.obravex.video.helper.sign30Day.Sign30DayUtil;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.update.UpdateHelper;
import com.orhanobut.logger.Logger;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.SpDataStoreUtils;
import com.qr.common.util.TimeUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

public class MainViewModel extends BaseViewModel {

    private MutableLiveData<List<SlideInfo>> slidesMutableLiveData;
    private MutableLiveData<RankTipBean> rankTipMutableLiveData;

    /**
     * Starts at 0, the home tab, and is written by MainActivity on every tab switch.
     */
    public MutableLiveData<Integer> navBarIndex = new MutableLiveData<>(0);

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Created on first access; MainActivity calls this in onObserveViewModel.
     */
    public MutableLiveData<RankTipBean> getRankTipMutableLiveData() {
        if (rankTipMutableLiveData == null) {
            rankTipMutableLiveData = new MutableLiveData<>();
        }
        return rankTipMutableLiveData;
    }

    public MutableLiveData<List<SlideInfo>> getSlidesMutableLiveData() {
        if (slidesMutableLiveData == null) {
            slidesMutableLiveData = new MutableLiveData<>();
        }
        return slidesMutableLiveData;
    }

    /**
     * Requests an interstitial on every Nth wallet visit, where N is WalletAdSpace. With N = 3 and
     * the persisted counter starting at 0, the first, fourth and seventh visits trigger it. N of 0
     * or less disables this and also avoids a modulo by zero.
     */
    public void reportClickWallet() {
        if (AppInsertScreenManager.getInstance().WalletAdSpace() <= 0) {
            return;
        }
        int times = SpDataStoreUtils.get().getInt("SP_WALLET_PAGE_NUM");
        if (times % AppInsertScreenManager.getInstance().WalletAdSpace() == 0) {
            AppInsertScreenManager.getInstance().requestDailyShow(DailyInsertAdPage.Page_Wallet);
        }
        times++;
        SpDataStoreUtils.get().putInt("SP_WALLET_PAGE_NUM", times);
    }

    private void requestAppActivity() {
        // 审核模式不再请求活动配置
        if (SystemConfigUtils.isReviewModeSimple()) {
            return;
        }
        RxHttp.postForm(Url.ACTIVE_CONFIG)
                .asResponseList(SlideInfo.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(slideInfos -> {
                    getSlidesMutableLiveData().setValue(slideInfos);
                }, (OnError) error -> {

                });
    }

    public void requestInstallReport() {
        // The flag is written only on success, so a failed report is sent again on the next call.
        if (SpDataStoreUtils.get().getBoolean("app_is_install", false)) {
            return;
        }
        RxHttp.postForm(Url.SYSTEM_INSTALL_REPORT)
                .asResponse(String.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    SpDataStoreUtils.get().putBoolean("app_is_install", true);
                    Logger.d("安装上报成功");
                }, (OnError) error -> {

                });
    }

    /**
     * Prevents overlapping requests; doFinally clears it after either success or error.
     */
    private boolean rankTipLoading;

    public void requestRankTip() {
        // Guest users never get the rank tip.
        if (UserInfoHelper.isGuestLogin()) {
            return;
        }
        String lastShowDate = SpDataStoreUtils.get().getString("rank_tip_date", "");
        String today = TimeUtils.getToday();
        // At most one tip is shown per day.
        if (today.equals(lastShowDate)) {
            return;
        }
        if (rankTipLoading) {
            return;
        }
        rankTipLoading = true;
        RxHttp.postForm(Url.SHOW_INVITE_RANK_REWARD)
                .asResponse(RankTipBean.class)
                .subscribeOn(Schedulers.io())
                .doFinally(() -> {
                    rankTipLoading = false;
                })
                .as(RxLife.asOnMain(this))
                .subscribe(rankTipBean -> {
                    // A null bean, empty coins or "0" coins shows nothing and does not record the
                    // date, so later calls the same day query again.
                    if (rankTipBean != null && !TextUtils.isEmpty(rankTipBean.coins) && !"0".equals(rankTipBean.coins)) {
                        // Writes the field directly, so it relies on MainActivity having created
                        // it through the getter before the response arrives.
                        rankTipMutableLiveData.setValue(rankTipBean);
                        //记录当前日期
                        SpDataStoreUtils.get().putString("rank_tip_date", today);
                    }
                }, (OnError) error -> {

                });
    }

    /**
     * 根据配置显示的活动弹窗
     */
    private void showFirstStartAppDialog(AppCompatActivity context) {
        // A null or destroyed activity skips the slide request.
        if (context == null || context.isDestroyed()) {
            return;
        }
        requestAppActivity();
    }

    /**
     * 先显示更新弹窗 然后是新手红包弹窗
     */
    public void showDialogs(AppCompatActivity context) {
        // The update dialog shows when an update exists and is either forced (forceUp 1, on every
        // call) or not yet shown today. For example, a non-forced update already shown today falls
        // through to the new-user gift check. Only the final branch requests slides and the rank
        // tip.
        if (UpdateHelper.isUpdate()
                //强制更新 每次都要弹
                && (SystemConfigUtils.config.forceUp == 1
                || !TimeUtils.getToday().equals(SpDataStoreUtils.get().getString("SP_UPDATE_DIALOG_SHOW")))) {
            SpDataStoreUtils.get().putString("SP_UPDATE_DIALOG_SHOW", TimeUtils.getToday());
            UpdateHelper.buildAndShow(context);
        } else if (NewUserGiftUtil.getInstance().isNewUser()
                && NewUserGiftUtil.getInstance().handleMain()) {
            //逻辑在方法中处理
        } else if (Sign30DayUtil.show(context)) {
            //签到页面
        } else {
            showFirstStartAppDialog(context);
            requestRankTip();
        }
    }
}
