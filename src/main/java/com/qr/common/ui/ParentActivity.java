/*
 * Abstract AppCompat activity base. On create it runs LanguageUtil, registers the activity with
 * ActivityManager and then hands off to onCreateProxy. It takes every configuration field from the
 * base context except uiMode, and forwards resume and pause to IronSource. initBar is meant to run
 * once content is set, as BaseFragmentActivity does, to style the bars and adjust a toolbar or
 * status-bar spacer.
 */
package com.qr.common.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.ironsource.mediationsdk.IronSource;
import com.qr.common.R;
import com.qr.common.interfaces.InitView;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.LanguageUtil;

public abstract class ParentActivity extends AppCompatActivity implements InitView {

    /**
     * Set in onCreate before onCreateProxy, so subclasses can use it from that hook on.
     */
    protected AppCompatActivity context;

    private Toolbar toolbar;
    private View statusBarView;

    //使用base context的配置，只保留传入配置的uiMode
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Copies the base context's configuration over the requested one but restores the
        // requested uiMode. A request carrying night mode keeps night mode, while any other fields
        // it set are replaced.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化语言设置
        LanguageUtil.init(this);
        //添加全局activity
        ActivityManager.getActivityManager().addActivity(this);
        context = this;
        // The subclass hook runs only after language setup, registration and context assignment.
        onCreateProxy(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除全局activity
        ActivityManager.getActivityManager().finishActivity(this);
    }

    /**
     * 获取栈顶的activity
     *
     * @return activity
     */
    protected Activity getTopActivity() {
        return ActivityManager.getActivityManager().getTopActivity();
    }

    /**
     * 状态栏初始化
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.white)
                .init();
    }

    /**
     * 初始化各个状态栏，导航栏配置项
     */
    protected void initBar() {
        // When immersion is disabled, toolbar and statusBarView are never looked up and stay null.
        if (!isImmersionBarEnabled()) {
            return;
        }

        //适配可能出现的状态栏和导航栏
        toolbar = findViewById(R.id.toolbar);
        statusBarView = findViewById(R.id.view_tb);

        // The bar style is applied before the top-bar adjustment; if both views exist, only the
        // toolbar is adjusted.
        initImmersionBar();

        if (null != toolbar) {
            ImmersionBar.setTitleBar(this, toolbar);
        } else if (null != statusBarView) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        }
    }

    /**
     * IronSource 生命周期回调
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Every subclass reports resume and pause to IronSource without making its own calls.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /*===========================================提供子类调用的方法==================================================*/

    /**
     * is immersion bar enabled boolean.
     * 是否禁用沉浸式
     * returns true 默认启动状态栏沉浸,false 禁用
     */
    protected boolean isImmersionBarEnabled() {
        // Override to return false to skip initBar entirely.
        return true;
    }

    /**
     * 初始化各个按钮的点击事件
     */
    @Override
    public void setListeners() {

    }

    /**
     *  初始化各个监听器
     */
    @Override
    public void init() {

    }

    //初始化EventBus监听方法
    protected void initLiveEventBus() {
    }

    /**
     * Called at the end of onCreate, after context is set.
     */
    protected abstract void onCreateProxy(Bundle savedInstanceState);

    // viewModel的数据加载监听
    protected void onObserveViewModel() {
    }
}
