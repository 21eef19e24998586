/*
 * Report category: server id, display title and local selection flag.
 */
package com.obravex.video.module.home.reportError;

import com.qr.common.base.IBaseInfo;

public class ReportErrorTagBean implements IBaseInfo {
    public int id;
    public String title;
    public boolean isCheck;
}
