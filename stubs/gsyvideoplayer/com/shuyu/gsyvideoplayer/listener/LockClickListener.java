/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): only the members
   this app calls, written from its callers. Told when the full-screen lock button is tapped. */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
