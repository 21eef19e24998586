/* Stand-in for androidx.datastore:datastore-rxjava2 (not served here): only the members this app
   calls, written from its callers. The value lives in one file, read and written with the served
   datastore-core Serializer (for preferences: datastore-preferences-core's PreferencesSerializer,
   the same file format). Every read and update runs in order on one background thread shared by
   all stores, and each read goes to the file, so a read queued after an update sees its result,
   also through another store on the same file. */
package androidx.datastore.rxjava2;

import androidx.datastore.core.Serializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RxDataStore<T> {

    private static final Scheduler IO = Schedulers.from(Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RxDataStore");
        thread.setDaemon(true);
        return thread;
    }));

    private final Serializer<T> serializer;
    private final File file;
    private final PublishProcessor<T> changes = PublishProcessor.create();

    private RxDataStore(Serializer<T> serializer, File file) {
        this.serializer = serializer;
        this.file = file;
    }

    /** Entry used by the builders of this stand-in. */
    public static <T> RxDataStore<T> create(Serializer<T> serializer, File file) {
        return new RxDataStore<>(serializer, file);
    }

    /** The stored value, then every value this store writes afterwards. */
    public Flowable<T> data() {
        return Single.fromCallable(this::read).subscribeOn(IO).toFlowable()
                .concatWith(changes.onBackpressureLatest());
    }

    /**
     * Queues the update at once, whether or not the result is subscribed to. The file is
     * rewritten only when the value changes.
     */
    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        Single<T> result = Single.fromCallable(() -> {
            T current = read();
            T next = transform.apply(current).blockingGet();
            if (!next.equals(current)) {
                write(next);
                changes.onNext(next);
            }
            return next;
        }).subscribeOn(IO).cache();
        result.subscribe(value -> { }, error -> { });
        return result;
    }

    private T read() throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return done(serializer.readFrom(in, CONTINUATION));
        } catch (FileNotFoundException e) {
            return serializer.getDefaultValue();
        }
    }

    private void write(T value) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Unable to create directory " + dir);
        }
        File scratch = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(scratch)) {
            done(serializer.writeTo(value, out, CONTINUATION));
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + " to " + file);
        }
    }

    /** The serializers read and write without suspending, so their result comes back directly. */
    @SuppressWarnings("unchecked")
    private static <R> R done(Object result) {
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            throw new IllegalStateException("Serializer suspended");
        }
        return (R) result;
    }

    private static final Continuation<Object> CONTINUATION = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };
}
