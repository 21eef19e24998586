/*
 * Pages through the user's messages of one type and publishes each page, with a load status, to
 * the live data inherited from PageViewModel. loadData restarts from page 1. loadDataMore asks for
 * whatever page the shared counter holds. Both send the current type, so setType should be called
 * before the first load. loadDetailData requests a single message by id.
 */
package com.obravex.video.module.mine.message;

import android.app.Application;

import com.obravex.video.utils.ListUtils;
import com.orhanobut.logger.Logger;
import com.qr.common.base.LoadMoreStatus;
import com.qr.common.base.PageLoadStatus;
import com.qr.common.base.PageViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.parser.ResponseParser;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import rxhttp.RxHttp;

public class MessageListViewModel extends PageViewModel<MessageBean> {

    public MessageListViewModel(Application application) {
        super(application);
    }

    /**
     * Sent as the "type" query parameter on every list request. It stays 0 until setType is
     * called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void loadData() {
        // Resetting here lets a refresh discard paging progress. For example, after the first page
        // returns items, page becomes 2, so the next loadDataMore requests page 2.
        page = 1;
        RxHttp.get(Url.USER_MESSAGE)
                .add("page", page)
                .add("type", type)
                .asParser(ResponseParser.getRecord(MessageBean.class))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    if (!ListUtils.isEmpty(data.record)) {
                        // The counter advances only when a page returns items. After an empty
                        // load-more, the next call asks for the same page again.
                        page++;
                        getMutableLiveData().postValue(data.record);
                        getPageLoadStatus().postValue(PageLoadStatus.OK);
                    } else {
                        // An empty list is posted rather than nothing, so observers replace any
                        // previously shown messages.
                        getMutableLiveData().postValue(new ArrayList<>());
                        getPageLoadStatus().postValue(PageLoadStatus.NO_DATA);
                    }
                }, (OnError) info -> {
                    // First-page failures are shown to the user, while load-more failures below
                    // are only logged.
                    info.show();
                    getPageLoadStatus().postValue(PageLoadStatus.ERROR);
                });
    }

    @Override
    public void loadDataMore() {
        RxHttp.get(Url.USER_MESSAGE)
                .add("page", page)
                .add("type", type)
                .asParser(ResponseParser.getRecord(MessageBean.class))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    if (!ListUtils.isEmpty(data.record)) {
                        page++;
                        getMutableLiveDataMore().postValue(data.record);
                        getLoadMoreStatus().postValue(LoadMoreStatus.OK);
                    } else {
                        getLoadMoreStatus().postValue(LoadMoreStatus.NO_DATA);
                    }
                }, (OnError) info -> {
                    Logger.e(info.getErrorMsg());
                    getLoadMoreStatus().postValue(LoadMoreStatus.ERROR);
                });
    }


    public void loadDetailData(int id) {
        // An id of 0 sends no request.
        if (id == 0) return;
        RxHttp.get(Url.USER_MESSAGE_INFO).add("id", id)
                .asResponse(MessageBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {

                }, (OnError) info -> {

                });
    }
}
