/*
 * Holds one day's coin total from the coin total response, with its detail lines; the day value
 * selects which entries the per-day record screen shows.
 */
package com.obravex.video.module.withdraw;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

public class CoinRecordBean implements Serializable, IBaseInfo {

    public String day;
    public String total_coin;
    public List<CoinDetailBean> detail;

    public static class CoinDetailBean implements Serializable {

        public String coin;
        public String title;
    }
}
