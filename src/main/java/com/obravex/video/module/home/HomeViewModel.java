/*
 * Home-screen view model with one activity banner and the video category list.
 * loadInviteActiveLinkageData sends a form request for active id 14 and publishes the SlideInfo.
 * It skips the call when the SystemConfigUtils check is true and ignores errors. loadVideoCate
 * fetches categories of type 0 and publishes the parsed record list, then switches the base view
 * to content; on failure it shows the error and the network-error view.
 */
package com.obravex.video.module.home;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.home.videoList.VideoCateInfo;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.parser.ResponseParser;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

public class HomeViewModel extends BaseViewModel {
    private static final int HOME_INVITE_ACTIVE_ID = 14;

    private final MutableLiveData<SlideInfo> slideLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<VideoCateInfo>> cateLiveData = new MutableLiveData<>();
    public HomeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<VideoCateInfo>> getCateLiveData() {
        return cateLiveData;
    }

    public MutableLiveData<SlideInfo> getSlideLiveData() {
        return slideLiveData;
    }

    public void loadInviteActiveLinkageData() {
        if(SystemConfigUtils.isReviewModeSimple()){
            return;
        }
        RxHttp.postForm(Url.SYSTEM_ACTIVE_LINKAGE)
                .add("active_id", HOME_INVITE_ACTIVE_ID)
                .asResponse(SlideInfo.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(slideInfo -> {
                    // Writes the field directly. The result arrives on the main thread through
                    // RxLife.asOnMain, so setValue is allowed.
                    HomeViewModel.this.slideLiveData.setValue(slideInfo);
                }, (OnError) error -> {

                });
    }

    /**
     * 加载视频分类
     */
    public void loadVideoCate(){
        // Requests type 0. ResponseParser.getRecord parses the reply, and only its record list is
        // published.
        RxHttp.get(Url.VIDEO_GET_CATE)
                .add("type", 0)
                .asParser(ResponseParser.getRecord(VideoCateInfo.class))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(listData->{
                    HomeViewModel.this.getCateLiveData().setValue(listData.record);
                    // The content view is shown after the list is published, even when the list is
                    // empty.
                    showContentView(true);
                }, (OnError) error -> {
                    error.show();
                    // On failure the error message is shown and the view switches to the
                    // network-error view; cateLiveData keeps its previous value.
                    showNetErrorView(true);
                });
    }
}
