package com.obravex.video.module.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obravex.video.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * List player: shows the video's cover picture and length until it plays. The cover area takes
 * its own click listener, and the start and buffering steps can be driven from outside.
 */
public class CoverVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Found in init, which the super constructor calls. The fields therefore have no initializers,
     * which would run after init and clear them.
     */
    private ImageView mCoverImage;
    private TextView mTxtVideoDuration;

    public CoverVideoPlayer(Context context) {
        super(context);
    }

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        mTxtVideoDuration = findViewById(R.id.txt_video_duration);
        // The cover stays up until the video actually plays.
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_video_cover;
    }

    /**
     * @param defaultRes shown while the picture loads and when it fails
     */
    public void loadCoverImage(String url, int defaultRes) {
        if (mCoverImage == null) {
            return;
        }
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(defaultRes).error(defaultRes))
                .into(mCoverImage);
    }

    /**
     * Clicks on the cover area (picture and length), which covers the video until it plays.
     */
    public void setOnThumbImageClickListener(View.OnClickListener listener) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(listener);
        }
    }

    public void setTxtVideoDurationText(String text) {
        if (mTxtVideoDuration != null) {
            mTxtVideoDuration.setText(text);
        }
    }

    /**
     * Does what the start button does: start, pause or resume as the state calls for.
     */
    public void clickStart() {
        clickStartIcon();
    }

    /**
     * Public so the list can show the buffering look while it fetches the play url.
     */
    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
    }
}
