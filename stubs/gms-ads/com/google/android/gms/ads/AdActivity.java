/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity the SDK shows full-screen ads in; the stand-in never starts it. */
public final class AdActivity extends Activity {
}
