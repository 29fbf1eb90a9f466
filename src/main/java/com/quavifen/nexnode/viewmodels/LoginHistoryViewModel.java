/*
 * Fetches login history through the Retrofit API interface and exposes it as LiveData for
 * observers. getLoginHistory creates a fresh MutableLiveData, starts an asynchronous request via
 * loadData and returns the holder at once. The callback later posts the page's items into
 * whichever holder the shared field points to at that moment.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.models.profile.login_history.DataItem;
import com.quavifen.nexnode.models.profile.login_history.LoginHistory;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginHistoryViewModel extends ViewModel {
    private MutableLiveData<List<DataItem>> dataItems;

    public LiveData<List<DataItem>> getLoginHistory(Context ctx, String loginHistoryFilter, int resultLimit, int page){
        // Replaced on every call, so observers of an earlier call's LiveData stop receiving
        // results.
        dataItems = new MutableLiveData<>();
        loadData(ctx, loginHistoryFilter, resultLimit, page);
        return dataItems;
    }

    public void loadData(Context ctx, String loginHistoryFilter, int resultLimit, int page){
        RetrofitClient.getApiInterface(ctx).getLoginHistory(loginHistoryFilter, resultLimit, page).enqueue(new Callback<LoginHistory>() {
            @Override
            public void onResponse(Call<LoginHistory> call, Response<LoginHistory> response) {
                // Only HTTP 200 posts data; any other status leaves the LiveData without a value.
                if(response.code() == 200){
                    LoginHistory history = response.body();
                    dataItems.postValue(history.getData());
                }
            }

            @Override
            public void onFailure(Call<LoginHistory> call, Throwable t) {
                Log.e("LoginHistory", String.valueOf(t.getMessage()), t);
            }
        });
    }
}
