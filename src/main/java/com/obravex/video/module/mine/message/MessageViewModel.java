/*
 * Marks every message of the given type as read on the server. After a successful reply it asks
 * MessChestNumManager to fetch the unread count again and posts 0 on the REFRESH_MESSAGE_UNREAD
 * event so listeners can reset their badges.
 */
package com.obravex.video.module.mine.message;

import android.app.Application;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class MessageViewModel extends BaseViewModel {

    public MessageViewModel(Application application) {
        super(application);
    }

    /**
     * The error handler is empty, so a failed request leaves counts and listeners untouched.
     */
    public void doReadAllMessage(int type) {
        RxHttp.get(Url.USER_MESSAGE_HAS_SEE)
                .add("type", type)
                .asResponse(String.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    MessChestNumManager.getInstance().requestGetMessChestNum();
                    LiveEventBus.get("REFRESH_MESSAGE_UNREAD").post(0);
                }, (OnError) info -> {
                });
    }
}
