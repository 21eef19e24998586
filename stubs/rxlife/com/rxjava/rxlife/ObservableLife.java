/* Stand-in for RxLife (not served here): only the members this app calls, written from its callers. */
package com.rxjava.rxlife;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An Observable bound to a Scope: subscribing tells the scope (onScopeStart) and the scope may
 * dispose it; when it ends the scope is told (onScopeEnd). With onMain, events arrive on the main
 * thread.
 */
public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Scope scope;
    private final boolean onMain;

    ObservableLife(Observable<T> upstream, Scope scope, boolean onMain) {
        this.upstream = upstream;
        this.scope = scope;
        this.onMain = onMain;
    }

    /**
     * Only this overload and the two-consumer one below take lambdas in this stub, unlike RxLife's
     * ObservableLife, which also offers subscribe() with no arguments and overloads that take
     * onComplete and onSubscribe.
     */
    public Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        subscribe(observer);
        return observer;
    }

    public void subscribe(Observer<? super T> observer) {
        Observable<T> source = onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream;
        source.subscribe(new LifeObserver<>(observer, scope));
    }

    private static final class LifeObserver<T> implements Observer<T>, Disposable {

        private final Observer<? super T> downstream;
        private final Scope scope;
        private final AtomicReference<Disposable> upstream = new AtomicReference<>();
        private final AtomicBoolean ended = new AtomicBoolean();

        LifeObserver(Observer<? super T> downstream, Scope scope) {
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
        public void onNext(T t) {
            if (!isDisposed()) downstream.onNext(t);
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
        public void onComplete() {
            if (isDisposed()) return;
            upstream.lazySet(DISPOSED);
            end();
            downstream.onComplete();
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
