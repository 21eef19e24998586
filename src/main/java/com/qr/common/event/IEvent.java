/*
 * Status codes 1, 2 and 3 for success, failure and cancel results.
 */
package com.qr.common.event;

public interface IEvent {

    /**
     * 成功
     */
    int STATU_OK = 0x001;
    /**
     * 失败
     */
    int STATU_ERROR = 0x002;
    /**
     * 取消
     */
    int STATU_CANCEL = 0x003;
}
