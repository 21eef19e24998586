package com.qr.common.net.entity;

import io.reactivex.functions.Consumer;

/**
 * The onError of a request's subscribe: (OnError) error -> {...} receives the failure as an
 * ErrorInfo (message and server error code) instead of the raw Throwable.
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo error) throws Exception;
}
