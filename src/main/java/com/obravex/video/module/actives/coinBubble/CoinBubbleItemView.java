/*
 * A bubble label that bobs up and down without end. It starts a looping vertical translation when
 * it is inflated from layout, or when its owner calls startAnimMove. It cancels that animation
 * when it is detached from the window. The isRunning flag keeps at most one animator per view at a
 * time.
 */
package com.obravex.video.module.actives.coinBubble;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CoinBubbleItemView extends TextView {
    private int pointX, pointY;
    private ObjectAnimator animator;
    private boolean isRunning = false;

    public CoinBubbleItemView(Context context) {
        super(context);
    }

    public CoinBubbleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoinBubbleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPointX() {
        return pointX;
    }

    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    public int getPointY() {
        return pointY;
    }

    public void setPointY(int pointY) {
        this.pointY = pointY;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        startAnimMove();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimMove();
    }

    public void startAnimMove() {
        // This guard stops repeat calls from stacking a second animator, for example
        // onFinishInflate followed by an explicit start.
        if (isRunning) {
            return;
        }

        float y = getTranslationY();

        float y1 = 5;
        // The keyframes go from the current offset to 5 px and back. With an offset of 0, the view
        // moves 0→5→0 each second, forever.
        animator = ObjectAnimator.ofFloat(this, "translationY", y, y1, y);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.start();
        isRunning = true;
    }

    private void stopAnimMove() {
        isRunning = false;
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }
}
