/*
 * Generic item click callback that gives the view, the position and the typed item data.
 */
package com.qr.common.interfaces;

import android.view.View;

public interface OnItemObjectClickListener<T> {

    void onItemClick(View view, int position, T data);
}
