/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): only the members
   this app calls and overrides, written from its callers. The player view: it inflates the
   subclass's getLayoutId() and finds the standard views by id (start, surface_container, thumb,
   title, back, fullscreen, layout_top, layout_bottom, progress, current, total,
   bottom_progressbar, loading, lock_screen; any may be missing). The video itself is played by
   GSYVideoManager into a TextureView in surface_container. States move
   normal -> preparing -> playing <-> paused -> auto-complete (or error), and the VideoAllCallBack
   hears onPrepared, onClickStop/onClickResume, onAutoComplete and onComplete in that order.
   Full screen is a second player of the same class, made with its (Context, Boolean)
   constructor and laid over the activity's content; it takes the video and gives it back.
   There are no drag gestures (seek/volume/brightness) and so no dialogs for them. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.obravex.video.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends FrameLayout directly and keeps in one class what the library's GSYVideoPlayer inherits
 * through GSYBaseVideoPlayer and its own base classes. Its full-screen player creates no
 * OrientationUtils and never turns the screen, unlike the library's full-screen player, which
 * handles rotation itself.
 */
public abstract class GSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int PROGRESS_INTERVAL = 300;

    /** -1 until setUp. */
    protected int mCurrentState = -1;
    protected boolean mIfCurrentIsFullscreen;
    /** Set by drag gestures in the library; this stand-in has none, so they stay false. */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected GestureDetector gestureDetector;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected long mSeekOnStart = -1;
    protected boolean mPauseBeforePrepared;
    protected boolean mHadPlay;
    protected boolean mRotateWithSystem = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mThumbImageView;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextureView textureView;
    private Surface surface;
    private boolean touchingProgressBar;
    /** On a full-screen player: the inline player it came from. */
    private GSYVideoPlayer originPlayer;
    private boolean hidActionBar;
    private boolean hidStatusBar;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setTextAndProgress(0, false);
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * Only a transient loss of audio focus pauses here, and a permanent loss or a regain is
     * ignored. The library pauses or releases the video on a permanent loss as well.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            onLossTransientAudio();
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public abstract int getLayoutId();

    protected abstract void updateStartImage();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToError();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToCompleteClear();

    /** Hides the controls (tap on the video). */
    protected abstract void hideAllWidget();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mLoadingProgressBar = findViewById(R.id.loading);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mLockScreen = findViewById(R.id.lock_screen);
        mTitleTextView = findViewById(R.id.title);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mProgressBar = findViewById(R.id.progress);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mFullscreenButton != null) {
            int res = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
            if (res != 0) {
                mFullscreenButton.setImageResource(res);
            }
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    onBackFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null && mIfCurrentIsFullscreen) {
            mBackButton.setOnClickListener(v -> onBackFullscreen());
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(v -> lockTouchLogic());
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    touchingProgressBar = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    touchingProgressBar = false;
                    if (isCurrentMediaListener() && isInPlayback()) {
                        long duration = getDuration();
                        GSYVideoManager.instance().seekTo(duration * seekBar.getProgress() / Math.max(1, seekBar.getMax()));
                    }
                }
            });
        }
        gestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness && mCurrentState != CURRENT_STATE_ERROR) {
                    onClickUiToggle(e);
                }
                return super.onSingleTapConfirmed(e);
            }
        });
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener((v, event) -> {
                gestureDetector.onTouchEvent(event);
                return true;
            });
        }
    }

    // ---- set-up and options ----

    /** Returns false when this player already shows that url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (isCurrentMediaListener() && TextUtils.equals(url, mUrl) && isInPlayback()) {
            return false;
        }
        mUrl = url;
        // Stored but never passed to GSYVideoManager.prepare, so cacheWithPlay has no effect here.
        // The library hands it to prepare and plays through its cache proxy when it is true.
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        setTextAndProgress(0, true);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        if (mapHeadData != null) {
            mMapHeadData = mapHeadData;
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) {
            return;
        }
        if (mThumbImageView != null) {
            mThumbImageViewLayout.removeView(mThumbImageView);
        }
        mThumbImageView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** 0 keeps the image the layout gives the fullscreen button. */
    public int getEnlargeImageRes() {
        // The library returns its own enlarge drawable by default here instead of 0, so its
        // fullscreen button always gets an image from the player.
        return 0;
    }

    public int getShrinkImageRes() {
        // As with the enlarge image, the library returns its own shrink drawable by default
        // instead of 0.
        return 0;
    }

    // ---- playback ----

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener old = manager.listener();
        if (old != null && old != this) {
            manager.setListener(null);
            manager.releaseMediaPlayer();
            old.onCompletion();
        }
        manager.setListener(this);
        mPauseBeforePrepared = false;
        AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        manager.prepare(getContext(), mUrl == null ? "" : mUrl, mMapHeadData);
    }

    /** Start button: start, pause or resume as the state calls for. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                    }
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                    }
                }
                GSYVideoManager.instance().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
            return;
        }
        if (isCurrentMediaListener()
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** Plays on after onVideoPause; the position is kept by the media player, so seek changes nothing. */
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        // The library seeks back to the position saved at pause when seek is true, before starting
        // again; this player never reads seek.
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Frees the video if this view shows it (the view hears onCompletion). */
    public void release() {
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    protected void onLossTransientAudio() {
        onVideoPause();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getCurrentPositionWhenPlaying() {
        if (isCurrentMediaListener() && isInPlayback()) {
            return GSYVideoManager.instance().getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if (isCurrentMediaListener() && (isInPlayback() || mCurrentState == CURRENT_STATE_AUTO_COMPLETE)) {
            return GSYVideoManager.instance().getDuration();
        }
        return 0;
    }

    private boolean isInPlayback() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    // ---- events from GSYVideoManager ----

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPlay = true;
        GSYVideoManager manager = GSYVideoManager.instance();
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = -1;
        }
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        abandonAudioFocus();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        removeTextureView();
        abandonAudioFocus();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        abandonAudioFocus();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onBackFullscreen() {
        if (originPlayer != null) {
            originPlayer.clearFullscreenLayout();
        }
    }

    private void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    // ---- picture ----

    private void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        removeTextureView();
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                surface = new Surface(st);
                if (isCurrentMediaListener()) {
                    GSYVideoManager.instance().setDisplay(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                GSYVideoManager manager = GSYVideoManager.instance();
                if (surface != null && manager.getDisplay() == surface) {
                    manager.setDisplay(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        mTextureViewContainer.addView(textureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void removeTextureView() {
        if (textureView != null && mTextureViewContainer != null) {
            mTextureViewContainer.removeView(textureView);
        }
        textureView = null;
    }

    // ---- state and controls ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        handler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            handler.post(progressTask);
        } else if (state == CURRENT_STATE_PAUSE) {
            setTextAndProgress(0, true);
        }
        resolveUiState();
    }

    /** Shows the controls of the current state. */
    protected void resolveUiState() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull && mCurrentState != CURRENT_STATE_NORMAL
                    && mCurrentState != CURRENT_STATE_ERROR ? VISIBLE : GONE);
        }
    }

    /** Single tap on the video: shows or hides the controls. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            if (mLockScreen != null) {
                mLockScreen.setVisibility(mLockScreen.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
            return;
        }
        boolean showing = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (!showing) {
            resolveUiState();
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            changeUiToCompleteClear();
        } else {
            hideAllWidget();
        }
    }

    /** Double tap on the video: pause or play on. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mHadPlay && isInPlayback()) {
            clickStartIcon();
        }
    }

    private void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
        mLockScreen.setSelected(mLockCurScreen);
        if (mLockCurScreen) {
            hideAllWidget();
            mLockScreen.setVisibility(VISIBLE);
        } else {
            resolveUiState();
        }
        if (mLockClickListener != null) {
            mLockClickListener.onClick(mLockScreen, mLockCurScreen);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Shows the position of the video on the progress bars and time texts. */
    protected void setTextAndProgress(int secProgress, boolean forceChange) {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        // Every call in this class passes 0 as secProgress, so the secondary (buffered) progress
        // always stays 0. The library feeds it the buffered percentage it gets from buffering
        // updates.
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null && (!touchingProgressBar || forceChange)) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null && (duration > 0 || forceChange)) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(progressTask);
        super.onDetachedFromWindow();
    }

    // ---- full screen ----

    /** The full-screen player shown over the activity, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup content = contentView();
        View full = content == null ? null : content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** The player that shows the video now: the full-screen one if there is one. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    private ViewGroup contentView() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    /**
     * Lays a player of this class over the activity's content and hands it the video.
     * actionBar/statusBar: hide the action bar / status bar while it shows.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        // A second call returns the full-screen player already laid over the content. The library
        // removes any old full-screen view and builds a new one instead.
        GSYVideoPlayer existing = getFullWindowPlayer();
        if (existing != null) {
            return existing;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        GSYVideoPlayer full;
        try {
            Constructor<? extends GSYVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            full = constructor.newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a public (Context, Boolean) constructor for full screen", e);
        }
        hidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        hidActionBar = false;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                hidActionBar = true;
            }
        }
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        full.setBackgroundColor(Color.BLACK);
        full.originPlayer = this;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mCache = mCache;
        full.mMapHeadData = mMapHeadData;
        full.mSeekOnStart = mSeekOnStart;
        full.mPauseBeforePrepared = mPauseBeforePrepared;
        full.mHadPlay = mHadPlay;
        full.mRotateWithSystem = mRotateWithSystem;
        full.mRotateViewAuto = mRotateViewAuto;
        full.mNeedLockFull = mNeedLockFull;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        if (full.mTitleTextView != null) {
            full.mTitleTextView.setText(mTitle);
        }
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setListener(full);
            full.addTextureView();
        }
        handler.removeCallbacks(progressTask);
        full.setStateAndUi(mCurrentState < 0 ? CURRENT_STATE_NORMAL : mCurrentState);
        full.setTextAndProgress(0, true);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Removes the full-screen player and takes the video back. */
    protected void clearFullscreenLayout() {
        // Takes the video back at once and leaves the orientation as it is. The library first
        // turns back to portrait through its OrientationUtils and waits the delay from
        // backToProtVideo before it restores the inline player.
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = contentView();
        View oldF = content == null ? null : content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (activity != null) {
            if (hidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (hidActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
        }
        hidStatusBar = false;
        hidActionBar = false;
        resolveNormalVideoShow(oldF, content, oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null);
    }

    /** Back from full screen: oldF is the full-screen view in vp, gsyVideoPlayer the same view as a player. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.handler.removeCallbacks(gsyVideoPlayer.progressTask);
            gsyVideoPlayer.originPlayer = null;
            mSeekOnStart = gsyVideoPlayer.mSeekOnStart;
            mPauseBeforePrepared = gsyVideoPlayer.mPauseBeforePrepared;
            mHadPlay = gsyVideoPlayer.mHadPlay;
            mUrl = gsyVideoPlayer.mUrl;
            mTitle = gsyVideoPlayer.mTitle;
            GSYVideoManager manager = GSYVideoManager.instance();
            if (manager.listener() == gsyVideoPlayer) {
                manager.setListener(this);
                if (surface != null) {
                    manager.setDisplay(surface);
                } else {
                    addTextureView();
                }
            }
            setStateAndUi(gsyVideoPlayer.mCurrentState < 0 ? CURRENT_STATE_NORMAL : gsyVideoPlayer.mCurrentState);
            setTextAndProgress(0, true);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Landscape opens full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // The orientationUtils argument is never used here. The library enables it again when it
        // leaves full screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (getFullWindowPlayer() != null) {
            clearFullscreenLayout();
        }
    }
}
