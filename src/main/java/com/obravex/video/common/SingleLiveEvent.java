package com.obravex.video.common;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.orhanobut.logger.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that delivers each value once. An observer that becomes active later, for example
 * after a rotation or on returning to a screen, does not get the old value again. Only one
 * observer receives a given value: the first active one to see it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Set by every setValue and cleared by the first observer that is notified.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Logger.t("SingleLiveEvent").w("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    /**
     * postValue ends here on the main thread, so posted values are delivered once as well.
     */
    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }
}
