package com.qr.common.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Type argument for screens that have no ViewModel. ClassUtils.getViewModel returns null for it,
 * so it is never created.
 */
public class NoViewModel extends BaseViewModel {

    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
