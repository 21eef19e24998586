/*
 * Registers a global default header for SmartRefreshLayout, so every layout built afterwards gets
 * load-more turned off and a MaterialHeader with black progress colors.
 */
package com.qr.common.util;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QrSmartRefreshManage {

  public static void init() {
    SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
      layout.setEnableLoadMore(false);
      MaterialHeader materialHeader = new MaterialHeader(context);
      materialHeader.setColorSchemeResources(android.R.color.black);
      return materialHeader;
    });
  }


}
