/*
 * Holds one task setting each for video, sign and welfare, and each setting can report whether it
 * is switched on.
 */
package com.obravex.video.helper.insertScreen;

import com.qr.common.base.IBaseInfo;

public class InsertTaskInfo implements IBaseInfo {

    public InsertTaskItemInfo video_info;
    public InsertTaskItemInfo sign;
    public InsertTaskItemInfo welfare;

    public class InsertTaskItemInfo implements IBaseInfo {
        public String task_id;
        public int status;
        public int interval_num;

        /**
         * True only when status is 1 and interval_num is positive, so a zero interval counts as
         * off.
         */
        public boolean isOpenTask() {
            return (1 == status) && interval_num > 0;
        }
    }
}
