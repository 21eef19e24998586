/*
 * Fetches the per-day coin totals in one unpaged request and publishes them through coinRecordData
 * for UserTotalRecordFragment to observe.
 */
package com.obravex.video.module.withdraw;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

public class UserCoinRecordViewModel extends BaseViewModel {
    private MutableLiveData<List<CoinRecordBean>> coinRecordData = new MutableLiveData<>();

    public UserCoinRecordViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<CoinRecordBean>> getCoinRecordData() {
        return coinRecordData;
    }

    public void loadData() {

        // The request runs on an IO thread and the result comes back on the main thread, bound to
        // this view model's lifetime, which setValue requires; on failure the error is shown and
        // coinRecordData keeps its last value.
        RxHttp.postForm(Url.ME_COIN_TOTAL)
                .asResponseList(CoinRecordBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(coinRecordBeans -> {
                    coinRecordData.setValue(coinRecordBeans);
                }, (OnError) error -> error.show());
    }

}
