/*
 * Turns a finished Retrofit response into LiveData updates for a view model. Both public handlers
 * first clear the loading flag. On success they report it (a true flag or the caller's Runnable)
 * and clear the error; on failure they store a short error key instead of display text. The key
 * comes from a fixed map of common HTTP statuses or, for any other status, from the JSON error
 * body, and ErrorHandler.resolveError turns these keys into localized strings. The error LiveData
 * may be null on every path.
 */
package com.quavifen.nexnode.helpers;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Response;

/**
 * 汎用的な API レスポンスハンドラ
 */
public class ApiResponseHandler {

    /**
     * 汎用アクションハンドラ
     */
    public static <T> void handleAction(
            Response<T> response,
            MutableLiveData<Boolean> isLoading,
            MutableLiveData<Boolean> success,
            MutableLiveData<String> error
    ) {
        // Cleared before branching so the flag ends false whether the request succeeded or not;
        // setValue must be called on the main thread.
        isLoading.setValue(false);

        if (response.isSuccessful()) {
            success.setValue(true);
            if (error != null) {
                error.setValue(null);
            }
        } else {
            setErrorIfPresent(error, getErrorMessage(response));
        }
    }

    /**
     * 汎用取得ハンドラ（Runnable 版）
     */
    public static <T> void handleFetch(
            Response<T> response,
            MutableLiveData<Boolean> isLoading,
            Runnable onSuccess,
            MutableLiveData<String> error
    ) {
        isLoading.setValue(false);

        if (response.isSuccessful()) {
            // The callback runs before the error is cleared, so it still sees the previous error
            // value.
            onSuccess.run();
            if (error != null) {
                error.setValue(null);
            }
        } else {
            setErrorIfPresent(error, getErrorMessage(response));
        }
    }

    /**
     * エラー判定の一本化（ErrorHandler を使わない）
     */
    private static String getErrorMessage(Response<?> response) {
        int code = response.code();

        // Listed statuses win over the body: a 404 with a detailed JSON body still yields
        // not_found, while any other status, such as 409 or 422, falls through to body parsing.
        switch (code) {
            case 400: return "error_bad_request";
            case 401: return "auth_error";
            case 403: return "access_forbidden_403";
            case 404: return "not_found";
            case 429: return "rate_limit_exceeded";
            case 500:
            case 502:
            case 503:
            case 504: return "server_error";
        }

        return parseApiError(response);
    }

    /**
     * API の errors[]/error をまとめて処理
     */
    private static String parseApiError(Response<?> response) {
        if (response.errorBody() == null) return "generic_error";

        try {
            // The error body is a one-shot stream, so it is read once into raw and every later
            // check uses that string.
            String raw = response.errorBody().string();
            JsonObject json = JsonParser.parseString(raw).getAsJsonObject();

            // errors[].reason
            if (json.has("errors")) {
                JsonElement errs = json.get("errors");
                if (errs.isJsonArray() && !errs.getAsJsonArray().isEmpty()) {
                    // Only the first entry's reason is used: with errors [{reason: A}, {reason:
                    // B}] the key is A. A non-object element throws and lands in the catch.
                    JsonObject e = errs.getAsJsonArray().get(0).getAsJsonObject();
                    if (e.has("reason")) return e.get("reason").getAsString();
                }
            }

            // 単一 error（文字列）
            if (json.has("error")) return json.get("error").getAsString();

            // A JSON object with neither field is returned whole as the error text; a non-JSON or
            // non-object body throws and becomes generic_error.
            return raw;

        } catch (Exception ignored) {
            return "generic_error";
        }
    }

    /**
     * error LiveData が null の場合でも落ちないように保護
     */
    private static void setErrorIfPresent(MutableLiveData<String> error, String value) {
        if (error != null) {
            error.setValue(value);
        }
    }

    /**
     * getErrorMessage を外部から呼び出すための公開メソッド
     */
    public static String getErrorMessageStatic(Response<?> response) {
        return getErrorMessage(response);
    }

}
