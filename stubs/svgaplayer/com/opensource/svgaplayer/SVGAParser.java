/* Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served here): only the members this app
   calls, written from its callers. The animation is not decoded: an asset that can be opened
   completes with an SVGAVideoEntity holding its bytes, one that can't reports onError. Results
   are delivered on the main thread after the call returns. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {

    /** Kotlin companion object, as Java sees it: SVGAParser.Companion.shareParser(). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final SVGAParser shared = new SVGAParser();

        private Companion() {
        }

        public SVGAParser shareParser() {
            return shared;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        SVGAVideoEntity entity = null;
        if (context != null) {
            try (InputStream in = context.getAssets().open(name)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                entity = new SVGAVideoEntity(name, out.toByteArray());
            } catch (IOException e) {
                entity = null;
            }
        }
        final SVGAVideoEntity result = entity;
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        });
    }
}
