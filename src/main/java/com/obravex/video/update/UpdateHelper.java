/*
 * Decides whether the server config offers a newer version than the installed one and, if so,
 * builds and shows the update dialog. isUpdate returns false in review mode, when the config or
 * its update info is missing, or when the server version is not newer, and can toast that the app
 * is current. buildAndShow fills an UpdateDialog from the same config. Its OK action opens the
 * download URL in a browser or, when that URL is empty, the market.
 */
package com.obravex.video.update;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.util.CommonUtils;

/**
 * 版本更新帮助类
 */
public class UpdateHelper {

    /**
     * 检查是否有新版本
     */
    public static boolean isUpdate() {
        return isUpdate(false);
    }

    /**
     * 检查是否有新版本
     *
     * @param isShowToast 是否显示Toast提示
     */
    public static boolean isUpdate(boolean isShowToast) {
        //是否开启审核模式
        if (SystemConfigUtils.isReviewMode()) {
            return false;
        }

        //是否获取到有效数据
        if (SystemConfigUtils.config == null || SystemConfigUtils.config.updateInfo == null) {
            return false;
        }

        //获取当前app版本
        String currentVersion = CommonUtils.getVersionName(App.getInstance());

        // Versions compare numerically part by part between the dots: "1.10" is newer than "1.9".
        // An empty or unparsable part counts as 0.
        //获取 接口的版本
        String appVersion = SystemConfigUtils.config.updateInfo.version;

        //判断接口版本号是否大于当前版本号
        if (compareVersion(appVersion, currentVersion) <= 0) {
            // Equal and older server versions both land here, so a server version below the
            // installed one never prompts.
            if (isShowToast) {
                ToastUtils.show(App.getInstance().getString(R.string.about_activity_latest_version_toast));
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns a negative, zero or positive result like a comparator. Shorter arrays are padded
     * with 0, so "1.2" equals "1.2.0", and a null or empty string gives no parts and compares as
     * all zeros.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = TextUtils.isEmpty(a) ? new String[0] : a.split("\\.");
        String[] pb = TextUtils.isEmpty(b) ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = Integer.compare(parseVersionPart(pa, i), parseVersionPart(pb, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /**
     * An index past the end and non-numeric text both give 0. For example, "1.2-beta" splits into
     * "1" and "2-beta", and the second part fails to parse, so the version reads as 1.0.
     */
    private static int parseVersionPart(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 构建弹框并展示
     */
    public static void buildAndShow(FragmentActivity context) {
        buildAndShow(context, null);
    }

    /**
     * 构建弹框并展示
     */
    public static void buildAndShow(FragmentActivity context, DialogInterface.OnDismissListener listener) {
        // Nothing is shown for a null or destroyed activity. This path reads
        // SystemConfigUtils.config.updateInfo without checks, so it expects both to be non-null,
        // as isUpdate verifies.
        if (context != null && !context.isDestroyed()) {
            UpdateDialog dialog = new UpdateDialog();
            dialog.setUpdateTitle(SystemConfigUtils.config.updateInfo.title);
            dialog.setUpdateContent(SystemConfigUtils.config.updateInfo.info);
            // forceUp equal to 1 makes the dialog forced, and any other value leaves it optional.
            dialog.setForceUpdate(SystemConfigUtils.config.forceUp == 1 ? true : false);
            dialog.setOnDismissListener(listener);
            dialog.setOnOkClickListener(v -> {
                // The URL is read when OK is clicked, not when the dialog is built, so a config
                // replaced in between is used.
                String downUrl = SystemConfigUtils.config.updateInfo.downUrl;

                //手动更新
                if (!TextUtils.isEmpty(downUrl)) {
                    SystemUtils.goBrowser(context, downUrl);
                } else {
                    SystemUtils.goMarket(context);
                }
            });
            // The dialog's simple class name serves as the fragment tag.
            dialog.show(context.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }
}
