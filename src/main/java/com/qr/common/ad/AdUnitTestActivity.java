/*
 * Test screen that fires single ad requests through AdUnitTest with hard-coded platform types.
 * Each click handler passes this activity, a platform type and an anonymous QxADListener; the
 * native requests also pass bindingView.flAd as the container the ad loads into. The AppLovin
 * handler opens that SDK's mediation debugger instead of loading an ad.
 */
package com.qr.common.ad;

import android.os.Bundle;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.qr.common.R;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.base.NoViewModel;
import com.qr.common.databinding.ActivityAdunitTestBinding;
import com.qr.common.ui.BaseActivity;

public class AdUnitTestActivity extends BaseActivity<NoViewModel, ActivityAdunitTestBinding> {

    /**
     * The layout is set before init() and showContentView() run, so both work against the inflated
     * view.
     */
    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_adunit_test);
        init();
        showContentView();
    }

    @Override
    public void init() {
        setTitleText("广告测试");
    }

    /**
     * Applovin 广告平台适配检查
     */
    public void testApplovinAdapter(View view) {
        // Opens AppLovin's mediation debugger for the SDK instance tied to this activity, where
        // integrated network adapters can be checked.
        AppLovinSdk.getInstance(this).showMediationDebugger();
    }

    public void onClickTestBannerAd(View view) {

    }

    /**
     * 激励视频广告
     */
    public void onClickTestRewardVideoAd(View view) {
        // Type 9 routes this request to LovinVideoAd.
        AdUnitTest.testRewardVideoAd(this, 9, new QxADListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onPlayComplete() {

            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onShowed() {

            }

            @Override
            public void onVideoCompleteClose() {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void onClickTestNativeAdCustom(View view) {
        // Type 4 selects CsjNativeAdCustom, which loads into bindingView.flAd using the CSJ
        // layout.
        AdUnitTest.testNativeAdCustom(this, 4, bindingView.flAd, new QxADListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onShowed() {

            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    public void onClickTestNativeAd(View view) {
        // Only onClosed and onShowed are overridden, which compiles because QxADListener gives the
        // other callbacks bodies; type 1 is the only type testNativeAd handles.
        AdUnitTest.testNativeAd(this, 1, bindingView.flAd, new QxADListener() {
            @Override
            public void onClosed() {

            }

            @Override
            public void onShowed() {

            }
        });
    }

    public void onClickTestNativeAdFullDialog(View view) {

    }

    public void onClickTestInterstitialAd(View view) {
        // Type 1 selects FaceBookInterstitialAd.
        AdUnitTest.testInterstitial(this, 1, new QxADListener() {
            @Override
            public void onClosed() {

            }

            @Override
            public void onShowed() {

            }
        });
    }
}
