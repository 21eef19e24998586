/*
 * Slides an invite view 50dp to the right to hide it and back again to show it, and delays a show
 * that comes soon after a hide. startAnim picks the direction. isLeftAnim and isRightAnim keep the
 * same slide from running twice in a row. startTime records the first hide since the last show,
 * and showPending lets a later hide cancel a delayed show.
 */
package com.obravex.video.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.App;
import com.obravex.video.databinding.ViewBookFloatInviteBinding;
import com.qr.common.util.DensityUtil;

public class TimeLimitInviteView extends FrameLayout {
    private final ViewBookFloatInviteBinding binding;
    private boolean isLeftAnim = false;
    private boolean isRightAnim = false;
    /**
     * Zero means no hide since the last show; toLeftAnim does nothing in that state.
     */
    private long startTime = 0;
    private boolean showPending = false;

    public TimeLimitInviteView(@NonNull Context context) {
        this(context, null);
    }

    public TimeLimitInviteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLimitInviteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewBookFloatInviteBinding.inflate(LayoutInflater.from(context), this, true);
        initView();
    }

    private void initView() {

    }

    public void startAnim(boolean isGone) {
        if (isGone) {
            toRightAnim();
        } else {
            toLeftAnim();
        }
    }


    /**
     * 显示位移动画
     */
    private void toLeftAnim() {
        if (isLeftAnim || startTime == 0) return;
        // A show within 3 seconds of the first hide waits 2 seconds: hidden at 0ms and asked at
        // 1000ms, the view shows at 3000ms. Any hide before then clears showPending and drops the
        // delayed show.
        if (System.currentTimeMillis() - startTime <= 3000) {
            showPending = true;
            App.getHandler().postDelayed(() -> {
                if (!isLeftAnim && showPending) {
                    showPending = false;
                    isLeftAnim = true;
                    isRightAnim = false;
                    startTime = 0L;
                    ObjectAnimator animator = ObjectAnimator.ofFloat(TimeLimitInviteView.this, "translationX", DensityUtil.dp2px(50), 0f);
                    animator.setDuration(500);
                    animator.start();
                }
            }, 2000);
        } else {
            isLeftAnim = true;
            isRightAnim = false;
            startTime = 0L;
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", DensityUtil.dp2px(50), 0f);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * 隐藏位移动画
     */
    private void toRightAnim() {
        showPending = false;
        if (0 == startTime) {
            // Kept from the first hide, so repeated hides do not push the 3-second window back.
            startTime = System.currentTimeMillis();
        }
        if (isRightAnim) return;
        isRightAnim = true;
        isLeftAnim = false;
        // Both slides start from fixed positions, so a slide begun partway through jumps to its
        // start value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0f, DensityUtil.dp2px(50));
        animator.setDuration(500);
        animator.start();
    }
}
