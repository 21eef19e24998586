/*
 * Named group of AdBean slots read from the data_layer JSON field.
 */
package com.qr.common.ad.bean;

import com.google.gson.annotations.SerializedName;
import com.qr.common.base.IBaseInfo;

import java.util.List;

/**
 * 有可能是一个 ， 也有可能是两个的广告id
 */
public class AdParent implements IBaseInfo {
    public String name;
    @SerializedName("data_layer")
    public List<AdBean> dataLayer;
}
