// Stand-in glue for the shrunk RxJava names: lets Retrofit return i0 and j_2 by handing on to
// Retrofit's own RxJava 2 adapter for Single and Flowable and wrapping what it gives.
package io.reactivex;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ShrunkCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> raw = getRawType(returnType);
        if (raw != i0.class && raw != j_2.class) {
            return null;
        }
        final Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Class<?> base = raw == i0.class ? Single.class : Flowable.class;
        ParameterizedType baseType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{item};
            }

            @Override
            public Type getRawType() {
                return base;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rx.get(baseType, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object adapt(Call<Object> call) {
                Object adapted = adapter.adapt(call);
                return raw == i0.class ? new i0<>((Single<Object>) adapted) : new j_2<>((Flowable<Object>) adapted);
            }
        };
    }
}
