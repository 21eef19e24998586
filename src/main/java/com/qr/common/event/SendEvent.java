package com.qr.common.event;

/**
 * Result of a send, e.g. a withdrawal: status is one of IEvent's STATU_* values, code the
 * server's status or error code, msg the text to show.
 */
public class SendEvent implements IEvent {

    public int status;
    public int code;
    public String msg;

    public SendEvent(int status, int code, String msg) {
        this.status = status;
        this.code = code;
        this.msg = msg;
    }
}
