package com.obravex.video;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;


import com.qr.common.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The aapt-made resource apk is what Robolectric reads, and first-commit code runs on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void appNameComesFromTheResourceApkAndPreferencesKeepAValue() {
        Context context = RuntimeEnvironment.getApplication();
        String name = context.getString(R.string.app_name);
        SharedPreferencesUtils.setParamString(context, "SP_INVITE_RID", name);
        assertEquals("Obravex Video", SharedPreferencesUtils.getParamString(context, "SP_INVITE_RID", ""));
    }
}
