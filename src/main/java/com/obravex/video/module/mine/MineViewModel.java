/*
 * Supplies the profile screen with banner slides and the outcome of user-info requests.
 * loadUserInfo turns UserInfoHelper's callbacks into result values, and loadBanner fetches the
 * slide record and posts its list, or null, to sliderLiveData.
 */
package com.obravex.video.module.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.qr.common.base.BaseViewModel;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.parser.ResponseParser;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

public class MineViewModel extends BaseViewModel {

    private final MutableLiveData<List<SlideInfo>> sliderLiveData = new MutableLiveData<>();

    public MineViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<SlideInfo>> getSliderLiveData() {
        return sliderLiveData;
    }

    /**
     * Receives true on success, and false both on failure and during the loading callback.
     */
    public MutableLiveData<Boolean> result = new MutableLiveData<>();

    public void loadUserInfo() {
        UserInfoHelper.requestUserInfo(new OnResultListener<MeInfoBean>() {
            @Override
            public void onSuccess(MeInfoBean data) {
                result.setValue(true);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                result.setValue(false);
            }

            @Override
            public void loading() {
                result.setValue(false);
            }
        });
    }

    public void loadBanner() {
        // Fetched on the io scheduler and delivered on the main thread, which setValue needs. The
        // request is disposed when this view model is cleared.
        RxHttp.get(Url.SYSTEM_MY_CENTER)
                .asParser(ResponseParser.getRecord(SlideInfo.class))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // A null response posts null, which the fragment treats like an empty list and
                    // hides the banner. Request errors are shown through OnError instead.
                    if (null != data) {
                        sliderLiveData.setValue(data.record);
                    } else {
                        sliderLiveData.setValue(null);
                    }
                }, (OnError) error -> error.show());
    }


}
