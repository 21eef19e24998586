/*
 * Builds the wallet page's state from the server and handles taps on its tasks. loadData fetches
 * the wallet groups. In review mode, handleActivityData first pairs the activity slides into
 * activitys. convertData then flattens the groups into adapter entities and posts them to
 * contentData. doClickTask sends each task to a handler by its SlideType: the handlers open
 * dialogs, load ads, claim rewards and report results through LiveData. Shared fields link the
 * calls: curClickTaskPosition feeds handleCountTime, clickAdTaskId is claimed in onResume, and
 * boolean flags drop repeat requests while one is in flight.
 */
package com.obravex.video.module.wallet;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.helper.slide.SlideType;
import com.obravex.video.module.wallet.dialog.ClickAdDialog;
import com.obravex.video.module.wallet.dialog.DownloadTryDialog;
import com.obravex.video.module.wallet.entity.ChestRewardResultBean;
import com.obravex.video.module.wallet.entity.ProviderMultiAdapter;
import com.obravex.video.module.wallet.entity.ProviderMultiEntity;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.module.wallet.entity.TaskRequestManager;
import com.obravex.video.module.wallet.entity.WalletRootInfo;
import com.obravex.video.module.wallet.entity.WalletTypeBoxInfo;
import com.obravex.video.module.wallet.entity.WelfareTaskInfo;
import com.obravex.video.module.wallet.sign.SignActivity;
import com.obravex.video.thrid.firebasePush.NotificationUtils;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.ClickFastUtil;
import com.qr.common.util.DialogUtils;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.SpDataStoreUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class WalletViewModel extends BaseViewModel {
    /**
     * Cooldown for a watch-video task after it is clicked: 2 × 60 × 1000 = 120000 ms, two minutes.
     */
    private static final long VIDEO_TIME = 2 * 60 * 1000L;
    /**
     * Prefix joined with a task_id to form the storage key for that task's cooldown end time, so
     * the countdown survives a list reload.
     */
    public static final String VIDEO_TIME_KEY =  "video_time_key_wallet_view_model";
    private boolean floatClose;//浮窗关闭后不再请求

    /**
     * Flattened page entities for the adapter; convertData's result is posted here, which may be
     * null if parsing fails.
     */
    private final MutableLiveData<List<ProviderMultiEntity>> contentData = new MutableLiveData<>();
    /**
     * Floating slide for the page, set to null when there is nothing to show or the request fails.
     */
    private final MutableLiveData<SlideInfo> floatData = new MutableLiveData<>();
    /**
     * Result of a chest reward claim, or null when the claim returned nothing or failed.
     */
    private final MutableLiveData<ChestRewardResultBean> chestRewardCode = new MutableLiveData<>();
    /**
     * Set to true after some rewards are claimed, telling the observer to start a countdown.
     */
    private final MutableLiveData<Boolean> startCountTime = new MutableLiveData<>();
    /**
     * Rebuilt chest result after the doubled reward from doBoxVideo.
     */
    private final MutableLiveData<ChestRewardResultBean> boxDoubleData = new MutableLiveData<>();
    /**
     * True while requestBoxReward is in flight and false once it ends, on success or error.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Task id saved when the click-ad dialog is confirmed; onResume claims its reward and then
     * clears it.
     */
    private String clickAdTaskId;
    /**
     * Set in doClickTask only after all guards pass, and read later by handleCountTime; it stays 0
     * until the first click.
     */
    private int curClickTaskPosition;//当前点击的任务位置
    /**
     * Activity slides grouped in pairs, rebuilt by handleActivityData only in review mode.
     */
    private List<List<SlideInfo>> activitys;
    /**
     * Index of the next pair in activitys that convertData hands to a type 3 group; reset to 0
     * when the pairs are rebuilt.
     */
    private int activityNum;
    /**
     * Guards below stop a second identical request while one is still running; each is cleared
     * when its request ends.
     */
    private boolean isLoadingBoxReward;
    private boolean isLoadingDownloadTry;
    private boolean loadingPvuv;

    public WalletViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<List<ProviderMultiEntity>> getContentData() {
        return contentData;
    }

    public MutableLiveData<SlideInfo> getFloatData() {
        return floatData;
    }

    public MutableLiveData<ChestRewardResultBean> getChestRewardCode() {
        return chestRewardCode;
    }

    public MutableLiveData<Boolean> getStartCountTime() {
        return startCountTime;
    }

    public MutableLiveData<ChestRewardResultBean> getBoxDoubleData() {
        return boxDoubleData;
    }

    public void setFloatClose(boolean floatClose) {
        this.floatClose = floatClose;
    }

    public boolean isFloatClose() {
        return floatClose;
    }

    public void loadData() {
        RxHttp.postForm(Url.USER_WALLET_SETTING)
                .asResponseList(WalletRootInfo.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(json -> {
                            if (json != null) {
                                // Must run before convertData, which reads the activitys and
                                // activityNum this call refills and resets.
                                handleActivityData(json);
                                List<ProviderMultiEntity> data = convertData(json);
                                contentData.setValue(data);
                                showContentView(true);
                            }else {
                                // A null body is treated like a network failure and shows the
                                // error view instead of content.
                                showNetErrorView(true);
                            }
                        },
                        (OnError) error -> {
                            error.show();
                            showNetErrorView(true);
                        });
    }

    /**
     * Does nothing outside review mode. It gathers the visible slides of every type 3 group into
     * one list and cuts it into pairs, for example 5 slides become [0,1], [2,3], [4]. If no slides
     * remain, it returns early, so activitys and activityNum keep their earlier values.
     */
    private void handleActivityData(List<WalletRootInfo> json) {
        if (!SystemConfigUtils.isReviewModeSimple()) {
            return;
        }
        try {
            List<SlideInfo> activityList = new ArrayList<>();

            for (int k = 0; k < json.size(); k++) {
                WalletRootInfo info = json.get(k);
                if (info.type == 3) {
                    List<SlideInfo> slideInfos = GsonConvert.fromJson2List(info.list, SlideInfo.class);
                    for (SlideInfo bean : slideInfos) {
                        // Slides marked hidden are dropped before pairing.
                        if (bean != null && bean.isHide() && SystemConfigUtils.isReviewModeSimple()) {
                            continue;
                        }
                        activityList.add(bean);
                    }

                }
            }
            if (activityList.isEmpty()) {
                return;
            }
            if (activitys == null) {
                activitys = new ArrayList<>();
            } else {
                activitys.clear();
            }
            activityNum = 0;
            // Steps by two; an odd last slide forms a pair of one.
            for (int i = 0; i < activityList.size(); i += 2) {
                List<SlideInfo> data = new ArrayList<>();
                data.add(activityList.get(i));
                if (i + 1 < activityList.size()) {
                    data.add(activityList.get(i + 1));
                }
                activitys.add(data);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Skipped once the float is closed or in review mode; otherwise the float always gets a value,
     * null when nothing comes back, so the UI can hide it.
     */
    public void loadUserGetSlideWallet() {
        if (isFloatClose() || SystemConfigUtils.isReviewModeSimple()){
            return;
        }
        RxHttp.get(Url.USER_GET_SLIDE_WALLET)
                .asResponse(SlideInfo.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(json -> {
                            if (json != null) {
                                if (json.down_time>0){
                                    // down_time is in seconds; it becomes an absolute end time in
                                    // ms, for example 30 gives now + 30000.
                                    json.endTime = System.currentTimeMillis()+(json.down_time*1000L);
                                }
                                floatData.setValue(json);
                            }else {
                                floatData.setValue(null);
                            }
                        },
                        (OnError) error-> floatData.setValue(null));
    }

    /**
     * Maps each server group by type: 1 becomes the chest boxes, 4 the sign-in card, 3 the
     * activity slides and 2 the tasks. Any other type is dropped, and the order of the groups is
     * kept.
     */
    private List<ProviderMultiEntity> convertData(List<WalletRootInfo> json) {
        try {
            List<ProviderMultiEntity> list = new ArrayList<>();
            for (int i = 0; i < json.size(); i++) {
                WalletRootInfo info = json.get(i);
                if (info.type == 1) {
                    ProviderMultiEntity entity = new ProviderMultiEntity();
                    entity.type = info.type;
                    List<WalletTypeBoxInfo> fromJson2List = GsonConvert.fromJson2List(info.list, WalletTypeBoxInfo.class);
                    // Both branches keep at most three boxes; in review mode hidden boxes are
                    // skipped before the count, so up to three visible boxes stay.
                    if (SystemConfigUtils.isReviewModeSimple()){
                        List<WalletTypeBoxInfo> boxList = new ArrayList<>();
                        for (WalletTypeBoxInfo boxInfo :fromJson2List ){
                            if (boxInfo.task!=null&&boxInfo.task.isHide()){
                                continue;
                            }
                            if (boxList.size() >= 3){
                                break;
                            }
                            boxList.add(boxInfo);
                        }
                        entity.boxList = boxList;
                    }else {
                        List<WalletTypeBoxInfo> boxList = new ArrayList<>();
                        for (WalletTypeBoxInfo boxInfo :fromJson2List ){
                            if (boxList.size() >= 3){
                                break;
                            }
                            boxList.add(boxInfo);
                        }
                        entity.boxList = boxList;
                    }
                    list.add(entity);
                } else if (info.type == 4) {
                    ProviderMultiEntity entity = new ProviderMultiEntity();
                    entity.type = info.type;
                    entity.sign_data = info.sign_data;
                    list.add(entity);
                }  else if (info.type == 3) {
                    // In review mode each type 3 group takes the next pre-built pair in order.
                    // With 3 slides the pairs are [a,b] and [c], so the first group shows [a,b]
                    // and the second shows [c]. Once the pairs run out, further type 3 groups add
                    // nothing.
                    if (SystemConfigUtils.isReviewModeSimple()){
                        if (activitys == null || activitys.size() == 0 ){
                            continue;
                        }
                        if (activityNum < activitys.size()){
                            ProviderMultiEntity entity = new ProviderMultiEntity();
                            entity.type = info.type;
                            entity.activityList = activitys.get(activityNum);
                            list.add(entity);
                            ++ activityNum;
                        }
                    }else {
                        // Outside review mode the group's own slide list is used as sent.
                        ProviderMultiEntity entity = new ProviderMultiEntity();
                        entity.type = info.type;
                        entity.activityList = GsonConvert.fromJson2List(info.list, SlideInfo.class);
                        list.add(entity);
                    }
                } else if (info.type == 2) {
                    // Tasks are framed by 10001 separator entities. Tasks A and B give 10001, A,
                    // B, 10001. A following type 2 group reuses the trailing separator instead of
                    // adding another.
                    List<WelfareTaskInfo> fromJson2List = GsonConvert.fromJson2List(info.list, WelfareTaskInfo.class);
                    for (int k = 0; k < fromJson2List.size(); k++) {
                        if (list.size() == 0 || (list.get(list.size() - 1).type != 10001)){
                            list.add(new ProviderMultiEntity(10001));
                        }
                        WelfareTaskInfo subInfo = fromJson2List.get(k);
                        if (subInfo.isHide()&&SystemConfigUtils.isReviewModeSimple()){
                            continue;
                        }
                        ProviderMultiEntity entity = new ProviderMultiEntity();
                        entity.taskData = subInfo;
                        entity.type = subInfo.type;
                        if (subInfo.isWatchVideoTask()){
                            // Restores the stored cooldown end from storage; 0 when none was
                            // stored for this task.
                            subInfo.endTime = SpDataStoreUtils.get().getLong(VIDEO_TIME_KEY + subInfo.task_id,0);
                        }
                        if (subInfo.type == 103){
                            // Type 103 tasks get their countdown from down_time seconds, counted
                            // from the moment of this conversion.
                            subInfo.endTime = System.currentTimeMillis()+(subInfo.down_time*1000L);
                        }
                        list.add(entity);
                        if (k == fromJson2List.size() - 1){
                            list.add(new ProviderMultiEntity(10001));
                        }
                    }
                }
            }
            return list;
        } catch (JsonParseException e) {
            e.printStackTrace();
            // A parse failure yields null, which loadData still posts to contentData.
            return null;
        }
    }

    /**
     * Starts the two-minute cooldown for the last clicked task, but only for a watch-video task,
     * and stores it so convertData can restore it after a reload. The bounds check drops a
     * position that no longer fits the adapter. Example: now = 1,000,000 gives endTime =
     * 1,120,000.
     */
    public void handleCountTime(ProviderMultiAdapter taskAdapter) {
        if (curClickTaskPosition < 0 || curClickTaskPosition >= taskAdapter.getItemCount()){
            return;
        }
        WelfareTaskInfo taskData = taskAdapter.getItem(curClickTaskPosition).taskData;
        if (taskData==null||!taskData.isWatchVideoTask()){
            return;
        }
        taskData.endTime = System.currentTimeMillis() + VIDEO_TIME;
        SpDataStoreUtils.get().putLong(VIDEO_TIME_KEY + taskData.task_id,taskData.endTime);
        taskAdapter.notifyItemChanged(curClickTaskPosition);
    }

    public void requestBoxReward(int type) {
        if (isLoadingBoxReward) {
            return;
        }
        // The flag and the loading state are set before the request; both callbacks clear them
        // again.
        isLoadingBoxReward = true;
        loading.setValue(true);
        RxHttp.postForm(Url.USER_GET_CHEST_REWARDS)
                .add("type", type)
                .asResponse(ChestRewardResultBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(rewardResultCodeBean -> {
                    loading.setValue(false);
                    isLoadingBoxReward = false;
                    if (rewardResultCodeBean!=null) {
                        // A successful claim refreshes the wallet, the user info and the chest
                        // count, then hands the result to the observer.
                        loadData();
                        UserInfoHelper.requestUserInfo();
                        chestRewardCode.setValue(rewardResultCodeBean);
                        MessChestNumManager.getInstance().requestGetMessChestNum();
                    } else {
                        chestRewardCode.setValue(null);
                    }
                }, (OnError) error -> {
                    loading.setValue(false);
                    isLoadingBoxReward = false;
                    error.show();
                    chestRewardCode.setValue(null);
                });
    }

    //点击任务
    public void doClickTask(final FragmentActivity activity, final WelfareTaskInfo bean, int position) {
        // Guards run in order: null task, unknown page_type (shows a toast), then the guest-login
        // checks for a task with a reward ready or one that needs login (switch_login 1). The
        // position is stored only after every guard passes.
        if (bean == null){
            return;
        }
        SlideType slideType = SlideType.getSlideType(bean.page_type);
        if (slideType == null){
            ToastUtils.show(R.string.common_not_page_type_hint);
            return;
        }
        if (bean.stateIsNoGet() && UserInfoHelper.isGuestLogin(activity)){
            return;
        }
        if (bean.switch_login == 1){
            if (UserInfoHelper.isGuestLogin(activity)){
                return;
            }
        }
        curClickTaskPosition = position;
        switch (slideType){
            case Sign:
                doContinuitySign(activity,bean);
                break;
            case Watch_video:
                doWatchVideo(activity,bean);
                break;
            case DownloadApp:
                doDownloadApp(activity,bean);
                break;
            case ClickAdGetCoin:
                doClickAdGetCoin(activity,bean);
                break;
            case Push:
                doPushTask(activity,bean);
                break;
            default:
                doDefaultTask(activity,bean);
                break;
        }
    }

    //默认任务
    private void doDefaultTask(FragmentActivity activity, WelfareTaskInfo bean) {
        // A ready reward is claimed directly. An unfinished task instead opens its target through
        // SlideHelper.clickBanner, built from the task's link, page_type and switch_login. An
        // empty task_link leaves the SlideInfo url at its default.
        if (bean.stateIsNoGet()){
            TaskRequestManager.requestReward(activity, bean.task_id, info-> {
                if (info!=null) {
                    TaskRequestManager.showCommonRewardDialog(activity, info,info.isDouble());

                }
            });
        }else if (bean.stateIsNoFinish()){
            SlideInfo slideInfo = new SlideInfo();
            if (!TextUtils.isEmpty(bean.task_link)) {
                slideInfo.url = bean.task_link;
            }
            slideInfo.page_type = bean.page_type;
            slideInfo.switch_login = bean.switch_login;
            SlideHelper.clickBanner(activity,slideInfo);
            SlideType slideType = SlideType.getSlideType(bean.page_type);
            if (SlideType.InviteCode == slideType){
                AnalyticsEventHelper.logEvent("base_click_earn_inputcode");
            }
        }
    }

    //点击广告领币
    private void doClickAdGetCoin(FragmentActivity activity,WelfareTaskInfo bean) {
        // Acts only on an unfinished task with no countdown running, and fast repeat taps are
        // ignored. Confirming the dialog only stores the task id; the reward is claimed in
        // onResume when the user comes back to the page.
        if (bean.stateIsNoFinish()&&!bean.hasCountTime()){
            if (ClickFastUtil.isFastDoubleClick()){
                return;
            }

            ClickAdDialog.build("TASK_DJ_XXL",bean.reward_coin+"",new BaseDialogDataBinding.QrDialogListener(){
                @Override
                public void ok(DialogFragment dialog, View root) {
                    dialog.dismissAllowingStateLoss();
                    clickAdTaskId = bean.task_id;
                }
            }).show(activity.getSupportFragmentManager(),"ClickAdDialog");
        }
    }

    //下载试玩
    private void doDownloadApp(FragmentActivity activity,WelfareTaskInfo bean) {
        // Has two phases. An unfinished task shows the try dialog and then an interstitial ad. A
        // click on the ad reports the start of the trial, and that reply is only logged. A task
        // with its reward ready claims it below.
        if (bean.stateIsNoFinish()&&!bean.hasCountTime()){
            if (ClickFastUtil.isFastDoubleClick()){
                return;
            }
            DownloadTryDialog.build(bean.reward_text+"",bean.reward_coupon_text,new BaseDialogDataBinding.QrDialogListener(){
                @Override
                public void ok(DialogFragment dialog, View root) {
                    dialog.dismissAllowingStateLoss();
                    AdLoadUtil.loadInterstitial(activity,"MONEY_TASK_CYSQP", new QxADListener() {
                        @Override
                        public void onError(String errorCode) {
                            ToastUtils.show(App.getInstance().getString(R.string.common_data_error));
                        }

                        @Override
                        public void onClick(String platform) {
                            RxHttp.get(Url.DOWNLOAD_START_SHOW)
                                    .add("task_id",bean.task_id)
                                    .asResponse(String.class)
                                    .subscribeOn(Schedulers.io())
                                    .as(RxLife.as(activity))
                                    .subscribe(json -> Logger.d("下载试玩任务开始 "+json), Throwable::printStackTrace);
                        }
                    });
                }
            }).show(activity.getSupportFragmentManager(),"DownloadTryDialog");
        }else if (bean.stateIsNoGet()){
            if (isLoadingDownloadTry){
                return;
            }
            // The flag is cleared in doFinally, which runs on both success and error, so a failed
            // claim can be retried.
            isLoadingDownloadTry = true;
            DialogUtils.showLoading(activity);
            RxHttp.postForm(Url.DOWNLOAD_REWARD)
                    .add("task_id",bean.task_id)
                    .asResponse(RewardBean.class)
                    .doFinally(() -> isLoadingDownloadTry = false)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(activity))
                    .subscribe(info -> {
                        DialogUtils.dismissLoading();
                        if (info!=null) {
                            // After a claim, the coins are inserted locally, the reward dialog is
                            // shown, a countdown is started and the list is reloaded.
                            TaskRequestManager.insertLocalCoinOrPhoneFragment(info);
                            TaskRequestManager.showCommonRewardDialog(activity, info,info.isDouble());
                            startCountTime.setValue(true);
                            loadData();
                        }
                    }, (OnError) error -> {
                        DialogUtils.dismissLoading();
                        error.show();
                    });
        }
    }

    private void doWatchVideo(FragmentActivity activity,final WelfareTaskInfo bean) {
        // The event is logged on every tap, even when the task is not eligible to play.
        AnalyticsEventHelper.logCoinsEvent("coins_video");
        if (bean.stateIsNoFinish()&&!bean.hasCountTime()){
            AdLoadUtil.loadVideo(activity, "MONEY_TASK_NEW_201", "coins_receive_video", new QxADListener() {
                @Override
                public void onVideoCompleteClose() {
                    // The reward is requested only after the video completes and is closed; an ad
                    // error only shows a toast.
                    TaskRequestManager.requestReward(activity, bean.task_id, info->{
                        if (info!=null) {
                            TaskRequestManager.showCommonRewardDialog(activity, info,info.isDouble());
                            startCountTime.setValue(true);
                            AnalyticsEventHelper.logCoinsReceiveEvent("coins_receive_video", info.reward_coin, UserInfoHelper.getUserInfoBean().uid);
                        }
                    });
                }

                @Override
                public void onError(String errorCode) {
                    ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
                }
            });
        }
    }

    /**
     * A ready reward is claimed in place. An unfinished task opens SignActivity on the current top
     * activity, not on the activity passed in.
     */
    private void doContinuitySign(final FragmentActivity activity,WelfareTaskInfo bean) {
        AnalyticsEventHelper.logCoinsEvent("coins_evenSignin");
        if (bean.stateIsNoGet()){
            TaskRequestManager.requestReward(activity, bean.task_id, info->{
                if (info!=null) {
                    TaskRequestManager.showCommonRewardDialog(activity, info,info.isDouble());
                    AnalyticsEventHelper.logCoinsReceiveEvent("coins_receive_evenSignin", info.reward_coin, UserInfoHelper.getUserInfoBean().uid);

                }
            });
        }else if (bean.stateIsNoFinish()){
            SignActivity.go(ActivityManager.getActivityManager().getTopActivity());
        }
    }

    private void doPushTask(FragmentActivity activity, WelfareTaskInfo bean) {
        AnalyticsEventHelper.logCoinsEvent("coins_Push");
        // With notifications off, this only opens the settings screen and returns. A later tap
        // with notifications on claims the reward, whatever the task's state.
        if (!NotificationUtils.isNotificationEnabled(activity)){
            NotificationUtils.goSetting(activity);
            return;
        }
        TaskRequestManager.requestReward(activity, bean.task_id, info->{
            if (info!=null) {
                TaskRequestManager.showCommonRewardDialog(activity, info,info.isDouble());
                AnalyticsEventHelper.logCoinsReceiveEvent("coins_receive_Push", info.reward_coin, UserInfoHelper.getUserInfoBean().uid);

            }
        });
    }

    //宝箱视频
    public void doBoxVideo(FragmentActivity activity, ChestRewardResultBean rewardBean) {
        // The doubled reward is requested only after the ad plays to the end. The new bean takes
        // whether_pop from the first chest result and the reward fields from the doubled response.
        if (rewardBean == null){
            return;
        }
        AdLoadUtil.loadVideo(activity,"MONEY_TYJL_VIDEO_201","coins_akhir_box", new QxADListener() {
            @Override
            public void onPlayComplete() {
                TaskRequestManager.requestRewardDouble(activity, rewardBean, info->{
                    if (info!=null) {
                        ChestRewardResultBean bean = new ChestRewardResultBean();
                        bean.whether_pop = rewardBean.whether_pop;
                        bean.reward_type = info.reward_type;
                        bean.reward_coin = info.reward_coin;
                        bean.phone_fragment = info.phone_fragment;
                        boxDoubleData.setValue(bean);
                    }
                });
            }

            @Override
            public void onError(String errorCode) {
                ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
            }
        });
    }

    //监听页面resume
    public void onResume(FragmentActivity activity) {
        // The stored id is cleared right after the request is issued, not when it returns, so a
        // second resume cannot claim the same task twice.
        if (!TextUtils.isEmpty(clickAdTaskId)) {
            TaskRequestManager.requestReward(activity, clickAdTaskId, info-> {
                if (info!=null) {
                    TaskRequestManager.showCommonRewardDialog(activity, info,info.isDouble());
                    startCountTime.setValue(true);
                }
            });
            clickAdTaskId = null;
        }
    }

    /**
     * Sends a single chest tracking hit and ignores the reply; the flag drops overlapping calls.
     * This request is not tied to the ViewModel's lifecycle, unlike the others here.
     */
    public void requestBoxPVUV() {
        if (loadingPvuv){
            return;
        }
        loadingPvuv = true;
        RxHttp.get(Url.CHEST_PVUV)
                .asString()
                .doFinally(() -> loadingPvuv = false)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {}, Throwable::printStackTrace);
    }
}
