/*
 * Plain result holder exposing a numeric status and a message as public fields.
 */
package com.qr.common.net.entity;

import com.qr.common.base.IBaseInfo;

public class CommonResult implements IBaseInfo {

    public int status;
    public String msg;


}
