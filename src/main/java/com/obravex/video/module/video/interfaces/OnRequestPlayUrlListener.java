/*
 * Callback that asks for a play URL, given the list position, vid, youtub_id and url.
 */
package com.obravex.video.module.video.interfaces;

public interface OnRequestPlayUrlListener {
    void onRequestPlayUrl(int position, int vid,String youtub_id, String url);
}
