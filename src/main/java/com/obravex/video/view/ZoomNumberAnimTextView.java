/*
 * Animates a number on a ZoomTextView from the value on screen to a new one, keeping a prefix and
 * postfix around the digits. setText(text, true) cancels any running animation and recovers the
 * start value from the displayed text. checkNumString then validates both strings and records
 * isInt, and start drives a ValueAnimator with BigDecimalEvaluator. format gives each frame as
 * many decimal places as the end value has, so frames and the final value line up.
 */
package com.obravex.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.obravex.video.module.actives.view.ZoomTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ZoomNumberAnimTextView extends ZoomTextView {
    private String mNumStart = "0";
    private String mNumEnd;
    private long mDuration = 2000;
    private String mPrefixString = "";
    private String mPostfixString = "";
    private boolean isInt;
    private boolean mIsEnableAnim = true;
    private ValueAnimator animator;

    public ZoomNumberAnimTextView(Context context) {
        super(context);
    }


    public ZoomNumberAnimTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public ZoomNumberAnimTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text, boolean becomeNumber) {
        if (becomeNumber) {
            setNumber(text);
        } else {
            setText(text);
        }
    }

    /**
     * 开始动画方法（从已显示的起始值到指定结束值）
     */
    private void setNumber(String number) {
        // Cancelling fires the end listener, which writes the previous end value, so an
        // interrupted count restarts from its previous target rather than from the frame last
        // shown.
        if (animator != null) {
            animator.cancel();
        }
        // The displayed text, without prefix and postfix and trimmed, is the start value. Empty
        // text counts as "0".
        String numStart = getText().toString();
        if (!TextUtils.isEmpty(mPrefixString) && numStart.startsWith(mPrefixString)) {
            numStart = numStart.substring(mPrefixString.length());
        }
        if (!TextUtils.isEmpty(mPostfixString) && numStart.endsWith(mPostfixString)) {
            numStart = numStart.substring(0, numStart.length() - mPostfixString.length());
        }
        numStart = numStart.trim();
        if (TextUtils.isEmpty(numStart)) {
            numStart = "0";
        }
        setNumber(numStart, number);
    }

    /**
     * 开始动画方法（从指定起始值到结束值）
     */
    private void setNumber(String numStart, String numEnd) {
        mNumStart = numStart;
        mNumEnd = numEnd;
        if (checkNumString(mNumStart, mNumEnd)) {
            start();
        } else {
            // Strings that fail the check are shown verbatim, e.g. start "3" and end "2.5".
            setText(String.format("%s%s%s", mPrefixString, numEnd, mPostfixString));
        }
    }

    /**
     * 设置是否开启动画效果
     *
     * @param enableAnim 默认开启
     */
    public void setEnableAnim(boolean enableAnim) {
        mIsEnableAnim = enableAnim;
    }

    /**
     * 设置持续时间
     *
     * @param duration 单位毫秒
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    /**
     * 设置前缀文本
     */
    public void setPrefixString(String prefix) {
        this.mPrefixString = prefix;
    }

    /**
     * 设置后缀文本
     */
    public void setPostfixString(String postfix) {
        this.mPostfixString = postfix;
    }

    /**
     * 检查数字字符串格式是否合法
     */
    private boolean checkNumString(String numStart, String numEnd) {
        //数字开始值，整数或小数或负数都可以
        //数字结束值，数字起始值和结束值要类型一致，都是整数如：counter.setNumber("0", "56");，或者都是小数如：counter.setNumber("0.001", "0.089");
        //当开始值为整数：0时，结束值可以为大于0的小数如："0.09"
        isInt = numEnd.matches("-?\\d*") && numStart.matches("-?\\d*");//负整数或者正整数
        if (isInt) {
            return true;
        }
        //负小数或者正小数
        //当起始值为整数0的时候，结束值可以是小数
        if ("0".equals(numStart) && numEnd.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*")) {
            return true;
        }
        return numEnd.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*") && numStart.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*");
    }

    /**
     * 属性动画运行方法
     */
    private void start() {
        // No cancel is needed here because setNumber(String) has already cancelled.
        if (!mIsEnableAnim) {
            setText(mPrefixString + format(new BigDecimal(mNumEnd)) + mPostfixString);
            return;
        }
        animator = ValueAnimator.ofObject(new BigDecimalEvaluator()
                , new BigDecimal(mNumStart)
                , new BigDecimal(mNumEnd));
        animator.setDuration(mDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            //得到随着动画的不断执行，估值器估算后得到的值
            BigDecimal value = (BigDecimal) animation.getAnimatedValue();
            setText(mPrefixString + format(value) + mPostfixString);
        });
        // Writes the exact end value because frames come from float fractions; this listener also
        // runs when the animator is cancelled.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束确保输出结果显示
                setText(mPrefixString + format(new BigDecimal(mNumEnd)) + mPostfixString);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After a cancel on detach, the end listener leaves the end value shown.
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 小数后面0的位数与起始值或结束值中的0的位数保持一致，不够则补齐，多余则结束
     */
    private String format(BigDecimal value) {
        StringBuilder builder = new StringBuilder();

        if (isInt) {
            // "####" shows no decimals, and DecimalFormat rounds half-even, so 28.5 shows "28" and
            // 29.5 shows "30".
            builder.append("####");
        } else {
            // Decimal places come from whichever split has more parts, or from the end value on a
            // tie; e.g. "0" to "0.09" uses "09" and gives two places.
            String[] startArr = mNumStart.split("\\.");
            String[] endArr = mNumEnd.split("\\.");
            if (startArr.length <= endArr.length) {
                startArr = endArr;
            }

            int decimalLength = 0;
            if (startArr.length > 1) {
                String decimal = startArr[1];
                if (decimal != null) {
                    decimalLength = decimal.length();
                }
            }

            // "###0" keeps a leading zero, so 0.05 shows "0.05" rather than ".05".
            builder.append("###0");
            // Zeros rather than # keep trailing zeros, so "0.001" to "0.089" shows every frame
            // with three places, such as "0.040".
            if (decimalLength > 0) {
                builder.append(".");
                for (int i = 0; i < decimalLength; i++) {
                    builder.append("0");
                }
            }
        }

        DecimalFormat df = new DecimalFormat(builder.toString());
        return df.format(value);
    }

    /**
     * 估值器：必需可转换的结束、起始值类型，多类型之间转换比价麻烦
     */
    @SuppressWarnings("all")
    private static class BigDecimalEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal start = (BigDecimal) startValue;
            BigDecimal end = (BigDecimal) endValue;
            BigDecimal result = end.subtract(start);
            // Computes start + (end - start) * fraction; new BigDecimal(float) keeps the float's
            // exact binary value, and format trims it to the chosen places.
            return result.multiply(new BigDecimal(fraction)).add(start);
        }
    }
}
