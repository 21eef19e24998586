/*
 * Loads the detail screen for one video from one of two sources and publishes the results through
 * LiveData for the screen to observe. When vid is positive, the app's own backend is asked for the
 * video info, share data and a recommended list. Otherwise the YouTube page at streamUrl is
 * extracted, and its related items become the recommendations. In both cases the playable URL is
 * emitted separately, keyed by the caller's list position, and comes from a preset videoPlayUrl
 * when one was given or is otherwise resolved from the streams. Like and dislike, saving play
 * progress, and an interstitial-ad click counter are handled alongside.
 */
package com.obravex.video.module.home.videoDetail;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.insertScreen.AppInsertScreenManager;
import com.obravex.video.helper.insertScreen.DailyInsertAdPage;
import com.obravex.video.helper.share.ShareInfo;
import com.obravex.video.module.home.videoList.VideoListMultiEntity;
import com.obravex.video.module.video.entity.VideoQualityInfo;
import com.obravex.video.module.video.repository.IVideoRepository;
import com.obravex.video.module.video.repository.VideoRepository;
import com.obravex.video.module.video.utils.VideoDataUtils;
import com.obravex.video.module.video.utils.VideoUtils;
import com.obravex.video.utils.ListUtils;
import com.qr.common.base.BaseViewModel;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.entity.TipInfo;
import com.qr.common.util.SpDataStoreUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.YtVideoUtils;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.stream.VideoStream;
import org.schabi.newpipe.util.ExtractorHelper;

import rxhttp.RxHttp;

public class VideoDetailViewModel extends BaseViewModel {
    /**
     * Guards the detail request so that a second loadVideoDetail call is ignored while one is in
     * flight; each request path clears it in both its success and error handlers.
     */
    private boolean isLoad = false;
    /**
     * Same in-flight guard, for the like request in doVideoLike.
     */
    private boolean isLikeLoad = false;
    private final MutableLiveData<List<VideoListMultiEntity>> listMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<VideoInfo> videoInfoLiveData = new MutableLiveData<>();
    /**
     * Each emission holds a single entry, mapping the list position passed to loadVideoDetail to
     * the playable URL, so the observer can tell which item the URL belongs to; null is emitted
     * when no stream could be obtained.
     */
    private final MutableLiveData<Map<Integer, String>> videoStreamData = new MutableLiveData<>();
    private final MutableLiveData<Integer> likeCodeLiveData = new MutableLiveData<>();
    /**
     * Filled by setVideoQualityList and attached to each saved progress record by saveProgress.
     */
    private List<VideoQualityInfo> qualityInfos = new ArrayList<>();

    public String streamUrl;
    private int vid;
    /**
     * When non-empty before a load, it is used as the play URL and stream resolution is skipped;
     * after a resolution it holds the resolved URL, so later loads reuse it.
     */
    private String videoPlayUrl;
    /**
     * Copied into current_play_time of each loaded VideoInfo so playback can resume from it.
     */
    private long currentPosition;
    private IVideoRepository repository;
    private ShareInfo shareInfo;

    //广告空缺位置
    private int adSpace = 0;

    public MutableLiveData<VideoInfo> getVideoInfoLiveData() {
        return videoInfoLiveData;
    }

    public MutableLiveData<Map<Integer, String>> getVideoStreamData() {
        return videoStreamData;
    }

    public VideoDetailViewModel(Application application) {
        super(application);
        repository = new VideoRepository();
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    /**
     * Replaces the contents rather than the list reference, so a list returned earlier by
     * getQualityInfos sees the change; a null or empty argument leaves it empty.
     */
    public void setVideoQualityList(List<VideoQualityInfo> qualityInfoList) {
        qualityInfos.clear();
        if (!ListUtils.isEmpty(qualityInfoList)) {
            qualityInfos.addAll(qualityInfoList);
        }
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public MutableLiveData<List<VideoListMultiEntity>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    public MutableLiveData<Integer> getLikeCodeLiveData() {
        return likeCodeLiveData;
    }

    public List<VideoQualityInfo> getQualityInfos() {
        return qualityInfos;
    }

    /**
     * A spacing of zero or less turns the counter off entirely, which also keeps the modulo below
     * from dividing by zero.
     */
    public void reportClickVideoDetail() {
        /*
          添加插全屏引流，点击次数达标
         */
        if (AppInsertScreenManager.getInstance().VideoDetailSpace() <= 0)
            return;

        // The stored count is checked before it is incremented, so with a spacing of 3 a show is
        // requested when the count is 0, 3, 6 and so on.
        int tempNum = SpDataStoreUtils.get().getInt("SP_VIDEO_DETAIL_PAGE_NUM");
        //添加判断点击次数
        if (tempNum % AppInsertScreenManager.getInstance().VideoDetailSpace() == 0) {
            AppInsertScreenManager.getInstance().requestDailyShow(DailyInsertAdPage.Page_Video_Detail);
        }
        tempNum++;
        SpDataStoreUtils.get().putInt("SP_VIDEO_DETAIL_PAGE_NUM", tempNum);
    }

    public ShareInfo getShareInfo() {
        // shareInfo is only set by a response from the app's own backend, so YouTube videos, and
        // any call made before that response, get the configured default share data.
        return shareInfo != null ? shareInfo : SystemConfigUtils.getShareData();
    }

    private boolean isNoVideoFlag() {
        return TextUtils.isEmpty(videoPlayUrl);
    }

    /**
     * 是否是自己后台的视频id
     */
    private boolean isOursServer() {
        // A vid of zero or less, including the unset default, sends loads down the YouTube path
        // instead.
        return vid > 0;
    }

    public void loadVideoDetail(int position) {
        if (isOursServer()) {
            loadServerVideoDetail(position);
        } else {
            loadYtServerVideoDetail(position);
        }
    }

    /**
     * 请求youtube服务器数据
     */
    private void loadYtServerVideoDetail(int position) {
        // Without a stream URL there is nothing to extract, so the call returns without touching
        // the page state.
        if (TextUtils.isEmpty(streamUrl) || isLoad) return;
        isLoad = true;
        // Extraction runs on the IO scheduler and results are delivered on the main thread, tied
        // by RxLife to this ViewModel so they are dropped once it is cleared.
        ExtractorHelper.getStreamInfo(0, streamUrl, false)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe((streamInfo) -> {
                    isLoad = false;
                    if (streamInfo == null) {
                        showEmptyPageView(true);
                    } else {
                        VideoInfo videoInfo = VideoDataUtils.createYtVideoInfo(streamInfo);
                        // The resume position set through setCurrentPosition travels with the info
                        // object.
                        videoInfo.current_play_time = currentPosition;
                        //加载视频信息
                        getVideoInfoLiveData().setValue(videoInfo);

                        Map<Integer, String> map;
                        if (!isNoVideoFlag()) {
                            videoInfo.play_url = videoPlayUrl;
                            map = new HashMap<>();
                            map.put(position, videoInfo.play_url);
                            getVideoStreamData().setValue(map);
                        } else {
                            //获取数组视频质量信息
                            VideoStream videoStream = YtVideoUtils.getDefaultVideoStream(streamInfo);
                            // The default stream is put first so it leads the list handed to
                            // getVideoResolution, and the resulting quality list is stored both on
                            // the info object and in qualityInfos.
                            if (videoStream != null) {
                                List<VideoStream> videoStreams = new ArrayList<>();
                                videoStreams.add(videoStream);
                                videoStreams.addAll(streamInfo.getVideoStreams());
                                videoInfo.qualitys = new ArrayList<>();
                                videoInfo.qualitys.addAll(VideoDataUtils.getVideoResolution(videoStreams));
                                setVideoQualityList(videoInfo.qualitys);

                                videoInfo.play_url = videoStream.getUrl();
                                // Kept in the field as well, so a later reload takes the
                                // preset-URL branch instead of extracting again.
                                videoPlayUrl = videoStream.getUrl();

                                //加载视频流
                                map = new HashMap<>();
                                map.put(position, videoPlayUrl);
                                getVideoStreamData().setValue(map);
                            } else {
                                // A null map tells the observer that no playable stream exists for
                                // this video.
                                getVideoStreamData().setValue(null);
                            }
                        }

                        //加载推荐数据
                        List<VideoListMultiEntity> datas = createData(streamInfo.getRelatedItems());
                        getListMutableLiveData().setValue(datas);

                        showContentView(true);
                    }
                }, (throwable) -> {
                    // On failure the error page is shown, and a null stream is emitted so the
                    // stream observer also learns that no URL is coming.
                    isLoad = false;
                    showNetErrorView(true);
                    getVideoStreamData().setValue(null);
                });
    }


    /**
     * 请求自己服务器数据
     */
    private void loadServerVideoDetail(int position) {
        if (isLoad) return;
        isLoad = true;
        // Asks the backend for the video by vid; one VideoInfoRoot response supplies the video
        // info, share data and recommended list.
        RxHttp.get(Url.VIDEO_INFO)
                .add("vid", vid)
                .asResponse(VideoInfoRoot.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe((obj) -> {
                    isLoad = false;
                    if (obj == null) {
                        showEmptyPageView(true);
                    } else {
                        //分享数据
                        shareInfo = obj.share_data;
                        //加载视频信息
                        obj.video_info.current_play_time = currentPosition;
                        getVideoInfoLiveData().setValue(obj.video_info);
                        Map<Integer, String> map;
                        // With no preset URL, the play URL is resolved by loadStreamInfo from the
                        // backend's video_url rather than taken from the response.
                        if (!isNoVideoFlag()) {
                            obj.video_info.play_url = videoPlayUrl;
                            map = new HashMap<>();
                            map.put(position, obj.video_info.play_url);
                            getVideoStreamData().setValue(map);
                        } else {
                            //获取视频流
                            loadStreamInfo(position, obj.video_info);
                        }

                        //加载推荐数据
                        List<VideoListMultiEntity> datas = VideoDataUtils.createVideoList(obj.recommend_list);
                        getListMutableLiveData().setValue(datas);

                        showContentView(true);
                    }
                }, (throwable) -> {
                    isLoad = false;
                    showNetErrorView(true);
                    getVideoStreamData().setValue(null);
                });
    }

    /**
     * Resolves a page URL to one VideoStream and emits it keyed by position, as the YouTube path
     * does but without building a quality list; a null stream and a failure both emit null.
     */
    private void loadStreamInfo(int position, VideoInfo videoInfo) {
        VideoUtils.getVideoStreamInfo(videoInfo.video_url, new OnResultListener<VideoStream>() {
            @Override
            public void onSuccess(VideoStream videoStream) {
                if (videoStream != null) {
                    videoInfo.play_url = videoStream.getUrl();
                    videoPlayUrl = videoStream.getUrl();
                    //加载视频流
                    Map<Integer, String> map = new HashMap<>();
                    map.put(position, videoPlayUrl);
                    getVideoStreamData().setValue(map);
                } else {
                    getVideoStreamData().setValue(null);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                getVideoStreamData().setValue(null);
            }
        });
    }

    /**
     * 点赞
     *
     * @param status 0表示喜欢，1表示不喜欢
     */
    public void doVideoLike(int status) {
        // Videos not from the app's own backend get no request here; the result is shown and
        // emitted locally.
        if (!isOursServer()) {
            ToastUtils.show(status == 0 ? R.string.video_like_success : R.string.video_dislike_success);
            getLikeCodeLiveData().setValue(status);
            return;
        }
        if (vid <= 0 || isLikeLoad) return;
        isLikeLoad = true;
        RxHttp.get(Url.VIDEO_LIKE)
                .add("vid", vid)
                .add("type", status)
                .asResponse(TipInfo.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe((obj -> {
                    isLikeLoad = false;
                    if (!TextUtils.isEmpty(obj.msg)) {
                        ToastUtils.show(obj.msg);
                    }
                    // The status that was sent, not a value from the response, is what gets
                    // emitted, so observers receive 0 for like and 1 for dislike.
                    getLikeCodeLiveData().setValue(status);
                }), (OnError) error -> {
                    // On error the flag is cleared so the user can retry, and nothing is emitted
                    // on likeCodeLiveData.
                    isLikeLoad = false;
                    error.show();
                });
    }

    /**
     * 保存视频播放记录
     */
    public void saveProgress(VideoInfo videoInfo, long currentPosition) {
        if (videoInfo == null) return;
        //直播流不保存
        if ((videoInfo.stream_type != null && StreamType.LIVE_STREAM == videoInfo.stream_type))
            return;
        // The record carries the position passed in here rather than the field, along with the
        // current quality list.
        videoInfo.current_play_time = currentPosition;
        videoInfo.qualitys = getQualityInfos();
        // Announced on the VIDEO_RECORD channel of LiveEventBus and then handed to the repository.
        LiveEventBus.get("VIDEO_RECORD").post(videoInfo);
        repository.getVideoById(videoInfo);
    }

    /**
     * Turns YouTube related items into list entries, interleaving ad slots through
     * VideoDataUtils.addAdItem. adSpace counts the video entries added and is not reset between
     * calls, so ad placement continues from the previous count. Items that convert to null are
     * skipped without advancing the count, and an empty input gives an empty list.
     */
    private List<VideoListMultiEntity> createData(List list) {
        List<StreamInfoItem> items = VideoDataUtils.createYtVideoList(list);
        List<VideoListMultiEntity> dataList = new ArrayList<>();
        if (ListUtils.isEmpty(items)) return dataList;
        for (StreamInfoItem streamInfo : items) {
            VideoDataUtils.addAdItem(dataList, adSpace);
            VideoInfo info = VideoDataUtils.createYtVideoInfo(streamInfo);
            if (info != null) {
                VideoListMultiEntity d = new VideoListMultiEntity(39169, info);
                dataList.add(d);
                adSpace++;
            }
        }
        return dataList;
    }

}
