/*
 * Sets up networking once for the process. Every API interface comes from create, and all share
 * one OkHttpClient whose interceptor can send requests to ApiUrls.HOST instead of the https base.
 * NearbyService alone is built by AnnotatedService with the same client and Gson. App also passes
 * this client to ImageLoadUtil.
 */
package com.dalretec.modellib.net;

import com.dalretec.modellib.net.api.NearbyService;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.q.AnnotatedService;

/**
 * Builds the one OkHttp client, Gson and Retrofit, and hands out the API interfaces. While
 * {@link ApiUrls#isEnabled()}, every request goes to http:// + {@link ApiUrls#HOST}, its path and
 * query kept.
 */
public final class ApiFactory {
    private static final Gson GSON = new Gson();
    /**
     * Must stay above RETROFIT, because static fields initialise in order and Retrofit's builder
     * would otherwise get a null client.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    if (ApiUrls.isEnabled()) {
                        HttpUrl host = HttpUrl.get("http://" + ApiUrls.HOST);
                        // Only the scheme, host and port change. When HOST gives no port, the http
                        // default 80 is used, and a request for /user/viewinfo.php?x=1 keeps that
                        // path and query.
                        HttpUrl url = request.url().newBuilder().scheme("http").host(host.host()).port(host.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();
    private static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl("https://" + ApiUrls.HOST_NAME + "/")
            .client(CLIENT)
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    private ApiFactory() {
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static <T> T create(Class<T> api) {
        return api == NearbyService.class ? AnnotatedService.create(api, CLIENT, GSON) : RETROFIT.create(api);
    }
}
