/*
 * Draws a lottery wheel that moves through wait, start and end states, with each state mapped to
 * an animation by refreshAnim. In the wait state the wheel spins slowly forever. startLuckDraw
 * stores the LotteryBean, switches to start and runs a 1.5 s decelerating spin to the prize slot.
 * When that spin ends, the state becomes end and the listener receives the result. refreshData
 * stores the counts and texts and redraws the labels, the hint and the gesture. Tapping the draw
 * button either asks the listener to invite friends, when no draws are left, or reports the click.
 * The spin itself starts only from startLuckDraw.
 */
package com.obravex.video.module.actives.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.obravex.video.R;
import com.obravex.video.databinding.ViewLuckyTurntableBinding;
import com.obravex.video.module.actives.bean.LotteryBean;

/**
 * 幸运大转盘
 */
public class LuckyTurntableView extends FrameLayout {
    private ObjectAnimator animAverageVeRotate;
    private ObjectAnimator animAccelerateRotate;
    private ViewLuckyTurntableBinding binding;
    private OnLuckyTurntableListener onLuckyTurntableListener;
    /**
     * Chooses what refreshAnim plays. It is moved to start by startLuckDraw, to end when the
     * result spin finishes, and back to wait by resetLuckDraw.
     */
    private LuckyState luckyState = LuckyState.State_Wait;
    /**
     * Remaining draws; any value above 0 allows drawing.
     */
    private int drawCount = 0;
    private int lotteryNumFreeCount = 0;
    private String lotteryNumText, diffCoinsText;
    private boolean isSwitchActives;
    private LotteryBean lotteryBean = null;
    /**
     * Kept as fields so the same instances can be removed from the views' queues on detach.
     */
    private final Runnable hideDrawHint = () -> binding.txtLuckyTurntableDrawHint.setVisibility(GONE);
    private final Runnable hideGesture = () -> binding.svgLuckyTurntableGesture.setVisibility(GONE);

    public LuckyTurntableView(Context context) {
        super(context);
        init();
    }

    public LuckyTurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LuckyTurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewLuckyTurntableBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        // With no draws left the tap only calls onInvite. Otherwise it hides the hint and gesture
        // at once and reports the click without starting any animation.
        binding.llStartLuckDraw.setOnClickListener(v -> {
            if (!isAllowDraw()) {
                // 邀请好友
                if (onLuckyTurntableListener != null) {
                    onLuckyTurntableListener.onInvite();
                }
                return;
            }
            binding.txtLuckyTurntableDrawHint.setVisibility(GONE);
            binding.svgLuckyTurntableGesture.setVisibility(GONE);

            if (onLuckyTurntableListener != null) {
                onLuckyTurntableListener.onClickLuckDraw();
            }
        });
    }

    /**
     * Maps the state to its animation: endless spin for wait, the result spin for start, and
     * pausing everything for end.
     */
    void refreshAnim() {
        switch (luckyState) {
            case State_Wait:
                onAverageVelocityRotate();
                break;
            case State_Start:
                onAccelerateRotate();
                break;
            case State_End:
                onGameEnd();
                break;
        }
    }

    /**
     * 匀速转动
     */
    private void onAverageVelocityRotate() {
        if (animAccelerateRotate != null) {
            animAccelerateRotate.pause();
        }

        // Created once and reused. It turns 0 to 360 degrees every 5000 ms at a linear rate, with
        // infinite repeats.
        if (animAverageVeRotate == null) {
            animAverageVeRotate = ObjectAnimator.ofFloat(binding.imgLuckyTurntable, "rotation", 0, 360);
            animAverageVeRotate.setDuration(5000);
            animAverageVeRotate.setInterpolator(new LinearInterpolator());
            animAverageVeRotate.setRepeatCount(ObjectAnimator.INFINITE);

        }
        animAverageVeRotate.start();
    }


    /**
     * 加速转动
     */
    private void onAccelerateRotate() {
        // Without a lottery result there is no target angle, so nothing happens.
        if (lotteryBean == null) return;

        if (animAverageVeRotate != null) {
            animAverageVeRotate.pause();
        }

        /**
         * 转圈数 * 360 + pik * 90 + 45;
         */
        float endPik = 1 * 360 + lotteryBean.pik * 90 + 45;
        // A new animator is built for every draw and starts from rotation 0.
        animAccelerateRotate = ObjectAnimator.ofFloat(binding.imgLuckyTurntable, "rotation", 0, endPik);
        animAccelerateRotate.setDuration(1500);
        animAccelerateRotate.setInterpolator(new DecelerateInterpolator());
        animAccelerateRotate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Marks the end state before notifying, so a refresh during the callback pauses
                // the wheel instead of restarting a spin.
                luckyState = LuckyState.State_End;
                if (onLuckyTurntableListener != null && lotteryBean != null) {
                    onLuckyTurntableListener.onLuckDrawEnd(lotteryBean.pik, lotteryBean);
                }
            }
        });
        animAccelerateRotate.start();
    }

    /**
     * 停止转动
     */
    private void onGameEnd() {
        // Pauses both animators so the wheel stays at its current angle.
        if (animAverageVeRotate != null) {
            animAverageVeRotate.pause();
        }
        if (animAccelerateRotate != null) {
            animAccelerateRotate.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancels, drops listeners and clears both animators, so a later refreshAnim after
        // reattach builds fresh ones.
        if (animAverageVeRotate != null) {
            animAverageVeRotate.cancel();
            animAverageVeRotate.removeAllListeners();
            animAverageVeRotate = null;
        }

        if (animAccelerateRotate != null) {
            animAccelerateRotate.cancel();
            animAccelerateRotate.removeAllListeners();
            animAccelerateRotate = null;
        }

        // Removes pending hide tasks so they do not run after the view is detached.
        if (binding.svgLuckyTurntableGesture != null) {
            binding.svgLuckyTurntableGesture.removeCallbacks(hideGesture);
        }

        if (binding.txtLuckyTurntableDrawHint != null) {
            binding.txtLuckyTurntableDrawHint.removeCallbacks(hideDrawHint);
        }
    }

    boolean isAllowDraw() {
        return drawCount > 0;
    }

    /**
     * Stores all inputs first, then redraws. isSwitch together with a zero free count selects the
     * timed hint shown in refreshUI.
     */
    public void refreshData(int dailyDrawCount, int lotteryNumFree, String text, String coinText, boolean isSwitch) {
        drawCount = dailyDrawCount;
        lotteryNumFreeCount = lotteryNumFree;
        diffCoinsText = coinText;
        lotteryNumText = text;
        isSwitchActives = isSwitch;
        refreshUI();
    }

    public void refreshUI() {
        String count = String.format(getContext().getString(R.string.lucky_turntable_remaining_count), drawCount);
        binding.txtLuckyTurntableRemainingCount.setText(count);
        // Brighter colours when a draw is available, a muted colour when none are left.
        int colorDraw = isAllowDraw() ? Color.parseColor("#ffffff") : Color.parseColor("#fdc4c5");
        int colorCount = isAllowDraw() ? Color.parseColor("#fffcee") : Color.parseColor("#fdc4c5");

        binding.txtLuckyTurntableDraw.setTextColor(colorDraw);
        binding.txtLuckyTurntableRemainingCount.setTextColor(colorCount);

        // Shows the draw hint for 3 s and the gesture for 5 s. Each call posts new hide tasks
        // without removing earlier ones.
        if (lotteryNumFreeCount == 0 && isSwitchActives) { // 开启状态，且免抽次数为0
            binding.txtLuckyTurntableDrawHint.setText(lotteryNumText);
            binding.txtLuckyTurntableDrawHint.setVisibility(VISIBLE);
            binding.txtLuckyTurntableDrawHint.postDelayed(hideDrawHint, 3000);
            binding.svgLuckyTurntableGesture.postDelayed(hideGesture, 5000);
            binding.svgLuckyTurntableGesture.setVisibility(VISIBLE);
        } else {
            binding.svgLuckyTurntableGesture.setVisibility(GONE);
            binding.txtLuckyTurntableDrawHint.setText(diffCoinsText);
            // The coin-difference text is shown only when no draws are left.
            binding.txtLuckyTurntableDrawHint.setVisibility(isAllowDraw() ? GONE : VISIBLE);
        }
        // Every data refresh reruns the animation for the current state, unless the result spin is running.
        if (!(luckyState == LuckyState.State_Start && animAccelerateRotate != null && animAccelerateRotate.isRunning())) {
            refreshAnim();
        }
    }


    /**
     * 重置抽奖状态
     */
    public void resetLuckDraw() {
        // Clears the result and returns to the slow endless spin.
        lotteryBean = null;
        luckyState = LuckyState.State_Wait;
        refreshAnim();
    }

    /**
     * 开始抽奖
     */
    public void startLuckDraw(LotteryBean bean) {
        // Ignored when no draws remain, so the bean is not stored and the state does not change.
        if (!isAllowDraw()) {
            return;
        }
        lotteryBean = bean;
        luckyState = LuckyState.State_Start;
        refreshAnim();
    }

    public void setOnLuckyTurntableListener(OnLuckyTurntableListener listener) {
        onLuckyTurntableListener = listener;
    }

    /**
     * Updates only the count; labels and colours change on the next refreshUI.
     */
    public void setDrawCount(int count) {
        drawCount = count;
    }

    public interface OnLuckyTurntableListener {
        //点击开始抽奖
        void onClickLuckDraw();

        //抽奖结束
        void onLuckDrawEnd(int pik, LotteryBean lotteryBean);

        void onInvite();
    }

    enum LuckyState {
        State_Wait, State_Start, State_End
    }
}
