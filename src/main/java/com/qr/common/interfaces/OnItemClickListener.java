/*
 * Item click callback that passes the clicked view, a second view and the position.
 */
package com.qr.common.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, View changeView, int position);
}
