/*
 * Holds the rank tip response; MainViewModel shows it only when coins is non-empty and not "0".
 */
package com.obravex.video.module;

import com.qr.common.base.IBaseInfo;

public class RankTipBean implements IBaseInfo {
    public String text;
    public String coins;
    public String rank_num;
}
