/*
 * Sends one create-instance request built by the caller and reports the outcome through the
 * isLoading, createSuccess and error LiveData values, which are set from Retrofit's callback.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.models.instances.CreateInstance;
import com.quavifen.nexnode.models.instances.Instances;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for creating instances
 * Manages instance creation
 */
public class CreateInstanceViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> createSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<Boolean> getCreateSuccess() {
        return createSuccess;
    }

    public LiveData<String> getError() {
        return error;
    }

    /**
     * Create a new Linode instance
     */
    public void createInstance(Context ctx, CreateInstance body) {
        isLoading.setValue(true);

        // The CreateInstance body is sent as given, and no fields are checked here.
        RetrofitClient.getApiInterface(ctx).createInstance(body).enqueue(new Callback<Instances>() {
            @Override
            public void onResponse(Call<Instances> c, Response<Instances> r) {
                // Only the status is checked; the returned Instances body is not read.
                if (r.isSuccessful()) {
                    createSuccess.setValue(true);
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<Instances> c, Throwable t) {
                // Network or conversion failures give no response, so the exception message, which
                // may be null, is reported instead.
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Setting null marks the error as handled, so it is not shown again.
     */
    public void clearError() {
        error.setValue(null);
    }

    /**
     * Reset this after the view reacts, so that an observer that attaches again does not repeat
     * the success handling.
     */
    public void clearCreateSuccess() {
        createSuccess.setValue(false);
    }
}
