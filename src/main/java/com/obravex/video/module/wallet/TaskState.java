/*
 * Groups three public int state codes, 0, 1 and 2, and holds no instance data.
 */
package com.obravex.video.module.wallet;

import com.qr.common.base.IBaseInfo;

public class TaskState implements IBaseInfo {

    public static final int STATE_NO_FINISH = 0;
    public static final int STATE_FINISHED = 1;
    public static final int STATE_NO_GET = 2;

}
