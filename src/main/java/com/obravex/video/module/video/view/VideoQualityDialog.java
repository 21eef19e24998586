/*
 * Shows a bottom dialog listing video qualities and reports the picked one to a caller's listener.
 * buildAndShow creates the dialog, stores the listener and the list, then shows it. initView later
 * builds the adapter from that stored list, so the list must be set before the view is created.
 * Picking a row closes the dialog, marks that row and passes position and item to the listener,
 * while the close icon only dismisses. In landscape, onStart limits the window height to two
 * thirds of a stored height.
 */
package com.obravex.video.module.video.view;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogVideoQualityBinding;
import com.obravex.video.languageAdapter.UITextAdapter;
import com.obravex.video.module.video.entity.VideoQualityInfo;
import com.qr.common.interfaces.OnItemObjectClickListener;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.LanguageUtil;

import java.util.List;

public class VideoQualityDialog extends BaseDialogDataBinding<DialogVideoQualityBinding> {
    private VideoQualityAdapter qualityAdapter;
    private OnItemObjectClickListener onObjectClickListener;
    private List<VideoQualityInfo> streams;

    public static void buildAndShow(FragmentActivity appCompatActivity, List<VideoQualityInfo> streams, OnItemObjectClickListener onObjectClickListener) {
        // Nothing is shown for an activity that is already destroyed or finishing.
        if (appCompatActivity == null || appCompatActivity.isDestroyed() || appCompatActivity.isFinishing()) {
            return;
        }
        VideoQualityDialog dialog = new VideoQualityDialog();
        dialog.setOnObjectClickListener(onObjectClickListener);
        dialog.setStreams(streams);
        // The class's simple name serves as the fragment tag.
        dialog.show(appCompatActivity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();
        // The title text comes from UITextAdapter, keyed by the same language int the player uses.
        String text = UITextAdapter.loadQualityDialogTitle(LanguageUtil.getLanguageCodeConvertInt());
        bindingView.txtTitle.setText(text);
        bindingView.rvQualityList.setLayoutManager(new LinearLayoutManager(getContext()));
        qualityAdapter = new VideoQualityAdapter(streams);
        bindingView.rvQualityList.setAdapter(qualityAdapter);
        qualityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Dismissal allows state loss, so a click that arrives after the host saved its
                // state does not throw; the selection and the callback still run afterwards.
                dismissAllowingStateLoss();
                if (qualityAdapter == null) {
                    return;
                }
                qualityAdapter.updatePosition(position);
                // The item is read after updatePosition, so its is_check is already true when the
                // listener receives it.
                VideoQualityInfo item = qualityAdapter.getItem(position);
                if (onObjectClickListener != null) {
                    onObjectClickListener.onItemClick(view, position, item);
                }
            }
        });
        bindingView.imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no window there is nothing to place, and the default placement stays.
        if (mWindow == null) {
            return;
        }
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
        int orientation = getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // mWidthAndHeight[1] is used as the full height; a value of 1800 gives 1800 * 2 / 3 =
            // 1200 pixels, and in portrait the base layout is left as it is.
            int height = Double.valueOf(mWidthAndHeight[1] * 2 / 3).intValue();
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    public void setOnObjectClickListener(OnItemObjectClickListener onObjectClickListener) {
        this.onObjectClickListener = onObjectClickListener;
    }

    /**
     * Must be called before the view is created, because initView hands this list to the adapter.
     */
    public void setStreams(List<VideoQualityInfo> streams) {
        this.streams = streams;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_quality;
    }
}
