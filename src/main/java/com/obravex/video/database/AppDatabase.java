/*
 * Room database with one VideoInfo table, opened once as a lazy, process-wide singleton named
 * DB_CASH_TUBE.
 */
package com.obravex.video.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obravex.video.App;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.video.dao.VideoInfoDao;

@Database(entities = {VideoInfo.class},version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

  public abstract VideoInfoDao videoDao();

  private static volatile AppDatabase INSTANCE;

  public static AppDatabase getInstance() {
    // Double-checked locking; the volatile field makes the built instance visible to other
    // threads, and the lock ensures it is built once.
    if (INSTANCE == null) {
      synchronized (AppDatabase.class) {
        if (INSTANCE == null) {
          // fallbackToDestructiveMigration drops and recreates the tables, losing stored videos,
          // when the version changes without a migration.
          INSTANCE = Room.databaseBuilder(App.getInstance(), AppDatabase.class, "DB_CASH_TUBE")
              .fallbackToDestructiveMigration()
              .build();
        }
      }
    }
    return INSTANCE;
  }

}
