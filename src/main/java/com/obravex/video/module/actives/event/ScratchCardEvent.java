/*
 * Holds the scratch-card counts sent as an event and decides from them whether the current card is
 * one that lists a gift; gift_prob_pik is not set by the constructor and stays 0 until assigned.
 */
package com.obravex.video.module.actives.event;

import com.obravex.video.config.SystemConfigUtils;
import com.qr.common.event.IEvent;

import java.io.Serializable;

public class ScratchCardEvent implements Serializable, IEvent {


    public int gift_space_count;      //几张刮刮卡送一次礼物
    public int total_user_card_num;   //总刮刮卡数
    public int card_type;             //刮刮卡类型
    public int gift_prob_pik;          //礼物是否开启，1开启，其它关闭



    public ScratchCardEvent(int gift_space_count, int total_user_card_num, int card_type) {
        this.gift_space_count = gift_space_count;
        this.total_user_card_num = total_user_card_num;
        this.card_type = card_type;
    }

    /**
     * False in simple review mode. Otherwise true only when the card count is a positive multiple
     * of the spacing, the type is not 3 and gift_prob_pik is 1. For example, spacing 5 and 10
     * cards gives 10 % 5 == 0, so the result is true if the other two checks pass.
     */
    public boolean isListGift() {
        if (SystemConfigUtils.isReviewModeSimple()) {
            return false;
        }

        boolean isNotZero = gift_space_count > 0 && total_user_card_num > 0;

        if (isNotZero) {
            boolean result = total_user_card_num % gift_space_count == 0;
            return result && card_type != 3 && gift_prob_pik==1;
        } else {
            return false;
        }
    }

}
