/*
 * Customizes a GSY standard video player. It picks a fullscreen or inline layout, swaps the start
 * button icons in fullscreen, and rebuilds tap handling after the base init. It also drives a
 * video quality label whose default text follows the app's language code. Callers can stop a
 * scrolling parent from taking touches, and can choose whether a transient audio focus loss
 * reaches the base handling. When leaving fullscreen, the progress, volume and brightness dialogs
 * of the passed player are closed before the base class restores the inline view.
 */
package com.obravex.video.module.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obravex.video.R;
import com.qr.common.util.LanguageUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class LandVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * When true on the inline player, every intercepted touch asks the parent not to intercept, so
     * a scrolling container does not take gestures meant for the player.
     */
    private boolean isLinkScroll = false;
    /**
     * Defaults to true, which makes onLossTransientAudio skip the base handling until a caller
     * sets it to false.
     */
    private boolean isOnLossTransientAudio = true;

    public LandVideoPlayer(Context context) {
        super(context);
    }

    public LandVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The assignment is posted, so it runs on a later UI loop pass after super.init has
        // finished, and the detector built here is the one left in gestureDetector.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp(e);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A single tap toggles the controls only when no seek, volume or
                        // brightness drag is under way and the player is not in the error state.
                        if (!mChangePosition && !mChangeVolume && !mBrightness && mCurrentState != CURRENT_STATE_ERROR) {
                            onClickUiToggle(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }
                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The fullscreen copy and the inline player inflate different layouts, so view ids looked
        // up later must exist in both or be null-checked.
        if (mIfCurrentIsFullscreen) {
            return R.layout.player_video_land;
        } else {
            return R.layout.player_video_normal;
        }
    }

    @Override
    protected void updateStartImage() {
        // In fullscreen the icon shows pause only while playing, and every other state, error
        // included, shows play; outside fullscreen the base icons are kept.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            super.updateStartImage();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isLinkScroll && !isIfCurrentIsFullscreen()) {
            // Only the inline player does this; in fullscreen the parent is left free to
            // intercept.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Only a LandVideoPlayer gets its dialogs dismissed here; the base handling below runs in
        // every case, null included.
        if (gsyVideoPlayer != null && gsyVideoPlayer instanceof LandVideoPlayer) {
            LandVideoPlayer gsyBaseVideoPlayer = (LandVideoPlayer) gsyVideoPlayer;
            gsyBaseVideoPlayer.dismissProgressDialog();
            gsyBaseVideoPlayer.dismissVolumeDialog();
            gsyBaseVideoPlayer.dismissBrightnessDialog();
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setLinkScroll(boolean linkScroll) {
        isLinkScroll = linkScroll;
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        // Both completion UIs end with setTextAndProgress(0, true) after the base class has laid
        // out its views.
        setTextAndProgress(0,true);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setTextAndProgress(0,true);
    }

    @Override
    protected void onLossTransientAudio() {
        // With the default flag value of true, nothing is done here on a transient focus loss.
        if(!isOnLossTransientAudio)
            super.onLossTransientAudio();
    }


    public boolean isOnLossTransientAudio() {
        return isOnLossTransientAudio;
    }

    public void setOnLossTransientAudio(boolean onLossTransientAudio) {
        isOnLossTransientAudio = onLossTransientAudio;
    }



    /**
     * 更新视频分辨率
     * resolution 视频分辨率字符串... 如 "1080P" "720P"
     */
    public void updateVideoQuality(String resolution, final OnClickListener onVideoQualityClickListener, final boolean isShow) {
        if(getContext()==null){
            return;

        }
        // Deferred with post, so the label is found and updated on the UI thread in a later pass;
        // a layout without txt_video_quality makes the call a no-op.
        post(new Runnable() {
            @Override
            public void run() {
                final TextView view = findViewById(R.id.txt_video_quality);
                if(view==null)
                    return;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null callback leaves the label clickable but with no effect.
                        if (onVideoQualityClickListener != null) {
                            onVideoQualityClickListener.onClick(v);
                        }
                    }
                });
                // An empty or null resolution falls back to the localized automatic label, so null
                // becomes "Auto" for any language code without a case in getQualityText.
                view.setText(TextUtils.isEmpty(resolution) ? getQualityText() : resolution);
                // False uses GONE, so the hidden label takes no space in the layout.
                view.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Same text rule as updateVideoQuality, but applied at once on the calling thread, leaving the
     * click listener and visibility untouched.
     */
    public void setTextVideoQuality(String resolution) {
        TextView view = findViewById(R.id.txt_video_quality);
        if(view==null)
            return;
        view.setText(TextUtils.isEmpty(resolution) ? getQualityText() : resolution);
    }

    public String getQualityText(){
        String quality;
        // Maps the int from LanguageUtil to a fixed label; a code without a case, for example 1,
        // returns "Auto".
        switch (LanguageUtil.getLanguageCodeConvertInt()){
            case 3: //印尼语
                quality="Otomatis";
                break;
            case 2: //越南语
                quality="Tự động";
                break;
            case 17: //泰语
                quality="อัต โนมัติ";
                break;
            case 4: //葡萄牙语（巴西）
                quality="Automática";
                break;
            case 13: //西班牙
                quality="Automático";
                break;
            case 14://俄语
                quality="Автонастройка";
                break;
             default:
                quality = "Auto";
        }
        return quality;
    }

    @Override
    public int getEnlargeImageRes() {
        // The fullscreen toggle icons come from app mipmaps in place of the library defaults.
        return R.mipmap.custom_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.custom_shrink;
    }
}
