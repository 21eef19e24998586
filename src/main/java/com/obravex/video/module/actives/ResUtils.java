/*
 * Resolves mipmap image IDs by name at runtime and falls back to a default the caller supplies. It
 * also builds the scratch-card face image name from a card ID for that lookup.
 */
package com.obravex.video.module.actives;

import android.content.Context;

import com.obravex.video.R;

/**
 * 获取R.java文件资源ID的工具
 */
public class ResUtils {

    /**
     * 获取R.java文件的静态内部类mipmap属性类型的资源ID
     *
     * @param imageName   图片名字
     * @param defaultResID 默认ID
     * @return 真实存在的ID，不存在时返回默认ID
     */
    public static int getResourceId(Context context, String imageName, int defaultResID) {
        if (context == null)
            return defaultResID;
        int resID = context.getApplicationContext()
                .getResources()
                .getIdentifier(imageName, "mipmap", context.getPackageName());
        // getIdentifier yields 0 for a name with no matching mipmap, and that 0 is mapped to the
        // default.
        return resID == 0 ? defaultResID : resID;
    }

    /**
     * 获取刮刮卡卡面资源图片
     *
     * @param cardID 刮刮卡ID
     * @return 图片资源ID
     */
    public static int getSelectResID(Context context, int cardID) {
        // IDs 1 to 9 are zero-padded, so 3 gives "img_03_01" and 12 gives "img_12_01"; if no such
        // mipmap exists, the generic card image is returned.
        return getResourceId(context, cardID > 0 && cardID < 10 ? "img_0" + cardID + "_01" : "img_" + cardID + "_01", R.mipmap.scratch_card_con_bitmap);
    }
}
