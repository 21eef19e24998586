/*
 * Wraps a subclass's data-binding layout in a shared shell that holds a title area, a toolbar or
 * status-bar spacer, and loading, empty and network-error views inflated only when needed.
 * Creation runs in a fixed order. onCreateViewProxy lets the subclass set its layout id, and
 * onCreateView then builds the shell with the content hidden. onViewCreated adapts the top bar and
 * adds any title binding. onActivityCreated creates the ViewModel, observes its four state events,
 * inflates the loading view and finally calls onActivityCreatedProxy. Each show method switches to
 * one state by hiding the other views, and immersion-bar lifecycle calls pass through a
 * SimpleImmersionProxy.
 */
package com.qr.common.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.qr.common.R;
import com.qr.common.base.BaseViewModel;
import com.qr.common.interfaces.InitView;
import com.qr.common.util.ClassUtils;

public abstract class BaseFragment<VM extends BaseViewModel, SV extends ViewDataBinding>
        extends Fragment implements SimpleImmersionOwner, InitView {

    /**
     * Host activity cached in onAttach; onCreateView uses its layout inflater and initViewModel
     * its Application.
     */
    protected FragmentActivity context;
    /**
     * Stays 0 until setContentView is called; onCreateView reads it right after onCreateViewProxy
     * returns.
     */
    private int layoutId;

    /**
     * Receives the lifecycle calls forwarded below and works back through this fragment's
     * SimpleImmersionOwner methods immersionBarEnabled and initImmersionBar.
     */
    private SimpleImmersionProxy simpleImmersionProxy = new SimpleImmersionProxy(this);
    /**
     * Binding of the subclass content layout; its root sits in the shell's container and is kept
     * GONE until showContentView makes it visible.
     */
    protected SV bindingView;

    /**
     * Stays null when ClassUtils yields no class, and then no state observers are attached.
     */
    protected VM viewModel;

    protected Toolbar toolbar;
    private View statusBarView;

    private View errorView;         //网络异常view
    private View emptyPageView;     //空页面View
    /**
     * Inflated from the vs_loading stub in onActivityCreated; before that it is null, so earlier
     * show calls leave it untouched.
     */
    private View loadingView;

    /**
     * Resource ids set through setEmptyViewStyle; 0 keeps the layout's own icon or text.
     */
    private int emptyPageViewIcon;
    private int emptyPageViewTxt;
    private int emptyPageViewRefreshTxt;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        this.context = (FragmentActivity) context;
    }

    /**
     * 设置Fragment的内容布局，在 onCreateView 中填充
     */
    public void setContentView(@LayoutRes int layoutResId) {
        layoutId = layoutResId;
    }

    /**
     * 填充基础布局，并把子布局加入 container 容器
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first so the subclass can call setContentView here; the layoutId used below comes
        // from that call.
        onCreateViewProxy(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_base, container, false);
        // A new shell brings fresh stubs, so empty and error views from an earlier view hierarchy
        // are dropped and inflated again on demand.
        emptyPageView = null;
        errorView = null;

        // The shell root is passed only to resolve layout params and the result is not attached;
        // the root is added to the container after its params are replaced with match_parent.
        bindingView = DataBindingUtil.inflate(
                context.getLayoutInflater(),
                layoutId,
                (ViewGroup) rootView, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        ((RelativeLayout) rootView.findViewById(R.id.container)).addView(bindingView.getRoot());

        // Content stays hidden until the ViewModel signals data or the subclass calls
        // showContentView.
        bindingView.getRoot().setVisibility(View.GONE);

        return rootView;
    }

    /**
     * 初始化UI
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusBarView = view.findViewById(R.id.view_tb);
        toolbar = view.findViewById(R.id.toolbar);
        // The toolbar and spacer are looked up first because fitsLayoutOverlap adjusts whichever
        // of them exists.
        fitsLayoutOverlap();

        // Only a non-null binding from an override is added, full width and wrap-content height,
        // into the fl_head_area frame.
        ViewDataBinding gotView = getTitleView();
        if (gotView != null && getView() != null) {
            FrameLayout titleArea = getView().findViewById(R.id.fl_head_area);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            gotView.getRoot().setLayoutParams(params);
            titleArea.addView(gotView.getRoot());
        }
    }

    /**
     * 初始化ViewModel、加载视图，然后交给子类处理
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (null != simpleImmersionProxy) {
            simpleImmersionProxy.onActivityCreated(savedInstanceState);
        }
        // The ViewModel must exist before the observers below are attached.
        initViewModel();

        onViewBehaviorObserveViewModel();

        // A ViewStub can be inflated only once, and each newly created view brings its own stub.
        ViewStub stub = getView().findViewById(R.id.vs_loading);
        loadingView = stub.inflate();

        bindingView.getRoot().setVisibility(View.GONE);

        // The subclass hook runs last, so any state events it triggers already reach the observers
        // above.
        onActivityCreatedProxy(savedInstanceState);
    }

    /**
     * 初始化泛型
     */
    private void initViewModel() {
        // The provider is scoped to this fragment, so the same instance is returned across
        // configuration changes.
        Class viewModelClass = ClassUtils.getViewModel(this);
        if (null != viewModelClass) {
            viewModel = (VM) new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory
                            .getInstance(context.getApplication()))
                    .get(viewModelClass);
        }
    }

    /**
     * baseModel 监听
     */
    private void onViewBehaviorObserveViewModel() {
        if (null == viewModel) {
            return;
        }

        // Observing with the view lifecycle owner ties each subscription to the current view, so
        // nothing is delivered to views after onDestroyView.
        viewModel.getEmptyPageEvent().observe(getViewLifecycleOwner(), this::showEmptyPageView);
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), this::showLoadingView);
        viewModel.getNetErrorEvent().observe(getViewLifecycleOwner(), this::showNetErrorView);
        viewModel.getDataContentEvent().observe(getViewLifecycleOwner(), aVoid -> showContentView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != simpleImmersionProxy) {
            simpleImmersionProxy.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (null != simpleImmersionProxy) {
            simpleImmersionProxy.onHiddenChanged(hidden);
        }
    }

    /**
     * 配置变化时重新适配状态栏
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != simpleImmersionProxy) {
            simpleImmersionProxy.onConfigurationChanged(newConfig);
        }
        // Reapplies the toolbar or spacer adjustment after the proxy has handled the new
        // configuration.
        fitsLayoutOverlap();
    }

    /**
     * The toolbar takes priority: if both a toolbar and a spacer exist, only the toolbar is
     * adjusted. Nothing happens when immersion is disabled or neither view exists.
     */
    private void fitsLayoutOverlap() {
        if (!immersionBarEnabled()) {
            return;
        }

        if (null != toolbar) {
            ImmersionBar.setTitleBar(this, toolbar);
        } else if (null != statusBarView) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        }
    }

    protected void setStatusBarViewBg(int resId) {
        if (null == statusBarView) {
            return;
        }
        statusBarView.setBackgroundResource(resId);
    }

    //隐藏状态栏View
    protected void hideStatusBar() {
        if (null == statusBarView) {
            return;
        }
        statusBarView.setVisibility(View.GONE);
    }

    /**
     * 状态栏，导航栏初始化
     */
    @Override
    public void initImmersionBar() {
        // The 0.2f alpha darkens the status bar on devices that cannot show dark status-bar text.
        ImmersionBar.with(this)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.white)
                .init();
    }

    /*===========================================数据请求失败特殊处理UI==================================================*/

    /**
     * 可以提前设置样式
     *
     * @param emptyIcon    图标
     * @param emptyTipText 提示文字
     */
    protected void setEmptyViewStyle(int emptyIcon, int emptyTipText, int emptyRefreshText) {
        // Call this before the first empty-page event; once the empty view exists, new values are
        // not applied to it.
        emptyPageViewIcon = emptyIcon;
        emptyPageViewTxt = emptyTipText;
        emptyPageViewRefreshTxt = emptyRefreshText;
    }

    //空视图显示
    protected void showEmptyPageView(boolean isShowEmpty) {
        if (null == emptyPageView) {
            // The stub is found only before the first inflation, since inflating removes it from
            // the hierarchy; later calls reuse emptyPageView.
            ViewStub stub = getView().findViewById(R.id.vs_empty);
            if (null != stub) {
                emptyPageView = stub.inflate();
                ImageView img = emptyPageView.findViewById(R.id.img_loading_empty_icon);
                TextView txtTip = emptyPageView.findViewById(R.id.txt_loading_empty_tip);
                TextView txtRefresh = emptyPageView.findViewById(R.id.txt_loading_empty_refresh);

                // A zero id leaves the layout default, e.g. setEmptyViewStyle(0, tipRes, 0)
                // changes only the tip text.
                if (0 != emptyPageViewIcon) {
                    img.setImageResource(emptyPageViewIcon);
                }

                if (0 != emptyPageViewTxt) {
                    txtTip.setText(getString(emptyPageViewTxt));
                }

                if (0 != emptyPageViewRefreshTxt) {
                    txtRefresh.setText(getString(emptyPageViewRefreshTxt));
                }

                // The refresh text calls onEmptyRefresh, which does nothing unless a subclass
                // overrides it.
                txtRefresh.setOnClickListener(v -> onEmptyRefresh());
            }
        }

        // The empty view is shown and the loading, error and content views are hidden, so only one
        // state is on screen.
        if (null != emptyPageView && emptyPageView.getVisibility() != View.VISIBLE) {
            emptyPageView.setVisibility(View.VISIBLE);
        }

        if (null != loadingView && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }

        if (null != errorView && View.GONE != errorView.getVisibility()) {
            errorView.setVisibility(View.GONE);
        }
        if (null != bindingView && View.GONE != bindingView.getRoot().getVisibility()) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    // 显示进度条
    protected void showLoadingView(boolean isShowLoading) {
        if (null != loadingView && View.VISIBLE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.VISIBLE);
        }

        if (null != bindingView && View.GONE != bindingView.getRoot().getVisibility()) {
            bindingView.getRoot().setVisibility(View.GONE);
        }

        if (null != errorView && View.GONE != errorView.getVisibility()) {
            errorView.setVisibility(View.GONE);
        }

        if (null != emptyPageView && View.GONE != emptyPageView.getVisibility()) {
            emptyPageView.setVisibility(View.GONE);
        }
    }

    //显示网络错误
    protected void showNetErrorView(boolean isShowError) {
        if (null != loadingView && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }
        if (null != emptyPageView && View.GONE != emptyPageView.getVisibility()) {
            emptyPageView.setVisibility(View.GONE);
        }

        // On the first call the error view is inflated and keeps its layout's own visibility;
        // later calls set it VISIBLE.
        if (null == errorView) {
            ViewStub stubErrorRefresh = getView().findViewById(R.id.vs_error_refresh);
            errorView = stubErrorRefresh.inflate();
            // Retry switches to the loading state before onRefresh, so progress shows while the
            // subclass reloads.
            errorView.findViewById(R.id.txt_loading_error_refresh).setOnClickListener(view -> {
                showLoadingView(true);
                onRefresh();
            });
        } else if (errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }

        if (View.GONE != bindingView.getRoot().getVisibility()) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    //数据请求成功后回复UI默认状态
    protected void showContentView() {
        // Reached from the ViewModel's data-content event or called directly by a subclass. It is
        // the only show method that makes the content root visible.
        if (null != loadingView && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }

        if (null != errorView && View.GONE != errorView.getVisibility()) {
            errorView.setVisibility(View.GONE);
        }

        if (null != emptyPageView && View.GONE != emptyPageView.getVisibility()) {
            emptyPageView.setVisibility(View.GONE);
        }

        if (View.VISIBLE != bindingView.getRoot().getVisibility()) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 顶部标题View
     *
     * @return 视图
     */
    public ViewDataBinding getTitleView() {
        // Override to return a title binding; the default null adds nothing to the head area.
        return null;
    }

    /*===========================================提供子类调用的方法==================================================*/

    /**
     * is immersion bar enabled boolean.
     * 是否禁用沉浸式
     * returns true 默认启动状态栏沉浸,false 禁用
     */
    @Override
    public boolean immersionBarEnabled() {
        // Returning false makes fitsLayoutOverlap skip all top-bar adjustment.
        return true;
    }

    /**
     * 初始化，子类按需重写
     */
    @Override
    public void init() {

    }

    /**
     * 为视图设置监听器
     */
    @Override
    public void setListeners() {

    }

    /*===========================================空视图事件回调==================================================*/

    protected void onObserveViewModel() {
    }

    //初始化LiveEventBus 方法
    protected void initLiveEventBus() {
    }

    //空视图刷新回调方法
    protected void onEmptyRefresh() {
    }

    //其他视图刷新回调方法
    protected void onRefresh() {
    }

    /**
     * Called at the end of onActivityCreated, after the ViewModel, its observers and the loading
     * view are set up.
     */
    protected abstract void onActivityCreatedProxy(Bundle savedInstanceState);

    /**
     * Called at the start of onCreateView, before any inflation; this is where setContentView must
     * supply the content layout.
     */
    protected abstract void onCreateViewProxy(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
