/*
 * Builds drawables in code: a selector that switches between pressed and normal states, and a
 * rounded rectangle with a fill and an optional stroke.
 */
package com.qr.common.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class ShapeSettingUtil {


    /**
     * 设置shape selector
     * 这个主要用于设置按钮的behavior 单次取两张drawable
     * 第一个是默认状态的drawable
     * 第二个是按下状态的drawable
     */
    public static StateListDrawable getSelector(Drawable f, Drawable s) {
        StateListDrawable selectors = new StateListDrawable();
        // The pressed state must be added before the empty state set, because the selector uses
        // the first matching entry and the empty set matches every state.
        selectors.addState(new int[]{android.R.attr.state_pressed}, s);
        selectors.addState(new int[]{}, f);
        return selectors;
    }

    public static GradientDrawable getDrawable(int radius, String color) {
        // Passes a null stroke color, which falls back in the parse below; with a width of 0 no
        // stroke is drawn.
        return getDrawable(radius, color, 0, null);
    }

    public static GradientDrawable getDrawable(int radius, String color, int strokeWidth, String strokeColor) {
        int parseColor;
        // An invalid or null color string is caught and replaced with a fixed fallback color
        // instead of throwing, and the stroke color is handled the same way.
        try {
            parseColor = Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            parseColor = Color.parseColor("#fce6e1");
        }

        int parseStrokeColor;
        try {
            parseStrokeColor = Color.parseColor(strokeColor);
        } catch (Exception e) {
            e.printStackTrace();
            parseStrokeColor = Color.parseColor("#fce6e1");
        }

        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        shape.setColor(parseColor);
        if (strokeWidth > 0) {
            shape.setStroke(strokeWidth, parseStrokeColor);
        }
        return shape;
    }
}
