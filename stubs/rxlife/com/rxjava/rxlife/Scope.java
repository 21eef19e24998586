/* Stand-in for RxLife (not served here): only the members this app calls, written from its callers. */
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/**
 * Something that bounds the life of streams bound to it with RxLife.as / asOnMain. It is told of
 * each stream when it starts (it disposes them when the scope ends, e.g. a ViewModel's onCleared)
 * and when that stream ends (completes, fails or is disposed).
 */
public interface Scope {

    void onScopeStart(Disposable d);

    void onScopeEnd();
}
