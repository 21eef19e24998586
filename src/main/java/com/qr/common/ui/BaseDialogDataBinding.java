/*
 * DialogFragment base that inflates a data-binding layout given by setLayoutId. Window options set
 * through chained setters are applied when the dialog starts: gravity, size in dp, side margin,
 * animation, theme, dim and cancel flags. The theme is read in onCreate and the other options in
 * onStart, so setters must run before show(). A restored instance dismisses itself, and show()
 * commits its add allowing state loss.
 */
package com.qr.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.qr.common.R;
import com.qr.common.util.QrScreenUitl;

import java.lang.reflect.Field;

public abstract class BaseDialogDataBinding<Binding extends ViewDataBinding> extends DialogFragment {
    /**
     * Null until onStart, when it is taken from the created dialog.
     */
    protected Window mWindow;
    protected Binding bindingView;

    //可设置的属性

    // 显示的位置
    private int mGravity = Gravity.CENTER;
    // 左右边距
    private int mMargin = 0;
    // 宽高
    private int mWidth;
    /**
     * A width of 0 means the screen width minus the margin on each side; a height of 0 means
     * WRAP_CONTENT. Non-zero values are in dp.
     */
    private int mHeight;
    // dialog 动画
    private int mAnimStyle = 0;
    // dialog 样式
    private int mThemStyle = 0;
    // 是否可取消
    private boolean mOutCancel = true;
    // 点击空白区域是否取消
    private boolean mOutSide = true;
    // 阴影透明度
    private float dimAmount = 0f;

    // 内容布局
    protected abstract int setLayoutId();

    /**
     * Size reported by QrScreenUitl for the window; only index 0, the width, is used for the
     * default dialog width.
     */
    protected Integer[] mWidthAndHeight;
    protected Activity mActivity;
    /**
     * Stored for subclasses to call; the setter and getter use the raw interface type.
     */
    protected QrDialogListener qrListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity; mActivity supplies the density for dp conversions
        // in onStart.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder options are plain fields that are never written to the bundle, so a
        // recreated instance would only have defaults; it is dismissed instead.
        if (savedInstanceState != null) {
            // 状态恢复时直接关闭
            dismissAllowingStateLoss();
            return;
        }
        // A theme of 0 falls back to R.style.MyDialog. setStyle must run here, before the dialog
        // is created.
        if (mThemStyle == 0) {
            mThemStyle = R.style.MyDialog;
        }
        setStyle(DialogFragment.STYLE_NORMAL, mThemStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment installs the returned root into the dialog
        // itself.
        bindingView = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The immersion bar is on by default; subclasses return false from isImmersionBarEnabled
        // to skip it.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initView();
    }

    protected void initView() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        mWindow = dialog.getWindow();
        mWidthAndHeight = QrScreenUitl.getWidthAndHeight(mWindow);
        if (mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.gravity = mGravity;
            if (0 != mAnimStyle) {
                mWindow.setWindowAnimations(mAnimStyle);
            }
            // For example, a width of 1080 px with a 16 dp margin at density 3 gives 48 px per
            // side, so lp.width is 1080 - 96 = 984.
            if ((0 == mWidth)) {
                lp.width = mWidthAndHeight[0] - dp2px(mActivity, mMargin) * 2;
            } else {
                lp.width = dp2px(mActivity, mWidth);
            }
            if (0 == mHeight) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = dp2px(mActivity, mHeight);
            }
            // A dim of 0 leaves the theme's dim amount unchanged.
            if (0F != dimAmount) {
                lp.dimAmount = dimAmount;
            }
            mWindow.setAttributes(lp);
        }
        // setCancelable controls back-key cancelling, and setCanceledOnTouchOutside controls taps
        // outside the window.
        setCancelable(mOutCancel);
        dialog.setCanceledOnTouchOutside(mOutSide);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the cached size is refreshed here; the window attributes are applied again only in
        // onStart.
        mWidthAndHeight = QrScreenUitl.getWidthAndHeight(mWindow);
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * Each setter returns this, so options chain before show().
     */
    public BaseDialogDataBinding setGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }


    public BaseDialogDataBinding setSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        return this;
    }

    public BaseDialogDataBinding setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public BaseDialogDataBinding setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public BaseDialogDataBinding setMargin(int leftAndRightMargin) {
        this.mMargin = leftAndRightMargin;
        return this;
    }

    public BaseDialogDataBinding setAnimStyle(int animStyle) {
        this.mAnimStyle = animStyle;
        return this;
    }

    public BaseDialogDataBinding setThemStyle(int themStyle) {
        this.mThemStyle = themStyle;
        return this;
    }

    /**
     * Rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public BaseDialogDataBinding setOutCancel(boolean outCancel) {
        this.mOutCancel = outCancel;
        return this;
    }

    public BaseDialogDataBinding setOutSide(boolean outSide) {
        this.mOutSide = outSide;
        return this;
    }

    public BaseDialogDataBinding setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 加上手动add的方式，避免状态丢失异常
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Sets DialogFragment's private dismissed and shown flags by reflection, as the standard
        // show would. It then adds the fragment with commitAllowingStateLoss, so showing after
        // state is saved does not throw. If a field is not found, the error is printed and the add
        // still happens.
        try {
            // 通过反射设置 DialogFragment 的内部显示状态
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shownByMe.setAccessible(true);
            dismissed.set(this, false);
            shownByMe.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public BaseDialogDataBinding setQrListener(QrDialogListener qrListener) {
        this.qrListener = qrListener;
        return this;
    }

    public QrDialogListener getQrListener() {
        return qrListener;
    }

    /**
     * Every callback defaults to a no-op, so implementers override only the ones they need; T is
     * the type passed to result.
     */
    public interface QrDialogListener<T> {
        default void cancel(DialogFragment dialog, View view) {
        }

        default void other(DialogFragment dialog, View view) {
        }

        default void ok(DialogFragment dialog, View view) {
        }

        default void result(T data) {

        }
    }


}
