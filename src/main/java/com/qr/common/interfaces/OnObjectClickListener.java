/*
 * Generic click callback that carries the clicked view and one typed object.
 */
package com.qr.common.interfaces;

import android.view.View;

public interface OnObjectClickListener<T> {

    void onClick(View view, T t);
}
