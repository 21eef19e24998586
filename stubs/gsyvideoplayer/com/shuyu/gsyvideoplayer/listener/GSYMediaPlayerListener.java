/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): only the members
   this app calls, written from its callers. What GSYVideoManager tells the player view that
   currently shows its video. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    /** The video was taken away from this view (released, or another video started). */
    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    /** Back was pressed while this view is the full-screen one. */
    void onBackFullscreen();
}
