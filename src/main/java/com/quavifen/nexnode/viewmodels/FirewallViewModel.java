/*
 * Loads the firewall list in a single request and exposes it, a loading flag and an error message
 * as LiveData. loadFirewalls sets loading, clears the list to null, and its callbacks either store
 * the returned items or record the failure message, clearing loading in both cases.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.models.firewall.DataItem;
import com.quavifen.nexnode.models.firewall.Firewall;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirewallViewModel extends ViewModel {

    private final MutableLiveData<List<DataItem>> firewallList = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public LiveData<List<DataItem>> getFirewallList() {
        return firewallList;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getError() {
        return error;
    }

    public void loadFirewalls(Context context) {
        isLoading.setValue(true);
        // Null until a response with data arrives, so observers can tell "not loaded" from an
        // empty list.
        firewallList.setValue(null);

        RetrofitClient.getApiInterface(context).getFirewalls().enqueue(new Callback<Firewall>() {
            @Override
            public void onResponse(@NonNull Call<Firewall> call, @NonNull Response<Firewall> response) {
                // An unsuccessful response or null data leaves the list null and sets no error;
                // only transport failures reach the error value.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getData() != null) {
                        firewallList.setValue(response.body().getData());
                    }
                }
                // Cleared on every response, whether or not any data was stored.
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<Firewall> call, @NonNull Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Resets the error so a message already handled is not delivered again to an observer that
     * attaches later.
     */
    public void clearError() {
        error.setValue(null);
    }
}
