/*
 * Inflates a subclass's data-binding layout, either inside the shared activity_base_fragment shell
 * or on its own. It then sets up the status and navigation bars and obtains the ViewModel. All of
 * this happens in setContentView, so the toolbar adjustment and the ViewModel exist only after the
 * subclass calls it.
 */
package com.qr.common.ui;

import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.qr.common.R;
import com.qr.common.base.BaseViewModel;
import com.qr.common.databinding.ActivityBaseFragmentBinding;
import com.qr.common.util.ClassUtils;

/**
 * fragment管理的Activity基类
 */
public abstract class BaseFragmentActivity<VM extends BaseViewModel, SV extends ViewDataBinding> extends ParentActivity {


    /**
     * Read by setContentView(int) and set by the two-argument overload; the value is kept for any
     * later call.
     */
    private boolean isOutside = false;
    private ActivityBaseFragmentBinding mBaseBinding;
    //参数SV与setContentView布局关联
    protected SV bindingView;
    protected VM viewModel;

    /**
     * 获取Activity的子布局
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Both branches pass a View to the inherited overload, so this method does not call
        // itself.
        if (isOutside()) {
            //不使用BaseActivity的布局
            bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
            setContentView(bindingView.getRoot());
        } else {
            // The child layout is inflated attached to the shell's container, so bindingView
            // always refers to the subclass layout, never the shell.
            mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.activity_base_fragment, null, false);
            //子布局添加到base container容器中
            bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, true);
            setContentView(mBaseBinding.getRoot());
        }

        //初始化状态栏，导航栏
        initBar();

        // Runs after the content is set and initBar has run; the ViewModel is scoped to this
        // activity and is kept across configuration changes.
        initViewModel();
    }

    /**
     * 获取Activity的子布局,可选择是否使用base布局
     */
    public void setContentView(@LayoutRes int layoutResID, boolean isOutside) {
        // The flag must be set before delegating, since the inflation branch is chosen from it.
        this.isOutside = isOutside;
        setContentView(layoutResID);
    }

    /**
     * 是否与base布局分离,单独使用一个布局
     */
    public boolean isOutside() {
        return isOutside;
    }

    //初始化ViewModel泛型
    private void initViewModel() {
        //获取ViewModel泛型
        Class viewModelClass = ClassUtils.getViewModel(this);
        if (viewModelClass != null) {
            viewModel = (VM) new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory
                            .getInstance(getApplication()))
                    .get(viewModelClass);
        }
    }
}
