/*
 * Holds one account log row parsed from the account log list response; UserRecordFragment1 opens
 * its url when the row's error text is tapped.
 */
package com.obravex.video.module.withdraw;

import com.qr.common.base.IBaseInfo;

public class AccountLogBean implements IBaseInfo {

    public int status;
    public String title;
    public String sub;
    public String create_date;
    public String error;
    public String status_text;//汉字状态
    public int type;
    public String url;
    public int error_code;

}
