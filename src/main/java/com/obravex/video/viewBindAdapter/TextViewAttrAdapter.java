/*
 * Static helpers that set a TextView's compound drawable on one side, its visibility or its text
 * color; the visibility and color setters ignore a null view.
 */
package com.obravex.video.viewBindAdapter;

import android.widget.TextView;

public class TextViewAttrAdapter {
    public static void setDrawableRight(final TextView tv, int drawable) {
        // Passing 0 for the other three sides clears them, so only this side keeps a drawable.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    public static void setDrawableTop(final TextView tv, int drawable) {
        tv.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
    }

    public static void setDrawableLeft(final TextView tv, int drawable) {
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    public static void setVisibility(final TextView tv, int visibility) {
        if (tv != null) {
            tv.setVisibility(visibility);
        }
    }

    public static void setTextColor(final TextView tv, int colorID) {
        if (tv == null) {
            return;
        }
        tv.setTextColor(colorID);
    }
}
