/*
 * Loads the OS image list in a single request, filters and sorts it, and exposes the result
 * together with a loading flag and an error message as LiveData. loadImages clears the list to
 * null and sets loading; the success callback passes the response data through filterImages before
 * storing it, and the failure callback records the message, clearing loading either way.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.models.os.DataItem;
import com.quavifen.nexnode.models.os.Os;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImagesViewModel extends ViewModel {

    private final MutableLiveData<List<DataItem>> imagesList = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public LiveData<List<DataItem>> getImagesList() {
        return imagesList;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getError() {
        return error;
    }

    public void loadImages(Context context) {
        isLoading.setValue(true);
        // Null until a response with data arrives; an unsuccessful response or null data leaves it
        // null and sets no error.
        imagesList.setValue(null);

        RetrofitClient.getApiInterface(context).getOs().enqueue(new Callback<Os>() {
            @Override
            public void onResponse(@NonNull Call<Os> call, @NonNull Response<Os> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getData() != null) {
                        // The stored list is the new filtered list built by filterImages, not the
                        // list from the response body.
                        imagesList.setValue(filterImages(response.body().getData()));
                    }
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<Os> call, @NonNull Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    // Keeps only public, non-deprecated images, sorted by vendor
    private List<DataItem> filterImages(List<DataItem> data) {
        List<DataItem> filtered = new ArrayList<>();
        for (DataItem item : data) {
            // An item that is deprecated or not public is skipped, so both conditions must pass
            // for it to be kept.
            if (item.isDeprecated() || !item.isIsPublic()) continue;
            filtered.add(item);
        }
        // A null vendor sorts as the empty string, so such items come first; List.sort is stable,
        // so items with equal vendors keep their response order. Example: vendors "ubuntu", null,
        // "Debian" sort as null, "Debian", "ubuntu", ignoring case.
        filtered.sort((first, second) -> {
            String va = first.getVendor() != null ? first.getVendor() : "";
            String vb = second.getVendor() != null ? second.getVendor() : "";
            return va.compareToIgnoreCase(vb);
        });
        return filtered;
    }

    /**
     * Resets the error so a message already shown is not delivered again to an observer that
     * attaches later.
     */
    public void clearError() {
        error.setValue(null);
    }
}
