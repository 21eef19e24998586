/*
 * Object that page JavaScript can call to open a URL outside the app. openBrowser turns the string
 * into an Intent: either one parsed from an intent URI or a plain view intent. It limits the
 * intent to browsable targets and, on devices matched by isHw(), pins it to the package that
 * getDefaultBrowser finds.
 */
package com.obravex.video.module.interaction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

public class MyBridge {

    private Context context;

    public MyBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void openBrowser(String url) {
        Log.e("TAG", "openBrowser : " + url);
        try {
            Intent intent;
            // Strings that start with intent are parsed as intent URIs; any other string becomes a
            // view intent for the URL.
            if (url.startsWith("intent")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            if (intent != null) {
                if (isHw()) {
                    String defaultApp = getDefaultBrowser(context);
                    intent.setPackage(defaultApp);
                }
                // Adding BROWSABLE and clearing the component and selector leaves only activities
                // that accept browsable links, even when a parsed intent URI named a specific
                // target.
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                intent.setSelector(null);
                // setFlags replaces any flags that came from the parsed URI. NEW_TASK is needed
                // because the context may not be an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Parse errors and missing handlers end up here and are only logged.
            Log.e("TAG", "openBrowser failed : " + url, e);
        }
    }

    public static boolean isHw() {
        String manufacturer = Build.MANUFACTURER;
        return "huawei".equalsIgnoreCase(manufacturer);
    }

    public static String getDefaultBrowser(Context context) {
        String browsers = null;
        List<String> browserList = new ArrayList();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        // If a default handler is set for an https URL, its package is used.
        ResolveInfo b = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (b != null && b.activityInfo != null)
            browsers = b.activityInfo.packageName;
        // A package named android means the system resolver answered, so no default was chosen. In
        // that case the non-system handlers are listed, and com.android.chrome is picked if it is
        // among them. Otherwise the first result is returned as is, which may be null;
        // setPackage(null) leaves the intent unrestricted.
        if (browsers == null || browsers.equals("android")) {
            List<ResolveInfo> infoList = context.getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo resolveInfo : infoList) {
                // system apps are skipped
                if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                browserList.add(resolveInfo.activityInfo.packageName);
            }
            if (browserList.contains("com.android.chrome")) {
                browsers = "com.android.chrome";
            }
        }
        return browsers;
    }
}
