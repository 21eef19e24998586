/* Stand-in for RxLife (not served here): only the members this app calls, written from its callers. */
package com.rxjava.rxlife;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A Single bound to a Scope, like ObservableLife: subscribing tells the scope (onScopeStart) and
 * the scope may dispose it; when it ends the scope is told (onScopeEnd). With onMain, the result
 * arrives on the main thread.
 */
public class SingleLife<T> {

    private final Single<T> upstream;
    private final Scope scope;
    private final boolean onMain;

    SingleLife(Single<T> upstream, Scope scope, boolean onMain) {
        this.upstream = upstream;
        this.scope = scope;
        this.onMain = onMain;
    }

    /**
     * This is the only lambda overload in this stub, unlike RxLife's SingleLife, which also
     * accepts a lone onSuccess consumer, a BiConsumer, or no argument at all.
     */
    public Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        ConsumerSingleObserver<T> observer = new ConsumerSingleObserver<>(onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    public void subscribe(SingleObserver<? super T> observer) {
        Single<T> source = onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream;
        source.subscribe(new LifeSingleObserver<>(observer, scope));
    }

    private static final class LifeSingleObserver<T> implements SingleObserver<T>, Disposable {

        private final SingleObserver<? super T> downstream;
        private final Scope scope;
        private final AtomicReference<Disposable> upstream = new AtomicReference<>();
        private final AtomicBoolean ended = new AtomicBoolean();

        LifeSingleObserver(SingleObserver<? super T> downstream, Scope scope) {
            this.downstream = downstream;
            this.scope = scope;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (!upstream.compareAndSet(null, d)) {
                d.dispose();
                return;
            }
            try {
                scope.onScopeStart(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                d.dispose();
                downstream.onSubscribe(this);
                end();
                downstream.onError(e);
                return;
            }
            downstream.onSubscribe(this);
        }

        @Override
        public void onSuccess(T t) {
            if (isDisposed()) return;
            upstream.lazySet(DISPOSED);
            end();
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            if (isDisposed()) {
                RxJavaPlugins.onError(e);
                return;
            }
            upstream.lazySet(DISPOSED);
            end();
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            Disposable d = upstream.getAndSet(DISPOSED);
            if (d != DISPOSED) {
                if (d != null) d.dispose();
                end();
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.get() == DISPOSED;
        }

        private void end() {
            if (ended.compareAndSet(false, true)) scope.onScopeEnd();
        }
    }

    private static final Disposable DISPOSED = Disposables.disposed();
}
