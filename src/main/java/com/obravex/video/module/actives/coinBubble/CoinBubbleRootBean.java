/*
 * Bubble list response: the bubbles, plus the tab index where they appear.
 */
package com.obravex.video.module.actives.coinBubble;

import java.io.Serializable;
import java.util.List;

/**
 * 气泡
 */
public class CoinBubbleRootBean implements Serializable {
    public List<CoinBubbleBean> bubble_list;
    public int display_position;
}
