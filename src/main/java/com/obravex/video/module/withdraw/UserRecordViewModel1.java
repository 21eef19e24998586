/*
 * Loads paged account log entries with the type parameter fixed at 2 and otherwise works like
 * UserRecordViewModel. The fragment moves the page with setPage and addPage, and loadData sends
 * the optional day and the current page. Each page is published on its own through logLiveData for
 * the fragment to replace or append.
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

public class UserRecordViewModel1 extends BaseViewModel {
    private String day;
    /**
     * Page sent with the next request; it is reset to 1 on refresh and incremented before each
     * load-more.
     */
    private int page = 1;
    private MutableLiveData<List<AccountLogBean>> logLiveData = new MutableLiveData<>();

    public UserRecordViewModel1(Application application) {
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
     * Day is sent only when it is not null or empty, while type 2 and the page always are; for
     * example, page 3 with no day sends type=2 and page=3.
     */
    public void loadData() {

        RxHttpNoBodyParam noBodyParam = RxHttp.get(Url.ACCOUNT_LOG);
        if (!TextUtils.isEmpty(day)) {
            noBodyParam.add("day", day);
        }

        // Runs on an IO thread, answers on the main thread and is bound to this view model's
        // lifetime.
        noBodyParam.add("type", 2)
                .add("page", getPage())
                .asResponseList(AccountLogBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(accountLogBeans -> {
                    logLiveData.setValue(accountLogBeans);
                    // A success after an earlier failure switches from the error view back to the
                    // content.
                    showContentView(true);
                }, (OnError) error -> {
                    // Undo the page bump so the next load-more retries it; page stays at least 1.
                    // As in UserRecordViewModel, a failure also shows the network error view.
                    if (page > 1) page--;
                    showNetErrorView(true);
                    error.show();
                });
    }

}
