/*
 * Integer play-state codes: 2 while playing, 3 once playback has completed.
 */
package com.obravex.video.module.video.enumeration;

public interface VideoStatus {
    int Status_Play=2;//播放中
    int Status_Complete=3;//播放完成
}
