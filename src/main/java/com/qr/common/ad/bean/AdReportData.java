/*
 * Report payload pairing an ad config code with its result type, both set by the constructor.
 */
package com.qr.common.ad.bean;

import com.qr.common.base.IBaseInfo;

public class AdReportData implements IBaseInfo {
    /*
     * 广告 配置 code
     */
    public String code;
    /*
     * 1=>成功，2=>失败
     */
    public int type;

    public AdReportData(String code, int type) {
        this.code = code;
        this.type = type;
    }
}
