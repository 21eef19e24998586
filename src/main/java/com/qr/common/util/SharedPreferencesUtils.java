/*
 * Reads, writes and removes string values in one private preferences file shared by every caller,
 * including the cached advertising ID.
 */
package com.qr.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

  private static final String FILE_NAME = "share_data_motube";

  /**
   * 存入String
   */
  public static void setParamString(Context mActivity, String key, String value) {
    SharedPreferences sharedPreferences = mActivity.getSharedPreferences(FILE_NAME,
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(key, value);
    // commit writes synchronously on the calling thread, and its success result is ignored here.
    editor.commit();
  }

  /**
   * 获取存入的String
   */
  public static String getParamString(Context mActivity, String key, String defValue) {
    SharedPreferences sharedPreferences = mActivity.getSharedPreferences(FILE_NAME,
        Context.MODE_PRIVATE);
    String mString = sharedPreferences.getString(key, defValue);
    return mString;
  }

  public static void removeKey(Context mActivity, String key) {
    SharedPreferences sharedPreferences = mActivity.getSharedPreferences(FILE_NAME,
        Context.MODE_PRIVATE);
    // Removal is committed synchronously as well.
    sharedPreferences.edit().remove(key).commit();
  }
}
