/*
 * Wraps server calls that return the envelope. single runs the call on the io scheduler, moves the
 * result to the main thread and unwraps the envelope there. flow builds on single: it saves a
 * successful data as JSON in PropertiesUtil under a key and, when asked, emits that saved copy
 * first. The biz classes use only these two methods, and they share GSON with the cache.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.net.response.ApiResponse;
import com.google.gson.Gson;
import com.pingan.baselibs.utils.PropertiesUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Turns the server's envelopes into the results the screens observe, on the main thread.
 */
final class Requests {
    /**
     * UserBiz also uses this instance for the saved user, so every cached value is written and
     * read with the same Gson settings.
     */
    static final Gson GSON = new Gson();

    private Requests() {
    }

    /**
     * The envelope's data, which may be null; a code other than 0 fails with the envelope's msg.
     */
    static <T> Single<T> single(Single<? extends ApiResponse<? extends T>> call) {
        final Single<? extends ApiResponse<? extends T>> onMain = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return Single.unsafeCreate(new SingleSource<T>() {
            @Override
            public void subscribe(final SingleObserver<? super T> observer) {
                onMain.subscribe(new SingleObserver<ApiResponse<? extends T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<? extends T> response) {
                        // Example: {code:0, data:X} passes X on. {code:3, msg:"bad"} ends in an
                        // Exception whose message is "bad", and BaseObserver turns that into
                        // onFailure("bad").
                        if (response.isSuccess()) {
                            observer.onSuccess(response.data);
                        } else {
                            observer.onError(new Exception(response.msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        });
    }

    /**
     * With readCache, first the value kept under key (if any), then the server's, which is kept
     * under key for next time. A null key keeps nothing.
     */
    static <T> Flowable<T> flow(final String key, final boolean readCache, final Class<T> type, Single<ApiResponse<T>> call) {
        // The cache write is attached to the raw call, before single moves to the main thread, so
        // it runs on the io thread. It only writes for a code 0 envelope with a non-null key. A
        // null data is stored as the text null, which reads back as null and so is never emitted.
        final Single<T> fresh = single(call.doOnSuccess(new Consumer<ApiResponse<T>>() {
            @Override
            public void accept(ApiResponse<T> response) {
                if (key != null && response.isSuccess()) {
                    PropertiesUtil.getInstance().setString(key, GSON.toJson(response.data));
                }
            }
        }));
        return Flowable.unsafeCreate(new Publisher<T>() {
            @Override
            public void subscribe(final Subscriber<? super T> subscriber) {
                fresh.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        subscriber.onSubscribe(new Subscription() {
                            @Override
                            public void request(long n) {
                            }

                            @Override
                            public void cancel() {
                                d.dispose();
                            }
                        });
                        // onSubscribe is called as the subscription starts, before the network
                        // answers, so the cached value is emitted first and on the subscribing
                        // thread. With readCache and a stored value the subscriber sees the cached
                        // value, then the fresh one, then complete. If the call fails, onError
                        // follows the cached value.
                        T kept = readCache && key != null ? GSON.fromJson(PropertiesUtil.getInstance().getString(key, null), type) : null;
                        if (kept != null) {
                            subscriber.onNext(kept);
                        }
                    }

                    @Override
                    public void onSuccess(T t) {
                        subscriber.onNext(t);
                        subscriber.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                    }
                });
            }
        });
    }
}
