package org.schabi.newpipe.util;

import android.content.Context;

import com.qr.common.LibraryManager;

import java.io.File;

/**
 * Saved UI states live as files in the cache folder "state_cache"; clearStateFiles deletes them.
 */
public final class StateSaver {
    private static final String CACHE_DIR_NAME = "state_cache";

    private StateSaver() {
    }

    public static void clearStateFiles() {
        final Context context = LibraryManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        final File[] files = new File(context.getCacheDir(), CACHE_DIR_NAME).listFiles();
        if (files == null) {
            return;
        }
        for (final File file : files) {
            file.delete();
        }
    }
}
