// Stand-in for the app's shrunk copy of RxJava 2's Flowable, whose name no published artifact has:
// a real Flowable around a source, with the shrunk names h6 (subscribe), z4 (onErrorResumeNext)
// and t3 (just).
package io.reactivex;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class j_2<T> extends Flowable<T> {
    private final Publisher<T> source;

    public j_2(Publisher<T> source) {
        this.source = source;
    }

    public static <T> j_2<T> t3(T item) {
        return new j_2<>(Flowable.just(item));
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    public final void h6(Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }

    public final j_2<T> z4(Publisher<? extends T> next) {
        return new j_2<>(onErrorResumeNext(next));
    }
}
