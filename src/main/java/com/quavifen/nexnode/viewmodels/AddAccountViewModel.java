/*
 * Checks a token by asking the API for the user it belongs to. It then stores the token against
 * that user's email in the local account table and makes that account current. setupAccount
 * reports its outcome to the view through three LiveData values: isLoading, accountAdded and
 * error. With isUpdateToken set, it only replaces the token of an existing account. Otherwise it
 * creates the account or refreshes its token.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.datastore.api.BaseApi;
import com.quavifen.nexnode.datastore.api.UserAccountsApi;
import com.quavifen.nexnode.datastore.models.UserAccounts;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.helpers.SharedPrefDB;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.account.Account;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for adding an account
 * Manages token validation and account setup
 */
public class AddAccountViewModel extends ViewModel {

    /**
     * Both constants are passed to createNewAccount as the starting paging and item-count settings
     * of a new account; existing accounts keep their own settings.
     */
    private static final int DEFAULT_PAGING = 100;
    private static final int MAX_RESPONSE_ITEMS = 100;

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> accountAdded = new MutableLiveData<>(false);
    /**
     * Holds either a readable message or the fixed code email_mismatch, so observers must check
     * for that code.
     */
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<Boolean> getAccountAdded() {
        return accountAdded;
    }

    public LiveData<String> getError() {
        return error;
    }

    /**
     * Add or update account with the provided token
     */
    public void setupAccount(Context ctx, String token, boolean isUpdateToken) {
        isLoading.setValue(true);

        // The client is built with this token as the bearer header instead of any stored account's
        // token, so a successful getUser shows the token works before anything is saved.
        RetrofitClient.getApiInterface(
                ctx, Constants.getApiUrl(), "Bearer " + token)
                .getUser().enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> c, Response<Account> r) {
                // Retrofit calls back on the main thread here, which is why setValue is used. A
                // missing body counts as failure because the email is needed next.
                if (!r.isSuccessful() || r.body() == null) {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                    isLoading.setValue(false);
                    return;
                }

                // The email from the API is the key that links the token to a local account row.
                String email = r.body().getEmail();
                UserAccountsApi db = BaseApi.getInstance(ctx, UserAccountsApi.class);
                SharedPrefDB s = SharedPrefDB.getInstance(ctx);

                if (db == null) {
                    error.setValue("Database error");
                    isLoading.setValue(false);
                    return;
                }

                if (isUpdateToken) {
                    // Update existing account token
                    if (db.userAccountExists(email)) {
                        UserAccounts oldAccount = db.getAccountByEmail(email);
                        db.updateTokenByUserEmail(email, token);
                        // The account is made current after the token update, so the selected
                        // account already has the new token.
                        Utils.switchToAccount(ctx, db.getAccountById(oldAccount.getAccountId()));
                        accountAdded.setValue(true);
                    } else {
                        // The token belongs to a user with no local account, so the token is not
                        // stored.
                        error.setValue("email_mismatch");
                        isLoading.setValue(false);
                    }
                    return;
                }

                // Add new account
                UserAccounts user;
                if (!db.userAccountExists(email)) {
                    // New accounts start with the default limits and an empty final argument.
                    long id = db.createNewAccount(email, token, DEFAULT_PAGING, MAX_RESPONSE_ITEMS, "");
                    // The long row id is narrowed to int, the type of the account id.
                    user = db.getAccountById((int) id);
                    s.putInt("currentActiveAccountId", (int) id);
                } else {
                    // An existing account for this email gets the new token instead of a duplicate
                    // row.
                    db.updateTokenByUserEmail(email, token);
                    user = db.getAccountByEmail(email);
                    s.putInt("currentActiveAccountId", user.getAccountId());
                }

                // This runs only after currentActiveAccountId is written on both branches.
                Utils.switchToAccount(ctx, user);
                accountAdded.setValue(true);
            }

            @Override
            public void onFailure(Call<Account> c, Throwable t) {
                // This is reached on network or conversion errors, where no response exists, and
                // the exception message may be null.
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Setting null marks the error as handled, so an observer that attaches again does not show it
     * a second time.
     */
    public void clearError() {
        error.setValue(null);
    }
}
