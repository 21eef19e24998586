/*
 * Holds update details that Gson maps from JSON: the dialog's title and body, the version string
 * that is compared with the installed one, and the download URL taken from the key down_url.
 */
package com.obravex.video.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qr.common.base.IBaseInfo;

public class UpdateInfo implements IBaseInfo {

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("info")
    @Expose
    public String info;

    @SerializedName("version")
    @Expose
    public String version;

    @SerializedName("down_url")
    @Expose
    public String downUrl;
}
