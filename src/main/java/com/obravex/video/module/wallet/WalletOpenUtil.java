/*
 * Opens the wallet from anywhere. Inside the main activity it posts 1 on CHANGE_TAB and ignores
 * fast repeat clicks. From any other context it starts the standalone wallet activity.
 */
package com.obravex.video.module.wallet;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.module.MainActivity;
import com.qr.common.util.OnClickUtils;

public class WalletOpenUtil {
    public static void open(Context context){
        if(context instanceof MainActivity){

            // 如果是快速点击则不处理
            if (OnClickUtils.isFastClick())
                return;
            LiveEventBus.get("CHANGE_TAB").post(1);



        }else{
            WalletActivity.go(context);
        }
    }
}
