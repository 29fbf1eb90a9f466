/*
 * Maps HTTP statuses and ApiResponseHandler error keys to localized strings from R.string.
 * resolveError is the path that returns text: a known key such as rate_limit_exceeded returns its
 * resource, and any other string is treated as free text from the API. handleError switches over
 * the same status groups as ApiResponseHandler.getErrorMessage; for 400 and unlisted statuses it
 * looks up a string only when customMessage is null.
 */
package com.quavifen.nexnode.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quavifen.nexnode.R;

public class ErrorHandler {

    // ステータスに応じたメッセージを取得する（表示はしない）
    public static void handleError(Activity activity,
                                   int status,
                                   String customMessage,
                                   View viewToFocus) {

        switch (status) {
            case 401:
                activity.getString(R.string.not_authorized);
                break;

            case 403:
                activity.getString(R.string.access_forbidden_403);
                break;

            case 404:
                activity.getString(R.string.not_found);
                break;

            case 400:
                if (customMessage == null) {
                    activity.getString(R.string.error_bad_request);
                }
                break;

            case 429:
                activity.getString(R.string.rate_limit_exceeded);
                break;

            case 500:
            case 502:
            case 503:
            case 504:
                activity.getString(R.string.server_error);
                break;

            default:
                if (customMessage == null) {
                    activity.getString(R.string.generic_error);
                }
                break;
        }
    }

    // ---------------------------------------------------------
    // resolveError（UI は一切触らない）
    // ---------------------------------------------------------

    public static String resolveError(Context context, String rawError,String errorMessage) {
        // A null key falls back to the caller's message, then to generic_error, so the result is
        // never null.
        if (rawError == null) {
            return errorMessage == null ? context.getString(R.string.generic_error) : errorMessage;
        }
        switch (rawError) {
            // auth_error is the key produced for 401. It maps to the not_authorized resource, the
            // only case where the key and the resource name differ.
            case "auth_error":                  return context.getString(R.string.not_authorized);
            case "access_forbidden_403":        return context.getString(R.string.access_forbidden_403);
            case "not_found":                   return context.getString(R.string.not_found);
            case "error_bad_request":           return context.getString(R.string.error_bad_request);
            case "rate_limit_exceeded":         return context.getString(R.string.rate_limit_exceeded);
            case "server_error":                return context.getString(R.string.server_error);
            case "generic_error":               return context.getString(R.string.generic_error);
            // An unknown key, such as an errors[].reason text from the body, is shown as is unless
            // errorMessage is given, in which case the message takes precedence.
            default:                            return errorMessage == null ? rawError : errorMessage;
        }
    }
}
