/*
 * Plain IBaseInfo data holder with five public fields and no logic.
 */
package com.obravex.video.common;

import com.qr.common.base.IBaseInfo;

public class ClipBoardInfo  implements IBaseInfo {

    public String share_stamp;
    public String help_time;
    public int page_type;
    public int r_id;
    public String share_text;

}
