/*
 * Binds a home-feed list whose rows are either inline video players or native ads, and keeps each
 * player's play URL, mute flag and playback events in step with its row. Content rows start
 * without a URL: pressing start asks onRequestPlayUrlListener for one, and the URL comes back
 * through updateItemData or updatePlayUrlData, which rebind the row so its player is rebuilt with
 * it. getNeedPreloadedData lists rows near a position that still lack a URL so they can be fetched
 * ahead, and it records that position and its youtube id. Mute flags are keyed by data index and
 * are reset whenever the list is replaced.
 */
package com.obravex.video.module.home.videoList;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.video.entity.PlayInfo;
import com.obravex.video.module.video.interfaces.OnRequestPlayUrlListener;
import com.obravex.video.module.video.report.VideoReportUtils;
import com.obravex.video.module.video.view.CoverVideoPlayer;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.interfaces.OnItemObjectClickListener;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.QrScreenUitl;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.util.TimeAgoUtils;

/**
 * 类说明：带播放器的多布局RecyclerView适配器
 */
public class VideoListMultiAdapter extends BaseMultiItemQuickAdapter<VideoListMultiEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Called from a player's start button when its item has no play_url yet, with the data index,
     * id, youtube id and video url of that item.
     */
    private OnRequestPlayUrlListener onRequestPlayUrlListener; // 请求播放地址
    private OnItemObjectClickListener onThumbImageClickListener; // 封面点击 监听
    /**
     * Keyed by data index (adapter position minus header rows). A value of true means the row's
     * audio is on: onPrepared then unmutes and the button shows the sound icon. A click on a true
     * row mutes it and stores false.
     */
    private Map<Integer, Boolean> mapMute = new HashMap<>(); // 记录静音
    /**
     * Filled with each row's sound button on its first bind, keyed like mapMute and cleared along
     * with it.
     */
    private Map<Integer, ImageView> mapMuteImg = new HashMap<>(); // 记录静音按钮
    /**
     * Outer receiver: each row's player callback does its own handling first and then forwards
     * error, prepared, complete, stop and resume events here.
     */
    private VideoAllCallBack videoAllCallBack; // 视频播放 监听


    /**
     * Set only by getNeedPreloadedData, and only when the item at the requested position is a
     * content row; otherwise it keeps its earlier value.
     */
    private String currentYoutubeId; // 记录 id
    private int currentPosition; // 记录位置

    public void setOnThumbImageClickListener(OnItemObjectClickListener onThumbImageClickListener) {
        this.onThumbImageClickListener = onThumbImageClickListener;
    }

    public void setOnRequestPlayUrlListener(OnRequestPlayUrlListener onRequestPlayUrlListener) {
        this.onRequestPlayUrlListener = onRequestPlayUrlListener;
    }

    /**
     * Maps each entity type constant to its row layout: content rows inflate the player layout, ad
     * rows an ad container.
     */
    public VideoListMultiAdapter() {
        addItemType(VideoListMultiEntity.TYPE_CONTENT, R.layout.recycler_item_video_list);
        addItemType(VideoListMultiEntity.TYPE_AD, R.layout.recycler_item_video_list_ad);
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public String getCurrentYoutubeId() {
        return currentYoutubeId;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Writes the URL into the item at this data index and redraws every row, so that row's player
     * is rebuilt with the new URL.
     */
    public void updateItemData(int position, String playUrl) {
        VideoInfo bean = getItem(position).getVideoInfo();
        if (null != bean) {
            bean.play_url = playUrl;
            notifyDataSetChanged();
        }
    }

    /**
     * Searches content rows for the first one whose youtube id matches, copies in the URL and
     * quality list, and redraws only that row. If no row matches, nothing changes.
     */
    public void updatePlayUrlData(PlayInfo playInfo) {
        if (playInfo == null) {
            return;
        }
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            VideoListMultiEntity entity = getItemOrNull(i);
            if (entity != null
                    && VideoListMultiEntity.TYPE_CONTENT == entity.getItemType()
                    && TextUtils.equals(playInfo.youtube_id, entity.getVideoInfo().youtube_id)) {
                entity.getVideoInfo().play_url = playInfo.play_url;
                entity.getVideoInfo().qualitys = playInfo.qualitys;
                // i is a data index, but adapter positions count header rows first, so the header
                // count is added; with one header, item 3 is redrawn at row 4.
                notifyItemChanged(i + getHeaderLayoutCount());
                break;
            }
        }
    }

    /**
     * 获取要预请求的数据
     */
    public List<PlayInfo> getNeedPreloadedData(int currentPosition) {
        // Stays empty when currentPosition is outside the data, when no row in the window lacks a
        // URL, or when every row in the window is an ad.
        List<PlayInfo> list = new ArrayList<>();

        if (0 <= currentPosition && currentPosition < getItemCount()) {
            // The window runs from five before to four after, clipped to the data: with 20 items,
            // position 2 scans 0..6 (start -3 becomes 0), and position 18 scans 13..19 (end 23
            // becomes 20).
            int startPosition = currentPosition - 5;
            int endPosition = currentPosition + 5;
            if (startPosition < 0) {
                startPosition = 0;
            }
            if (endPosition >= getItemCount()) {
                endPosition = getItemCount();
            }
            this.currentPosition = currentPosition;
            int itemCount = endPosition;
            for (int i = startPosition; i < itemCount; i++) {
                VideoListMultiEntity entity = getItemOrNull(i);
                if (null != entity && VideoListMultiEntity.TYPE_CONTENT == entity.getItemType()) {
                    VideoInfo bean = entity.getVideoInfo();
                    if (TextUtils.isEmpty(bean.play_url)) {
                        PlayInfo playInfo = new PlayInfo();
                        playInfo.youtube_id = bean.youtube_id;
                        playInfo.video_url = bean.video_url;
                        list.add(playInfo);
                    }
                    // The youtube id is recorded only when the row at currentPosition is a content
                    // row, since ad rows are skipped above.
                    if (currentPosition == i) {
                        this.currentYoutubeId = bean.youtube_id;
                    }
                }
            }
        }

        return list;
    }

    @Override
    public void setNewInstance(List<VideoListMultiEntity> list) {
        // The mute maps are keyed by position, so after the list is replaced those keys would
        // point at other videos; clearing them lets every row start from the default again.
        super.setNewInstance(list);
        this.mapMute.clear();
        this.mapMuteImg.clear();
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListMultiEntity entity) {
        // Types other than the two registered ones get no binding and stay as inflated.
        switch (entity.getItemType()) {
            case VideoListMultiEntity.TYPE_CONTENT:
                bindItemData(holder, entity.getVideoInfo());
                break;
            case VideoListMultiEntity.TYPE_AD:
                bindItemAd(holder);
                break;
        }
    }

    private void bindItemAd(BaseViewHolder holder) {
        // An ad is loaded only into a live activity; when the top activity is null, destroyed or
        // finishing, the container is left as it is.
        FragmentActivity topActivity = ActivityManager.getActivityManager().getTopActivity();
        if (null != topActivity && !topActivity.isDestroyed() && !topActivity.isFinishing()) {
            FrameLayout adContainer = holder.getView(R.id.fl_ad_container);
            AdLoadUtil.AdHoldView adHoldView = new AdLoadUtil.AdHoldView(adContainer);
            AdLoadUtil.loadNativeCustom(topActivity, adHoldView, 6, "INDEX_VIDEO_NATIVE", null);
        }
    }

    private void bindItemData(BaseViewHolder holder, VideoInfo bean) {
        // Read at bind time and captured by every listener below, so clicks and callbacks report
        // the index the row had when it was last bound.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();

        // 控制声音
        ImageView imgControlSound = holder.getView(R.id.img_control_sound);
        // 作者图像
        RoundedImageView authorOImage = holder.getView(R.id.img_video_author);
        // 视频 Container
        View videoContainerLayout = holder.getView(R.id.fl_video_container);
        // Sets a 16:9 height from the screen width, for example 1080 * 9 / 16 = 607 after integer
        // division.
        int realHeight = QrScreenUitl.getDisplayWidth(getContext()) * 9 / 16;
        ViewGroup.LayoutParams layoutParams = videoContainerLayout.getLayoutParams();
        layoutParams.height = realHeight;
        // 初始化静音处理
        if (!mapMute.containsKey(position)) {
            // Only the first bind sets the default of true (audible), so a rebind keeps the user's
            // choice.
            mapMute.put(position, true);
        }
        if (!mapMuteImg.containsKey(position)) {
            mapMuteImg.put(position, imgControlSound);
        }

        // 视频设置
        setVideoOptionBuilder(holder, position, bean);

        Glide.with(authorOImage.getContext())
                .load(bean.avatar_url)
                .placeholder(R.mipmap.icon_avatar_default)
                .into(authorOImage);

        // 视频标题
        holder.setText(R.id.txt_video_title, bean.title);
        // 播放次数和时间
        holder.setText(R.id.txt_play_count_and_upload_time, bean.text_desc);

        // 声音控制按钮默认值
        imgControlSound.setImageResource(mapMute.get(position) ? R.mipmap.playerpage_button_sound : R.mipmap.playerpage_button_mute);
        // 声音控制按钮点击事件
        imgControlSound.setOnClickListener(v -> {
            // 关闭声音
            boolean needMute = mapMute.get(position);

            // GSYVideoManager is one shared instance, so this applies to whatever video it is
            // currently driving; the stored flag is then flipped so the next click reverses it.
            GSYVideoManager.instance().setNeedMute(needMute);

            // 处理按钮显示
            imgControlSound.setImageResource(needMute ? R.mipmap.playerpage_button_mute : R.mipmap.playerpage_button_sound);

            // 处理记录的控制状态
            mapMute.put(position, !needMute);
        });


    }

    /**
     * 设置播放器参数
     */
    private void setVideoOptionBuilder(BaseViewHolder holder, int position, VideoInfo bean) {
        // With no holder, the method returns and the player is left unconfigured.
        if (null == holder) {
            return;
        }

        // 播放器
        CoverVideoPlayer player = holder.getView(R.id.list_video_player);

        // 视频时长
        player.setTxtVideoDurationText(TimeAgoUtils.getDurationString(bean.video_total_time));

        // These headers are passed to the player through setMapHeadData and go with its requests
        // for this item's URL.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ee", "33");
        map.put("allowCrossProtocolRedirects", "true");
        map.put("User-Agent", "GSY");
        // The play tag (the class name) and the data index together identify this row's player to
        // the shared GSY manager. An empty play_url still builds the player; it just cannot start
        // until the URL arrives.
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(bean.play_url)   //非R.id.start的点击函数，完全由click来控制，这里可以控制播放url,对影响start恢复播放的url
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(getClass().getSimpleName())
                .setMapHeadData(map)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .build(player);

        // 隐藏返回左上角按钮和标题
        player.getBackButton().setVisibility(View.GONE);

        // 不允许横竖屏切换
        player.getFullscreenButton().setVisibility(View.GONE);

        // 隐藏标题
        player.getTitleTextView().setVisibility(View.GONE);

        // 播放按钮  Start
        player.getStartButton().setOnClickListener(v -> {
            // 判断是否请求过播放地址，没有就先请求
            if (TextUtils.isEmpty(bean.play_url)) {
                // Playback does not start here. The buffering UI stays on until a URL arrives and
                // the row is rebound through updatePlayUrlData or updateItemData.
                if (null != onRequestPlayUrlListener) {
                    onRequestPlayUrlListener.onRequestPlayUrl(position, bean.id, bean.youtube_id, bean.video_url);
                }
                player.changeUiToPlayingBufferingShow();
            } else {
                // Once a URL is present, the player's own start handling is used.
                player.clickStart();
            }
        });
        // 装载图片
        player.loadCoverImage(bean.img_url, R.mipmap.video_bitmap);

        // 处理封面点击事件，跳转到视频页面
        player.setOnThumbImageClickListener(v -> {
            // The current playback position is saved into bean so whoever receives the click can
            // continue from that point.
            bean.current_play_time = player.getCurrentPositionWhenPlaying();
            if (null != onThumbImageClickListener) {
                onThumbImageClickListener.onItemClick(v, position, bean);
            }
        });
        // This callback is set on getCurrentPlayer(), so it follows whichever player instance is
        // active for this view.
        player.getCurrentPlayer().setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                if (null != videoAllCallBack) {
                    videoAllCallBack.onPlayError(url, objects);
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // Mute is applied on each prepare because the manager's mute setting carries over
                // from earlier videos; a true flag (audible) becomes setNeedMute(false).
                super.onPrepared(url, objects);
                // 开始播放，对需要静音的处理
                if (mapMute.containsKey(position)) {
                    // 关闭声音
                    boolean needMute = !mapMute.get(position);

                    GSYVideoManager.instance().setNeedMute(needMute);
                }
                // Each prepare logs a watch event and sends a start report before forwarding, so
                // these fire again if the same row is prepared again.
                AnalyticsEventHelper.logVideoWatchHomeSusEvent(bean.youtube_id, bean.title);
                // 上报 视频开播
                VideoReportUtils.doReportVideo(bean.id, bean.youtube_id, 2);
                if (null != videoAllCallBack) {
                    videoAllCallBack.onPrepared(url, objects);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // A natural end sends a completion report before forwarding.
                super.onAutoComplete(url, objects);
                // 上报 视频播放完成
                VideoReportUtils.doReportVideo(bean.id, bean.youtube_id, 3);
                if (null != videoAllCallBack) {
                    videoAllCallBack.onAutoComplete(url, objects);
                }
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                if (null != videoAllCallBack) {
                    videoAllCallBack.onComplete(url, objects);
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                if (null != videoAllCallBack) {
                    videoAllCallBack.onClickStop(url, objects);
                }
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                if (null != videoAllCallBack) {
                    videoAllCallBack.onClickResume(url, objects);
                }
            }
        });

        // 播放器视图 的监听
        holder.getView(R.id.root_container).setOnClickListener(v -> {
            // A tap on the row's root behaves like a tap on the cover: it saves the current
            // playback time and notifies the same listener.
            bean.current_play_time = player.getCurrentPositionWhenPlaying();
            if (null != onThumbImageClickListener) {
                onThumbImageClickListener.onItemClick(v, position, bean);
            }
        });
    }

}
