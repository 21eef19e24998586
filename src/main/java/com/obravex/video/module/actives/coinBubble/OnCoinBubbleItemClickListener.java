/*
 * Receives a tapped bubble's list index and its bean.
 */
package com.obravex.video.module.actives.coinBubble;

public interface OnCoinBubbleItemClickListener {

    void onCoinBubbleItemClick(int position, CoinBubbleBean bean);
}
