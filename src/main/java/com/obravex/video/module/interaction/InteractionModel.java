/*
 * View model that posts a form request to the interactive task URL and parses the reply as a list
 * of InteractionBean. It publishes the list through resultLiveData and switches the page between
 * the content, empty and network error states.
 */
package com.obravex.video.module.interaction;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.obravex.video.utils.ListUtils;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

public class InteractionModel extends BaseViewModel {

    private final MutableLiveData<List<InteractionBean>> resultLiveData = new MutableLiveData<>();

    public InteractionModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<InteractionBean>> getResultLiveData() {
        return resultLiveData;
    }

    public void loadData() {
        // The request runs on an io thread. RxLife.asOnMain delivers results on the main thread
        // and ties the subscription to this view model's lifetime, which is why setValue can be
        // used below.
        RxHttp.postForm(Url.TASK_INTERACTIVE_AD)
                .asResponseList(InteractionBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(datas -> {
                    if (!ListUtils.isEmpty(datas)) {
                        resultLiveData.setValue(datas);
                        showContentView(true);
                    } else {
                        // An empty result leaves resultLiveData untouched, so the adapter keeps
                        // whatever list it showed before.
                        showEmptyPageView(true);
                    }
                }, (OnError) error -> {
                    error.show();
                    showNetErrorView(true);
                });
    }
}
