package com.obravex.video.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * One-shot text highlighting.
 */
public class SpannableUtil {

    /**
     * Colours every occurrence of key inside text.
     *
     * @param color a colour string Color.parseColor accepts, such as "#f56549"
     * @return the styled text; "" for null text, and text unchanged when key is empty or absent
     */
    public static CharSequence highlight(String text, String key, String color) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(key)) {
            return spannable;
        }
        int colorInt = Color.parseColor(color);
        int index = text.indexOf(key);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(colorInt), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(key, index + key.length());
        }
        return spannable;
    }
}
