/*
 * Runs paged video searches through the NewPipe extractor and turns each page of stream items into
 * list entries, with ad slots mixed in. loadData starts a fresh search and stores the returned
 * next-page token, and loadDataMore fetches from that token and appends the results. isLoad blocks
 * load-more while a request is running. request holds the subscription so that a new search can
 * dispose whatever is still running.
 */
package com.obravex.video.module.home.search;

import android.app.Application;
import android.text.TextUtils;

import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.home.videoList.VideoListMultiEntity;
import com.obravex.video.module.video.utils.VideoDataUtils;
import com.obravex.video.utils.ListUtils;
import com.qr.common.base.LoadMoreStatus;
import com.qr.common.base.PageLoadStatus;
import com.qr.common.base.PageViewModel;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.util.ExtractorHelper;

public class VideoSearchViewModel extends PageViewModel<VideoListMultiEntity> {
    private String searchKey;
    /**
     * True from the start of a request until its success or error callback runs.
     */
    private boolean isLoad = false;
    /**
     * Token for the next result page. It is replaced on each non-empty response and set to null
     * when a first page comes back empty.
     */
    private Page nextPage = null;
    /**
     * Number of video entries created since the last new search. It is passed to
     * VideoDataUtils.addAdItem before each entry, so ad placement carries on across pages.
     */
    private int adSpace = 0;
    private Disposable request;

    public VideoSearchViewModel(Application application) {
        super(application);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }


    @Override
    public void loadData() {
        // Ignored for an empty key. A running request, including a pending load-more, is
        // replaced by the new search.
        if(TextUtils.isEmpty(searchKey))
            return;
        if (request != null)
            request.dispose();
        isLoad = true;
        adSpace = 0;
        request = ExtractorHelper.searchFor(0, searchKey, new ArrayList<String>(), "")
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    isLoad = false;
                    // A null result posts NO_DATA without touching the list, so earlier results
                    // stay visible. An empty result posts an empty list, which clears the screen.
                    if (info == null) {
                        nextPage = null;
                        getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
                    } else {
                        if (info == null || ListUtils.isEmpty(info.getRelatedItems())) {
                            nextPage = null;
                            getMutableLiveData().setValue(new ArrayList<>());
                            getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
                        } else {
                            nextPage = info.getNextPage();
                            List<VideoListMultiEntity> list = createData(info.getRelatedItems());
                            getMutableLiveData().setValue(list);
                            getPageLoadStatus().setValue(PageLoadStatus.OK);
                        }
                    }
                    showContentView(true);
                }, (OnError) error -> {
                    isLoad = false;
                    showNetErrorView(true);
                    getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
                });

    }

    @Override
    public void loadDataMore() {
        if (isLoad)
            return;
        // isLoad is checked first, so a call made while any request runs, including a first-page
        // search, is ignored.
        if (!isNextPage())
            return;
        isLoad = true;
        request = ExtractorHelper.getMoreSearchItems(0, searchKey, new ArrayList<>(), "", nextPage)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(page -> {
                    isLoad = false;
                    if (page == null) {
                        nextPage = null;
                        getLoadMoreStatus().setValue(LoadMoreStatus.NO_DATA);
                    } else {
                        // An empty page reports NO_DATA and leaves nextPage unchanged.
                        if (ListUtils.isEmpty(page.getItems())) {
                            getLoadMoreStatus().setValue(LoadMoreStatus.NO_DATA);
                        } else {
                            nextPage = page.getNextPage();
                            List<VideoListMultiEntity> list = createData(page.getItems());
                            getMutableLiveDataMore().setValue(list);
                            getLoadMoreStatus().setValue(LoadMoreStatus.OK);
                        }
                    }
                }, (OnError) error -> {
                    isLoad = false;
                    showNetErrorView(true);
                    getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                });
    }

    public boolean isNextPage() {
        return Page.isValid(nextPage);
    }

    /**
     * Converts raw extractor items with VideoDataUtils and calls addAdItem before each video
     * entry. Items for which no VideoInfo can be built are skipped and do not advance adSpace. For
     * example, a first page of three videos calls addAdItem with 0, 1 and 2, and the next page
     * starts at 3.
     */
    private List<VideoListMultiEntity> createData(List list) {
        List<StreamInfoItem> streamInfoItems = VideoDataUtils.createYtVideoList(list);
        List<VideoListMultiEntity> entitys = new ArrayList<>();
        if (ListUtils.isEmpty(streamInfoItems)) {
            return entitys;
        }
        for (StreamInfoItem item : streamInfoItems) {
            VideoDataUtils.addAdItem(entitys, adSpace);
            VideoInfo info = VideoDataUtils.createYtVideoInfo(item);
            if (info != null) {
                // 39169: video content item type
                VideoListMultiEntity entity = new VideoListMultiEntity(39169, info);
                entitys.add(entity);
                adSpace++;
            }
        }
        return entitys;
    }

}
