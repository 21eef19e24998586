/*
 * One advertiser configuration entry; advertiser selects the implementation in
 * AdvertisingFactory.create.
 */
package com.qr.common.ad.bean;

import com.google.gson.annotations.SerializedName;
import com.qr.common.base.IBaseInfo;

public class AdItemBean implements IBaseInfo {
    //1:facebook 2:google 3:unity
    public int advertiser;
    //自身唯一key
    public String key;
    //广告code
    public String code;
    //用户分层
    @SerializedName("user_layey")
    public String userLayey;

    /**
     * No-argument constructor for Gson.
     */
    public AdItemBean() {

    }

    /**
     * Leaves key and userLayey null.
     */
    public AdItemBean(int advertiser, String code) {
        this.advertiser = advertiser;
        this.code = code;
    }
}
