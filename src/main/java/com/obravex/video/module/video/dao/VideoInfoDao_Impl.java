/*
 * Implements VideoInfoDao on top of a RoomDatabase. The constructor builds one insertion adapter,
 * a delete adapter, an update adapter and two shared statements, and each method binds its
 * arguments to one of them and runs it. Each write runs between beginTransaction and
 * endTransaction, and setTransactionSuccessful is reached only after the statement returns, so an
 * exception rolls the work back. The two reads fill a VideoInfo from the first cursor row, or
 * return null when no row matches. The qualitys list goes through VideoQualityTypeConverter as a
 * string in both directions.
 */
package com.obravex.video.module.video.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.video.entity.VideoQualityInfo;
import com.obravex.video.module.video.entity.VideoQualityTypeConverter;

import java.util.Collections;
import java.util.List;

public final class VideoInfoDao_Impl implements VideoInfoDao {
  /**
   * Database that every method starts its transactions on; the constructor passes it to each
   * adapter and statement.
   */
  private final RoomDatabase __db;

  /**
   * Binds all eleven columns. INSERT OR ABORT makes a conflicting row throw, which makes insertAll
   * roll back the whole batch.
   */
  private final EntityInsertionAdapter<VideoInfo> __insertionAdapterOfVideoInfo;

  /**
   * Shared by every binder and reader here; it turns the qualitys list into the string kept in
   * column qualitys and turns it back on read.
   */
  private final VideoQualityTypeConverter __videoQualityTypeConverter = new VideoQualityTypeConverter();

  /**
   * Matches rows by youtube_id only, so the other fields of the VideoInfo passed to delete play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter<VideoInfo> __deletionAdapterOfVideoInfo;

  /**
   * Rewrites every column of the row whose youtube_id matches the object's own youtube_id.
   */
  private final EntityDeletionOrUpdateAdapter<VideoInfo> __updateAdapterOfVideoInfo;

  /**
   * One statement reused across calls through acquire and release; each use must release it so the
   * next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDrop;

  public VideoInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoInfo = new EntityInsertionAdapter<VideoInfo>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match the bind indices 1 to 11 below; a new column needs
        // both changed in the same position.
        return "INSERT OR ABORT INTO `tb_video_info` (`update_time`,`id`,`youtube_id`,`title`,`img_url`,`video_url`,`play_url`,`text_desc`,`video_total_time`,`current_play_time`,`qualitys`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
        // Primitive fields are bound directly. Each reference field binds SQL NULL when it is null
        // instead of reaching bindString.
        stmt.bindLong(1, value.update_time);
        stmt.bindLong(2, value.id);
        if (value.youtube_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.youtube_id);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.img_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.img_url);
        }
        if (value.video_url == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.video_url);
        }
        if (value.play_url == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.play_url);
        }
        if (value.text_desc == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.text_desc);
        }
        stmt.bindLong(9, value.video_total_time);
        stmt.bindLong(10, value.current_play_time);
        // The converted quality list can be null, in which case the column is stored as NULL.
        final String _tmp = __videoQualityTypeConverter.someObjectListToString(value.qualitys);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
      }
    };
    this.__deletionAdapterOfVideoInfo = new EntityDeletionOrUpdateAdapter<VideoInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_video_info` WHERE `youtube_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
        // In SQL, youtube_id = NULL is never true, so deleting a VideoInfo whose youtube_id is
        // null removes no row.
        if (value.youtube_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.youtube_id);
        }
      }
    };
    this.__updateAdapterOfVideoInfo = new EntityDeletionOrUpdateAdapter<VideoInfo>(__db) {
      @Override
      public String createQuery() {
        // It has twelve placeholders: eleven SET values, then the WHERE key at index 12.
        return "UPDATE OR IGNORE `tb_video_info` SET `update_time` = ?,`id` = ?,`youtube_id` = ?,`title` = ?,`img_url` = ?,`video_url` = ?,`play_url` = ?,`text_desc` = ?,`video_total_time` = ?,`current_play_time` = ?,`qualitys` = ? WHERE `youtube_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
        stmt.bindLong(1, value.update_time);
        stmt.bindLong(2, value.id);
        if (value.youtube_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.youtube_id);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.img_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.img_url);
        }
        if (value.video_url == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.video_url);
        }
        if (value.play_url == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.play_url);
        }
        if (value.text_desc == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.text_desc);
        }
        stmt.bindLong(9, value.video_total_time);
        stmt.bindLong(10, value.current_play_time);
        final String _tmp = __videoQualityTypeConverter.someObjectListToString(value.qualitys);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // The WHERE key comes from the same object as the SET value at index 3. For youtube_id
        // "abc" both get "abc", so this update cannot move a row to a new youtube_id.
        if (value.youtube_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.youtube_id);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind order follows the placeholders: play time 1, playUrl 2, quality string 3, video_id
        // 4. The id therefore goes last, even though it is the method's first parameter.
        final String _query = "UPDATE tb_video_info SET current_play_time = ? , play_url = ? ,qualitys=? WHERE youtube_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_video_info";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final VideoInfo... video) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If any row aborts, endTransaction runs without the
      // success flag and none of the rows are kept.
      __insertionAdapterOfVideoInfo.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VideoInfo video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded; a missing row is not reported.
      __deletionAdapterOfVideoInfo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final VideoInfo video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Holds the number of rows changed. That is 1 when a row with this youtube_id was updated,
      // and 0 when none exists or OR IGNORE skipped it.
      _total +=__updateAdapterOfVideoInfo.handle(video);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final String video_id, final long current_play_time, final String playUrl,
      final List<VideoQualityInfo> list) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement here and given back in the finally block, after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // All four arguments are bound before the transaction begins; binding itself touches no table
    // data.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, current_play_time);
    _argIndex = 2;
    if (playUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playUrl);
    }
    _argIndex = 3;
    // A null conversion result is stored as NULL in qualitys.
    final String _tmp = __videoQualityTypeConverter.someObjectListToString(list);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (video_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, video_id);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, for example 0 when no row has this video_id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside finally, so the statement is returned even when
      // executing throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void drop() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDrop.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; the deleted count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDrop.release(_stmt);
    }
  }

  @Override
  public VideoInfo getLastVideo() {
    // Only the newest row by update_time is fetched. When two rows share that time, the query does
    // not fix which one comes back.
    final String _sql = "SELECT * FROM tb_video_info ORDER BY update_time DESC limit 1";
    // The 0 tells the pooled query it has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied, and the null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name, and the lookup throws if a column is missing, so a
      // mismatch between table and entity shows up here.
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "play_url");
      final int _cursorIndexOfTextDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "text_desc");
      final int _cursorIndexOfVideoTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_total_time");
      final int _cursorIndexOfCurrentPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_play_time");
      final int _cursorIndexOfQualitys = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitys");
      final VideoInfo _result;
      // Only the first row is read; an empty cursor leaves the result null.
      if(_cursor.moveToFirst()) {
        _result = new VideoInfo();
        _result.update_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        // id is read back as an int, although the binders write it with bindLong.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfYoutubeId)) {
          _result.youtube_id = null;
        } else {
          _result.youtube_id = _cursor.getString(_cursorIndexOfYoutubeId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _result.img_url = null;
        } else {
          _result.img_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _result.video_url = null;
        } else {
          _result.video_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _result.play_url = null;
        } else {
          _result.play_url = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        if (_cursor.isNull(_cursorIndexOfTextDesc)) {
          _result.text_desc = null;
        } else {
          _result.text_desc = _cursor.getString(_cursorIndexOfTextDesc);
        }
        _result.video_total_time = _cursor.getLong(_cursorIndexOfVideoTotalTime);
        _result.current_play_time = _cursor.getLong(_cursorIndexOfCurrentPlayTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfQualitys)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfQualitys);
        }
        // A NULL column reaches the converter as a null string.
        _result.qualitys = __videoQualityTypeConverter.stringToSomeObjectList(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so they run on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VideoInfo getVideoById(final String id) {
    // A null id binds NULL, and youtube_id = NULL never matches, so a null id always yields a null
    // result.
    final String _sql = "SELECT * FROM tb_video_info WHERE  youtube_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "play_url");
      final int _cursorIndexOfTextDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "text_desc");
      final int _cursorIndexOfVideoTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_total_time");
      final int _cursorIndexOfCurrentPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_play_time");
      final int _cursorIndexOfQualitys = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitys");
      final VideoInfo _result;
      // If more than one row carries this youtube_id, only the first one returned by the cursor is
      // mapped.
      if(_cursor.moveToFirst()) {
        _result = new VideoInfo();
        _result.update_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfYoutubeId)) {
          _result.youtube_id = null;
        } else {
          _result.youtube_id = _cursor.getString(_cursorIndexOfYoutubeId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _result.img_url = null;
        } else {
          _result.img_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _result.video_url = null;
        } else {
          _result.video_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _result.play_url = null;
        } else {
          _result.play_url = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        if (_cursor.isNull(_cursorIndexOfTextDesc)) {
          _result.text_desc = null;
        } else {
          _result.text_desc = _cursor.getString(_cursorIndexOfTextDesc);
        }
        _result.video_total_time = _cursor.getLong(_cursorIndexOfVideoTotalTime);
        _result.current_play_time = _cursor.getLong(_cursorIndexOfCurrentPlayTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfQualitys)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfQualitys);
        }
        _result.qualitys = __videoQualityTypeConverter.stringToSomeObjectList(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this class asks the database for no converter instances; it
   * builds its own VideoQualityTypeConverter as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
