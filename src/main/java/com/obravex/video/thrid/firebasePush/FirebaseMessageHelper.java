/*
 * Handles Firebase Cloud Messaging: it fetches the registration token and sends it to the server,
 * turns push payloads into a pending SlideInfo target, and can show a notification for messages
 * received in the foreground. handlerMessage (from a Bundle) and sendNotification (from a data
 * map) parse the same page_type, url, vid and switch_login keys and store the result in the
 * singleton's bean, replacing any earlier one. autoSkip later opens that target through
 * SlideHelper and clears it, so a parsing call must come first. Foreground notifications appear
 * only after setSupportForegroundNotification(true).
 */
package com.obravex.video.thrid.firebasePush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.wallet.entity.PushTokenBean;
import com.orhanobut.logger.Logger;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import rxhttp.RxHttp;

public class FirebaseMessageHelper {
    private static FirebaseMessageHelper instance;

    /**
     * Holds the last token passed to sendRegistrationToServer; it stays null until the token
     * request succeeds or a caller sets it.
     */
    private String token;

    public final static String PARAM_PAGE_TYPE = "page_type";
    public final static String PARAM_VID = "vid";
    public final static String PARAM_URL = "url";
    public final static String PARAM_SWITCH_LOGIN = "switch_login";

    /**
     * 是否支持在前台显示通知
     **/
    private boolean isSupportForegroundNotification = false;


    private FirebaseMessageHelper() {
    }


    public static FirebaseMessageHelper getInstance() {
        if (instance == null) {
            synchronized (FirebaseMessageHelper.class) {
                if (instance == null) {
                    instance = new FirebaseMessageHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 定义在前台是否支持弹出通知
     *
     * @param supportForegroundNotification
     */
    public void setSupportForegroundNotification(boolean supportForegroundNotification) {
        isSupportForegroundNotification = supportForegroundNotification;
    }

    public boolean isSupportForegroundNotification() {
        return isSupportForegroundNotification;
    }

    /**
     * Firebase token
     *
     * @return
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 获取token
     */
    public void getFirebaseMessageToken() {
        try {
            // The token arrives asynchronously. On failure the exception is only logged and
            // nothing is sent, and exceptions from getting the FirebaseMessaging instance are
            // caught below and also only logged.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    Logger.t("TAG").e("获取FCM注册令牌失败 : ", task.getException());
                    return;
                }
                // Get new FCM registration token
                sendRegistrationToServer(task.getResult());
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t("TAG").e("获取FCM注册令牌失败~~~~  ");
        }

    }

    /**
     * 拿到推送的数据
     *
     * @param bundle
     */
    public void handlerMessage(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Each numeric field defaults to 0, and a missing key makes parseInt(null) throw
        // NumberFormatException, which is swallowed. Example: page_type "22" with vid "abc" gives
        // pageType 22 and vid 0.
        String url = bundle.getString(PARAM_URL);
        int pageType = 0;
        try {
            pageType = Integer.parseInt(bundle.getString(PARAM_PAGE_TYPE));
        } catch (NumberFormatException e) {
        }
        int vid = 0;
        try {
            vid = Integer.parseInt(bundle.getString(PARAM_VID));
        } catch (NumberFormatException e) {
        }
        int serverLaunch = 0;
        try {
            serverLaunch = Integer.parseInt(bundle.getString(PARAM_SWITCH_LOGIN));
        } catch (NumberFormatException e) {
        }

        // A payload without a usable page type creates no bean, so an earlier pending target is
        // kept.
        if (pageType == 0) {
            return;
        }
        createBean(pageType, url, serverLaunch, vid);

    }

    /**
     * Replaces any pending target, so only the latest parsed push is kept.
     */
    private void createBean(int pageType, String url, int serverLaunch, int vid) {
        bean = new SlideInfo();
        bean.page_type = pageType;
        bean.url = url;
        bean.vid = vid;
        bean.switch_login = serverLaunch;
        Logger.t("TAG").e("消息推送的数据   : " + bean.toString());
    }

    private SlideInfo bean;

    /**
     * 自动跳转
     */
    public void autoSkip(Context context) {
        // One-shot: the bean is cleared after the jump, so repeated calls do nothing until a new
        // message is parsed.
        if (bean == null) {
            return;
        }
        SlideHelper.clickBanner(context, bean);
        bean = null;
    }

    /**
     * 发送到服务器端
     *
     * @param registrationToken token
     */
    public void sendRegistrationToServer(String registrationToken) {
        // The token is cached before the request, so getToken returns it even if the upload fails.
        // The response and any errors are ignored.
        setToken(registrationToken);
        RxHttp.postForm(Url.USER_PUSH_TOKEN)
                .add("token", registrationToken)
                .asResponse(PushTokenBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                }, (OnError) error -> {
                });
    }

    /**
     * 发送推送
     *
     * @param context Context
     * @param title   title
     * @param message message
     * @param data    data
     */

    public void sendNotification(Context context, String title, String message, Map<String, String> data) {

        // When foreground notifications are off or message is null, the payload is only logged and
        // no bean is created.
        if (message != null && isSupportForegroundNotification()) {
            int pageType = 0;
            // Unlike handlerMessage, this path creates a bean even when pageType stays 0.
            if (data != null && data.containsKey(PARAM_PAGE_TYPE)) {
                try {
                    pageType = Integer.parseInt(data.get(PARAM_PAGE_TYPE));
                } catch (NumberFormatException e) {
                }
            }
            String url = null;
            if (data != null && data.containsKey(PARAM_URL)) {
                url = data.get(PARAM_URL);
            }
            int vid = 0;
            if (data != null && data.containsKey(PARAM_VID)) {
                try {
                    vid = Integer.parseInt(data.get(PARAM_VID));
                } catch (NumberFormatException e) {
                }
            }
            int serverLaunch = 0;
            if (data != null) {
                try {
                    // There is no containsKey check here: a missing switch_login gives
                    // parseInt(null), which is caught like any other bad number and leaves 0.
                    serverLaunch = Integer.parseInt(data.get(PARAM_SWITCH_LOGIN));
                } catch (NumberFormatException e) {
                }
            }

            createBean(pageType, url, serverLaunch, vid);

            // The intent carries no extras; the tap target is the bean stored above, which
            // autoSkip opens later.
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;
            // API 31 and above require a mutability flag on a PendingIntent, so FLAG_IMMUTABLE is
            // used there and older versions use FLAG_ONE_SHOT. Request code 0 makes every
            // notification share one PendingIntent.
            if (Build.VERSION.SDK_INT >= 31) {
                pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            }
            // Each user gets one channel, e.g. uid 42 gives "test_42", and the channel takes the
            // current message title as its name.
            String channelId = "test_" + UserInfoHelper.getUserInfoBean().uid;
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setWhen(System.currentTimeMillis())
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


            // Notification channels exist only from API 26 on, and creating one with an existing
            // id does not add a duplicate.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // id : 唯一标识
            int id = 1;
            // A fixed id of 1 means each new notification replaces the one still shown.
            notificationManager.notify(id, notificationBuilder.build());
        } else {
            if (data != null) {
                Logger.t("TAG").e("前台数据  : " + data.toString());
            }
        }
    }
}
