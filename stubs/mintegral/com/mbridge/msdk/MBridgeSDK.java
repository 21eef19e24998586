/* Stand-in for the Mintegral SDK (not served here): only the members this app calls, written from its callers. */
package com.mbridge.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Start-up needs no account here: init accepts the configuration and returns. */
public class MBridgeSDK {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context) {
    }
}
