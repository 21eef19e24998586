/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): only the members
   this app calls, written from its callers. Player events; each gets the url, then the title
   and the player view. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** The video is ready and playback starts (or stays paused if paused while preparing). */
    void onPrepared(String url, Object... objects);

    /** Start was tapped without a url. */
    void onClickStartError(String url, Object... objects);

    /** Start was tapped while playing inline: paused. */
    void onClickStop(String url, Object... objects);

    /** Start was tapped while playing in full screen: paused. */
    void onClickStopFullscreen(String url, Object... objects);

    /** Start was tapped while paused inline: playing again. */
    void onClickResume(String url, Object... objects);

    /** Start was tapped while paused in full screen: playing again. */
    void onClickResumeFullscreen(String url, Object... objects);

    /** Playback reached the end of the video. */
    void onAutoComplete(String url, Object... objects);

    /** The player was released or handed to another video before the end. */
    void onComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    /** The video could not be opened or played. */
    void onPlayError(String url, Object... objects);
}
