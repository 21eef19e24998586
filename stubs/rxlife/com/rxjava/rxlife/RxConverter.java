/* Stand-in for RxLife (not served here): only the members this app calls, written from its callers. */
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;

/**
 * What RxLife.as / asOnMain give to Observable.as(...) or Single.as(...).
 */
public class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>>,
        SingleConverter<T, SingleLife<T>> {

    private final Scope scope;
    private final boolean onMain;

    RxConverter(Scope scope, boolean onMain) {
        this.scope = scope;
        this.onMain = onMain;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, scope, onMain);
    }

    @Override
    public SingleLife<T> apply(Single<T> upstream) {
        return new SingleLife<>(upstream, scope, onMain);
    }
}
