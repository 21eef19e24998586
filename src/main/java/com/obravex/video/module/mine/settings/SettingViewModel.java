/*
 * Holds the settings screen's data: a cache size text and the list of linked accounts requested
 * from the server. An in-flight flag keeps overlapping account requests from being sent.
 */
package com.obravex.video.module.mine.settings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.qr.common.base.BaseViewModel;
import com.qr.common.base.IBaseInfo;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.parser.ResponseParser;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

public class SettingViewModel extends BaseViewModel {

    private final MutableLiveData<String> cacheText = new MutableLiveData<>();
    /**
     * Created lazily, so callers should go through the getter rather than the field.
     */
    private MutableLiveData<List<BindAccount>> bindAccountMutableLiveData;

    public SettingViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getCacheText() {
        return cacheText;
    }

    public MutableLiveData<List<BindAccount>> getBindAccountMutableLiveData() {
        if (bindAccountMutableLiveData == null) {
            bindAccountMutableLiveData = new MutableLiveData<>();
        }
        return bindAccountMutableLiveData;
    }

    public void loadCache() {
        // setValue needs the main thread. The value is a fixed "0.0M" rather than a measured size.
        cacheText.setValue("0.0M");
    }

    /**
     * Set before the request and cleared in doFinally, so a call made while a request is in flight
     * returns without sending another.
     */
    boolean isLoading;

    public void requestBindAccounts(){
        if (isLoading) return;
        isLoading = true;
        RxHttp.get(Url.GET_USER_ACCOUNT_LIST)
                .asParser(ResponseParser.getRecord(BindAccount.class))
                .doFinally(() -> {
                    isLoading = false;
                })
                .observeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // A null response, a null record or an empty record all publish null, so
                    // observers must accept a null list.
                    if (data != null && data.record != null && data.record.size() > 0) {
                        getBindAccountMutableLiveData().setValue(data.record);
                    } else {
                        getBindAccountMutableLiveData().setValue(null);
                    }
                }, (OnError) info -> {
                    // Failures also publish null, so the screen cannot tell an error apart from
                    // having no accounts.
                    getBindAccountMutableLiveData().setValue(null);
                });
    }

    /**
     * One linked-account entry as read by BindAccountAdapter.
     */
    public static class BindAccount implements IBaseInfo {

        public String account_name;
        public int is_bind; // 0-未绑定 1-已绑定
        public String nickname; //绑定账号昵称
    }
}
