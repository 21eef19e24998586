/* Stand-in for RxLife (not served here): only the members this app calls, written from its callers. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/**
 * observable.as(RxLife.as(x)).subscribe(...): the subscription is disposed when x ends, i.e. when
 * the LifecycleOwner reaches ON_DESTROY or the Scope (e.g. a ViewModel) disposes it.
 * asOnMain also delivers the events on the main thread.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner), false);
    }

    public static <T> RxConverter<T> asOnMain(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner), true);
    }

    public static <T> RxConverter<T> asOnMain(Scope scope) {
        return new RxConverter<>(scope, true);
    }
}
