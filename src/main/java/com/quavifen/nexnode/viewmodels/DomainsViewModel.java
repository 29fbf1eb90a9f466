/*
 * Holds the state behind a domain list screen and runs its domain API calls, publishing every
 * result through LiveData that the UI observes. Listing is paged: loadFirstPage resets the paging
 * fields and asks for page 1, loadNextPage asks for the next page, and the callbacks in
 * fetchDomains either replace the list (page 1) or append to it, then decide whether the last page
 * has been reached. Create, import, update, delete and zone-file requests each publish to their
 * own LiveData, and all of them report failures through the shared error value. Result and error
 * values stay set until the matching clear method resets them, because LiveData hands its latest
 * value to each new observer.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.models.domains.CreateDomain;
import com.quavifen.nexnode.models.domains.DataItem;
import com.quavifen.nexnode.models.domains.Domains;
import com.quavifen.nexnode.models.domains.ImportDomain;
import com.quavifen.nexnode.models.domains.Zone;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DomainsViewModel extends ViewModel {

    /**
     * Null, not an empty list, means no page has arrived yet; the append path for later pages does
     * nothing while it is null.
     */
    private final MutableLiveData<List<DataItem>> domainsList = new MutableLiveData<>(null);
    /**
     * Shared by the first-page load and by create, import and update; loadNextPage never sets it
     * true, but its callbacks still set it false.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<String> zoneFileContent = new MutableLiveData<>();
    /**
     * A flag rather than a one-shot event: it stays true after a successful delete until
     * clearDeleteSuccess runs.
     */
    private final MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<DataItem> createdDomain = new MutableLiveData<>();
    private final MutableLiveData<DataItem> importedDomain = new MutableLiveData<>();
    private final MutableLiveData<DataItem> updatedDomain = new MutableLiveData<>();

    /**
     * 1-based number of the page most recently requested; loadNextPage advances it before sending,
     * and the failure paths step it back.
     */
    private int currentPage = 1;
    /**
     * Set once a short page arrives; only loadFirstPage clears it again.
     */
    private boolean isLastPage = false;
    /**
     * Keeps loadNextPage to one request in flight; cleared by each fetchDomains callback that
     * passes the generation check, and by loadFirstPage.
     */
    private boolean isLoadingMoreInProgress = false;
    /**
     * Advanced by loadFirstPage so responses to requests made before a reload are ignored.
     */
    private int loadGeneration = 0;

    public LiveData<List<DataItem>> getDomainsList() {
        return domainsList;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getError() {
        return error;
    }

    public LiveData<String> getZoneFileContent() {
        return zoneFileContent;
    }

    public LiveData<Boolean> getDeleteSuccess() {
        return deleteSuccess;
    }

    public LiveData<DataItem> getCreatedDomain() {
        return createdDomain;
    }

    public LiveData<DataItem> getImportedDomain() {
        return importedDomain;
    }

    public LiveData<DataItem> getUpdatedDomain() {
        return updatedDomain;
    }

    public void loadFirstPage(Context context) {
        currentPage = 1;
        isLastPage = false;
        isLoadingMoreInProgress = false;
        // Bumped before the new request is sent, so that request's callbacks capture the new value
        // while callbacks of older requests see a mismatch and return early.
        loadGeneration++;
        isLoading.setValue(true);
        // The list reads null until page 1 answers, so observers never see the previous contents
        // mixed with the reload.
        domainsList.setValue(null);
        fetchDomains(context, currentPage);
    }

    public void reload(Context context) {
        loadFirstPage(context);
    }

    /**
     * Example: page 1 came back full, so currentPage is 1; this call sets it to 2 and fetches page
     * 2, and if that fails the callback puts it back to 1 so the next call asks for page 2 again.
     */
    public void loadNextPage(Context context) {
        if (isLoadingMoreInProgress || isLastPage) return;
        isLoadingMoreInProgress = true;
        currentPage++;
        fetchDomains(context, currentPage);
    }

    private void fetchDomains(Context context, int page) {
        // Captured when the request is made and compared in both callbacks against the current
        // loadGeneration.
        final int generation = loadGeneration;
        // The request and the short-page check below share one page size, so paging stops at the
        // last page.
        RetrofitClient.getApiInterface(context).getDomains(page, Constants.PAGE_SIZE).enqueue(new Callback<Domains>() {
            @Override
            public void onResponse(@NonNull Call<Domains> call, @NonNull Response<Domains> response) {
                // A reload since this request was sent makes the response stale; returning here
                // also leaves the paging flags alone, since the newer request now owns them.
                if (generation != loadGeneration) return;
                if (response.isSuccessful() && response.body() != null) {
                    // A null data field is treated as an empty page, which is then shorter than
                    // the page size and ends paging.
                    List<DataItem> page_data = response.body().getData() != null
                            ? response.body().getData() : new ArrayList<>();

                    if (page == 1) {
                        // A copy, so the list held by domainsList is not the one inside the
                        // response body, and later pages can be appended to it.
                        domainsList.setValue(new ArrayList<>(page_data));
                    } else {
                        // Appends in place to the list already held, then sets the same object
                        // again; setValue notifies observers even when the reference is unchanged.
                        List<DataItem> current = domainsList.getValue();
                        if (current != null) {
                            current.addAll(page_data);
                            domainsList.setValue(current);
                        }
                    }

                    // A page shorter than the page size means there is nothing more to load
                    if (page_data.size() < Constants.PAGE_SIZE) {
                        isLastPage = true;
                    }
                } else {
                    // Undoes the advance made by loadNextPage so the failed page is requested
                    // again next time; a failed page 1 leaves currentPage at 1.
                    if (page > 1) currentPage--;
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
                // Both loading flags are cleared whichever branch ran, so a failed page does not
                // block later loadNextPage calls.
                isLoading.setValue(false);
                isLoadingMoreInProgress = false;
            }

            @Override
            public void onFailure(@NonNull Call<Domains> call, @NonNull Throwable t) {
                if (generation != loadGeneration) return;
                if (page > 1) currentPage--;
                error.setValue(t.getMessage());
                isLoading.setValue(false);
                isLoadingMoreInProgress = false;
            }
        });
    }

    /**
     * Not tied to loadGeneration and does not touch isLoading or domainsList; success is reported
     * only through deleteSuccess.
     */
    public void deleteDomain(Context context, int id) {
        RetrofitClient.getApiInterface(context).deleteDomain(id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    deleteSuccess.setValue(true);
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Create, import and update follow the same shape: set isLoading, publish the returned item or
     * an error message, and clear isLoading in both callbacks; the returned item is not added to
     * domainsList.
     */
    public void createDomain(Context context, CreateDomain body) {
        isLoading.setValue(true);
        RetrofitClient.getApiInterface(context).createDomain(body).enqueue(new Callback<DataItem>() {
            @Override
            public void onResponse(@NonNull Call<DataItem> call, @NonNull Response<DataItem> response) {
                if (response.isSuccessful() && response.body() != null) {
                    createdDomain.setValue(response.body());
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<DataItem> call, @NonNull Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    public void importDomain(Context context, ImportDomain body) {
        isLoading.setValue(true);
        RetrofitClient.getApiInterface(context).importDomain(body).enqueue(new Callback<DataItem>() {
            @Override
            public void onResponse(@NonNull Call<DataItem> call, @NonNull Response<DataItem> response) {
                if (response.isSuccessful() && response.body() != null) {
                    importedDomain.setValue(response.body());
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<DataItem> call, @NonNull Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    public void updateDomain(Context context, int id, CreateDomain body) {
        isLoading.setValue(true);
        RetrofitClient.getApiInterface(context).updateDomain(id, body).enqueue(new Callback<DataItem>() {
            @Override
            public void onResponse(@NonNull Call<DataItem> call, @NonNull Response<DataItem> response) {
                if (response.isSuccessful() && response.body() != null) {
                    updatedDomain.setValue(response.body());
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<DataItem> call, @NonNull Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    public void fetchZoneFile(Context context, int id) {
        RetrofitClient.getApiInterface(context).getDomainZone(id).enqueue(new Callback<Zone>() {
            @Override
            public void onResponse(@NonNull Call<Zone> call, @NonNull Response<Zone> response) {
                // A missing body or a null line list is handled the same as a transport failure:
                // the content becomes null and nothing is written to error.
                if (response.isSuccessful() && response.body() != null && response.body().getZoneFile() != null) {
                    // The API sends the zone file as a list of lines.
                    zoneFileContent.setValue(String.join("\n", response.body().getZoneFile()));
                } else {
                    zoneFileContent.setValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Zone> call, @NonNull Throwable t) {
                zoneFileContent.setValue(null);
            }
        });
    }

    /**
     * Resets the error so a message already shown is not delivered again to an observer that
     * attaches later.
     */
    public void clearError() {
        error.setValue(null);
    }

    public void clearDeleteSuccess() {
        deleteSuccess.setValue(false);
    }

    public void clearCreatedDomain() {
        createdDomain.setValue(null);
    }

    public void clearImportedDomain() {
        importedDomain.setValue(null);
    }

    public void clearUpdatedDomain() {
        updatedDomain.setValue(null);
    }

    public void clearZoneFileContent() {
        zoneFileContent.setValue(null);
    }
}
