/*
 * Receives either a fetched JWT string or an error message with a numeric code.
 */
package com.quavifen.nexnode.callbacks;

public interface JwtCallback {
    void onJwtFetched(String jwt);
    void onJwtError(String error, int code);
}
