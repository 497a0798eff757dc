/*
 * Reduces an RxJava Observer to onSuccess for each item and onFailed with the error's message;
 * subscription and completion are ignored, so the Disposable isn't kept.
 */
package com.shopping.gz.rxjava;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseSubscribe<T> implements Observer<T> {
    protected abstract void onSuccess(T t);

    protected abstract void onFailed(String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
