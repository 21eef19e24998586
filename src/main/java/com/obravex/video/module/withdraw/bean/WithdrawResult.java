/*
 * Holds a message string and an integer status.
 */
package com.obravex.video.module.withdraw.bean;

import com.qr.common.base.IBaseInfo;

public class WithdrawResult implements IBaseInfo {
    /**
     * msg :
     * status : 0
     */

    public String msg;
    public int status;
}
