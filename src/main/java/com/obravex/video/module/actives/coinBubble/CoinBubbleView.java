/*
 * Places up to four floating coin bubbles at fixed dp spots, picking a free spot at random for
 * each. fillData replaces the children with one CoinBubbleItemView per bean. Each used spot is
 * recorded in localPosition so getIndex never reuses it within a fill, and clear empties both.
 * Taps are passed to the registered listener with the bean's list index.
 */
package com.obravex.video.module.actives.coinBubble;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obravex.video.R;
import com.obravex.video.utils.ListUtils;
import com.qr.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 气泡
 */
public class CoinBubbleView extends FrameLayout {

    /**
     * Compared with CoinBubbleBean.type: 0 gets the plain coin background, and any other value
     * gets the ad background.
     */
    public static int TYPE_BUBBLE_COIN = 0; //普通气泡
    public static int TYPE_BUBBLE_VIDEO = 1; //视频气泡

    private OnCoinBubbleItemClickListener onCoinBubbleItemClickListener;

    /**
     * Spots taken in the current fill; it holds the same arrays as bubblePosition.
     */
    private List<int[]> localPosition = new ArrayList<>();
    private List<int[]> bubblePosition = new ArrayList<>();

    public CoinBubbleView(Context context) {
        super(context);
        init();
    }

    public CoinBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoinBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //气泡出现的位置 {左边距, 上边距}，单位 dp

        bubblePosition.add(new int[]{302, 70});
        bubblePosition.add(new int[]{27, 122});

        bubblePosition.add(new int[]{220, 320});
        bubblePosition.add(new int[]{65, 420});
    }

    public void setOnCoinBubbleItemClickListener(OnCoinBubbleItemClickListener onCoinBubbleItemClickListener) {
        this.onCoinBubbleItemClickListener = onCoinBubbleItemClickListener;
    }

    public void clear() {
        if (getChildCount() > 0) { //清除先前的
            removeAllViews();
        }
        localPosition.clear();
    }

    public void fillData(List<CoinBubbleBean> rootBean) {
        // An empty or null list returns early and leaves any current bubbles on screen; clear()
        // removes them.
        if (ListUtils.isEmpty(rootBean)) {
            return;
        }
        if (getChildCount() > 0) { //清除先前的
            removeAllViews();
        }
        localPosition.clear();
        // The loop is capped by the spot count, so six beans show only the first four. This cap
        // also guarantees that getIndex finds a free spot.
        for (int i = 0; i < rootBean.size() && i < bubblePosition.size(); i++) {
            addView(createView(i, rootBean.get(i)));
        }
    }

    private TextView createView(final int position, final CoinBubbleBean bean) {
        CoinBubbleItemView textView = new CoinBubbleItemView(getContext());
        textView.setBackgroundResource(bean.type == TYPE_BUBBLE_COIN ? R.mipmap.home_icon_coin : R.mipmap.home_icon_coin_ad);
        textView.setText(bean.coins);
        textView.setTextColor(Color.parseColor("#8c490a"));
        textView.setTextSize(13f);
        textView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        int[] index = getIndex();
        // Spot values are in dp and are converted to px for the margins.
        layoutParams.leftMargin = DensityUtil.dp2px(index[0]);
        layoutParams.topMargin = DensityUtil.dp2px(index[1]);
        textView.setLayoutParams(layoutParams);

        textView.startAnimMove();

        textView.setOnClickListener(v -> {
            if (null != onCoinBubbleItemClickListener) {
                onCoinBubbleItemClickListener.onCoinBubbleItemClick(position, bean);
            }
        });

        // This must be recorded after getIndex, so the next bubble in this fill picks a different
        // spot.
        localPosition.add(index); //记录已占用的位置

        return textView;
    }

    private int[] getIndex() {
        //随机
        int random = getNum(0, 4);

        // Draws a slot from 0 to 3 and retries by recursion until its coordinates match no taken
        // spot. With three spots taken, each try has a 1 in 4 chance.
        boolean valid = true;
        int[] rs = bubblePosition.get(random);
        for (int[] local : localPosition) {
            if (rs[0] == local[0] && rs[1] == local[1]) {
                valid = false;
                break;
            }
        }

        if (valid) {
            return rs;
        } else {
            return getIndex();
        }
    }

    public static int getNum(int start, int end) {
        // Returns a value in [start, end), so getNum(0, 4) gives 0 to 3. When end is not above
        // start, it returns 0.
        if (end > start) {
            return new Random().nextInt(end - start) + start;
        }
        return 0;
    }
}
