/*
 * Supplies the home video list and fetches play URLs for videos ahead of playback. loadData and
 * loadDataMore choose between the third-party source and the app's own source. Each URL result is
 * published on playInfoLiveData, and its PlayInfo has the same shape as the data the player
 * adapter's updatePlayUrlData takes in.
 */
package com.obravex.video.module.home.videoList;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.video.entity.PlayInfo;
import com.obravex.video.module.video.repository.IVideoRepository;
import com.obravex.video.module.video.repository.VideoRepository;
import com.obravex.video.utils.ListUtils;
import com.qr.common.interfaces.OnResultListener;

import java.util.List;

/**
 * 类说明：获取视频列表的 ViewModel
 */
public class VideoListViewModel extends VideoListCommonViewModel {

    private final MutableLiveData<PlayInfo> playInfoLiveData = new MutableLiveData<>();

    /**
     * One repository serves every lookup made through preVideoData.
     */
    private IVideoRepository playInfoRepository = new VideoRepository();

    public MutableLiveData<PlayInfo> getPlayInfoLiveData() {
        return playInfoLiveData;
    }

    public VideoListViewModel(Application application) {
        super(application);
    }

    public void preVideoData(List<PlayInfo> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (PlayInfo playInfo : list) {
            // Each entry gets its own request, and each success overwrites the LiveData value.
            // Because setValue is used, the callback must run on the main thread. Failures publish
            // nothing.
            playInfoRepository.getPlayInfoById(playInfo, new OnResultListener<PlayInfo>() {
                @Override
                public void onSuccess(PlayInfo data) {
                    playInfoLiveData.setValue(data);
                }
            });
        }
    }

    @Override
    public void loadData() {
        // The third-party source is used only when kioskId is non-empty and system config does not
        // ask for the app's own videos; an empty kioskId always selects the app's own source.
        if (!TextUtils.isEmpty(kioskId) && !SystemConfigUtils.isShowOurVideo()) {
            loadThirdData();
        } else {
            loadSelfData();
        }
    }

    @Override
    public void loadDataMore() {
        if (!TextUtils.isEmpty(kioskId) && !SystemConfigUtils.isShowOurVideo()) {
            loadMoreThirdData();
        } else {
            loadMoreSelfData();
        }
    }

}
