/*
 * Pages through node balancers, appending each page to one LiveData list. loadFirstPage resets the
 * paging state and increments requestGeneration. loadNextPage advances currentPage and asks for
 * the next page. Each fetch captures the generation current when it was made, so a reload makes
 * any response still in flight be ignored. A page shorter than Constants.PAGE_SIZE marks the end.
 * A failed next page rolls currentPage back so that a retry requests the same page.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.models.nodebalancers.DataItem;
import com.quavifen.nexnode.models.nodebalancers.NodeBalancers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NodeBalancersViewModel extends ViewModel {

    private final MutableLiveData<List<DataItem>> nodeBalancersList = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * Blocks overlapping next-page requests. Every callback path of the current load clears it.
     */
    private boolean isLoadingMoreInProgress = false;
    /**
     * Incremented only by loadFirstPage. Callbacks compare their captured value against it to drop
     * results from a superseded load.
     */
    private int requestGeneration = 0;

    public LiveData<List<DataItem>> getNodeBalancersList() { return nodeBalancersList; }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<String> getError() { return error; }

    /**
     * Resets isLoadingMoreInProgress, so a next-page request from the old generation no longer
     * blocks loadNextPage.
     */
    public void loadFirstPage(Context ctx) {
        requestGeneration++;
        currentPage = 1;
        isLastPage = false;
        isLoadingMoreInProgress = false;
        isLoading.setValue(true);
        nodeBalancersList.setValue(null);
        fetchNodeBalancers(ctx, 1);
    }

    public void reload(Context ctx) {
        loadFirstPage(ctx);
    }

    public void loadNextPage(Context ctx) {
        if (isLoadingMoreInProgress || isLastPage) return;
        isLoadingMoreInProgress = true;
        // Incremented before the request. Both failure paths restore it to page - 1.
        currentPage++;
        fetchNodeBalancers(ctx, currentPage);
    }

    private void fetchNodeBalancers(Context ctx, int page) {
        final int generation = requestGeneration;
        RetrofitClient.getApiInterface(ctx).getNodeBalancers(page, Constants.PAGE_SIZE).enqueue(new Callback<NodeBalancers>() {
            @Override
            public void onResponse(Call<NodeBalancers> call, Response<NodeBalancers> response) {
                // Returns before touching any state, so a stale callback also leaves
                // isLoadingMoreInProgress to the newer load.
                if (generation != requestGeneration) return;
                if (response.isSuccessful() && response.body() != null) {
                    // A null data field is treated as an empty page, which then also marks the
                    // last page.
                    List<DataItem> data = response.body().getData() != null ? response.body().getData() : new ArrayList<>();
                    if (page == 1) {
                        nodeBalancersList.setValue(new ArrayList<>(data));
                    } else {
                        // Appends into the existing list instance and sets it again so observers
                        // are notified. If no first page is present, the appended page is
                        // discarded.
                        List<DataItem> current = nodeBalancersList.getValue();
                        if (current != null) {
                            current.addAll(data);
                            nodeBalancersList.setValue(current);
                        }
                    }
                    // A full page leaves isLastPage false. For a page size of N, any page with
                    // fewer than N items ends paging, including an empty page.
                    if (data.size() < Constants.PAGE_SIZE) {
                        isLastPage = true;
                    }
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                    if (page > 1) currentPage = page - 1;
                }
                // Also runs after next-page loads, even though only loadFirstPage sets isLoading
                // to true.
                isLoading.setValue(false);
                isLoadingMoreInProgress = false;
            }

            @Override
            public void onFailure(Call<NodeBalancers> call, Throwable t) {
                if (generation != requestGeneration) return;
                error.setValue(t.getMessage());
                if (page > 1) currentPage = page - 1;
                isLoading.setValue(false);
                isLoadingMoreInProgress = false;
            }
        });
    }

    public void clearError() { error.setValue(null); }
}
