/*
 * Loads the two activity banners for the home screen. Each call to loadInviteActiveLinkageData
 * sends two independent form requests, with active ids 14 and 15. Each SlideInfo is published to
 * its own LiveData for the fragment to observe. Nothing is requested when the SystemConfigUtils
 * check is true. Failures are swallowed, so a LiveData keeps its previous value, or null if it was
 * never set.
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
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

public class HomeSimpleViewModel extends BaseViewModel {
    private static final int HOME_INVITE_ACTIVE_ID = 14;
    private static final int HOME_INVITE_ACTIVE_ID2 = 15;
    private final MutableLiveData<SlideInfo> slideLiveData = new MutableLiveData<>();

    private final MutableLiveData<SlideInfo> slideLive2Data = new MutableLiveData<>();

    private final MutableLiveData<List<VideoCateInfo>> cateLiveData = new MutableLiveData<>();
    public HomeSimpleViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<VideoCateInfo>> getCateLiveData() {
        return cateLiveData;
    }

    public MutableLiveData<SlideInfo> getSlideLiveData() {
        return slideLiveData;
    }

    public MutableLiveData<SlideInfo> getSlideLive2Data() {
        return slideLive2Data;
    }

    public void loadInviteActiveLinkageData() {
        if(SystemConfigUtils.isReviewModeSimple()){
            return;
        }
        //首页的
        RxHttp.postForm(Url.SYSTEM_ACTIVE_LINKAGE)
                .add("active_id", HOME_INVITE_ACTIVE_ID)
                .asResponse(SlideInfo.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(slideInfo -> {
                    // setValue is allowed here because RxLife.asOnMain delivers on the main
                    // thread, while the request itself ran on the io scheduler.
                    HomeSimpleViewModel.this.getSlideLiveData().setValue(slideInfo);
                }, (OnError) error -> {

                });
        // Sent right after the first request without waiting, so the two responses may arrive in
        // either order; each one writes only its own LiveData.
        RxHttp.postForm(Url.SYSTEM_ACTIVE_LINKAGE)
                .add("active_id", HOME_INVITE_ACTIVE_ID2)
                .asResponse(SlideInfo.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(slideInfo -> {
                    HomeSimpleViewModel.this.getSlideLive2Data().setValue(slideInfo);
                }, (OnError) error -> {

                });
    }

}
