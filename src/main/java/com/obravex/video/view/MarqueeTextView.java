package com.obravex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that scrolls from right to left at a steady speed, entering at the right edge and
 * leaving at the left, and starts over until stopScroll. Unlike the built-in marquee it scrolls
 * text of any length and needs neither focus nor selection.
 */
public class MarqueeTextView extends AppCompatTextView {

    private static final float SPEED_DP_PER_SECOND = 60f;

    private Scroller scroller;
    private boolean isScrolling;
    /**
     * startScroll came before the view had a width; the scroll begins at the next layout.
     */
    private boolean pendingStart;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(null);
    }

    public void startScroll() {
        isScrolling = true;
        if (getWidth() <= 0) {
            pendingStart = true;
            return;
        }
        pendingStart = false;
        scrollRound();
    }

    /**
     * Stops at once and puts the text back at its start.
     */
    public void stopScroll() {
        isScrolling = false;
        pendingStart = false;
        if (scroller != null) {
            scroller.abortAnimation();
        }
        scrollTo(0, 0);
    }

    private void scrollRound() {
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }
        int textWidth = (int) getPaint().measureText(getText().toString());
        int distance = textWidth + getWidth();
        float pxPerSecond = SPEED_DP_PER_SECOND * getResources().getDisplayMetrics().density;
        int duration = (int) (distance * 1000 / pxPerSecond);
        scroller.startScroll(-getWidth(), 0, distance, 0, Math.max(duration, 1));
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingStart && getWidth() > 0) {
            pendingStart = false;
            scrollRound();
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (isScrolling && scroller != null && scroller.isFinished()) {
            scrollRound();
        }
    }
}
