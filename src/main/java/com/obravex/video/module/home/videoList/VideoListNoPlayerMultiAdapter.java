/*
 * Binds a list of rows that show a cover image, text and duration instead of a player, mixed with
 * native ad rows. Content rows take their cover, avatar and text from VideoInfo, while ad rows
 * load into their container using the ad key given at construction. The entity type decides which
 * of the two bindings runs, and updateItemData stores a URL on an item and redraws the list.
 */
package com.obravex.video.module.home.videoList;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.QrScreenUitl;

import org.schabi.newpipe.util.TimeAgoUtils;

/**
 * 类说明：不带播放器的多布局RecyclerView适配器
 */
public class VideoListNoPlayerMultiAdapter extends BaseMultiItemQuickAdapter<VideoListMultiEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Fixed per adapter instance; when it is null or empty, ad rows are bound but stay empty.
     */
    private final String adKey; // 广告 key

    public VideoListNoPlayerMultiAdapter(String adKey) {
        this.adKey = adKey;
        addItemType(VideoListMultiEntity.TYPE_CONTENT, R.layout.recycler_item_video_list_no_player);
        addItemType(VideoListMultiEntity.TYPE_AD, R.layout.recycler_item_video_list_ad);
    }

    /**
     * An out-of-range index or an item with no VideoInfo, such as an ad row, is ignored. Otherwise
     * every row is redrawn.
     */
    public void updateItemData(int position, String playUrl) {
        VideoListMultiEntity entity = getItemOrNull(position);
        if (null != entity && null != entity.getVideoInfo()) {
            VideoInfo bean = getItem(position).getVideoInfo();
            bean.play_url = playUrl;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListMultiEntity entity) {
        switch (entity.getItemType()) {
            case VideoListMultiEntity.TYPE_CONTENT:
                bindItemData(holder, entity.getVideoInfo());
                break;
            case VideoListMultiEntity.TYPE_AD:
                bindItemAd(holder);
                break;
        }
    }

    private void bindItemAd(BaseViewHolder holder) {
        FragmentActivity topActivity = ActivityManager.getActivityManager().getTopActivity();
        // This check tests the key rather than the activity's lifecycle state, so any non-null top
        // activity is used.
        if (null != topActivity && !TextUtils.isEmpty(adKey)) {
            FrameLayout adContainer = holder.getView(R.id.fl_ad_container);
            AdLoadUtil.AdHoldView adHoldView = new AdLoadUtil.AdHoldView(adContainer);
            AdLoadUtil.loadNativeCustom(topActivity, adHoldView, 6, adKey, null);
        }
    }

    private void bindItemData(BaseViewHolder holder, VideoInfo bean) {
        //大图
        ImageView thumbImageView = holder.getView(R.id.img_thumb_url);

        Glide.with(thumbImageView.getContext())
                .load(bean.img_url)
                .placeholder(R.mipmap.video_bitmap)
                .into(thumbImageView);

        // 设置视频高度
        int realHeight = QrScreenUitl.getDisplayWidth(getContext()) * 9 / 16;
        // Gives the cover a 16:9 height from the screen width, for example 720 * 9 / 16 = 405.
        ViewGroup.LayoutParams layoutParams = thumbImageView.getLayoutParams();
        layoutParams.height = realHeight;

        //作者头像
        RoundedImageView authorOImage = holder.getView(R.id.img_video_author);

        Glide.with(authorOImage.getContext())
                .load(bean.avatar_url)
                .into(authorOImage);

        // 视频标题
        holder.setText(R.id.txt_video_title, bean.title);
        // 播放次数和时间
        holder.setText(R.id.txt_play_count_and_upload_time, bean.text_desc);
        // 视频时长
        holder.setText(R.id.txt_video_duration, TimeAgoUtils.getDurationString(bean.video_total_time));
        // 规则文案
        holder.setText(R.id.txt_video_ruler, bean.video_ruler_desc);
    }

}
