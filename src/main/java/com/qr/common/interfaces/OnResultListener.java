/*
 * Result callback where only onSuccess must be implemented; the fail, start, end and loading hooks
 * default to no-ops.
 */
package com.qr.common.interfaces;

public interface OnResultListener<T> {
    
    void onSuccess(T data);

    default void onFail(int status, String msg) {}

    default void onStart() {}

    default void onEnd() {}

    default void loading() {}
}
