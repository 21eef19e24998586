/*
 * Gson-mapped ad slot: an ad_id plus the ad_value list of AdItemBean configurations.
 */
package com.qr.common.ad.bean;

import com.google.gson.annotations.SerializedName;
import com.qr.common.base.IBaseInfo;

import java.util.List;

public class AdBean implements IBaseInfo {
    @SerializedName("ad_id")
    public String adId;

    @SerializedName("ad_value")
    public List<AdItemBean> adValue;
}
