/*
 * Pages through volumes into one LiveData list and can create a volume. Paging follows the same
 * generation scheme as the node balancer list: loadFirstPage increments requestGeneration and
 * stale callbacks return early. Here, though, currentPage is only advanced once a page arrives, so
 * a failed next page needs no rollback. createVolume reports success through createVolumeSuccess,
 * which stays true until clearCreateVolumeSuccess is called.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.models.volumes.CreateVolumeBody;
import com.quavifen.nexnode.models.volumes.DataItem;
import com.quavifen.nexnode.models.volumes.Volumes;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolumesViewModel extends ViewModel {

    private final MutableLiveData<List<DataItem>> volumesList = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Set to true once a create call succeeds and kept true until clearCreateVolumeSuccess is
     * called, so a re-subscribing observer still sees it.
     */
    private final MutableLiveData<Boolean> createVolumeSuccess = new MutableLiveData<>(false);
    private int currentPage = 1;
    private boolean isLastPage = false;
    private boolean isLoadingMoreInProgress = false;
    /**
     * Incremented only by loadFirstPage. A callback whose captured value differs from it leaves
     * all state unchanged.
     */
    private int requestGeneration = 0;

    public LiveData<List<DataItem>> getVolumesList() { return volumesList; }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<String> getError() { return error; }
    public LiveData<Boolean> getCreateVolumeSuccess() { return createVolumeSuccess; }

    public void loadFirstPage(Context ctx) {
        currentPage = 1;
        requestGeneration++;
        isLastPage = false;
        isLoadingMoreInProgress = false;
        isLoading.setValue(true);
        volumesList.setValue(null);
        fetchVolumes(ctx, 1);
    }

    public void reload(Context ctx) {
        loadFirstPage(ctx);
    }

    public void loadNextPage(Context ctx) {
        if (isLoadingMoreInProgress || isLastPage) return;
        isLoadingMoreInProgress = true;
        // Requests currentPage + 1 without changing currentPage. The success branch records the
        // page once it arrives.
        fetchVolumes(ctx, currentPage + 1);
    }

    private void fetchVolumes(Context ctx, int page) {
        final int generation = requestGeneration;
        // The request and the last-page check below share one page size.
        RetrofitClient.getApiInterface(ctx).getVolumes(null, Constants.PAGE_SIZE, page).enqueue(new Callback<Volumes>() {
            @Override
            public void onResponse(Call<Volumes> call, Response<Volumes> response) {
                if (generation != requestGeneration) return;
                // Unlike a missing body, null data inside a successful response is routed to the
                // else branch and reported as an error.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<DataItem> data = response.body().getData();
                    // Updated only here, so after a failure the next call requests the same page
                    // again.
                    currentPage = page;
                    if (page == 1) {
                        volumesList.setValue(new ArrayList<>(data));
                    } else {
                        List<DataItem> current = volumesList.getValue();
                        if (current != null) {
                            // Mutates the current list in place and re-sets it to notify
                            // observers. If no first page is loaded, the page is dropped.
                            current.addAll(data);
                            volumesList.setValue(current);
                        }
                    }
                    // An empty or short page stops further loadNextPage calls until loadFirstPage
                    // resets isLastPage.
                    if (data.size() < Constants.PAGE_SIZE) {
                        isLastPage = true;
                    }
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
                isLoading.setValue(false);
                isLoadingMoreInProgress = false;
            }

            @Override
            public void onFailure(Call<Volumes> call, Throwable t) {
                if (generation != requestGeneration) return;
                error.setValue(t.getMessage());
                isLoading.setValue(false);
                isLoadingMoreInProgress = false;
            }
        });
    }

    public void clearError() { error.setValue(null); }

    /**
     * Not tied to requestGeneration and does not refresh volumesList. It shares isLoading with
     * paging, so whichever call finishes first clears the indicator.
     */
    public void createVolume(Context ctx, String label, String region, int size) {
        isLoading.setValue(true);
        CreateVolumeBody body = new CreateVolumeBody(label, region, size);
        RetrofitClient.getApiInterface(ctx).createVolume(body).enqueue(new Callback<Volumes>() {
            @Override
            public void onResponse(Call<Volumes> call, Response<Volumes> response) {
                // Any 2xx response counts as success, whatever the body holds.
                if (response.isSuccessful()) {
                    createVolumeSuccess.setValue(true);
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<Volumes> call, Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Resets the flag so the same success is not handled twice.
     */
    public void clearCreateVolumeSuccess() { createVolumeSuccess.setValue(false); }
}
