/*
 * Hosts one video's detail screen: an embedded player on top and a recommended list below, with
 * the current video's title, counts and like controls shown as the list header. Intent extras seed
 * the view model with the id, URLs, start position and qualities. The view model then publishes
 * video info, recommended items and a map from list positions to play URLs, which this activity
 * observes to fill the header, swap the list and start playback. Player callbacks call start() and
 * stop(), which keep the shared gold box countdown and the watch-time timer in step with playback.
 * Lifecycle and back handling pause, resume, save progress and release the player.
 */
package com.obravex.video.module.home.videoDetail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.ActivityVideoDetailBinding;
import com.obravex.video.databinding.RecyclerItemYtvideoDetailHeadBinding;
import com.obravex.video.helper.forcedPlaque.ForcedPlaqueManager;
import com.obravex.video.helper.goldBox.GoldBoxBean;
import com.obravex.video.helper.goldBox.GoldBoxConfigBean;
import com.obravex.video.helper.goldBox.GoldBoxUtils;
import com.obravex.video.helper.messChestNum.MessChestNumBean;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.obravex.video.helper.share.ShareHelper;
import com.obravex.video.helper.share.ShareType;
import com.obravex.video.module.home.reportError.ReportErrorActivity;
import com.obravex.video.module.home.videoList.VideoListMultiEntity;
import com.obravex.video.module.home.videoList.VideoListNoPlayerMultiAdapter;
import com.obravex.video.module.video.entity.VideoQualityInfo;
import com.obravex.video.module.video.report.VideoReportUtils;
import com.obravex.video.module.video.view.LandVideoPlayer;
import com.obravex.video.module.video.view.VideoQualityDialog;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.utils.SpanUtil;
import com.obravex.video.utils.UnitFormatUtils;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.interfaces.OnItemObjectClickListener;
import com.qr.common.ui.BaseActivity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.DialogUtils;
import com.qr.common.util.QrScreenUitl;
import com.qr.common.util.TimerManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDetailActivity extends BaseActivity<VideoDetailViewModel, ActivityVideoDetailBinding> {
    /**
     * Stays disabled until the player is prepared, and is turned off again whenever the player
     * lock is engaged.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set true on the first onPrepared and never cleared here; it gates resume timing, rotation
     * handling and player release.
     */
    private boolean isPlay;
    /**
     * True between onPause and the next onResume or onStop; while set, onConfigurationChanged does
     * not forward rotation to the player.
     */
    private boolean isPause;
    /**
     * Index into the recommended data, not counting the header; -1 means autoplay has not yet
     * advanced into the list, so the first playNext lands on index 0.
     */
    private int playPosition = -1;
    private VideoListNoPlayerMultiAdapter recommendAdapter;
    private RecyclerItemYtvideoDetailHeadBinding headBinding;
    private TimerManager timerManager;
    /**
     * Assigned only when the view model publishes video info, so handlers that read it return
     * early or skip work until that first arrives.
     */
    private VideoInfo videoInfo;//选中的视频信息
    private String videoTextDesc;//视频描述文本
    private String videoTitle;//视频标题

    /**
     * Ignores a null context or video, so no screen opens without data; the extra key must match
     * the one read in getIntentData.
     */
    public static void go(Context context, VideoInfo videoInfo) {
        if (null == context || null == videoInfo)
            return;
        Bundle extra = new Bundle();
        extra.putSerializable("PARAM_VIDEO_OBJECT", videoInfo);
        ActivityUtils.startActivity(context, VideoDetailActivity.class, extra);
    }


    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        // Intent data is read before initView because initDefaultData shows the title and
        // description it stores; setListeners comes after initView, which creates the adapter and
        // header binding it uses.
        setContentView(R.layout.activity_video_detail, true);
        AnalyticsEventHelper.logVideoFrequencyPlayEvent(UserInfoHelper.getUserInfoBean().uid+"");
        getIntentData(getIntent());
        initView();
        setListeners();
        onObserveViewModel();
        onRefresh();
        // Passing -1 asks the view model for the intent's own video rather than a recommended list
        // entry.
        viewModel.reportClickVideoDetail();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reuses this screen: the view model is reseeded and the detail reloaded, but
        // the player and list views are not rebuilt.
        super.onNewIntent(intent);
        getIntentData(intent);
        onRefresh();
    }

    private void getIntentData(Intent intent) {
        if (null == intent)
            return;
        Bundle bundle = intent.getExtras();
        if (null == bundle)
            return;
        // Only the view model and the two header strings are filled here; the videoInfo field is
        // left for the view model's published info to set.
        VideoInfo videoInfo = (VideoInfo) bundle.getSerializable("PARAM_VIDEO_OBJECT");
        videoTextDesc = videoInfo.text_desc;
        videoTitle = videoInfo.title;
        viewModel.setVid(videoInfo.id);
        viewModel.setVideoPlayUrl(videoInfo.play_url);
        viewModel.setCurrentPosition(videoInfo.current_play_time);
        viewModel.setStreamUrl(videoInfo.video_url);
        viewModel.setVideoQualityList(videoInfo.qualitys);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)//状态栏文字颜色是否为深色
                .navigationBarDarkIcon(true)//底部NavigationBar颜色是否为深色
                .navigationBarColor(R.color.white)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
    }

    private void initView() {
        // The callback runs for each tick while the timer is started; start() and stop() switch it
        // on and off with playback, and onDestroy resets it.
        timerManager = new TimerManager(() -> {//记录时长上报
            VideoReportUtils.doReportVideoTime();
        });
        recommendAdapter = new VideoListNoPlayerMultiAdapter("VIDEO_DETAILS_NATIVE");
        bindingView.rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvVideoList.setAdapter(recommendAdapter);
        // Inflated with the RecyclerView as parent but not attached, so the adapter can own it as
        // a header; every adapter position is therefore shifted by the header count.
        headBinding = RecyclerItemYtvideoDetailHeadBinding.inflate(getLayoutInflater(), bindingView.rvVideoList, false);
        recommendAdapter.addHeaderView(headBinding.getRoot());
        // An empty list is set so the adapter has data to work with before the view model's first
        // recommended list arrives.
        recommendAdapter.setNewInstance(new ArrayList<>());
        initVideo();
        initGoldBox();
        loadBannerAd();
        initDefaultData();
    }

    private void initDefaultData() {
        // Shows intent values at once so the header is not blank while the full video info loads;
        // refreshHeadData later overwrites both.
        headBinding.txtVideoTitle.setText(videoTitle);
        headBinding.txtPlayCountAndUploadTime.setText(videoTextDesc);
    }

    private void initVideo() {
        ViewGroup.LayoutParams layoutParams = bindingView.videoPlayer.getLayoutParams();
        // Gives a 16:9 player box from the screen width, using integer division: a width of 1080
        // yields 1080 * 9 / 16 = 607 pixels.
        layoutParams.height = QrScreenUitl.getDisplayWidth(this) * 9 / 16;
        //封面设置
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.video_bitmap);
        orientationUtils = new OrientationUtils(this, bindingView.videoPlayer);
        // Kept off until playback is prepared so the device cannot rotate the player before there
        // is a video to show.
        orientationUtils.setEnable(false);
        Map<String, String> header = new HashMap<>();
        header.put("ee", "44");
        header.put("allowCrossProtocolRedirects", "true");
        header.put("User-Agent", "GSY");
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The player is locked to landscape in full screen, does not rotate with the system, and
        // does not cache while playing; these flags shape what orientationUtils and
        // onConfigurationChanged do later.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setSurfaceErrorPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        stop();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation is enabled only as far as the player's rotate-with-system flag
                        // allows, which the builder above sets to false.
                        orientationUtils.setEnable(bindingView.videoPlayer.isRotateWithSystem());
                        isPlay = true;
                        // Resumes the gold box and the report timer and reports the play; the
                        // analytics event is sent only once video info has been loaded.
                        start();
                        if (null == videoInfo)
                            return;
                        AnalyticsEventHelper.logVideoWatchDetailSusEvent(videoInfo.youtube_id, videoInfo.title);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        if (null == videoInfo)
                            return;
                        // The full-window player is a separate instance, so the quality button has
                        // to be set up again on it when entering and after leaving full screen.
                        updateVideoQualityUI();
                        AnalyticsEventHelper.logVideoClickFullScreenEvent(videoInfo.youtube_id, videoInfo.title);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returns the activity to portrait before the embedded player's
                            // quality button is refreshed.
                            orientationUtils.backToProtVideo();
                        }
                        updateVideoQualityUI();
                    }

                    @Override
                    public void onComplete(String url, Object... objects) {
                        super.onComplete(url, objects);
                        stop();
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // The finished video is reported with code 3 and its position saved before
                        // the next recommended item is loaded; the save runs only when the player
                        // view exists.
                        stop();
                        if (null != videoInfo)
                            VideoReportUtils.doReportVideo(videoInfo.id, videoInfo.youtube_id, 3);
                        if (null != bindingView.videoPlayer)
                            viewModel.saveProgress(videoInfo, bindingView.videoPlayer.getCurrentPlayer().getCurrentPositionWhenPlaying());
                        // Loads the next non-ad recommended item; its URL arrives through the
                        // stream observer, which starts playback.
                        playNext();//自动完播，则播放下一个推荐视频
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        stop();
                    }

                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {
                        super.onClickStopFullscreen(url, objects);
                        stop();
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        // Resuming by tap, in either window, restarts the timers and sends another
                        // play report, matching the calls to stop() on pause.
                        start();
                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {
                        super.onClickResumeFullscreen(url, objects);
                        start();
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // A locked player screen turns automatic orientation off, and
                            // unlocking turns it back on.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(bindingView.videoPlayer);

        bindingView.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orientation is switched first so the full-window player opens already in
                // landscape.
                orientationUtils.resolveByClick();
                bindingView.videoPlayer.startWindowFullscreen(context, true, true);
            }
        });
        bindingView.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the player's back arrow through the activity so full-screen exit,
                // progress saving and the plaque check all apply.
                onBackPressed();
            }
        });
    }

    /**
     * 更新画质切换按钮
     */
    private void updateVideoQualityUI() {
        // Only the landscape player type has a quality button, so the embedded or any other player
        // is left unchanged.
        if (!(getCurPlay() instanceof LandVideoPlayer))
            return;
        LandVideoPlayer landVideoPlayer = (LandVideoPlayer) getCurPlay();
        List<VideoQualityInfo> qualityInfos = viewModel.getQualityInfos();
        // The switch is offered only with two or more qualities; with one or none there is nothing
        // to switch to, and the label stays null.
        boolean showQuality = !ListUtils.isEmpty(qualityInfos) && qualityInfos.size() > 1;
        String currentResolution = null;
        if (showQuality) {
            for (VideoQualityInfo q : qualityInfos) {
                if (q.is_check) {
                    // The first checked entry wins; if none is checked the button shows a null
                    // resolution.
                    currentResolution = q.resolution;
                    break;
                }
            }
        }
        // The click handler opens the picker on the same quality list that the label was read
        // from.
        landVideoPlayer.updateVideoQuality(currentResolution, v -> {
            showVideoQualityDialog(landVideoPlayer, qualityInfos);
            AnalyticsEventHelper.logEvent("video_click_switch_quality");
        }, showQuality);
    }

    private void showVideoQualityDialog(final LandVideoPlayer landVideoPlayer, List<VideoQualityInfo> qualities) {
        VideoQualityDialog.buildAndShow(this, qualities, (OnItemObjectClickListener<VideoQualityInfo>) (view, position, data) -> {
            // Makes the chosen row the only checked entry, so the next updateVideoQualityUI reads
            // the new resolution.
            for (int i = 0; i < viewModel.getQualityInfos().size(); i++) {//处理选中效果
                if (i == position) {
                    viewModel.getQualityInfos().get(i).is_check = true;
                } else {
                    viewModel.getQualityInfos().get(i).is_check = false;
                }
            }
            // The current position is stored in videoInfo so startPlay seeks there and the new
            // quality continues from the same moment.
            long currentPlayTime = getCurPlay().getCurrentPlayer().getCurrentPositionWhenPlaying();//获取当前播放的进度
            this.videoInfo.current_play_time = currentPlayTime;
            startPlay(data.play_url);
            landVideoPlayer.setTextVideoQuality(data.resolution);
        });
    }

    private GSYVideoPlayer getCurPlay() {
        // A full-window player exists only while in full screen; otherwise the embedded player is
        // current, so the other methods act on whichever is on screen.
        if (bindingView.videoPlayer.getFullWindowPlayer() != null) {
            return bindingView.videoPlayer.getFullWindowPlayer();
        }
        return bindingView.videoPlayer;
    }

    private void playNext() {
        if (recommendAdapter != null && !ListUtils.isEmpty(recommendAdapter.getData())) {
            int totalLen = recommendAdapter.getData().size();
            // Advances one step while inside the list; from -1 with five items it moves to 0, then
            // 1, and so on.
            if (playPosition < totalLen) {
                playPosition++;
            }
            // Adapter positions include the header: with one header, data index 0 is adapter
            // position 1.
            int position = playPosition + recommendAdapter.getHeaderLayoutCount();
            // Recursion keeps advancing past consecutive ad rows until it reaches a row of the
            // other handled type.
            if (39170 == recommendAdapter.getItemViewType(position)) {//广告项则跳过
                playNext();
            } else if (recommendAdapter.getItemViewType(position) == 39169) {
                VideoInfo videoInfo = recommendAdapter.getItem(playPosition).getVideoInfo();
                viewModel.setVid(videoInfo.id);
                viewModel.setVideoPlayUrl(videoInfo.play_url);
                viewModel.setCurrentPosition(videoInfo.current_play_time);
                viewModel.setStreamUrl(videoInfo.video_url);
                // Passing the data index lets the stream observer update that row once the URL
                // returns.
                viewModel.loadVideoDetail(playPosition);
            }
        }
    }

    private void start() {
        // The gold box helper is a singleton shared across screens, so this flag also tells its
        // config observer whether to restart the countdown.
        GoldBoxUtils.getInstance().setPlaying(true);//正在播放
        GoldBoxUtils.getInstance().start();//播放就继续计时
        if (null != videoInfo)
            VideoReportUtils.doReportVideo(videoInfo.id, videoInfo.youtube_id, 2);//不管是续播还是播放都要上报
        if (null != timerManager)
            timerManager.start();
    }

    private void stop() {
        // Pausing stops the gold box countdown and the watch-time timer together, so neither
        // counts time while nothing plays.
        GoldBoxUtils.getInstance().setPlaying(false);//正在暂停
        GoldBoxUtils.getInstance().stop();//暂停就暂停计时
        if (null != timerManager)
            timerManager.stop();
    }

    /**
     * 加载banner广告
     */
    private void loadBannerAd() {
        // VIP users and the simple review mode get no banner; the ad loads into the header's
        // container.
        if (UserInfoHelper.isVip() || SystemConfigUtils.isReviewModeSimple())
            return;
        AdLoadUtil.loadBanner(this, headBinding.flAdContainer, "DETAILS_PLAYERS_NATIVE", null);
    }

    /**
     * 初始化宝箱
     */
    private void initGoldBox() {
        // The box is hidden in simple review mode, but its observers are still registered below.
        int visibility = SystemConfigUtils.isReviewModeSimple() ? View.GONE : View.VISIBLE;
        bindingView.goldBox.setVisibility(visibility);
        //从内存中获取开宝箱的次数
        MessChestNumBean bean = MessChestNumManager.getInstance().getHotDotLiveData().getValue();
        if (null != bean)
            bindingView.goldBox.setBoxNum(bean.chest_num);
        //从缓存中获取倒计时的最大时间对象
        if (GoldBoxUtils.getInstance().getMaxProgress() > 0) {
            bindingView.goldBox.setMaxProgress(GoldBoxUtils.getInstance().getMaxProgress());
            bindingView.goldBox.setProgress(GoldBoxUtils.getInstance().getCurProgress());
        }
        GoldBoxUtils.getInstance().getBoxConfigLiveData().observe(this, new Observer<GoldBoxConfigBean>() {
            @Override
            public void onChanged(GoldBoxConfigBean goldBoxConfig) {
                // Config updates reach every observer of the shared helper, so only the screen on
                // top resets its box to the new countdown and restarts it if a video is playing.
                if (ActivityManager.getActivityManager().getTopActivity() instanceof VideoDetailActivity) {
                    bindingView.goldBox.setMaxProgress(goldBoxConfig.count_down);
                    bindingView.goldBox.setProgress(0);
                    if (GoldBoxUtils.getInstance().isPlaying())
                        GoldBoxUtils.getInstance().start();
                }
            }
        });

        GoldBoxUtils.getInstance().getProgressLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Progress ticks are applied with no top-activity check, so a box in the
                // background also advances.
                bindingView.goldBox.setProgress(integer);
            }
        });
        GoldBoxUtils.getInstance().getBoxLiveData().observe(this, new Observer<GoldBoxBean>() {
            @Override
            public void onChanged(GoldBoxBean goldBoxBean) {
                if (ActivityManager.getActivityManager().getTopActivity() instanceof VideoDetailActivity) {
                    bindingView.goldBox.showSvg();
                    // The new total is also written back into the cached count bean so that other
                    // readers of that bean see it.
                    bindingView.goldBox.setBoxNum(goldBoxBean.total_chest_num);
                    if (null != MessChestNumManager.getInstance().getHotDotLiveData().getValue())
                        MessChestNumManager.getInstance().getHotDotLiveData().getValue().chest_num = goldBoxBean.total_chest_num;//更新数据层的开宝箱次数
                }
            }
        });

        //开宝箱失败
        GoldBoxUtils.getInstance().getErrorLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // After a failed open, the box is put back to the helper's saved progress if a
                // countdown exists.
                if (GoldBoxUtils.getInstance().getMaxProgress() > 0) {
                    bindingView.goldBox.setMaxProgress(GoldBoxUtils.getInstance().getMaxProgress());
                    bindingView.goldBox.setProgress(GoldBoxUtils.getInstance().getCurProgress());
                }
            }
        });
        //UI重置
        GoldBoxUtils.getInstance().getResetLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                bindingView.goldBox.setProgress(GoldBoxUtils.getInstance().getCurProgress());
            }
        });

        bindingView.goldBox.setOnClickBoxListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsEventHelper.logEvent("base_click_video_detail_unbox_float");
            }
        });
    }

    @Override
    public void setListeners() {
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {//点击切换视频
            // The header offset is added because the click position is counted within the data
            // while view types are looked up by adapter position.
            int type = adapter.getItemViewType(position + adapter.getHeaderLayoutCount());
            if (type == 39169) {
                VideoInfo videoInfo = ((VideoListMultiEntity) adapter.getItem(position)).getVideoInfo();
                viewModel.setVid(videoInfo.id);
                viewModel.setVideoPlayUrl(videoInfo.play_url);
                viewModel.setStreamUrl(videoInfo.video_url);
                viewModel.setCurrentPosition(videoInfo.current_play_time);
                // Unlike playNext, this does not move playPosition, so autoplay later continues
                // from where it last was in the list.
                viewModel.loadVideoDetail(position);
                // The loading dialog is dismissed when the stream map arrives in
                // onObserveViewModel.
                DialogUtils.showLoading(context);
            }
        });
        headBinding.txtVideoLikeCount.setOnClickListener(v -> {
            // A second tap does nothing once the video is already liked, so the count cannot be
            // raised twice.
            if (null == videoInfo || videoInfo.isLike())
                return;
            AnalyticsEventHelper.logEvent("video_unlock_like");
            viewModel.doVideoLike(0);
        });

        headBinding.txtVideoShare.setOnClickListener(v -> {
            AnalyticsEventHelper.logEvent("video_unlock_Forward");
            ShareHelper shareHelper = new ShareHelper();
            // Share content comes from the view model.
            shareHelper.share(ShareType.other, this, viewModel.getShareInfo());
        });

        headBinding.txtVideoDislikeCount.setOnClickListener(v -> {
            // Same guard as the like button: repeated taps are ignored once the video is already
            // disliked.
            if (null == videoInfo || videoInfo.isStepOn())
                return;
            viewModel.doVideoLike(1);
            AnalyticsEventHelper.logEvent("video_unlock_bad");
        });

        headBinding.txtVideoReport.setOnClickListener(v -> {
            VideoMoreDialog.buildAndShow(this, new BaseDialogDataBinding.QrDialogListener() {
                @Override
                public void ok(DialogFragment dialog, View view) {
                    if (null == videoInfo)
                        return;
                    // The report screen gets only the video id, and only after video info has been
                    // loaded.
                    ReportErrorActivity.goFromVideo(view.getContext(), videoInfo.id);
                }
            });
        });

    }

    @Override
    protected void onObserveViewModel() {
        viewModel.getLikeCodeLiveData().observe(this, likeCode -> {
            // The code is passed through to refreshLikeAndDisLike, which updates both counts and
            // icons.
            refreshLikeAndDisLike(likeCode);
        });

        viewModel.getListMutableLiveData().observe(this, listMultiEntities -> {
            recommendAdapter.setNewInstance(listMultiEntities);
            // Each new recommended list replaces the old one and scrolls back to the top.
            bindingView.rvVideoList.getLayoutManager().smoothScrollToPosition(bindingView.rvVideoList, new RecyclerView.State(), 0);
        });

        viewModel.getVideoStreamData().observe(this, streamMap -> {
            // Dismissed before the checks below so the loading dialog never stays up, even when
            // the screen is closing.
            DialogUtils.dismissLoading();
            if (null == streamMap || null == context || context.isFinishing() || context.isDestroyed())
                return;
            if (null == recommendAdapter)
                return;
            // Keys are list positions: -1 stands for the detail's own video and only starts
            // playback, while zero or above also updates that recommended row.
            for (Integer position : streamMap.keySet()) {
                if (position >= 0)
                    recommendAdapter.updateItemData(position, streamMap.get(position));//更新相关视频列表数据
                startPlay(streamMap.get(position));
            }
            // Runs after playback starts so the quality button matches the newly loaded qualities.
            updateVideoQualityUI();
        });

        viewModel.getVideoInfoLiveData().observe(this, videoInfo -> {
            // Assigned before the null check, so a null value clears the current video and
            // disables handlers that need it.
            this.videoInfo = videoInfo;
            if (null == videoInfo)
                return;
            refreshHeadData(videoInfo);
        });
        //如果有强弹弹出则关闭界面
        ForcedPlaqueManager.getInstance().getPlaqueAdLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Two plaque result codes close this screen; other codes are ignored.
                if (4354 == integer || 4356 == integer)
                    finish();
            }
        });
    }

    /**
     * Code 0 is a like and code 1 is a dislike. Each shifts one count up, and the other down only
     * when the other mark was set. Any other code leaves both drawable ids 0, which clears the icons.
     */
    private void refreshLikeAndDisLike(int likeCode) {
        // The counts are changed on videoInfo itself, so later reads, including a full header
        // refresh, see the adjusted numbers. For example, like 10, dislike 3 with dislike set,
        // code 0 gives like 11, dislike 2.
        if (null == videoInfo)
            return;
        int likeRes = 0, dislikeRes = 0;
        switch (likeCode) {
            case 0:
                videoInfo.like_count += 1;
                if (videoInfo.isStepOn()) videoInfo.step_count -= 1;
                likeRes = R.mipmap.playerpage_button_like_on;
                dislikeRes = R.mipmap.playerpage_button_cai;
                videoInfo.is_like = 1;
                videoInfo.is_step_on = 0;
                break;
            case 1:
                if (videoInfo.isLike()) videoInfo.like_count -= 1;
                videoInfo.step_count += 1;
                likeRes = R.mipmap.playerpage_button_like;
                dislikeRes = R.mipmap.playerpage_button_cai_on;
                videoInfo.is_step_on = 1;
                videoInfo.is_like = 0;
                break;
        }
        refreshLikeAndDislikeUI(headBinding.txtVideoLikeCount, likeRes, videoInfo.like_count);
        refreshLikeAndDislikeUI(headBinding.txtVideoDislikeCount, dislikeRes, videoInfo.step_count);
    }

    /**
     * 刷新头部视频信息
     *
     * @param item
     */
    private void refreshHeadData(VideoInfo item) {
        headBinding.txtVideoTitle.setText(item.title);
        headBinding.txtPlayCountAndUploadTime.setText(item.text_desc);
        // Raw counts are set first; the calls below then replace them with formatted text and set
        // the state icons.
        headBinding.txtVideoLikeCount.setText(String.valueOf(item.like_count));
        headBinding.txtVideoDislikeCount.setText(String.valueOf(item.step_count));
        int likeRes = item.isLike() ? R.mipmap.playerpage_button_like_on : R.mipmap.playerpage_button_like;//是否已经点赞，修改样式
        int dislikeRes = item.isStepOn() ? R.mipmap.playerpage_button_cai_on : R.mipmap.playerpage_button_cai;
        refreshLikeAndDislikeUI(headBinding.txtVideoLikeCount, likeRes, item.like_count);
        refreshLikeAndDislikeUI(headBinding.txtVideoDislikeCount, dislikeRes, item.step_count);
        // 视频规则：标题用蓝灰色，后接规则描述
        SpanUtil.create()
                .addForeColorSection(getString(R.string.video_ruler_title), Color.parseColor("#5C87B8"))
                .addSection(": " + item.video_ruler_desc)
                .showIn(headBinding.txtVideoRuler);
        // The rules row and its divider are shown only once full video info has been loaded.
        headBinding.llVideoRuler.setVisibility(View.VISIBLE);
        headBinding.viewVideoRulerLine.setVisibility(View.VISIBLE);
    }

    private void refreshLikeAndDislikeUI(TextView textView, int drawableId, long count) {
        // Zero or negative counts show "0", so the count shown never goes below zero.
        if (count <= 0) {
            textView.setText("0");
        } else {
            String likeCount = UnitFormatUtils.getCoinUtilStrCapitalize(count);
            textView.setText(likeCount);
        }
        // The icon sits above the text; a drawable id of 0 removes it.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
    }

    private void startPlay(String play_url) {
        // Nothing plays until video info has been loaded, since the player title and the seek
        // position both come from it.
        if (!TextUtils.isEmpty(play_url) && null != bindingView && null != bindingView.videoPlayer && null != videoInfo && null != getCurPlay()) {
            getCurPlay().setUp(play_url, true, videoInfo.title);
            // Seeking and starting are posted to the main handler, so they run after the current
            // message that called setUp has finished.
            App.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // A zero position starts from the beginning; a saved or quality-switch
                    // position resumes there.
                    if (videoInfo.current_play_time > 0)
                        getCurPlay().setSeekOnStart(videoInfo.current_play_time);
                    getCurPlay().startPlayLogic();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        if (getCurPlay() != null) {
            // Pauses whichever player is on screen and stops both timers, so no watch time or box
            // progress is counted while in the background.
            getCurPlay().onVideoPause();
            stop();
            isPause = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (getCurPlay() != null) {
            getCurPlay().onVideoResume(true);
            // Timers restart only if the player reports it is playing after resume, so a video
            // paused by the user stays paused in the counters.
            if (isPlay && getCurPlay().getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING)
                start();
            isPause = false;
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getCurPlay() != null) {
            isPause = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timer and player are released before all players are cleared globally, so nothing keeps
        // playing after the screen closes.
        if (null != timerManager)
            timerManager.reset();
        if (isPlay && getCurPlay() != null) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // While in full screen, back only leaves full screen; no progress is saved and the screen
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // The position is saved and the gold box progress kept before the player is released,
        // since release loses the current position.
        if (null != bindingView.videoPlayer)
            viewModel.saveProgress(videoInfo, bindingView.videoPlayer.getCurrentPlayer().getCurrentPositionWhenPlaying());
        GoldBoxUtils.getInstance().saveProgress();
        if (isPlay && getCurPlay() != null) {
            getCurPlay().release();
        }

        // If a forced plaque is shown, the activity stays and the plaque observer may finish it
        // afterwards.
        if (!ForcedPlaqueManager.getInstance().showPlaque("video"))
            super.onBackPressed();
    }

    //配置改变,比如屏幕旋转
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is handed to the player only after playback has begun and while not paused.
        if (isPlay && !isPause) {
            bindingView.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onRefresh() {
        // -1 loads the detail's own video; the result returns through the info, list and stream
        // observers.
        viewModel.loadVideoDetail(-1);
    }
}
