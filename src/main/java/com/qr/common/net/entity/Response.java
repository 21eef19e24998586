package com.qr.common.net.entity;

/**
 * The envelope every API reply comes in: {"status": 1, "errCode": 0, "msg": "...", "data": ...}.
 * ResponseParser reads it as Response<String>; RxHttp's Gson (GsonUtil) turns a JSON object or
 * array in data into its JSON text, which ResponseParser then parses into the requested type.
 */
public class Response<T> {

    private int status;
    private int errCode;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
