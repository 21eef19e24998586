/*
 * Names the asset files of PAG animations as interface constants, which are implicitly public
 * static final. Callers refer to them by name instead of repeating the file strings.
 */
package com.obravex.video.pagHelper;

public interface PagResPool {
    /**
     * Ten variants of the gift box animation whose file names differ only in their suffix.
     */
    String Mysterious_Gift_Box_AR = "mysterious_gift_box_ar.pag";
    String Mysterious_Gift_Box_EN = "mysterious_gift_box_en.pag";
    String Mysterious_Gift_Box_ES = "mysterious_gift_box_es.pag";
    String Mysterious_Gift_Box_FIL = "mysterious_gift_box_fil.pag";
    String Mysterious_Gift_Box_PT = "mysterious_gift_box_pt.pag";
    String Mysterious_Gift_Box_RID = "mysterious_gift_box_rid.pag";
    String Mysterious_Gift_Box_RU = "mysterious_gift_box_ru.pag";
    String Mysterious_Gift_Box_RVN = "mysterious_gift_box_rvn.pag";
    String Mysterious_Gift_Box_TH = "mysterious_gift_box_th.pag";
    String Mysterious_Gift_Box_TR = "mysterious_gift_box_tr.pag";

    //宝箱开启
    String Bx_Open = "bx_open.pag";

    //刮刮乐 遮罩
    String Scratch_Card_Mask = "scratch_card_mask.pag";

    //幸运大转盘 转圈
    String lucky_Turntable_Bag = "lucky_turntable_bag.pag";
    /**
     * Together with lucky_Turntable_Bag, these name the turntable animations. The first of them
     * starts with a lower-case letter, unlike the rest, so references must use that exact
     * spelling.
     */
    String Lucky_Turntable_Coins = "lucky_turntable_coins.pag";
    String Lucky_Turntable_Frame = "lucky_turntable_frame.pag";
    String Lucky_Turntable_Frame_2 = "lucky_turntable_frame_2.pag";

}
