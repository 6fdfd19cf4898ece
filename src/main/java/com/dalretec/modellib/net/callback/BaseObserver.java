/*
 * Default SingleObserver for callers. Every event is ignored unless overridden, and onError
 * reduces the throwable to its message.
 */
package com.dalretec.modellib.net.callback;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives one result. A failure reaches onFailure with the server's msg or the exception's
 * message.
 */
public class BaseObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // An exception without a message reaches onFailure as null.
        onFailure(e.getMessage());
    }

    public void onFailure(String message) {
    }
}
