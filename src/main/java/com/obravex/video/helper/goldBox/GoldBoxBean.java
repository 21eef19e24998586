/*
 * Server reply for a claimed chest, with the total chest count and a type.
 */
package com.obravex.video.helper.goldBox;

import com.qr.common.base.IBaseInfo;

public class GoldBoxBean implements IBaseInfo {

    public int total_chest_num;

    public int type;
}
