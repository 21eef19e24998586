/*
 * Server bubble item: the coin text to show, and a type that picks a plain or a video bubble.
 */
package com.obravex.video.module.actives.coinBubble;

import java.io.Serializable;

/**
 * 气泡
 */
public class CoinBubbleBean implements Serializable {
    public String coins; //金币数量
    public int pik;
    public int status;
    public int type; //是否为广告领取金币
}
