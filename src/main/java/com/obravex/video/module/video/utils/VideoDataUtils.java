/*
 * Turns extractor results into app models and list rows. Streams become a quality list whose first
 * usable entry is the checked, localized default. StreamInfo and StreamInfoItem both become
 * VideoInfo, with description text, a thumbnail URL and a rule text that is cached per youtube_id
 * and taken round-robin from a string array; StreamInfo also gets fallback like and dislike
 * counts. Video lists are filtered and interleaved with ad rows every pageNum items. The cache and
 * its rotating index are static and shared by all callers.
 */
package com.obravex.video.module.video.utils;

import android.text.TextUtils;

import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.languageAdapter.UITextAdapter;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.home.videoList.VideoListMultiEntity;
import com.obravex.video.module.video.entity.VideoQualityInfo;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.utils.UnitFormatUtils;
import com.obravex.video.utils.UrlUtils;
import com.qr.common.util.LanguageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.stream.VideoStream;
import org.schabi.newpipe.util.TimeAgoUtils;

/**
 * desc:Video数据处理工具类
 */
public class VideoDataUtils {


    /**
     * 是否展示广告,注意index从0开始
     *
     * @param index
     * @return
     */
    public static boolean isShowAd(int index) {
        // Example with pageNum 5: indexes 0, 5 and 10 return true for non-VIP users; the > 0 check
        // runs first, so pageNum 0 never reaches the modulo and never shows ads.
        return (adPageNum() > 0 && index % adPageNum() == 0) && !UserInfoHelper.isVip();
    }

    public static int adPageNum() {
        // A missing config yields 0, which turns ads off.
        return SystemConfigUtils.config==null?0:SystemConfigUtils.config.pageNum;
    }

    /**
     * 获得视频分辨率 。Tip:List内容与VideoStream一致
     *
     * @param list
     * @return
     */
    public static List<VideoQualityInfo> getVideoResolution(List<VideoStream> list) {
        if (ListUtils.isEmpty(list)) return new ArrayList<>();

        List<VideoQualityInfo> list2 = new ArrayList<>();
        int index = 0;
        VideoStream videoStream;
        for (int i = 0; i < list.size(); i++) {
            videoStream = list.get(i);
            // Null and video-only streams are skipped and do not count toward the first entry.
            if (videoStream == null||videoStream.isVideoOnly()) continue;

            // index only serves as a first-entry flag. The first kept stream is labelled with the
            // localized quality title, uses getContent as its URL and is pre-checked; later
            // streams use their resolution and getUrl. Example: [default, 720p video-only, 480p]
            // gives [title (checked), 480p].
            if (index == 0) {
                String title = UITextAdapter.loadQualityTitle(LanguageUtil.getLanguageCodeConvertInt());
                VideoQualityInfo info = new VideoQualityInfo(title, videoStream.getContent());
                info.is_check = true;
                list2.add(info);
                index++;
            } else {

                list2.add(new VideoQualityInfo(videoStream.getResolution(), videoStream.getUrl()));
            }
        }

        return list2;
    }

    /**
     * Maps youtube_id to its rule text, so the same video keeps the same text across calls until
     * clearData.
     */
    private static Map<String, String> dataSource = new HashMap<>();

    /**
     * Next position in the rule text array, shared by both createYtVideoInfo overloads.
     */
    private static int rulerIndex = 0;

    /**
     * 生成视频
     *
     * @param stream
     * @return
     */
    public static VideoInfo createYtVideoInfo(StreamInfo stream) {
        if (stream == null) return null;
        VideoInfo info = new VideoInfo();
        // The id is read from the URL's v parameter; it keys both the thumbnail URL and the rule
        // text cache.
        String youtubeId = UrlUtils.readValueFromUrlStrByParamName(stream.getUrl(), "v");
        info.youtube_id = youtubeId;
        info.title = stream.getName();//标题
        info.img_url = "https://i.ytimg.com/vi/" + youtubeId + "/0.jpg";//封面
        info.avatar_url = stream.getUploaderAvatarUrl();//头像
        info.video_url = stream.getUrl();//url
        info.stream_type = stream.getStreamType();

        //文本描述
        String time = null;
        if (stream.getUploadDate() != null && stream.getUploadDate().offsetDateTime() != null)
            time = TimeAgoUtils.getTimeFormatText(App.getInstance(), stream.getUploadDate().offsetDateTime().toEpochSecond() * 1000L);
        info.text_desc = getVideoTextDesc(stream.getUploaderName(), stream.getViewCount(), time);

        //播放地址
        info.video_url = stream.getUrl();
        //视频总时长s
        info.video_total_time = stream.getDuration();
        //喜欢
        if (stream.getLikeCount() <= 0) {
            // A non-positive like count is replaced, on the stream object too, by a random value
            // in 20000..99999: Math.random() times 80000, truncated, plus 20000.
            stream.setLikeCount(((long) (Math.random() * (100000 - 20000))) + 20000);
        }
        info.like_count = stream.getLikeCount();

        //不喜欢
        if (stream.getDislikeCount() <= 0) {
            // Dislikes follow the same pattern: Math.random() times 20, truncated, plus 80 gives
            // 80..99.
            stream.setDislikeCount(((long) (Math.random() * (100 - 80))) + 80);
        }
        info.step_count = stream.getDislikeCount();

        if (dataSource.containsKey(youtubeId)) {
            info.video_ruler_desc = dataSource.get(youtubeId);
        } else {
            // Wraps after position 14, so only positions 0 to 14 are used and the array needs at
            // least 15 entries.
            if (rulerIndex > 14) rulerIndex = 0;
            String[] arr = App.getInstance().getResources().getStringArray(R.array.video_ruler_content_arr);
            //VideoRuler
            info.video_ruler_desc = arr[rulerIndex];
            dataSource.put(youtubeId, arr[rulerIndex]);
            rulerIndex++;
        }

        return info;
    }

    /**
     * List-item variant that sets the same fields as above except like_count and step_count, and
     * shares the same cache and index.
     */
    public static VideoInfo createYtVideoInfo(StreamInfoItem stream) {
        if (stream == null) return null;
        VideoInfo info = new VideoInfo();
        String youtubeId = UrlUtils.readValueFromUrlStrByParamName(stream.getUrl(), "v");
        info.youtube_id = youtubeId;
        info.title = stream.getName();//标题
        info.img_url = "https://i.ytimg.com/vi/" + youtubeId + "/0.jpg";//封面
        info.avatar_url = stream.getUploaderAvatarUrl();//头像
        info.video_url = stream.getUrl();//url
        info.stream_type = stream.getStreamType();

        //文本描述
        String time = null;
        if (stream.getUploadDate() != null && stream.getUploadDate().offsetDateTime() != null)
            time = TimeAgoUtils.getTimeFormatText(App.getInstance(), stream.getUploadDate().offsetDateTime().toEpochSecond() * 1000L);
        info.text_desc = getVideoTextDesc(stream.getUploaderName(), stream.getViewCount(), time);

        //播放地址
        info.video_url = stream.getUrl();

        //视频总时长s
        info.video_total_time = stream.getDuration();


        if (dataSource.containsKey(youtubeId)) {
            info.video_ruler_desc = dataSource.get(youtubeId);
        } else {
            if (rulerIndex > 14) rulerIndex = 0;
            String[] arr = App.getInstance().getResources().getStringArray(R.array.video_ruler_content_arr);
            //VideoRuler
            info.video_ruler_desc = arr[rulerIndex];
            dataSource.put(youtubeId, arr[rulerIndex]);
            rulerIndex++;
        }

        return info;
    }


    /**
     * Keeps only the StreamInfoItem elements of a raw list, in order, dropping nulls, other types
     * and live streams.
     */
    public static List<StreamInfoItem> createYtVideoList(List list) {
        if (ListUtils.isEmpty(list)) return new ArrayList<>();
        List<StreamInfoItem> list1 = new ArrayList<>();
        for (Object o : list) {
            if (o == null || !(o instanceof StreamInfoItem)) continue;

            if (StreamType.LIVE_STREAM==((StreamInfoItem) o).getStreamType()) continue;//直播不显示
            list1.add(((StreamInfoItem) o));
        }

        return list1;
    }

    /**
     * 获得视频文本描述 播放量，最新时间等
     *
     * @param uploaderName
     * @param viewCount
     * @param lastTime
     * @return
     */
    private static String getVideoTextDesc(String uploaderName, long viewCount, String lastTime) {
        // Example: uploader "A", viewCount 0 and lastTime null give "A·" followed by the
        // view-count string filled with "0"; an empty name drops the leading part and its
        // separator.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(uploaderName)) {
            sb.append(uploaderName);
            sb.append("·");
        }

        String playNumber = "0";
        // Non-positive counts show "0" instead of going through the unit formatter.
        if (viewCount > 0) playNumber = UnitFormatUtils.getCoinUtilStrCapitalize(viewCount);
        sb.append(String.format(App.getInstance().getString(R.string.video_view_count), playNumber));

        if (!TextUtils.isEmpty(lastTime)) {
            sb.append("·");
            sb.append(lastTime);
        }

        return sb.toString();
    }

    /**
     * 创建video列表实体类
     * @param video
     * @return
     */
    public static List<VideoListMultiEntity> createVideoList(List<VideoInfo> video) {
        // i counts only non-null videos, so skipped nulls do not shift ad positions. Example with
        // pageNum 3: ad, v0, v1, v2, ad, v3.
        if (ListUtils.isEmpty(video)) return new ArrayList<>();
        List<VideoListMultiEntity> listNew = new ArrayList<>();
        int i = 0;
        for (VideoInfo info : video) {
            if (info == null) continue;
            addAdItem(listNew, i);
            // The two-argument entity is a video row; the one-argument entity added by addAdItem
            // is the ad row.
            listNew.add(new VideoListMultiEntity(39169, info));
            i++;
        }

        return listNew;
    }

    /**
     * 添加广告item
     * @param listNew
     * @param index
     */
    public static void addAdItem(List<VideoListMultiEntity> listNew,int index){
        // Simple review mode suppresses every ad row before the VIP and page checks.
        if(SystemConfigUtils.isReviewModeSimple()) return;
        if (isShowAd(index)) {
            listNew.add(new VideoListMultiEntity(39170));
        }
    }


    /**
     * Only the rule text cache is cleared; rulerIndex keeps its position.
     */
    public static void clearData(){
        if(dataSource!=null)dataSource.clear();
    }
}
