/*
 * Builds Retrofit API clients and keeps one per token and base URL pair, each with its own OkHttp
 * disk cache. getApiInterface(Context) takes the URL and token from the active account of a
 * BaseActivity and passes them to the three-argument form. That form looks the client up in a
 * shared concurrent map and builds it through createRetrofit only when it is absent. Requests pass
 * the auth, logging and offline interceptors in that order, then the cache. Server responses are
 * rewritten so the cache stores them, and with no network, requests are answered from the cache
 * even when stale.
 */
package com.quavifen.nexnode.clients;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.quavifen.nexnode.activities.BaseActivity;
import com.quavifen.nexnode.helpers.ApiKeyAuth;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.helpers.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    private static final String CACHE_DIR_NAME = "responses";
    private static final long CACHE_SIZE = 50L * 1024L * 1024L; // 50MB
    /**
     * Thirty days in seconds: 60 * 60 * 24 * 30 = 2,592,000. This is the oldest cached response
     * accepted while offline.
     */
    private static final int MAX_STALE_SECONDS = 60 * 60 * 24 * 30;

    /**
     * The key is the token hash, "@" and the base URL. Entries are added but never removed, so a
     * client built for one account stays in this static map for the life of the process.
     */
    private static final Map<String, ApiInterface> apiInterfaces = new ConcurrentHashMap<>();

    private static retrofit2.Retrofit createRetrofit(final Context ctx, String baseurl, String authorization) {
        // One subdirectory per token and URL, named from both hash codes such as "123_456", keeps
        // each pair's cached responses apart.
        File cacheDir = new File(new File(ctx.getCacheDir(), CACHE_DIR_NAME), authorization.hashCode() + "_" + baseurl.hashCode());
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                throw new RuntimeException("Failed to create cache directory: " + cacheDir.getAbsolutePath());
            }
        }
        Cache cache = new Cache(cacheDir, CACHE_SIZE);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response headers and full bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Keep the API token out of the logs
        httpLoggingInterceptor.redactHeader("Authorization");

        ApiKeyAuth authInterceptor = new ApiKeyAuth("header", "authorization");
        authInterceptor.setApiKey(authorization);

        // Rewrite response headers to enforce cache even if the server does not
        Interceptor enforceCacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=0")
                        .build();
            }
        };
        // The application context is captured because the interceptor lives as long as the cached
        // client, which would otherwise keep an Activity alive.
        final Context appContext = ctx.getApplicationContext();
        // When offline, serve responses only from the cache, accepting stale ones
        Interceptor offlineCacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // This is checked on every request. With only-if-cached and max-stale, a cached
                // copy up to thirty days stale is served; with no cached copy, OkHttp answers 504
                // without touching the network.
                if (!Utils.isNetworkAvailable(appContext)) {
                    request = request.newBuilder()
                            .removeHeader("Pragma")
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE_SECONDS)
                            .build();
                }
                return chain.proceed(request);
            }
        };


        // Application interceptors run in the order added, so the auth header is set before the
        // logger prints it redacted. The cache sits after all of them and before the network
        // interceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .cache(cache)
                .addInterceptor(offlineCacheInterceptor)
                .addNetworkInterceptor(enforceCacheInterceptor)
                .build();
        return new retrofit2.Retrofit.Builder().baseUrl(baseurl)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .create()))
                .build();
    }

    /**
     * Only a BaseActivity whose account and inner account are both non-null works; any other
     * context throws IllegalStateException.
     */
    public static ApiInterface getApiInterface(Context context) {
        if (context instanceof BaseActivity && ((BaseActivity)context).getAccount() != null && ((BaseActivity)context).getAccount().getAccount() != null) {
            return getApiInterface(context, Constants.getApiUrl(), ((BaseActivity) context).getAccount().getAuthorization());
        } else {
            throw new IllegalStateException("No active account available. Use explicit URL and token.");
        }
    }
    public static ApiInterface getApiInterface(Context currentContext, String baseurl, String authorization) {
        String cacheKey = authorization.hashCode() + "@" + baseurl;
        // Double-checked: the unlocked containsKey skips the lock once a client exists. The second
        // check under the lock stops two threads from each building a client for the same key.
        if (!apiInterfaces.containsKey(cacheKey)) {
            synchronized (RetrofitClient.class) {
                if (!apiInterfaces.containsKey(cacheKey)) {
                    // If the cache directory cannot be made, the RuntimeException escapes here and
                    // nothing is stored, so the next call tries again.
                    ApiInterface api = Objects.requireNonNull(createRetrofit(currentContext, baseurl, authorization)).create(ApiInterface.class);
                    apiInterfaces.put(cacheKey, api);
                }
            }
        }
        return apiInterfaces.get(cacheKey);
    }

    public interface ApiInterface extends com.quavifen.nexnode.interfaces.ApiInterface {}
}
