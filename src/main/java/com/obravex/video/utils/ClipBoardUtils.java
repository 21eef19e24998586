/*
 * Finds a channel value in two ways and keeps share data taken from the clipboard. getChannel
 * scans the installed APK's zip entries for a name containing a key and caches the text after its
 * first underscore, or "0" if none matches. getChannelFromClip parses the first non-empty
 * clipboard text as JSON into ClipBoardInfo, saves its share stamp and text to the key-value
 * store, and returns its r_id. The callback overload of getChannelCopy runs that read through
 * App's handler or, from API 29, on the top activity's view, and caches the result. The remaining
 * methods read the saved values, copy text and clear the clipboard.
 */
package com.obravex.video.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.google.gson.JsonSyntaxException;
import com.obravex.video.App;
import com.obravex.video.common.ClipBoardInfo;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.SpDataStoreUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ClipBoardUtils {

    /**
     * This is the cache for getChannel; once it is non-empty it is returned without rescanning the
     * APK.
     */
    private static String appChannel;
    /**
     * This is the cache of the clipboard value, and while it is empty each read tries the
     * clipboard again.
     */
    private static String appChannelCopy;

    /**
     * 获取复制渠道
     */
    public static String getChannelCopy(Context context) {
        // The read is only posted, so this returns the value cached before it, which is null if
        // nothing has been set yet.
        App.getHandler().post(() -> getChannelFromClip(context));

        return appChannelCopy;
    }

    /**
     * 获取渠道
     */
    public static String getChannel(Context context, String key) {
        if (TextUtils.isEmpty(appChannel)) {
            ApplicationInfo appinfo = context.getApplicationInfo();

            String sourceDir = appinfo.sourceDir;
            String ret = "";
            ZipFile zipfile = null;

            try {
                zipfile = new ZipFile(sourceDir);
                Enumeration<?> entries = zipfile.entries();

                while (entries.hasMoreElements()) {
                    ZipEntry entry = ((ZipEntry) entries.nextElement());
                    String entryName = entry.getName();

                    // When several entries match, the last one in zip order wins.
                    if (entryName.contains(key)) {
                        ret = entryName;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (zipfile != null) {
                    try {
                        zipfile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (ret.contains(key)) {
                // For example, key "channel" and entry "META-INF/channel_42" give "42". With no
                // underscore, indexOf returns -1 and the whole name is kept.
                appChannel = ret.substring(ret.indexOf("_") + 1, ret.length());
            } else {
                // This fallback is used when nothing matched or the APK could not be opened.
                appChannel = "0";
            }
        }

        return appChannel;
    }

    /**
     * 获取 renWuId
     */
    public static String getChannelFromClip(Context context) {
        try {
            if (TextUtils.isEmpty(appChannelCopy)) {
                // The cache is reset to "" first, so every early return below yields "".
                appChannelCopy = "";

                if (context == null) return "";

                ClipboardManager clipboardManager =
                        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                if (clipboardManager == null) return appChannelCopy;

                /**
                 * 判断剪切板是否有内容
                 */
                if (!(clipboardManager.hasPrimaryClip())) return appChannelCopy;

                ClipData clipData = clipboardManager.getPrimaryClip();

                if (clipData == null) return appChannelCopy;

                // Only the first item with non-empty text is parsed. The finally block returns on
                // that item whatever the parse outcome, so later items are never examined.
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);

                    if (item != null) {
                        //得到数据
                        if (!TextUtils.isEmpty(item.getText())) {
                            //1.获取粘贴板内容
                            String baseJsonData = item.getText().toString();

                            ClipBoardInfo info = null;

                            try {
                                //解析json字符串
                                info = GsonConvert.fromJson(baseJsonData, ClipBoardInfo.class);

                                // Share data is saved before the null check, so it is stored
                                // whenever the JSON parses to an object.
                                handleCopyData(info);

                                if (info == null) return "";
                            } catch (JsonSyntaxException exception) {
                                exception.printStackTrace();

                                if (info == null) return "";
                            } finally {
                                if (info != null) {
                                    // For example, a parsed r_id of 12 returns "12", and text that
                                    // is not valid JSON returns "".
                                    return String.valueOf(info.r_id);
                                } else {
                                    return "";
                                }
                            }
                        }
                    }
                }
                //没有内容
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when a value was already cached, no item had text, or an exception was caught; a
        // freshly reset cache gives "".
        return appChannelCopy;
    }

    /**
     * 保存复制的分享Stamp
     */
    private static void handleCopyData(ClipBoardInfo info) {
        //解析有效数据，进行保存
        if (!TextUtils.isEmpty(info.share_stamp)) {
            SpDataStoreUtils.get().putString("kv_share_stamp", info.share_stamp);
        }

        if (!TextUtils.isEmpty(info.share_text)) {
            SpDataStoreUtils.get().putString("kv_share_text", info.share_text);
        }
    }

    /**
     * 获取分享stamp
     */
    public static String getCopyShareStamp() {
        return SpDataStoreUtils.get().getString("kv_share_stamp", "");
    }

    /**
     * 获取分享text
     */
    public static String getCopyShareText() {
        return SpDataStoreUtils.get().getString("kv_share_text", "");
    }

    /**
     * getChannelCopy
     */
    public static void getChannelCopy(Context context, ValueCallback<String> call) {
        try {
            // From API 29 Android lets only the focused app read the clipboard, so the read is
            // posted to the top activity's decor view. With no top activity nothing is posted and
            // the callback never fires.
            if (Build.VERSION.SDK_INT > 28) {
                Activity activity = ActivityManager.getActivityManager().getTopActivity();

                if (activity != null) {
                    activity.getWindow().getDecorView().post(() -> {
                        // Unlike a bare getChannelFromClip call, this overload stores the result
                        // in the cache.
                        appChannelCopy = getChannelFromClip(context);

                        if (call != null) call.onReceiveValue(appChannelCopy);
                    });
                }
            } else {
                App.getHandler().post(() -> {
                    appChannelCopy = getChannelFromClip(context);

                    if (call != null) call.onReceiveValue(appChannelCopy);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();

            // On an exception the callback still receives the cached value, so the caller is not
            // left waiting.
            if (call != null) call.onReceiveValue(appChannelCopy);
        }
    }


    /**
     * 清空剪切板
     */
    public static void clearClipboard() {
        //获取剪切板管理器
        ClipboardManager cmb = (ClipboardManager) App.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);

        try {
            // The current clip is set back and then setText(null) replaces its contents; any
            // exception from these calls is swallowed.
            ClipData primaryClip = cmb.getPrimaryClip();

            //设置一个新的剪切板
            cmb.setPrimaryClip(primaryClip);

            //设置剪切板内容
            cmb.setText(null);
        } catch (Exception ignored) {

        }
    }

    /**
     * 把文本复制到剪贴板
     */
    public static void copyTextToClip(Context context, String text) {
        // context must be non-null; the text replaces the primary clip as plain text.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData data = ClipData.newPlainText("label", text);

        clipboard.setPrimaryClip(data);
    }
}
