/*
 * Carries a success flag, serialized by Gson under the name "success", plus a message.
 */
package com.qr.common.net.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qr.common.base.IBaseInfo;

public class TipInfo implements IBaseInfo {

    @SerializedName("success")
    @Expose
    public int success;
    public String msg;
}
