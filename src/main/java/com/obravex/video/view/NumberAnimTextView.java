/*
 * Animates a TextView from one number to another over a set duration, keeping a fixed prefix and
 * postfix around the digits. A call to setText(text, true) takes the trimmed displayed text as the
 * start value. checkNumString validates both strings and records in isInt whether they are
 * integers. start then drives a ValueAnimator whose BigDecimalEvaluator interpolates between the
 * two values, and each frame is rendered through format, which reads isInt. Strings that fail the
 * check are shown as plain text with no animation.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Locale;

public class NumberAnimTextView extends TextView {
    private String mNumStart = "0";
    private String mNumEnd;
    private long mDuration = 2000;
    private String mPrefixString = "";
    private String mPostfixString = "";
    /**
     * Set as a side effect of checkNumString and read by format on every frame: integers show as
     * truncated whole numbers, other values with at most two decimals.
     */
    private boolean isInt;
    private boolean mIsEnableAnim = true;
    /**
     * The running animator, kept so a new number or detaching from the window can cancel it.
     */
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }


    public NumberAnimTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public NumberAnimTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text, boolean becomeNumber){
        // With becomeNumber false the text is set as is, with no animation and no prefix or
        // postfix.
        if (becomeNumber){
            setNumber(text);
        }else {
            setText(text);
        }
    }

    /**
     * 开始动画方法（从已显示的起始值到指定结束值）
     */
    private void setNumber(String number){
        // The whole displayed text is the start value, including any prefix or postfix; if that
        // text does not match the number patterns, checkNumString fails and the end value is shown
        // without animation.
        String numStart = getText().toString().trim();
        if (TextUtils.isEmpty(numStart)){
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
        }else {
            // Used when the strings are not numbers of a matching kind, e.g. start "3" and end
            // "2.5".
            setText(String.format("%s%s%s", mPrefixString, numEnd, mPostfixString));
        }
    }

    /**
     * 设置是否开启动画效果
     * @param enableAnim 默认开启
     */
    public void setEnableAnim(boolean enableAnim){
        mIsEnableAnim = enableAnim;
    }

    /**
     * 设置持续时间
     * @param duration 单位毫秒
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    /**
     * 设置前缀文本
     */
    public void setPrefixString(String prefix){
        this.mPrefixString = prefix;
    }

    /**
     * 设置后缀文本
     */
    public void setPostfixString(String postfix){
        this.mPostfixString = postfix;
    }

    /**
     * 检查数字字符串格式是否合法
     */
    private boolean checkNumString(String numStart, String numEnd){
        //数字开始值，整数或小数或负数都可以
        //数字结束值，数字起始值和结束值要类型一致，都是整数如：counter.setNumber("0", "56");，或者都是小数如：counter.setNumber("0.001", "0.089");
        //当开始值为整数：0时，结束值可以为大于0的小数如："0.09"
        isInt = numEnd.matches("-?\\d+") && numStart.matches("-?\\d+");//负整数或者正整数
        if (isInt){
            return true;
        }
        //负小数或者正小数
        //当起始值为整数0的时候，结束值可以是小数
        if ("0".equals(numStart) && numEnd.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*")){
            return true;
        }
        return numEnd.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*") && numStart.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*");
    }
    /**
     * 属性动画运行方法
     */
    private void start() {
        // Cancelling a running animator fires its end listener, which reads mNumEnd at that
        // moment, and by then mNumEnd already holds the new end value.
        if (animator != null){
            animator.cancel();
        }
        if (!mIsEnableAnim){
            // With animation off, the end value is formatted and shown at once.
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
        // Writes the exact end value because the animated frames come from float fractions; this
        // listener also runs when the animator is cancelled.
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
        // Cancelling on detach stops the updates, and the end listener then leaves the final value
        // on screen.
        if (animator !=null){
            animator.cancel();
        }
    }

    /**
     * 格式化数值，整数直接输出，小数保留两位后去掉末尾无用的零
     */
    private String format(BigDecimal value){
        String digitalStr;
        if (isInt){
            // intValue truncates toward zero, so a frame value of 28.7 shows as 28, and %f turns
            // it into "28.000000".
            double d = value.intValue();
            // Locale.ENGLISH keeps the point as the decimal separator, which the trimming below
            // relies on.
            digitalStr = String.format(Locale.ENGLISH, "%f", d);
        }else {
            // Rounds half up to two places, e.g. 0.125 becomes "0.13" and 1.5 becomes "1.50".
            double d = value.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            digitalStr = String.format(Locale.ENGLISH, "%.2f", d);
        }

        if (!TextUtils.isEmpty(digitalStr)) {
            // Strips trailing zeros and then a bare point: "28.000000" becomes "28" and "1.50"
            // becomes "1.5". The point stops the strip, so "50.000000" stays "50".
            if (digitalStr.indexOf(".") > 0) {
                //正则表达
                digitalStr = digitalStr.replaceAll("0+?$", "");//去掉后面无用的零
                digitalStr = digitalStr.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点的
            }
        }
        return digitalStr;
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
            // Linear interpolation start + (end - start) * fraction, e.g. 0 to 56 at fraction 0.5
            // gives 28; new BigDecimal(float) keeps the float's full binary expansion, so rounding
            // is left to format.
            return result.multiply(new BigDecimal(fraction)).add(start);
        }
    }


}
