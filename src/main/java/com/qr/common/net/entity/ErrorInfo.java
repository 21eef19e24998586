/*
 * Turns a request failure into an error code and a user-facing message, and can show that message
 * as a toast. The constructor picks the message by exception type. Unknown-host, timeout and
 * connect failures, HTTP 404/500 and malformed JSON map to string resources read through the
 * library context. A ParseException thrown by ResponseParser supplies a numeric error code and the
 * server's message. Any other exception keeps its own message, which may be null; show() then
 * displays nothing.
 */
package com.qr.common.net.entity;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.qr.common.LibraryManager;
import com.qr.common.R;
import com.qr.common.base.IBaseInfo;
import com.qr.common.net.ExceptionHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo implements IBaseInfo {

    private Throwable throwable;
    private int errorCode;
    private String errorMsg;

    public ErrorInfo(Throwable e) {
        throwable = e;
        String msg = e.getMessage();
        if (e instanceof UnknownHostException) {
            //网络
            if (!ExceptionHelper.isNetworkConnected(LibraryManager.getInstance().getContext())) {
                msg = LibraryManager.getInstance().getContext().getResources().getString(R.string.common_network_error);
            } else {
                msg = LibraryManager.getInstance().getContext().getResources().getString(R.string.common_notify_no_network);
            }
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            msg = LibraryManager.getInstance().getContext().getResources().getString(R.string.common_time_out_please_try_again_later);
        } else if (e instanceof ConnectException) {
            //均视为网络错误
            msg = LibraryManager.getInstance().getContext().getResources().getString(R.string.common_connect_exception);
        } else if (e instanceof HttpStatusCodeException) {
            //均视为网络错误
            msg = e.getLocalizedMessage();
            // Status codes other than 404 and 500 keep the exception's localized text as the
            // message.
            switch (msg) {
                case "404":
                    msg = LibraryManager.getInstance().getContext().getResources().getString(R.string.common_net_error_404);
                    break;
                case "500":
                    msg = LibraryManager.getInstance().getContext().getResources().getString(R.string.common_net_error_500);
                    break;
                default:
                    break;
            }
        } else if (e instanceof JsonSyntaxException) {
            msg = LibraryManager.getInstance().getContext().getResources().getString(R.string.common_net_error_json);
        } else if (e instanceof ParseException) {
            msg = e.getLocalizedMessage();
            // Only this branch sets errorCode, so it stays 0 for every other failure. The
            // localized message carries the code string that ResponseParser passes as its first
            // argument, e.g. "1001" becomes 1001.
            errorCode = Integer.parseInt(msg);
            //如果是自己的错误，则按以下处理
            msg = e.getMessage();
            if (TextUtils.isEmpty(msg)) {
                msg = e.getLocalizedMessage();
            }
        }
        this.errorMsg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns whether a toast was shown; a null or empty message is skipped.
     */
    public boolean show() {
        if (TextUtils.isEmpty(errorMsg)) {
            return false;
        } else {
            ToastUtils.show(errorMsg);
            return true;
        }
    }

}
