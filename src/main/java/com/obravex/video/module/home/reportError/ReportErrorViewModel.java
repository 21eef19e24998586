/*
 * Fetches report categories and submits a problem report for one video as form POSTs, publishing
 * the results through two LiveData objects that the activity observes. setVid must be called
 * before requestReport, since the video id is sent as report_id. Both requests run on the io
 * scheduler and deliver their results on the main thread, where setValue is used.
 */
package com.obravex.video.module.home.reportError;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.utils.ListUtils;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.CommonResult;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.parser.ResponseParser;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

public class ReportErrorViewModel extends BaseViewModel {
    private int vid;

    public ReportErrorViewModel(Application application) {
        super(application);
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    private MutableLiveData<List<ReportErrorTagBean>> dataMutableLiveData;

    /**
     * Created lazily so that the activity's observer and the request callback share one instance,
     * whichever reaches it first.
     */
    public MutableLiveData<List<ReportErrorTagBean>> getDataMutableLiveData() {
        if (dataMutableLiveData == null)
            dataMutableLiveData = new MutableLiveData<>();
        return dataMutableLiveData;
    }

    private MutableLiveData<Integer> submitLiveData;

    public MutableLiveData<Integer> getSubmitLiveData() {
        if (submitLiveData == null)
            submitLiveData = new MutableLiveData<>();
        return submitLiveData;
    }

    public void requestTags() {
        final int type = 1;
        RxHttp.postForm(Url.FEED_BACK_GET_REPORT_LIST)
                .add("type", type)
                .asParser(ResponseParser.getRecord(ReportErrorTagBean.class))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(record -> {
                    // A null response or an empty list is treated like a network failure, so the
                    // observer only ever receives lists that passed this check.
                    if (record == null || ListUtils.isEmpty(record.record)) {
                        showNetErrorView(true);
                        return;
                    }
                    getDataMutableLiveData().setValue(record.record);
                    showContentView(true);
                }, (OnError) error -> {
                    error.show();
                    showNetErrorView(true);
                });
    }

    /**
     * tag is the category id and goes out as type_sys, and the stored video id goes out as
     * report_id.
     */
    public void requestReport(int tag, String problem) {
        final int type = 1;
        RxHttp.postForm(Url.FEED_BACK_SUBMIT_REPORT)
                .add("type", type)
                .add("type_sys", tag)
                .add("report_id", vid)
                .add("problem", problem)
                .asResponse(CommonResult.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    ToastUtils.show(App.getInstance().getString(R.string.report_error_activity_submit_ok));
                    // Also posts to the REFRESH_REPORT event channel for any other screen
                    // listening there.
                    LiveEventBus.get("REFRESH_REPORT").post(0);
                    // 1 tells the activity to close, and the failure path posts 0 so the form
                    // stays open.
                    getSubmitLiveData().setValue(1);
                }, (OnError) error -> {
                    ToastUtils.show(App.getInstance().getString(R.string.report_error_activity_submit_error));
                    getSubmitLiveData().setValue(0);
                });
    }

}
