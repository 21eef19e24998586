/* Stand-in for the Mintegral SDK (not served here): only the members this app calls, written from its callers. */
package com.mbridge.msdk.out;

/**
 * A native campaign with no creative behind it: no name, text, images or AdChoice size. The media
 * view shows a placeholder for it instead.
 */
public class Campaign {
    public String getAppName() {
        return "";
    }

    public String getAppDesc() {
        return "";
    }

    public String getAdCall() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public int getAdchoiceSizeWidth() {
        return 0;
    }

    public int getAdchoiceSizeHeight() {
        return 0;
    }
}
