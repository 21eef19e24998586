package com.obravex.video;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.interaction.TimeTaskQueue;
import com.obravex.video.thrid.afAnalytics.AFAnalyticsHelper;
import com.obravex.video.thrid.firebasePush.FirebaseMessageHelper;
import com.obravex.video.utils.AppOpenManager;
import com.obravex.video.utils.QrNetManage;
import com.qr.common.BuildConfig;
import com.qr.common.LibraryManager;
import com.qr.common.util.LanguageUtil;

/**
 * The application. Holds the process-wide instance, a main-looper handler and the app-open ad
 * manager, and starts the libraries in the order the rest of the code relies on.
 */
public class App extends Application {

    private static App instance;

    /**
     * Bound to the main looper, so posted work always runs on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays null until onCreate has created it.
     */
    private static AppOpenManager appOpenManager;

    public static App getInstance() {
        return instance;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Library manifests are not merged, so the providers that would start these do not run.
        initFirebase();
        initFacebook();
        // A push that arrives while the app is open shows its notification too.
        FirebaseMessageHelper.getInstance().setSupportForegroundNotification(true);

        // Before anything that reads preferences: the DataStore, and SystemConfigUtils through it,
        // need the context it keeps. Its Facebook event logger sends only once Facebook is started.
        LibraryManager.getInstance().init(this, BuildConfig.DEBUG);
        // No request works before RxHttp is set up.
        QrNetManage.init(this);

        UserInfoHelper.init();
        LanguageUtil.handleZh(this);
        AFAnalyticsHelper.init(this);

        appOpenManager = new AppOpenManager(this);

        // InteractionWebActivity counts its task time on this queue's loop.
        TimeTaskQueue.QUEUE.init();
    }

    /**
     * Placeholder ids from resources. Analytics, messaging and dynamic links need the default app.
     */
    private void initFirebase() {
        if (!FirebaseApp.getApps(this).isEmpty()) {
            return;
        }
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.google_app_id))
                .setApiKey(getString(R.string.google_api_key))
                .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                .setProjectId(getString(R.string.project_id))
                .build();
        FirebaseApp.initializeApp(this, options);
    }

    /**
     * Placeholder app id and client token from resources. Facebook login and deferred app links
     * check isInitialized before they run, and the app-events logger needs the SDK started.
     */
    private void initFacebook() {
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));
        FacebookSdk.sdkInitialize(this);
    }
}
