/*
 * Default Subscriber that asks for every value up front, ignores events unless overridden, and
 * passes errors to the String overload.
 */
package com.dalretec.modellib.net.callback;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Receives every value of a stream. A failure reaches onError(String) with the server's msg or the
 * exception's message.
 */
public class BaseSubscriber<T> implements Subscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable t) {
        // Subclasses should override onError(String), not this one, or they lose the conversion.
        // An error without a message passes null.
        onError(t.getMessage());
    }

    public void onError(String message) {
    }

    @Override
    public void onComplete() {
    }
}
