/*
 * RxJava Observer base whose subscribe and complete callbacks do nothing, and whose onError hands
 * subclasses a DataException. Subclasses supply onNext and onDataError.
 */
package com.calvera.baselibrary.engine.net;

import com.calvera.baselibrary.engine.net.exception.DataException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果的观察者：错误统一转为 DataException 交给 onDataError
 */
public abstract class BaseDataObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // A DataException passes through unchanged; any other Throwable is wrapped, which gives it
        // a null code.
        onDataError(e instanceof DataException ? (DataException) e : new DataException(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onDataError(DataException e);
}
