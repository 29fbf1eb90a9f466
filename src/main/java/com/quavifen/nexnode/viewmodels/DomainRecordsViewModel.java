/*
 * Lists a domain's records page by page and creates, updates or deletes single records, publishing
 * the list, a loading flag, error text and success flags as LiveData. loadRecords starts a fresh
 * listing for one domain at page 1, and loadNextPage appends the following pages until a short
 * page marks the end. loadGeneration tags each listing request, so replies from a listing that has
 * since been restarted are dropped. Create, update and delete only report success or an error; the
 * list itself changes only through loadRecords, reload or loadNextPage.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.models.domains.CreateRecord;
import com.quavifen.nexnode.models.domains.DataItemRecords;
import com.quavifen.nexnode.models.domains.Records;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DomainRecordsViewModel extends ViewModel {

    /**
     * Null means no page has arrived yet for the current listing; loadRecords resets it to null
     * before fetching.
     */
    private final MutableLiveData<List<DataItemRecords>> recordsList = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> createSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>(false);

    /**
     * domainId is the domain of the current listing and is reused by reload and by page fetches;
     * currentPage is the last page requested and is rolled back if that request fails.
     */
    private int domainId;
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * Stops loadNextPage from starting overlapping page requests; it is cleared when a reply or
     * failure for the current generation arrives.
     */
    private boolean isLoadingMoreInProgress = false;
    /**
     * Incremented by each loadRecords; a reply whose captured generation differs is ignored
     * entirely, including its flag resets.
     */
    private int loadGeneration = 0;

    public LiveData<List<DataItemRecords>> getRecordsList() { return recordsList; }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<String> getError() { return error; }
    public LiveData<Boolean> getCreateSuccess() { return createSuccess; }
    public LiveData<Boolean> getUpdateSuccess() { return updateSuccess; }
    public LiveData<Boolean> getDeleteSuccess() { return deleteSuccess; }

    /**
     * Resetting the paging state and the list before fetching makes page 1 replace, rather than
     * extend, any earlier listing.
     */
    public void loadRecords(Context context, int domainId) {
        this.domainId = domainId;
        loadGeneration++;
        currentPage = 1;
        isLastPage = false;
        isLoadingMoreInProgress = false;
        isLoading.setValue(true);
        recordsList.setValue(null);

        fetchRecords(context, 1);
    }

    public void reload(Context context) {
        loadRecords(context, this.domainId);
    }

    /**
     * Does nothing while a page fetch is in flight or after the last page. Otherwise it advances
     * currentPage before the request, so a failure can undo the step.
     */
    public void loadNextPage(Context context) {
        if (isLoadingMoreInProgress || isLastPage) {
            return;
        }

        isLoadingMoreInProgress = true;
        currentPage++;
        fetchRecords(context, currentPage);
    }

    private void fetchRecords(Context context, int page) {
        int perPage = Constants.PAGE_SIZE;
        final int generation = loadGeneration;

        Call<Records> call = RetrofitClient.getApiInterface(context).getDomainRecords(domainId, page, perPage);

        call.enqueue(new Callback<Records>() {
            @Override
            public void onResponse(Call<Records> call, Response<Records> response) {
                if (generation != loadGeneration) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    // A null data list is treated as an empty page, which also marks the end.
                    List<DataItemRecords> newRecords = response.body().getData() != null ? response.body().getData() : new ArrayList<>();

                    if (page == 1) {
                        // Page 1 is copied into a new list, so later pages are appended to a list
                        // owned here rather than to the one inside the reply object.
                        recordsList.setValue(new ArrayList<>(newRecords));
                    } else {
                        // Later pages are appended in place to the published list, and the same
                        // list is set again to notify observers. If no list exists yet, the page
                        // is dropped.
                        List<DataItemRecords> currentList = recordsList.getValue();
                        if (currentList != null) {
                            currentList.addAll(newRecords);
                            recordsList.setValue(currentList);
                        }
                    }

                    // If we got fewer records than requested, it's the last page.
                    if (newRecords.size() < perPage) {
                        // With PAGE_SIZE records per page, a reply holding fewer (including zero)
                        // blocks further loadNextPage calls; a full final page costs one extra
                        // request that returns empty.
                        isLastPage = true;
                    }
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                    // Rolling back currentPage lets the next loadNextPage retry the same page;
                    // page 1 needs no rollback.
                    if (page > 1) {
                        currentPage--;
                    }
                }
                // Both flags are cleared after success or error, so paging can resume.
                isLoading.setValue(false);
                isLoadingMoreInProgress = false;
            }

            @Override
            public void onFailure(Call<Records> call, Throwable t) {
                if (generation != loadGeneration) {
                    return;
                }
                error.setValue(t.getMessage());
                if (page > 1) {
                    currentPage--;
                }
                isLoading.setValue(false);
                isLoadingMoreInProgress = false;
            }
        });
    }

    /**
     * Shares isLoading with the listing. Any successful status raises createSuccess regardless of
     * the body, and the flag stays true until clearCreateSuccess.
     */
    public void createRecord(Context context, int domainId, CreateRecord body) {
        isLoading.setValue(true);
        Call<DataItemRecords> call = RetrofitClient.getApiInterface(context).createRecord(domainId, body);

        call.enqueue(new Callback<DataItemRecords>() {
            @Override
            public void onResponse(Call<DataItemRecords> call, Response<DataItemRecords> response) {
                if (response.isSuccessful()) {
                    createSuccess.setValue(true);
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<DataItemRecords> call, Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    public void updateRecord(Context context, int domainId, int recordId, CreateRecord body) {
        isLoading.setValue(true);
        Call<DataItemRecords> call = RetrofitClient.getApiInterface(context).updateRecord(domainId, recordId, body);

        call.enqueue(new Callback<DataItemRecords>() {
            @Override
            public void onResponse(Call<DataItemRecords> call, Response<DataItemRecords> response) {
                if (response.isSuccessful()) {
                    updateSuccess.setValue(true);
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<DataItemRecords> call, Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Unlike create and update, delete leaves isLoading unchanged and only sets deleteSuccess or
     * error.
     */
    public void deleteRecord(Context context, int domainId, int recordId) {
        Call<Void> call = RetrofitClient.getApiInterface(context).deleteRecord(domainId, recordId);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    deleteSuccess.setValue(true);
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                error.setValue(t.getMessage());
            }
        });
    }

    public void clearError() {
        error.setValue(null);
    }

    /**
     * Setting the flag back to false lets the next success register as a fresh change, and keeps a
     * new observer from acting on the old true value.
     */
    public void clearCreateSuccess() {
        createSuccess.setValue(false);
    }

    public void clearUpdateSuccess() {
        updateSuccess.setValue(false);
    }

    public void clearDeleteSuccess() {
        deleteSuccess.setValue(false);
    }
}
