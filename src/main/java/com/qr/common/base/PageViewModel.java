package com.qr.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * ViewModel of a paged list. loadData loads the first page into getMutableLiveData and reports
 * through getPageLoadStatus; loadDataMore loads the next page into getMutableLiveDataMore and
 * reports through getLoadMoreStatus. page is the page number the subclass asks for next.
 */
public abstract class PageViewModel<T> extends BaseViewModel {

    protected int page = 1;

    private final MutableLiveData<List<T>> mutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<T>> mutableLiveDataMore = new MutableLiveData<>();
    private final MutableLiveData<PageLoadStatus> pageLoadStatus = new MutableLiveData<>();
    private final MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();

    public PageViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void loadData();

    public abstract void loadDataMore();

    /**
     * Rows of the first page; they replace the list.
     */
    public MutableLiveData<List<T>> getMutableLiveData() {
        return mutableLiveData;
    }

    /**
     * Rows of a following page; they are appended to the list.
     */
    public MutableLiveData<List<T>> getMutableLiveDataMore() {
        return mutableLiveDataMore;
    }

    public MutableLiveData<PageLoadStatus> getPageLoadStatus() {
        return pageLoadStatus;
    }

    public MutableLiveData<LoadMoreStatus> getLoadMoreStatus() {
        return loadMoreStatus;
    }
}
