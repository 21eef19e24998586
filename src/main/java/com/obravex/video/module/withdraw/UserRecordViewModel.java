/*
 * Loads one page of account log entries at a time and publishes each page through logLiveData. The
 * page counter lives here, but the fragment moves it with setPage and addPage before each
 * loadData. When a result arrives, the fragment reads getPage to tell a first page from a later
 * one. Only the latest page is published, never the list built up so far.
 */
package com.obravex.video.module.withdraw;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpNoBodyParam;

public class UserRecordViewModel extends BaseViewModel {
    /**
     * When null or empty, no day parameter is sent.
     */
    private String day;
    /**
     * Starts at 1; loadData sends whatever value it holds at call time.
     */
    private int page = 1;
    private MutableLiveData<List<AccountLogBean>> logLiveData = new MutableLiveData<>();

    public UserRecordViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<AccountLogBean>> getLogLiveData() {
        return logLiveData;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void addPage() {
        this.page++;
    }

    /**
     * Builds a GET with an optional day and always type and page. For example, an empty day, type
     * 1 and page 2 send only type=1 and page=2.
     */
    public void loadData(int type) {

        RxHttpNoBodyParam noBodyParam = RxHttp.get(Url.ACCOUNT_LOG);
        if (!TextUtils.isEmpty(day)) {
            noBodyParam.add("day", day);
        }

        // The request runs on an IO thread and answers on the main thread, bound to this view
        // model's lifetime, so setValue runs on the main thread.
        noBodyParam.add("type", type)
                .add("page", getPage())
                .asResponseList(AccountLogBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(accountLogBeans -> {
                    logLiveData.setValue(accountLogBeans);
                    // A success after an earlier failure switches the screen from the error view
                    // back to the content.
                    showContentView(true);
                }, (OnError) error -> {
                    // A failed load undoes the addPage that came before it, so the next load-more
                    // retries the same page. Page never goes below 1. Example: page 3 fails, page
                    // returns to 2. The network error view's retry loads page 1 again.
                    if (page > 1) page--;
                    showNetErrorView(true);
                    error.show();
                });
    }

}
