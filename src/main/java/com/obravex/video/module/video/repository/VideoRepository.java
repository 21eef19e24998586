/*
 * Implements the video repository over the stream extractor and the app database. Play info is
 * resolved through VideoUtils and returned by listener. The last played video is read on the io
 * thread and published to a LiveData on the main thread. Saving a video first checks on io whether
 * its youtube_id exists; then, back on main, it starts a second io job that inserts or updates the
 * row.
 */
package com.obravex.video.module.video.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.database.AppDatabase;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.video.entity.PlayInfo;
import com.obravex.video.module.video.utils.VideoDataUtils;
import com.obravex.video.module.video.utils.VideoUtils;
import com.orhanobut.logger.Logger;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.net.entity.OnError;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.YtVideoUtils;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

public class VideoRepository implements IVideoRepository {
    /**
     * Holds the last played video; it is only set when the database returns one, so observers
     * otherwise keep the previous value.
     */
    private final MutableLiveData<VideoInfo> playLastVideoInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<VideoInfo> getPlayLastVideoInfoLiveData(){return playLastVideoInfoLiveData;}

    @Override
    public void getPlayInfoById(PlayInfo playInfo, OnResultListener<PlayInfo> onResultListener) {
        // Callbacks from getStreamInfo arrive on the main thread, so the listener is called there
        // too.
        VideoUtils.getStreamInfo(playInfo.video_url, new OnResultListener<StreamInfo>() {
            @Override
            public void onSuccess(StreamInfo info) {
                //保存默认播放的url和视频分辨率
                VideoStream defaultVideoStream = YtVideoUtils.getDefaultVideoStream(info);
                // Without a default stream that has a URL, neither onSuccess nor onFail is called,
                // and playInfo is left unchanged.
                if (defaultVideoStream != null && !TextUtils.isEmpty(defaultVideoStream.getUrl())) {
                    playInfo.play_url = defaultVideoStream.getUrl();

                    // The default stream goes first because getVideoResolution turns the first
                    // usable stream into the checked, localized default entry; the extractor's
                    // streams follow in their own order.
                    List<VideoStream> videoStreamList = new ArrayList<>();
                    videoStreamList.add(defaultVideoStream);
                    videoStreamList.addAll(info.getVideoStreams());
                    playInfo.qualitys = VideoDataUtils.getVideoResolution(videoStreamList);

                    // playInfo is changed in place, and the same object is handed back.
                    if (onResultListener != null) {
                        onResultListener.onSuccess(playInfo);
                    }
                }

            }

            @Override
            public void onFail(int code, String msg) {
                if (onResultListener != null) {
                    onResultListener.onFail(code, msg);
                }
            }
        });
    }


    @Override
    public void getLastVideoInfo() {
        //上次播放视频
        Observable.create((ObservableOnSubscribe<VideoInfo>)  emitter -> {
            try {
                VideoInfo videoInfo = AppDatabase.getInstance().videoDao().getLastVideo();
                // A null result becomes an error, which the empty error handler swallows, so the
                // LiveData is left as it was.
                if (videoInfo == null) emitter.onError(new Exception(App.getInstance().getString(R.string.common_data_error)));
                else emitter.onNext(videoInfo);

                // After onError this onComplete has no effect, since a stream terminates only
                // once.
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoInfo -> {
                    // setValue needs the main thread, which the observeOn above provides.
                    getPlayLastVideoInfoLiveData().setValue(videoInfo);
                }, (OnError) error -> {
                });
    }

    @Override
    public void getVideoById(VideoInfo videoInfo) {
        // Emits true when no row with this youtube_id exists (insert) and false when one does
        // (update).
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            try {
                VideoInfo videoInfoDB = AppDatabase.getInstance().videoDao().getVideoById(videoInfo.youtube_id);
                emitter.onNext(videoInfoDB == null ? true : false);//true=添加 false = 更新
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isInsert -> updateVideoData(isInsert, videoInfo), (OnError) error -> {
                    Logger.t("TAG").e(error.getErrorMsg());
                });
    }

    /**
     * Both branches stamp update_time with the current epoch milliseconds before writing.
     */
    private void updateVideoData(boolean isInsert,VideoInfo videoInfo){
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                if(isInsert) {
                    videoInfo.update_time = System.currentTimeMillis();
                    // The insert emits a fixed 0; the update branch emits whatever the DAO's
                    // update returns.
                    AppDatabase.getInstance().videoDao().insertAll(videoInfo);
                    emitter.onNext(0);
                }else {
                    videoInfo.update_time = System.currentTimeMillis();
                    // Only these four values are passed to the DAO's update.
                    int res = AppDatabase.getInstance().videoDao().update(videoInfo.youtube_id, videoInfo.current_play_time, videoInfo.play_url, videoInfo.qualitys);
                    emitter.onNext(res);
                }
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(imt -> {
                }, (OnError) error -> {
                    // The value emitted on success is discarded; only failures leave a trace, in
                    // this log.
                    Logger.t("TAG").e(error.getErrorMsg());
                });
    }
}
