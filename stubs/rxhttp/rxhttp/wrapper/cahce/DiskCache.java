/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.cahce;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * Successful reply bodies kept in a directory, one file per cache key (first line: content type).
 * When the directory grows past maxSize the oldest files are deleted.
 */
public class DiskCache {

    private final File directory;
    private final long maxSize;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    /**
     * Stores the body and returns a reply that can still be read. A failed write is ignored.
     */
    public synchronized Response put(Response response, String key) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return response;
        MediaType type = body.contentType();
        byte[] bytes = body.bytes();
        try {
            directory.mkdirs();
            File tmp = new File(directory, fileName(key) + ".tmp");
            try (BufferedSink sink = Okio.buffer(Okio.sink(tmp))) {
                sink.writeUtf8(type == null ? "" : type.toString()).writeUtf8("\n").write(bytes);
            }
            File file = new File(directory, fileName(key));
            if (!tmp.renameTo(file)) {
                file.delete();
                tmp.renameTo(file);
            }
            trim();
        } catch (IOException ignored) {
        }
        return response.newBuilder().body(ResponseBody.create(bytes, type)).build();
    }

    /**
     * A 200 reply to the request built from the stored body, or null if nothing is stored.
     */
    public synchronized Response get(Request request, String key) {
        File file = new File(directory, fileName(key));
        if (!file.isFile()) return null;
        String type;
        byte[] bytes;
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            type = source.readUtf8LineStrict();
            bytes = source.readByteArray();
        } catch (IOException e) {
            return null;
        }
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(bytes, type.isEmpty() ? null : MediaType.parse(type)))
                .build();
    }

    private static String fileName(String key) {
        return ByteString.encodeUtf8(key).md5().hex();
    }

    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) return;
        long size = 0;
        for (File f : files) size += f.length();
        if (size <= maxSize) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (size <= maxSize) break;
            size -= f.length();
            f.delete();
        }
    }
}
