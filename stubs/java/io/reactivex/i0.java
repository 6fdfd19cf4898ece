// Stand-in for the app's shrunk copy of RxJava 2's Single, whose name no published artifact has:
// a real Single around a source, with the shrunk name b for subscribe.
package io.reactivex;

public class i0<T> extends Single<T> {
    private final SingleSource<T> source;

    public i0(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public final void b(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
