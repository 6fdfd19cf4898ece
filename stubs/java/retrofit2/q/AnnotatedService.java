// Stand-in for the part of the app's shrunk Retrofit that reads the retrofit2.q annotations (real
// Retrofit reads only retrofit2.http): implements such an interface, builds each OkHttp request from
// the annotations, runs it on the given client and decodes the body with the given Gson into the
// method's type, returned as a Single. A null argument is left out; primitives are always sent.
package retrofit2.q;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.HttpException;

public final class AnnotatedService implements InvocationHandler {
    private final OkHttpClient client;
    private final Gson gson;

    private AnnotatedService(OkHttpClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    public static <T> T create(Class<T> api, OkHttpClient client, Gson gson) {
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, new AnnotatedService(client, gson)));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        o post = method.getAnnotation(o.class);
        // The value must be a full URL, since HttpUrl.get throws on a relative one; Retrofit
        // resolves it against its base URL.
        HttpUrl.Builder url = HttpUrl.get(post != null ? post.value() : method.getAnnotation(f_2.class).value()).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            if (args[i] == null) {
                continue;
            }
            // Unlike Retrofit, a field or part on a method without its body annotation is silently
            // dropped, and a list or array goes as one String.valueOf text.
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof c_2) {
                    form.add(((c_2) annotation).value(), String.valueOf(args[i]));
                } else if (annotation instanceof t) {
                    url.addQueryParameter(((t) annotation).value(), String.valueOf(args[i]));
                } else if (annotation instanceof q && ((q) annotation).value().isEmpty()) {
                    multipart.addPart((MultipartBody.Part) args[i]);
                } else if (annotation instanceof q) {
                    multipart.addFormDataPart(((q) annotation).value(), null, (RequestBody) args[i]);
                }
            }
        }
        RequestBody body = null;
        if (method.isAnnotationPresent(e_2.class)) {
            body = form.build();
        } else if (method.isAnnotationPresent(l.class)) {
            body = multipart.build();
        } else if (post != null) {
            body = RequestBody.create(null, new byte[0]);
        }
        final Request request = new Request.Builder().url(url.build()).method(post != null ? "POST" : "GET", body).build();
        final Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return Single.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new HttpException(retrofit2.Response.error(response.body(), response));
                    }
                    return gson.fromJson(response.body().charStream(), type);
                }
            }
        });
    }
}
