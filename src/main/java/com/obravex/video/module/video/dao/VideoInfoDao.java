/*
 * Declares the Room data operations on table tb_video_info. They insert, delete and update whole
 * VideoInfo rows, and they make a partial update of play position, play URL and quality list for
 * one youtube_id. They also clear the table and read either the newest row by update_time or the
 * row for one youtube_id.
 */
package com.obravex.video.module.video.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.video.entity.VideoQualityInfo;

import java.util.List;

@Dao
public interface VideoInfoDao {
    @Insert
    void insertAll(VideoInfo... video);

    @Delete
    void delete(VideoInfo video);

    /**
     * With IGNORE, a row whose change would break a table constraint is skipped rather than
     * failing, and it is not counted in the returned number.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    int update(VideoInfo video);
    @Query("UPDATE tb_video_info SET current_play_time = :current_play_time , play_url = :playUrl ,qualitys=:list WHERE youtube_id = :video_id")
    int update(String video_id, long current_play_time, String playUrl, List<VideoQualityInfo> list);

    @Query("DELETE FROM tb_video_info")
    void drop();

    @Query("SELECT * FROM tb_video_info ORDER BY update_time DESC limit 1")
    VideoInfo getLastVideo();

    @Query("SELECT * FROM tb_video_info WHERE  youtube_id =:id")
    VideoInfo getVideoById(String id);

}
