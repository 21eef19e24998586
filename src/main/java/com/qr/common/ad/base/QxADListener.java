/*
 * Callback contract for ad loading, display, clicks, video playback and event reporting. Every
 * method has an empty default body, so an implementer overrides only the events it handles. The
 * base classes here call only onError, passing a message string; Advertise passes "no support".
 */
package com.qr.common.ad.base;

public interface QxADListener {
    /**
     * 广告加载完成
     */
    default void onLoaded() {

    }

    /**
     * 广告加载失败
     */
    default void onError(String error) {
    }

    /**
     * 广告显示
     */
    default void onShowed() {

    }

    /**
     * 广告关闭
     */
    default void onClosed() {

    }

    /**
     * 广告点击
     */
    default void onClick(String pos) {

    }

    /**
     * 视频播放开始
     */
    default void onStart() {

    }


    /**
     * 播放完成 有播放广告中
     */
    default void onPlayComplete() {

    }

    /**
     * 视频播放完成 直接关闭
     */
    default void onVideoCompleteClose() {

    }

    /**
     * 广告打点接口
     */
    default void onAdRespon(String pos) {

    }

    /**
     * 广告打点接口
     */
    default void onPlayCompleteAdInfo(int channel, String appId, String key) {

    }

    /**
     * 广告打点接口
     */
    default void onStartAdInfo(int channel, String appId, String key) {

    }


    /**
     * 广告加载完成dialog消失,用于展示广告后dialog隐藏
     */
    default void onDialogClose() {

    }
}
