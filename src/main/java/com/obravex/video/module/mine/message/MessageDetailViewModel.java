/*
 * Loads a single message by id and exposes it as LiveData. The GET runs on an IO thread, and its
 * result arrives on the main thread, tied to this view model's lifetime. The base-class view-state
 * calls then switch the screen to its content on success, or to a network error view on failure.
 */
package com.obravex.video.module.mine.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class MessageDetailViewModel extends BaseViewModel {

    private final MutableLiveData<MessageBean> liveData = new MutableLiveData<>();

    public MessageDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MessageBean> getData() {
        return liveData;
    }

    public void loadData(int id) {
        // Id 0 means no message: no request is sent and the view state is left as it is.
        if (id == 0) {
            return;
        }
        RxHttp.get(Url.USER_MESSAGE_INFO)
                .add("id", id)
                .asResponse(MessageBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<MessageBean>() {
                    @Override
                    public void accept(MessageBean data) throws Exception {
                        liveData.setValue(data);
                        showContentView(true);
                    }
                }, (OnError) error -> {
                    // On failure the error is shown and the network error view appears; liveData
                    // keeps whatever it held before.
                    error.show();
                    showNetErrorView(true);
                });
    }


}
