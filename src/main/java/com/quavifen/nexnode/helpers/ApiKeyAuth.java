package com.quavifen.nexnode.helpers;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API key to every request, as a header or a query parameter named paramName. The key is
 * sent as given, so an authorization header value already carries its "Bearer " prefix.
 */
public class ApiKeyAuth implements Interceptor {
    private final String location;
    private final String paramName;
    private String apiKey;

    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (apiKey != null) {
            if ("query".equals(location)) {
                HttpUrl url = request.url().newBuilder().addQueryParameter(paramName, apiKey).build();
                request = request.newBuilder().url(url).build();
            } else {
                request = request.newBuilder().header(paramName, apiKey).build();
            }
        }
        return chain.proceed(request);
    }
}
