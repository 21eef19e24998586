/*
 * Lazily created singleton that gates and forwards events to Firebase Analytics. init stores the
 * Application and enables reporting; the FirebaseAnalytics instance is fetched on the first
 * logEvent that passes the checks. An event is dropped when its name is empty, reporting is off,
 * or no Application has been set.
 */
package com.qr.common.appAnalyticsEvents;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseAppEventManager {
     private volatile  FirebaseAnalytics logger ;
     private boolean isReport =  true;
     private Application application;
     private  static FireBaseAppEventManager instance;
     /**
      * Creates the instance on first call, taking the class lock only while it may still be
      * missing.
      */
     public  static  FireBaseAppEventManager getManager(){
        if (instance == null) {
            synchronized (FireBaseAppEventManager.class) {
                if (instance == null) {
                    instance = new FireBaseAppEventManager();
                }
            }
        }
        return instance;
    }

    public void init(Application app){
         this.application = app;
         getManager().setReport(true);
     }
   private FirebaseAnalytics getLogger(){
         if(this.application==null){
             return  null;
         }
         // Fetched once from the stored Application and cached for later events.
         if(logger==null){
             logger = FirebaseAnalytics.getInstance(this.application);
         }
         return  logger;
     }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean can){
        this.isReport  = can;
    }

    public void logEvent(String eventName, Bundle bundle) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (!isReport()) {
            return;
        }
        if (getLogger() == null) {
            return;
        }
        // A null bundle is replaced by an empty one, so the one-argument overload and
        // parameterless helpers reach Firebase the same way.
        Bundle usedBundle = bundle;
        if (usedBundle == null) {
            usedBundle = new Bundle();
        }
        getLogger().logEvent(eventName, usedBundle);
    }

    public void logEvent(String s){
         logEvent(s, null);
    }
}
