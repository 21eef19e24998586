/*
 * Base activity that shows a subclass's data-binding layout either inside a shared frame or on its
 * own. The frame holds a title bar, a status-bar view and stub slots for the loading, empty and
 * error views. After inflation it creates the ViewModel named by the subclass's generic type and
 * observes four page-state events. Each event makes exactly one of the loading, empty, error or
 * content views visible and hides the rest. The mode must be chosen before inflation, and the
 * empty-view style must be set before that view is first shown.
 */
package com.qr.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.qr.common.R;
import com.qr.common.base.BaseViewModel;
import com.qr.common.databinding.ActivityBaseBinding;
import com.qr.common.util.ClassUtils;
import com.qr.common.util.DialogUtils;

/*
 *  功能描述：所有Activity的基类
 */

public abstract class BaseActivity<VM extends BaseViewModel, SV extends ViewDataBinding> extends ParentActivity {

    /**
     * Stays null when ClassUtils resolves no ViewModel class; in that case no page-state events
     * are observed.
     */
    protected VM viewModel;
    protected SV bindingView;
    /**
     * Set only in framed mode, so every title-bar helper below returns early when it is null.
     */
    private ActivityBaseBinding mBaseBinding;
    //需要自己通过视图去绑定
    private boolean isOutside = false;

    /**
     * Resource IDs for the empty view; 0 keeps the layout's default. They are applied once, when
     * the empty stub is first inflated.
     */
    private int emptyPageViewIcon;
    private int emptyPageViewTxt;
    private int emptyPageViewRefreshTxt;
    private boolean isHideRefreshBtn;

    /**
     * In framed mode the content starts GONE and the loading view is inflated at once, so the page
     * shows loading until a content, empty or error event arrives. The ViewModel and its observers
     * are created only after the views exist, so the observers can toggle them.
     */
    @Override
    public void setContentView(int layoutResID) {

        if (isOutside()) {
            bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
            // This calls the View overload, not the int overload, so it does not recurse.
            setContentView(bindingView.getRoot());
        } else {
            mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
            // Inflating with attachToRoot true places the subclass layout inside the frame's
            // container.
            bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, true);
            setContentView(mBaseBinding.getRoot());
            ViewStub loadingView = findViewById(R.id.vs_loading);
            // The inflated view is stored in the field; the local variable of the same name only
            // holds the stub.
            this.loadingView = loadingView.inflate();
            bindingView.getRoot().setVisibility(View.GONE);
        }
        initBar();
        initViewModel();
        onViewBehaviorObserveViewModel();
    }

    /**
     * Call this instead of setContentView(int) to choose outside mode. The flag persists, so later
     * plain setContentView calls use the same mode.
     */
    public void setContentView(int contentLayout, boolean isOutside) {
        this.isOutside = isOutside;
        setContentView(contentLayout);
    }

    public boolean isOutside() {
        return isOutside;
    }

    /**
     * 初始化  ViewModel
     */
    private void initViewModel() {
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes; AndroidViewModelFactory passes the Application to
        // AndroidViewModel subclasses.
        Class<VM> vmClass = ClassUtils.getViewModel(BaseActivity.this);
        if (vmClass != null) {
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(vmClass);
        }
    }

    /**
     * 解析ViewModel中定义的通用事件，控制视图行为
     */
    private void onViewBehaviorObserveViewModel() {
        if (viewModel == null) {
            return;
        }
        // Observers follow this activity's lifecycle. Each show method ignores its boolean
        // argument, so any emitted value, including false, switches to that state.
        viewModel.getEmptyPageEvent().observe(BaseActivity.this, this::showEmptyPageView);
        viewModel.getLoadingEvent().observe(this, this::showLoadingView);
        viewModel.getNetErrorEvent().observe(this, this::showNetErrorView);
        viewModel.getDataContentEvent().observe(BaseActivity.this, aBoolean -> showContentView());

    }

    /**
     * Dismisses the shared loading dialog so it does not stay up after the activity stops being
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //取消弹窗
        cancelLoadingDialog();
    }

    public void hideTitleLayout() {
        if (null == mBaseBinding) {
            return;
        }
        mBaseBinding.hvHead.setVisibility(View.GONE);
    }

    public void hideStatusBarView() {
        if (null == mBaseBinding) {
            return;
        }
        mBaseBinding.viewTb.setVisibility(View.GONE);
    }


    protected void setTitleText(String title) {
        if (null == mBaseBinding) {
            return;
        }
        mBaseBinding.hvHead.setTitleText(title);
    }

    protected void setTitleText(int title) {
        if (null == mBaseBinding) {
            return;
        }
        mBaseBinding.hvHead.setTitleText(title);
    }

    /**
     * 设置左侧返回按钮背景
     */
    protected void setTitleBackgroundResource(int drawable) {
        if (null == mBaseBinding) {
            return;
        }
        mBaseBinding.hvHead.setLeftBackBgRes(drawable);
    }

    /**
     * 设置左侧返回按钮背景及点击事件
     */
    protected void setTitleBackgroundResource(int bg, View.OnClickListener listener) {
        if (null == mBaseBinding) {
            return;
        }
        // A value of 0 or less leaves the current back-button background while still installing
        // the listener.
        if (bg > 0) {
            mBaseBinding.hvHead.setLeftBackBgRes(bg);
        }
        mBaseBinding.hvHead.setOnBackClickListener(listener);
    }

    /**
     * 设置右侧第二个按钮背景及点击事件
     */
    protected void setRight2BackgroundResource(int resId, View.OnClickListener listener) {
        if (null == mBaseBinding) {
            return;
        }

        mBaseBinding.hvHead.setRight2BgRes(resId);
        mBaseBinding.hvHead.setOnRight2BtnClickListener(listener);
    }

    /**
     * 设置返回按钮可见性
     */
    protected void setShowLeftBack(int visibility) {
        if (null == mBaseBinding) {
            return;
        }

        mBaseBinding.hvHead.setBackVisibility(visibility);
    }

    /**
     * 设置 页面状态界面
     */
    protected void setEmptyViewStyle(int emptyPageViewIcon, int emptyPageViewTxt, int emptyPageViewRefreshTxt) {
        // Takes effect only if called before the empty view is first shown, because styling
        // happens once at inflation.
        this.emptyPageViewIcon = emptyPageViewIcon;
        this.emptyPageViewTxt = emptyPageViewTxt;
        this.emptyPageViewRefreshTxt = emptyPageViewRefreshTxt;
    }

    /**
     * 设置 页面状态界面
     */
    protected void setEmptyViewStyle(int emptyPageViewTxt, boolean isHideRefreshBtn) {
        // This variant leaves the icon and the refresh text unchanged.
        this.emptyPageViewTxt = emptyPageViewTxt;
        this.isHideRefreshBtn = isHideRefreshBtn;
    }

    /**
     * 设置 页面状态界面
     */
    protected void setEmptyViewStyle(int emptyPageViewIcon, int emptyPageViewTxt, boolean isHideRefreshBtn) {
        this.emptyPageViewIcon = emptyPageViewIcon;
        this.emptyPageViewTxt = emptyPageViewTxt;
        this.isHideRefreshBtn = isHideRefreshBtn;
    }

    /**
     * Inflated lazily from vs_empty; it stays null when the current layout has no such stub, as in
     * outside mode.
     */
    private View emptyPageView;

    /**
     * 内容为空显示
     */
    protected void showEmptyPageView(boolean show) {
        // Once a ViewStub is inflated it is replaced in the hierarchy, so findViewById no longer
        // finds it and the cached field is the only handle.
        if (emptyPageView == null) {
            ViewStub emptyViewStub = findViewById(R.id.vs_empty);
            if (emptyViewStub != null) {
                emptyPageView = emptyViewStub.inflate();
                ImageView imgEmptyIcon = emptyPageView.findViewById(R.id.img_loading_empty_icon);
                TextView txtLoadingEmptyTip = emptyPageView.findViewById(R.id.txt_loading_empty_tip);
                TextView txtLoadingEmptyRefresh = emptyPageView.findViewById(R.id.txt_loading_empty_refresh);
                if (emptyPageViewIcon != 0) {
                    imgEmptyIcon.setImageResource(emptyPageViewIcon);
                }
                if (emptyPageViewTxt != 0) {
                    txtLoadingEmptyTip.setText(getString(emptyPageViewTxt));
                }
                if (emptyPageViewRefreshTxt != 0) {
                    txtLoadingEmptyRefresh.setText(getString(emptyPageViewRefreshTxt));
                }
                if (isHideRefreshBtn) {
                    txtLoadingEmptyRefresh.setVisibility(View.GONE);
                } else {
                    txtLoadingEmptyRefresh.setVisibility(View.VISIBLE);
                }
                // Refresh shows the loading view and calls onRefresh; the subclass is expected to
                // reload and emit a new page-state event.
                txtLoadingEmptyRefresh.setOnClickListener(view -> {
                    showLoadingView(true);
                    onRefresh();
                });
            }
        }
        // The other three views are then hidden. The visibility checks avoid setVisibility calls
        // that would change nothing.
        if (emptyPageView != null && emptyPageView.getVisibility() != View.VISIBLE) {
            emptyPageView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null && View.GONE != errorView.getVisibility()) {
            errorView.setVisibility(View.GONE);
        }
        if (bindingView != null && bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }

    }

    // 刷新
    protected void onRefresh() {
    }

    /**
     * Inflated eagerly in framed mode and null in outside mode, so loading-state changes only hide
     * the other views there.
     */
    private View loadingView;

    /**
     * 加载中显示
     */
    protected void showLoadingView(boolean show) {
        if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        //其他的隐藏
        if (bindingView != null && View.GONE != bindingView.getRoot().getVisibility()) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        if (errorView != null && View.GONE != errorView.getVisibility()) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyPageView != null && View.GONE != emptyPageView.getVisibility()) {
            emptyPageView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflated lazily from vs_error_refresh on the first network-error event.
     */
    private View errorView;

    /**
     * 网络错误显示
     */
    protected void showNetErrorView(boolean show) {
        if (loadingView != null && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }
        if (emptyPageView != null && View.GONE != emptyPageView.getVisibility()) {
            emptyPageView.setVisibility(View.GONE);
        }
        // A freshly inflated stub is already visible, so only later calls need to set VISIBLE. If
        // the stub is missing, the method returns before touching the content view.
        if (errorView == null) {
            // 初始化 错误视图
            ViewStub contentViewStub = findViewById(R.id.vs_error_refresh);
            if (contentViewStub == null) {
                return;
            }
            errorView = contentViewStub.inflate();
            View txtLoadingErrorRefresh = errorView.findViewById(R.id.txt_loading_error_refresh);
            txtLoadingErrorRefresh.setOnClickListener(view -> {
                showLoadingView(true);
                onRefresh();

            });
        } else {
            if (errorView.getVisibility() != View.VISIBLE) {
                errorView.setVisibility(View.VISIBLE);
            }
        }
        // The content root is hidden last, once the error view is in place.
        if (View.GONE != bindingView.getRoot().getVisibility()) {
            bindingView.getRoot().setVisibility(View.GONE);
        }

    }

    /**
     * 内容页显示
     */
    protected void showContentView() {
        // Also dismisses the loading dialog, so a dialog opened for a refresh closes when the data
        // arrives.
        if (loadingView != null && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null && View.GONE != errorView.getVisibility()) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyPageView != null && View.GONE != emptyPageView.getVisibility()) {
            emptyPageView.setVisibility(View.GONE);
        }
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
        cancelLoadingDialog();
    }

    public void showLoadingDialog() {
        DialogUtils.showLoading(this);
    }

    /**
     * DialogUtils.dismissLoading takes no activity, so it closes whichever loading dialog
     * DialogUtils currently holds.
     */
    public void cancelLoadingDialog() {
        DialogUtils.dismissLoading();
    }

}
