package com.obravex.video.web;

/**
 * Only jsReload must be implemented. Every other callback defaults to doing nothing.
 */
public interface OnJsListener {
    /**
     * 重新加载
     */
    void jsReload();

    /**
     * 关闭
     */
    default void jsHide() {
    }

    /**
     * @param type type类型 true显示dialog false隐藏dialog
     */
    default void jsIsShowDialog(boolean type) {
    }

    /**
     * @param key 需要展示的广告key
     */
    default void jsShowAd(String key) {
    }


    /**
     * 是否屏蔽返回键
     */
    default void jsBlockBack(String tag) {
    }
    default void jsShowNativeAd(String adKey, String bgColor, int height) {
    }

}
