/*
 * Holds one video's data, either read from the backend JSON or built from YouTube extraction, plus
 * fields filled at runtime for playback and play history.
 */
package com.obravex.video.module.home.videoDetail;

import com.google.gson.annotations.SerializedName;
import com.obravex.video.module.video.entity.VideoQualityInfo;
import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamType;

public class VideoInfo implements IBaseInfo, Serializable {
    public long update_time;
    public long video_total_time;
    public int id;
    public int play_num;
    public long like_count;
    /**
     * Gson maps the JSON key step_on_num onto this field.
     */
    @SerializedName("step_on_num")
    public long step_count;
    public String img_url;
    public String title;
    public String video_url;
    public String text_desc;
    //播放资源地址
    public String play_url;
    //视频时长
    public String video_ruler_desc;
    //播放记录使用
    public long current_play_time;
    //播放记录使用
    public List<VideoQualityInfo> qualitys;
    //YoutTube 对应的id
    public String youtube_id;
    //是否喜欢了
    public int is_like;
    //是否不喜欢了
    public int is_step_on;
    //频道图片
    public String avatar_url;

    //视频流类型，直播流不保存播放记录
    public StreamType stream_type;

    /**
     * Only a value of exactly 1 counts as liked; 0 or any other value reads as false, and isStepOn
     * follows the same rule.
     */
    public boolean isLike() {
        return is_like == 1;
    }

    public boolean isStepOn() {
        return is_step_on == 1;
    }
}
