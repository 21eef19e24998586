/*
 * Test screen that plays a typed video address in a GSY player with manual fullscreen, or the
 * first entry of defaultUrls when the field is empty. init configures the player and an
 * OrientationUtils helper that starts disabled. The helper is switched on and off by the prepared
 * callback and the lock button. isPlay and isPause are set by the callbacks and lifecycle methods.
 * They decide whether onDestroy and onBackPressed release the player and whether
 * onConfigurationChanged forwards rotations. getCurPlay picks the fullscreen window player when
 * one exists, so pause, resume and release reach whichever player is on screen.
 */
package com.obravex.video.module.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obravex.video.R;
import com.obravex.video.databinding.ActivityVideounitTestBinding;
import com.qr.common.base.NoViewModel;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.QrScreenUitl;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoUnitTestActivity extends BaseActivity<NoViewModel, ActivityVideounitTestBinding> {
    /**
     * Created in init; the callbacks and lifecycle methods null-check it because it is null until
     * then.
     */
    private OrientationUtils orientationUtils;

    /**
     * Fallback addresses; onClickPlay only ever reads index 0.
     */
    private List<String> defaultUrls = new ArrayList<>(Arrays.asList(
            "https://r3---sn-a5mekn6r.googlevideo.com/videoplayback?expire=1653539009&ei=YayOYvuYGsu9x_APvNe3qAU&ip=203.0.113.1&id=o-AIudsLURStw904K5JzZu6vETIkVlReBIjeiqdMWtIg-b&itag=22&source=youtube&requiressl=yes&vprv=1&mime=video%2Fmp4&cnr=14&ratebypass=yes&dur=50.039&lmt=1653282112355914&fexp=24001373%2C24007246&c=ANDROID&txp=5532434&sparams=expire%2Cei%2Cip%2Cid%2Citag%2Csource%2Crequiressl%2Cvprv%2Cmime%2Ccnr%2Cratebypass%2Cdur%2Clmt&sig=AOq0QJ8wRgIhAMj4hSkNexXBSs_yljQzkADlTu06iwDcAMEE_3Q4GLIPAiEAiL7z4h4lINuPafW3SWaEd7iO4iGJUfKUU7NdzcXnZ2o%3D&host=rr4---sn-4g5lzne6.googlevideo.com&title=yt5s.com-Super%20HARD%20CHALLENGE%20w/%20My%20Roommates%20(FUN)%20&cms_redirect=yes&mh=9x&mip=203.0.113.2&mm=31&mn=sn-a5mekn6r&ms=au&mt=1653533362&mv=m&mvi=3&pl=25&lsparams=mh,mip,mm,mn,ms,mv,mvi,pl&lsig=AG3C_xAwRgIhAMrvMeWTv2Gt8V3fNGdj5CeLVttgI5Z82r31Z6KY8YNpAiEAmLLL_4FhEvSMsb2l5N2AbOQnXO14u-FkSJfz2nw2WBg%3D#shorts",
            "https://rr5---sn-un57sn7y.googlevideo.com/videoplayback?expire=1653485572&ei=pNuNYojcL8i32roPk6Gt4AE&ip=203.0.113.3&id=o-AKmRUbb7WQxg0yUDQXWYg3Y-WidZMciVb3VPQhjC1VTl&itag=18&source=youtube&requiressl=yes&mh=0a&mm=31%2C26&mn=sn-un57sn7y%2Csn-5goeen7d&ms=au%2Conr&mv=u&mvi=5&pl=21&gcr=tw&spc=4ocVC1Xuqt7t2ct_OKY-uR5qWRkw&vprv=1&mime=video%2Fmp4&ns=yRWYzCXECvfI14HxSbRaCR4G&gir=yes&clen=172344334&ratebypass=yes&dur=2481.934&lmt=1638027965634337&mt=1653463259&fvip=5&fexp=24001373%2C24007246&c=WEB&txp=5538422&n=hHkBh6iPf3LBbA&sparams=expire%2Cei%2Cip%2Cid%2Citag%2Csource%2Crequiressl%2Cgcr%2Cspc%2Cvprv%2Cmime%2Cns%2Cgir%2Cclen%2Cratebypass%2Cdur%2Clmt&sig=AOq0QJ8wRgIhAMLmDZG7fT7n6-y-HRLaFyrzDshMJHBluFZF8biLPHs0AiEAsMsWeJT2RwPioTeJoNU8oEH2ELXvWxECK_ypjEwqFX8%3D&lsparams=mh%2Cmm%2Cmn%2Cms%2Cmv%2Cmvi%2Cpl&lsig=AG3C_xAwRgIhAMZINNBNnnOMx2GORcrsrp0kZdageeD60tBzzMTc7O8rAiEA-cg5XAINztlST_1RCRlIHR0xqhzfLaOPFVe4-zj53aY%3D&cpn=pbIrG17x2Ixq0kfk",
            "https://rr3---sn-un57sn7s.googlevideo.com/videoplayback?expire=1653485602&ei=wtuNYtDcJ4_T2roPwMqw6AE&ip=203.0.113.3&id=o-APOpgm1-jtQ9rpG_lyCG8T6-y_FN3IrkwUNocS54KdAE&itag=18&source=youtube&requiressl=yes&mh=5y&mm=31%2C26&mn=sn-un57sn7s%2Csn-5goeen7r&ms=au%2Conr&mv=u&mvi=3&pl=21&gcr=tw&spc=4ocVC6fVM7AubhoQkjPJ1aAomADJ&vprv=1&mime=video%2Fmp4&ns=olfHa0PNp1X2K00dn7COtV8G&gir=yes&clen=194718208&ratebypass=yes&dur=2490.665&lmt=1649387685996397&mt=1653463259&fvip=3&fexp=24001373%2C24007246&c=WEB&txp=4538434&n=CzgG6l7dTuTTeA&sparams=expire%2Cei%2Cip%2Cid%2Citag%2Csource%2Crequiressl%2Cgcr%2Cspc%2Cvprv%2Cmime%2Cns%2Cgir%2Cclen%2Cratebypass%2Cdur%2Clmt&sig=AOq0QJ8wRAIgEGj8V3Kmfu_NyBxpflZBTVt3tPqYKHSrKJq3wR03UCgCIA6iRgj6wOePuuPDJWW0b2iGHkmn1M7S57V5cPM4ewR8&lsparams=mh%2Cmm%2Cmn%2Cms%2Cmv%2Cmvi%2Cpl&lsig=AG3C_xAwRAIgLdW39Pa6z9_5HfaU62dVrVsoXsGkMQjuouxESzKDKDYCIHo9q-926fW9bmKhHN3mZt1rWzxH1KGTqQtrE_OIrE3Y&cpn=0M_z53B-E0IW9vaR"
    ));
    /**
     * Set true in onPrepared and never reset; it keeps release from being called on a player that
     * never prepared.
     */
    private boolean isPlay;
    /**
     * True from onPause until onResume or onStop clears it; while true, rotation changes are not
     * forwarded.
     */
    private boolean isPause;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_videounit_test);
        init();
        showContentView();
    }

    @Override
    public void init() {
        setTitleText("测试播放地址");
        // 先设置播放器默认高度
        ViewGroup.LayoutParams params = bindingView.landPlayerVideo.getLayoutParams();
        // Sets a 16:9 height from the screen width. For example, a 1080 px wide display gives 1080
        // * 9 / 16 = 607 px, because integer division drops the .5.
        params.height = QrScreenUitl.getDisplayWidth(this) * 9 / 16;

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, bindingView.landPlayerVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // Extra request headers handed to the player through setMapHeadData for each load.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "44");
        header.put("allowCrossProtocolRedirects", "true");
        header.put("User-Agent", "GSY");

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Automatic and system rotation are turned off here, so orientation changes come only from
        // orientationUtils and the fullscreen button.
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)   //设置是否禁止系统旋转
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setSurfaceErrorPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // The rotation helper mirrors the player's rotate-with-system flag, which
                        // the builder set to false. It changes only once playback is prepared.
                        orientationUtils.setEnable(bindingView.landPlayerVideo.isRotateWithSystem());
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the activity to portrait.
                            orientationUtils.backToProtVideo();
                        }

                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // A locked fullscreen disables rotation, and unlocking re-enables it, so a
                        // locked screen ignores device turns.
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(bindingView.landPlayerVideo);

        //设置全屏按键功能
        bindingView.landPlayerVideo.getFullscreenButton()
                .setOnClickListener(new View.OnClickListener() {
                    // Rotates first, then opens the fullscreen window; from then on getCurPlay
                    // returns that window's player.
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        orientationUtils.resolveByClick();
                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        bindingView.landPlayerVideo.startWindowFullscreen(context, true, true);
                    }
                });

        // The player's own back button is hidden, so going back always passes through
        // onBackPressed.
        bindingView.landPlayerVideo.getBackButton().setVisibility(View.GONE);

    }

    public void onClickPlay(View view) {
        String address = bindingView.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            // An empty or whitespace-only field falls back to the first default address.
            address = defaultUrls.get(0);
        }

        bindingView.landPlayerVideo.setUp(address, true, "测试视频");
        bindingView.landPlayerVideo.startPlayLogic();
    }

    private GSYVideoPlayer getCurPlay() {
        // Fullscreen runs in a separate player window; while it exists, it rather than the inline
        // view holds playback.
        if (bindingView.landPlayerVideo.getFullWindowPlayer() != null) {
            return bindingView.landPlayerVideo.getFullWindowPlayer();
        }
        return bindingView.landPlayerVideo;
    }

    @Override
    protected void onPause() {
        if (getCurPlay() != null) {
            getCurPlay().onVideoPause();
            // While this flag is set, onConfigurationChanged does not forward rotations to a
            // backgrounded player.
            isPause = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (getCurPlay() != null) {
            getCurPlay().onVideoResume(true);
            isPause = false;
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getCurPlay() != null) {
            // Clearing the flag on stop means a later configuration change is forwarded again if
            // isPlay is set.
            isPause = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a player that reached onPrepared is released; the orientation listener below is
        // released either way.
        if (isPlay) {
            if (getCurPlay() != null) {
                getCurPlay().release();
            }
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Returns to portrait before anything else.
            orientationUtils.backToProtVideo();
        }
        // If a fullscreen window was open, this closes it, and the activity stays open without
        // releasing playback.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        //释放所有
        if (isPlay) {
            // The player is released before the activity finishes.
            if (getCurPlay() != null) {
                getCurPlay().release();
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a prepared player that is not paused receives the change; the two true arguments
        // hide the action bar and the status bar.
        if (isPlay && !isPause) {
            bindingView.landPlayerVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
}
