/*
 * Chooses, stores and applies the app's display language, and records the device's locale. init
 * reads the saved code or, on first run, picks the device language if it is listed in CODES and
 * English otherwise, then saves and applies it. The saved code also maps to a number through CODES
 * and CODES_INT and to a display name from a string array.
 */
package com.qr.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.qr.common.R;

import java.util.List;
import java.util.Locale;

public class LanguageUtil {

    public static final String TYPE_ENGLISH = "en";
    public static final String TYPE_INDONESIA = "in";
    public static final String TYPE_PORTUGAL = "pt";
    public static final String TYPE_SPAIN = "es";
    public static final String TYPE_VIETNAMESE = "vi";
    public static final String TYPE_TURKEY = "tr";
    public static final String TYPE_THAILAND = "th";
    public static final String TYPE_RUSSIA = "ru";
    public static final String TYPE_ARABIC = "ar";
    public static final String TYPE_FILIPINO = "fil";

    public static final int TYPE_INT_ENGLISH = 1;
    public static final int TYPE_INT_INDONESIA = 3;
    public static final int TYPE_INT_BRAZIL = 13;
    public static final int TYPE_INT_SPAIN = 4;
    public static final int TYPE_INT_VIETNAMESE = 2;
    public static final int TYPE_INT_TURKEY = 23;
    public static final int TYPE_INT_THAILAND = 17;
    public static final int TYPE_INT_RUSSIA = 14;
    public static final int TYPE_INT_ARABIC = 19;
    public static final int TYPE_INT_FILIPINO = 22;


    /**
     * CODES and CODES_INT are paired by index and must keep the same length and order; for
     * example, "pt" at index 1 pairs with TYPE_INT_BRAZIL. Arabic has constants but appears in
     * neither array.
     */
    public static String[] CODES = {TYPE_ENGLISH, TYPE_PORTUGAL, TYPE_INDONESIA, TYPE_FILIPINO, TYPE_SPAIN, TYPE_VIETNAMESE, TYPE_TURKEY, TYPE_THAILAND
            , TYPE_RUSSIA};
    public static int[] CODES_INT = {TYPE_INT_ENGLISH, TYPE_INT_BRAZIL, TYPE_INT_INDONESIA, TYPE_INT_FILIPINO, TYPE_INT_SPAIN,
            TYPE_INT_VIETNAMESE, TYPE_INT_TURKEY, TYPE_INT_THAILAND, TYPE_INT_RUSSIA};

    private static final String SP_LOCAL_LANGUAGE_CODE = "languageutil_sp_local_language_code";
    private static String systemLanguageCode;

    private static String systemRegionCode;
    private static int wechatInstall = 0;

    /**
     * Must run before getSystemLanguageCode and getSystemRegionCode, which return an empty string
     * until it has run; wechatInstall is only ever set to 1 here.
     */
    public static void handleZh(Context context) {

        Locale sysLocale = getSysLocale();

        systemLanguageCode = sysLocale.getLanguage();
        systemRegionCode = sysLocale.getCountry();
        if (isWechatInstall(context)) {
            wechatInstall = 1;
        }
    }

    public static int getWechatInstall() {
        return wechatInstall;
    }

    /**
     * 请在主线程中调用该方法(通常在APP入口)
     * 初始化语言信息
     * <p>
     * 首先获取用户已经保存的应用内语言偏好如果有则使用
     * <p>
     * 如果语言偏好为空，说明用户首次启动应用
     * 首次启动应用那么应该跟随系统语言
     * 系统目前支持的语言有则使用
     * 系统目前不支持的语言那么使用英文（默认）
     * 并保持语言偏好
     * <p>
     * 否则(语言偏好不为空)，说明用户不是第一次更改应用语言,那么应该切换到该偏好设置
     * <p>
     * 1 保持App语言偏好和选择的语言一致
     * 2 保持系统应用偏好和选择的语言一致
     * 3 更新应用Resource资源的语言项，这样新语言会立即生效
     */
    public static void init(Context context) {
        //获取用户已经保存的语言偏好
        String local = getAppLanguageCode();

        if (TextUtils.isEmpty(local)) {
            // 未选择过任何语言（表示跟随系统，首次安装应用）

            // 获取设备语言
            local = getSysLocale().getLanguage();

            // 系统目前支持的语言类型判断
            boolean isContain = true;

            // Both sides pass through Locale so that the codes are compared in the same form;
            // isContain stays true when no listed code matches.
            for (String code : CODES) {
                if (local.equals(new Locale(code).getLanguage())) {
                    isContain = false;
                    break;
                }
            }

            // For example, a device set to French matches nothing and gets "en", while "vi" is
            // kept; only the language part is saved, never the region.
            if (isContain) {
                // 兼容系统支持的语言类型，不支持默认选择英文
                local = TYPE_ENGLISH;
            }

            changeLanguage(context, local);

            // 保存更改后的偏好语言设置
            putAppLanguageCode(local);
        } else {
            // 用户选择过语言，那么切换到该语言
            changeLanguage(context, local);
        }
    }

    public static void changeLanguage(Context context, String local) {
        Locale locale;
        // A code such as "pt_BR" is split into language and region; without an underscore only the
        // language is set.
        if (local.contains("_")) {
            String[] temp = local.split("_");
            locale = new Locale(temp[0], temp[1]);
        } else {
            locale = new Locale(local);
        }

        // Sets the JVM default locale and then this context's resources, so strings loaded
        // afterwards through these resources use the new language.
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();

        configuration.setLocale(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Finds the saved code's position in CODES and returns the number at the same position in
     * CODES_INT; for example, a saved "th" gives 17, and an empty or unlisted code gives
     * TYPE_INT_ENGLISH.
     */
    public static int getLanguageCodeConvertInt() {
        String code = getAppLanguageCode();
        String language = new Locale(code).getLanguage();

        for (int i = 0, len = CODES.length; i < len; i++) {
            if (language.equals(new Locale(CODES[i]).getLanguage())) {
                return CODES_INT[i];
            }
        }
        return TYPE_INT_ENGLISH;
    }

    /**
     * 获取系统的locale
     */
    public static Locale getSysLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleList.getDefault().get(0);
        } else {
            return Locale.getDefault();
        }
    }

    /**
     * 获取App选择的应用语言偏好
     */
    public static String getAppLanguageCode() {
        return SpDataStoreUtils.get().getString(SP_LOCAL_LANGUAGE_CODE, "");
    }

    /**
     * 保持App选择的语言偏好
     */
    public static void putAppLanguageCode(String code) {
        SpDataStoreUtils.get().putString(SP_LOCAL_LANGUAGE_CODE, code);
    }

    /**
     * 获取当前应用语言名称
     *
     * @return 语言名称
     */
    public static String getLanguageName(Context context) {
        // 获取语言类型列表
        String[] languages = context.getResources().getStringArray(R.array.set_activity_language_switch_options);

        // 获取界面当前语言
        String language = new Locale(getAppLanguageCode()).getLanguage();
        // The array entries are read in CODES order; with no match the first entry is shown.
        int index = 0;

        // 遍历获取相应界面语言在列表中的位置
        for (int i = 0; i < languages.length; i++) {
            if (language.equals(new Locale(LanguageUtil.CODES[i]).getLanguage())) {
                index = i;
            }
        }

        return languages[index];
    }

    /**
     * Scans the whole installed-package list for one package name; any exception yields false.
     */
    public static boolean isWechatInstall(Context context) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
            if (packageInfos != null) {
                for (int i = 0; i < packageInfos.size(); i++) {
                    PackageInfo packageInfo = packageInfos.get(i);
                    if (packageInfo.packageName.equals("com.tencent.mm"))
                        return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static String getSystemLanguageCode() {
        return TextUtils.isEmpty(systemLanguageCode) ? "" : systemLanguageCode;
    }

    public static String getSystemRegionCode() {
        return TextUtils.isEmpty(systemRegionCode) ? "" : systemRegionCode;
    }


}
