/*
 * Loads a paged video list into LiveData, first from a kiosk fetched through ExtractorHelper and,
 * if that request errors, from the app's own VIDEO_LIST endpoint. The two first-page loaders post
 * a fresh list to getMutableLiveData and a status to getPageLoadStatus. The two load-more loaders
 * append through getMutableLiveDataMore and report to getLoadMoreStatus. The kiosk path keeps its
 * continuation in pageKiosk, while the endpoint path uses the inherited page counter. Both update
 * nextPage, which the view reads to decide whether more can be loaded.
 */
package com.obravex.video.module.home.videoList;

import android.app.Application;
import android.text.TextUtils;

import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.video.utils.VideoDataUtils;
import com.obravex.video.utils.ListUtils;
import com.qr.common.base.LoadMoreStatus;
import com.qr.common.base.PageLoadStatus;
import com.qr.common.base.PageViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.parser.ResponseParser;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.schabi.newpipe.YtVideoUtils;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.util.ExtractorHelper;

import rxhttp.RxHttp;

public abstract class VideoListCommonViewModel extends PageViewModel<VideoListMultiEntity> {

    /**
     * kioskId picks the kiosk URL through YtVideoUtils.getHomeKioskUrl; cateId is sent as the
     * "cid" query parameter.
     */
    protected String kioskId;
    protected int cateId;
    /**
     * Continuation token from the last kiosk result, handed to getMoreKioskItems for the following
     * page.
     */
    private Page pageKiosk;
    /**
     * True while another page is expected: on the kiosk path when Page.isValid accepts pageKiosk,
     * on the endpoint path when the last page held at least 20 records.
     */
    private boolean nextPage;
    /**
     * Counts video entries added since the last kiosk first-page load and is passed to addAdItem
     * before each entry, so counting continues across load-more pages.
     */
    private int adSpace = 0;

    public VideoListCommonViewModel(Application application) {
        super(application);
    }

    public void setKioskId(String kioskId) {
        this.kioskId = kioskId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    /**
     * Converts raw kiosk items, calling addAdItem before each one and adding a type-39169 entry
     * only when createYtVideoInfo returns non-null; adSpace grows only for entries actually added.
     */
    private List<VideoListMultiEntity> createData(List items) {
        List<StreamInfoItem> ytVideoList = VideoDataUtils.createYtVideoList(items);
        List<VideoListMultiEntity> list = new ArrayList<>();
        if (ListUtils.isEmpty(ytVideoList)) {
            return list;
        }
        for (StreamInfoItem item : ytVideoList) {
            VideoDataUtils.addAdItem(list, adSpace);
            VideoInfo videoInfo = VideoDataUtils.createYtVideoInfo(item);
            if (videoInfo != null) {
                list.add(new VideoListMultiEntity(39169, videoInfo));
                adSpace++;
            }
        }
        return list;
    }

    /**
     * isRequestSelf guards the endpoint loaders and isRequest the kiosk loaders; each flag is set
     * before a request and cleared on every exit path, so a call made while its own path is busy
     * is dropped.
     */
    private boolean isRequestSelf, isRequest;

    protected void loadThirdData() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        // Restart ad counting for a fresh first page.
        adSpace = 0;
        String url = YtVideoUtils.getHomeKioskUrl(kioskId);
        // With no kiosk URL the call ends with the flag cleared and posts no status or data.
        if (TextUtils.isEmpty(url)) {
            isRequest = false;
            return;
        }
        // A request running longer than 30 seconds errors and therefore goes to the endpoint
        // fallback below; RxLife delivers results on the main thread, bound to this view model.
        ExtractorHelper.getKioskInfo(0, url, true)
                .subscribeOn(Schedulers.io())
                .timeout(30, TimeUnit.SECONDS)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    isRequest = false;
                    List<VideoListMultiEntity> list = null;
                    if (result != null) {
                        list = createData(result.getRelatedItems());
                        pageKiosk = result.getNextPage();
                        nextPage = Page.isValid(pageKiosk);
                    } else {
                        nextPage = false;
                    }
                    // A null result, or one whose items all fail conversion, is reported as
                    // NO_DATA; otherwise the list replaces the current one.
                    if (ListUtils.isEmpty(list)) {
                        getPageLoadStatus().postValue(PageLoadStatus.NO_DATA);
                    } else {
                        getMutableLiveData().postValue(list);
                        getPageLoadStatus().postValue(PageLoadStatus.OK);
                    }
                    showContentView(true);
                }, (OnError) error -> {
                    // Clear the flag first so the fallback's own guard is the only one that
                    // applies.
                    isRequest = false;
                    // fall back to the app's own video list
                    loadSelfData();
                });
    }

    protected void loadSelfData() {
        if (isRequestSelf) {
            return;
        }
        isRequestSelf = true;
        // A first-page load always restarts at page 1 of the inherited counter.
        page = 1;
        RxHttp.get(Url.VIDEO_LIST)
                .add("cid", cateId)
                .add("page", page)
                .asParser(ResponseParser.<VideoInfo>getRecord(VideoInfo.class))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    showContentView(true);
                    isRequestSelf = false;
                    if (ListUtils.isEmpty(result.record)) {
                        getPageLoadStatus().postValue(PageLoadStatus.NO_DATA);
                        nextPage = false;
                    } else {
                        List<VideoListMultiEntity> videoList = VideoDataUtils.createVideoList(result.record);
                        getMutableLiveData().postValue(videoList);
                        getPageLoadStatus().postValue(PageLoadStatus.OK);

                        // The page only advances after a non-empty result; for example, 20 records
                        // keep nextPage true, while 19 end paging.
                        page++;
                        nextPage = result.record.size() < 20 ? false : true;
                    }
                }, (OnError) error -> {
                    isRequestSelf = false;
                    // Only the endpoint path shows the network-error view, since it is the last
                    // resort.
                    showNetErrorView(true);
                    getPageLoadStatus().postValue(PageLoadStatus.ERROR);
                });
    }

    protected void loadMoreThirdData() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        // The flag is set before this check, so it must also be cleared when no next page exists.
        if (!isNextPage()) {
            isRequest = false;
            return;
        }
        String url = YtVideoUtils.getHomeKioskUrl(kioskId);
        if (TextUtils.isEmpty(url)) {
            isRequest = false;
            return;
        }
        ExtractorHelper.getMoreKioskItems(0, url, pageKiosk)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    isRequest = false;
                    List<VideoListMultiEntity> list = null;
                    if (result != null) {
                        list = createData(result.getItems());
                        pageKiosk = result.getNextPage();
                        //上面返回next page的url可能为空，Page对象不为null
                        nextPage = Page.isValid(pageKiosk);
                    } else {
                        nextPage = false;
                    }
                    // An empty continuation page ends load-more via NO_DATA rather than posting an
                    // empty list.
                    if (ListUtils.isEmpty(list)) {
                        getLoadMoreStatus().postValue(LoadMoreStatus.NO_DATA);
                    } else {
                        getMutableLiveDataMore().postValue(list);
                        getLoadMoreStatus().postValue(LoadMoreStatus.OK);
                    }
                }, (OnError) error -> {
                    isRequest = false;
                    getLoadMoreStatus().postValue(LoadMoreStatus.ERROR);
                });
    }

    protected void loadMoreSelfData() {
        if (isRequestSelf) {
            return;
        }
        isRequestSelf = true;
        // page is not reset here, so after a first load of page 1 this request asks for page 2.
        RxHttp.get(Url.VIDEO_LIST)
                .add("cid", cateId)
                .add("page", page)
                .asParser(ResponseParser.<VideoInfo>getRecord(VideoInfo.class))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    isRequestSelf = false;
                    if (ListUtils.isEmpty(result.record)) {
                        getLoadMoreStatus().postValue(LoadMoreStatus.NO_DATA);
                        nextPage = false;
                    } else {
                        List<VideoListMultiEntity> videoList = VideoDataUtils.createVideoList(result.record);
                        getMutableLiveDataMore().postValue(videoList);
                        getLoadMoreStatus().postValue(LoadMoreStatus.OK);

                        page++;
                        nextPage = result.record.size() < 20 ? false : true;
                    }
                }, (OnError) error -> {
                    isRequestSelf = false;
                    getLoadMoreStatus().postValue(LoadMoreStatus.ERROR);
                });
    }
}
