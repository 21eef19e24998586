/*
 * Wraps the Facebook SDK login in a lazily created singleton that shares one static
 * CallbackManager. initFaceBook must run first. It creates the CallbackManager and, when the SDK
 * is already initialized, registers a callback that passes success, cancel and error on to the
 * given listener. faceBookLogin then starts a read-permission login for public_profile. The
 * hosting activity must pass its onActivityResult arguments to setOnActivityResult so the SDK can
 * deliver the outcome through that callback.
 */
package com.obravex.video.module.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.orhanobut.logger.Logger;

import java.util.Arrays;

public class FaceBookLoginManager {

    /**
     * Static, so each initFaceBook call replaces the manager that setOnActivityResult uses. It
     * stays null until the first initFaceBook call.
     */
    private static CallbackManager mFaceBookCallBack;

    private static FaceBookLoginManager sInstance;

    private FaceBookLoginManager() {

    }

    public static FaceBookLoginManager getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from building two instances.
        if (null == sInstance) {
            synchronized (FaceBookLoginManager.class) {
                if (null == sInstance)
                    sInstance = new FaceBookLoginManager();
            }
        }
        return sInstance;
    }

    /**
     * The context must be an Activity, because it is cast to one for the SDK call.
     */
    public void faceBookLogin(Context context){
        LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile"));
    }

    public void initFaceBook(Context context, OnLoginSuccessListener mListener){
        mFaceBookCallBack = CallbackManager.Factory.create();
        if (!FacebookSdk.isInitialized()){
            Logger.t("TAG").e("Fb 没有初始化~~~");
            return;
        }
        LoginManager.getInstance().registerCallback(mFaceBookCallBack, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if(loginResult != null){
                    if(mListener != null){
                        mListener.OnSuccess(loginResult);
                    }
                }
            }
            @Override
            public void onCancel() {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (mListener != null) {
                    mListener.onError(error);
                }
            }
        });
    }

    /**
     * 在返回结果的方法中调用
     */
    public void setOnActivityResult(int requestCode, int resultCode, Intent data){
        if(mFaceBookCallBack != null){
            mFaceBookCallBack.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 登录回调
     */
    public interface OnLoginSuccessListener {
        void OnSuccess(LoginResult result);

        void onCancel();

        void onError(FacebookException ex);
    }
}
