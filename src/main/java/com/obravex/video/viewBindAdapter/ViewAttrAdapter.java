/*
 * Sets a view's background from a drawable resource id, doing nothing for a null view.
 */
package com.obravex.video.viewBindAdapter;

import android.view.View;

public class ViewAttrAdapter {
    public static void setBackground(final View view, int drawable) {
        if (view == null) {
            return;
        }
        view.setBackgroundResource(drawable);
    }
}
