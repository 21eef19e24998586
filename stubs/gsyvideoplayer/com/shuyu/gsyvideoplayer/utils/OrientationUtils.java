/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): only the members
   this app calls, written from its callers. Turns the activity between portrait and landscape:
   on request (resolveByClick, backToProtVideo) and, while enabled, with the device when the
   player rotates automatically (and, if it follows the system, only with auto-rotate on). */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYVideoPlayer player;
    private final OrientationEventListener orientationEventListener;
    private int requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN || !player.isRotateViewAuto()) {
                    return;
                }
                if (player.isRotateWithSystem() && Settings.System.getInt(activity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
                    return;
                }
                if (rotation <= 30 || rotation >= 330) {
                    request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (rotation >= 240 && rotation <= 300) {
                    request(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation >= 60 && rotation <= 120) {
                    request(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        orientationEventListener.enable();
    }

    private void request(int orientation) {
        if (requested != orientation) {
            requested = orientation;
            activity.setRequestedOrientation(orientation);
        }
    }

    private boolean isLandscape() {
        return requested != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void setEnable(boolean enable) {
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    /** Full-screen button: landscape from portrait, portrait from landscape. */
    public void resolveByClick() {
        request(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait; returns how long to wait for the turn (0 if already portrait). */
    public int backToProtVideo() {
        if (!isLandscape()) {
            return 0;
        }
        request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() {
        orientationEventListener.disable();
    }
}
