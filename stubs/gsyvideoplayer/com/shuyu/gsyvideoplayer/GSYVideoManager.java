/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): only the members
   this app calls, written from its callers. The one media player of the app: it plays one video
   at a time through android.media.MediaPlayer and reports to the player view that shows it
   (its listener). Starting another video takes it from the view that had it. Under Robolectric
   the MediaPlayer is ShadowMediaPlayer: a url plays only once a test has registered media info
   for it (ShadowMediaPlayer.addMediaInfo); any other url is reported as a play error. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.Map;

public class GSYVideoManager {

    /** Id of the full-screen player view added to the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private GSYMediaPlayerListener listener;
    private Surface surface;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Ends the current video: its view goes back to the start state, then the player is freed. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener current = manager.listener;
        manager.listener = null;
        manager.releaseMediaPlayer();
        if (current != null) {
            current.onCompletion();
        }
    }

    /** Leaves full screen if the activity shows a full-screen player; true if it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (full instanceof GSYMediaPlayerListener) {
            ((GSYMediaPlayerListener) full).onBackFullscreen();
            return true;
        }
        return false;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyVolume();
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /** Opens the url in a new MediaPlayer; the listener hears onPrepared or onError. */
    public void prepare(Context context, String url, Map<String, String> headers) {
        releaseMediaPlayer();
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            if (p == mediaPlayer && listener != null) {
                listener.onPrepared();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (p == mediaPlayer && listener != null) {
                listener.onAutoCompletion();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) {
                fail(what, extra);
            }
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (p == mediaPlayer && listener != null) {
                listener.onInfo(what, extra);
            }
            return false;
        });
        try {
            mp.setDataSource(context, Uri.parse(url), headers);
            if (surface != null) {
                mp.setSurface(surface);
            }
            applyVolume();
            mp.prepareAsync();
        } catch (Exception e) {
            // Reported after the caller has finished setting its state, as a player would.
            mainHandler.post(() -> {
                if (mp == mediaPlayer) {
                    fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    private void fail(int what, int extra) {
        releaseMediaPlayer();
        if (listener != null) {
            listener.onError(what, extra);
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    /** Where the picture goes; null while no view can show it. */
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public Surface getDisplay() {
        return surface;
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            mp.release();
        }
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
