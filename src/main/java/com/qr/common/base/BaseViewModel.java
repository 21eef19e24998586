package com.qr.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.Scope;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the screens' ViewModels. It tells the base screens (BaseActivity, BaseFragment) which
 * page state to show through four events: empty page, loading, network error and content. It is
 * also an RxLife scope: streams bound with RxLife.asOnMain(this) are disposed when the ViewModel is
 * cleared.
 */
public class BaseViewModel extends AndroidViewModel implements Scope {

    private final MutableLiveData<Boolean> emptyPageEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> netErrorEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataContentEvent = new MutableLiveData<>();

    /**
     * Streams bound to this scope that have not ended yet.
     */
    private final List<Disposable> streams = new ArrayList<>();
    private boolean cleared;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getEmptyPageEvent() {
        return emptyPageEvent;
    }

    public LiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public LiveData<Boolean> getNetErrorEvent() {
        return netErrorEvent;
    }

    public LiveData<Boolean> getDataContentEvent() {
        return dataContentEvent;
    }

    /**
     * The show methods post, so they may be called from any thread; the screen switches views on
     * the main thread.
     */
    public void showEmptyPageView(boolean show) {
        emptyPageEvent.postValue(show);
    }

    public void showNetErrorView(boolean show) {
        netErrorEvent.postValue(show);
    }

    public void showContentView(boolean show) {
        dataContentEvent.postValue(show);
    }

    /**
     * Called by RxLife when a stream bound to this ViewModel starts; the stream is kept so that
     * onCleared can dispose it. After onCleared a new stream is disposed at once.
     */
    @Override
    public void onScopeStart(Disposable d) {
        synchronized (streams) {
            if (!cleared) {
                streams.add(d);
                return;
            }
        }
        d.dispose();
    }

    /**
     * Called by RxLife when one of the streams ends (completes, fails or is disposed); streams that
     * have ended are dropped from the list. The others keep running.
     */
    @Override
    public void onScopeEnd() {
        synchronized (streams) {
            Iterator<Disposable> iterator = streams.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isDisposed()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Disposes every stream still running in this scope.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        List<Disposable> running;
        synchronized (streams) {
            cleared = true;
            running = new ArrayList<>(streams);
            streams.clear();
        }
        for (Disposable d : running) {
            d.dispose();
        }
    }
}
