/*
 * Fetches the chest and message red-dot values from the server and publishes each result through
 * one shared LiveData, so every observer sees the latest value. A lazily created singleton owns
 * that LiveData. The request runs on an IO thread and delivers its result on the main thread.
 */
package com.obravex.video.helper.messChestNum;

import androidx.lifecycle.MutableLiveData;

import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class MessChestNumManager {

    private static MessChestNumManager instance;
    private MutableLiveData<MessChestNumBean> hotDotLiveData;

    /**
     * The LiveData is created on first access, so observers and the request share the same
     * instance.
     */
    public MutableLiveData<MessChestNumBean> getHotDotLiveData() {
        if (hotDotLiveData == null) {
            hotDotLiveData = new MutableLiveData<>();
        }
        return hotDotLiveData;
    }

    private MessChestNumManager() {

    }

    /**
     * Double-checked locking, so concurrent first calls still create only one manager.
     */
    public static MessChestNumManager getInstance() {
        if (instance == null) {
            synchronized (MessChestNumManager.class) {
                if (instance == null) {
                    instance = new MessChestNumManager();
                }
            }
        }
        return instance;
    }

    public void requestGetMessChestNum() {
        RxHttp.postForm(Url.USER_GET_MESS_CHEST_NUM)
                .asResponse(MessChestNumBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messChestNumBean -> {
                    // setValue is used instead of postValue because observeOn has already moved
                    // delivery to the main thread.
                    getHotDotLiveData().setValue(messChestNumBean);
                }, (OnError) error -> {
                    // On any error the value becomes null, so observers must accept a null bean.
                    getHotDotLiveData().setValue(null);
                });
    }
}
