/*
 * Loads an instance's backups and starts snapshot and restore requests, each through a Retrofit
 * callback that writes its outcome to LiveData. setInstanceId must be called first, since every
 * request uses the stored instanceId. isLoading and error are shared by all three operations.
 * Snapshot and restore each have their own success flag, which the view resets through the clear
 * methods.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.models.backups.Backups;
import com.quavifen.nexnode.models.backups.CreateSnapshot;
import com.quavifen.nexnode.models.backups.RestoreBackupRequest;
import com.quavifen.nexnode.models.backups.SingleBackup;
import com.quavifen.nexnode.models.backups.Snapshot;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for instance backups
 * Loads backups, creates snapshots and restores backups
 */
public class BackupsViewModel extends ViewModel {

    /**
     * Null means nothing is loaded yet or the last load failed. The list mixes automatic backup
     * objects with snapshot objects, hence its Object element type.
     */
    private final MutableLiveData<List<Object>> backupsList = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> snapshotSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> restoreSuccess = new MutableLiveData<>(false);
    /**
     * This stays 0 until setInstanceId is called.
     */
    private int instanceId;

    public LiveData<List<Object>> getBackupsList() {
        return backupsList;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getError() {
        return error;
    }

    public LiveData<Boolean> getSnapshotSuccess() {
        return snapshotSuccess;
    }

    public LiveData<Boolean> getRestoreSuccess() {
        return restoreSuccess;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Load backups for the current instance
     */
    public void loadBackups(Context ctx) {
        isLoading.setValue(true);
        // Clearing the list first means observers never show an older list while the new request
        // runs.
        backupsList.setValue(null);

        RetrofitClient.getApiInterface(ctx).getBackups(instanceId).enqueue(new Callback<Backups>() {
            @Override
            public void onResponse(Call<Backups> c, Response<Backups> r) {
                if (r.isSuccessful() && r.body() != null) {
                    // Entries go in this order: automatic backups first, then the current
                    // snapshot, then the one in progress. For example, three automatic backups
                    // plus only a current snapshot give four entries, with the snapshot at index
                    // 3.
                    List<Object> list = new ArrayList<>();
                    Backups b = r.body();

                    if (b.getAutomatic() != null) {
                        list.addAll(b.getAutomatic());
                    }

                    Snapshot snapshot = b.getSnapshot();
                    if (snapshot != null) {
                        if (snapshot.getCurrent() != null) {
                            list.add(snapshot.getCurrent());
                        }
                        if (snapshot.getInProgress() != null) {
                            list.add(snapshot.getInProgress());
                        }
                    }

                    // A successful reply with no backups yields an empty list, which differs from
                    // the null left by a failure.
                    backupsList.setValue(list);
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                }
                // The flag is shared, so it goes false when this call ends even if another request
                // is still running.
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<Backups> c, Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Create a snapshot
     */
    public void createSnapshot(Context ctx, String label) {
        isLoading.setValue(true);

        // The label sets the snapshot name that is sent as the request body.
        CreateSnapshot snapshot = new CreateSnapshot().label(label);

        RetrofitClient.getApiInterface(ctx).createSnapshot(instanceId, snapshot).enqueue(new Callback<SingleBackup>() {
            @Override
            public void onResponse(Call<SingleBackup> c, Response<SingleBackup> r) {
                // Only the status is checked; the returned SingleBackup is not read.
                if (r.isSuccessful()) {
                    snapshotSuccess.setValue(true);
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<SingleBackup> c, Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Restore a backup
     */
    public void restoreBackup(Context ctx, int backupId, int targetLinodeId, boolean overwrite) {
        isLoading.setValue(true);

        // The request carries targetLinodeId and overwrite as given, while the path uses the
        // stored instanceId and backupId.
        RestoreBackupRequest request = new RestoreBackupRequest()
                .linodeId(targetLinodeId)
                .overwrite(overwrite);

        RetrofitClient.getApiInterface(ctx).restoreBackup(instanceId, backupId, request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> c, Response<Void> r) {
                // The reply has no body, so success rests on the status code alone.
                if (r.isSuccessful()) {
                    restoreSuccess.setValue(true);
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<Void> c, Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Setting null marks the error as handled.
     */
    public void clearError() {
        error.setValue(null);
    }

    /**
     * Resetting to false keeps an observer that attaches again from acting on the same success
     * twice.
     */
    public void clearSnapshotSuccess() {
        snapshotSuccess.setValue(false);
    }

    /**
     * This is the same reset for the restore flag, to be called once the view has handled it.
     */
    public void clearRestoreSuccess() {
        restoreSuccess.setValue(false);
    }
}
