/*
 * Response holding only the show_our_video flag that VersionConfigUtils stores.
 */
package com.obravex.video.config;

import com.google.gson.annotations.SerializedName;
import com.qr.common.base.IBaseInfo;

public class VersionConfigInfo implements IBaseInfo {

  @SerializedName("show_our_video") //  0 false 1 true
  public int showOurVideo;

}
