/*
 * Holds the state of a single instance's detail screen and runs every action the screen offers for
 * it. Each action builds a Retrofit call through RetrofitClient.getApiInterface(ctx), enqueues it,
 * and its callback writes the outcome into a MutableLiveData that the UI observes through the
 * matching getter. loadInstance must be called before the other instance actions, because it
 * stores the instanceId they all send. Action results are one-shot flags: a callback sets a flag
 * to true, and the UI must call the matching clear method to reset it to false. Failures from
 * every action go to one shared error field.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.models.firewall.Firewall;
import com.quavifen.nexnode.models.firewall.FirewallIdsBody;
import com.quavifen.nexnode.models.instances.CloneInstanceBody;
import com.quavifen.nexnode.models.instances.CreateInstance;
import com.quavifen.nexnode.models.instances.DataItem;
import com.quavifen.nexnode.models.instances.Instances;
import com.quavifen.nexnode.models.instances.ResetRootPassword;
import com.quavifen.nexnode.models.instances.ResizeBody;
import com.quavifen.nexnode.models.volumes.AttachVolumeBody;
import com.quavifen.nexnode.models.volumes.Volumes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the lifecycle ViewModel so these LiveData fields and instanceId survive configuration
 * changes of the screen that owns it.
 */
public class InstanceDetailViewModel extends ViewModel {

    /**
     * Starts null and is reset to null by each loadInstance call, so a null value means the
     * current instance has not arrived yet.
     */
    private final MutableLiveData<DataItem> instanceData = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    /**
     * Has no initial value and is shared by all calls in this class, so a later failure overwrites
     * an earlier message that no one has read.
     */
    private final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Each action flag starts false, is set to true only by a successful response, and goes back
     * to false only through its clear method, so it does not re-fire for a new observer after it
     * is consumed.
     */
    private final MutableLiveData<Boolean> rebootSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> bootSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> stopSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> rescueSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> resetPassSuccess = new MutableLiveData<>(false);

    // Firewall
    private final MutableLiveData<com.quavifen.nexnode.models.firewall.DataItem> instanceFirewall = new MutableLiveData<>(null);
    /**
     * Set by attachFirewall and removeFirewall; neither refreshes instanceFirewall, so the UI has
     * to call loadInstanceFirewall again after seeing true.
     */
    private final MutableLiveData<Boolean> firewallAttachSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> firewallRemoveSuccess = new MutableLiveData<>(false);

    // Region label
    private final MutableLiveData<String> regionLabel = new MutableLiveData<>(null);

    // Backups
    private final MutableLiveData<Boolean> backupEnableSuccess = new MutableLiveData<>(false);
    /**
     * Neither backup flag changes instanceData; the displayed backup state stays stale until the
     * instance is loaded again.
     */
    private final MutableLiveData<Boolean> backupCancelSuccess = new MutableLiveData<>(false);

    // Volumes
    private final MutableLiveData<List<com.quavifen.nexnode.models.volumes.DataItem>> attachedVolumes = new MutableLiveData<>(null);
    /**
     * A successful attach or detach does not update attachedVolumes; loadAttachedVolumes has to
     * run again to show the change.
     */
    private final MutableLiveData<Boolean> volumeAttachSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> volumeDetachSuccess = new MutableLiveData<>(false);

    // Rebuild
    private final MutableLiveData<Boolean> rebuildSuccess = new MutableLiveData<>(false);

    // Resize
    private final MutableLiveData<Boolean> resizeSuccess = new MutableLiveData<>(false);

    // Clone
    private final MutableLiveData<Boolean> cloneSuccess = new MutableLiveData<>(false);

    /**
     * Written only by loadInstance and read by every instance action below, so it stays 0 until
     * the first load.
     */
    private int instanceId;

    public LiveData<DataItem> getInstanceData() { return instanceData; }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<String> getError() { return error; }
    public LiveData<Boolean> getRebootSuccess() { return rebootSuccess; }
    public LiveData<Boolean> getBootSuccess() { return bootSuccess; }
    public LiveData<Boolean> getStopSuccess() { return stopSuccess; }
    public LiveData<Boolean> getDeleteSuccess() { return deleteSuccess; }
    public LiveData<Boolean> getRescueSuccess() { return rescueSuccess; }
    public LiveData<Boolean> getResetPassSuccess() { return resetPassSuccess; }
    public LiveData<com.quavifen.nexnode.models.firewall.DataItem> getInstanceFirewall() { return instanceFirewall; }
    public LiveData<Boolean> getFirewallAttachSuccess() { return firewallAttachSuccess; }
    public LiveData<Boolean> getFirewallRemoveSuccess() { return firewallRemoveSuccess; }
    public LiveData<String> getRegionLabel() { return regionLabel; }
    public LiveData<Boolean> getBackupEnableSuccess() { return backupEnableSuccess; }
    public LiveData<Boolean> getBackupCancelSuccess() { return backupCancelSuccess; }
    public LiveData<List<com.quavifen.nexnode.models.volumes.DataItem>> getAttachedVolumes() { return attachedVolumes; }
    public LiveData<Boolean> getVolumeAttachSuccess() { return volumeAttachSuccess; }
    public LiveData<Boolean> getVolumeDetachSuccess() { return volumeDetachSuccess; }
    public LiveData<Boolean> getRebuildSuccess() { return rebuildSuccess; }
    public LiveData<Boolean> getResizeSuccess() { return resizeSuccess; }
    public LiveData<Boolean> getCloneSuccess() { return cloneSuccess; }


    /**
     * Does not depend on instanceId. Only a successful response with a body updates the label;
     * error responses and failures are silently dropped, so any earlier label stays in place.
     */
    public void loadRegionLabel(Context ctx, String regionId) {
        RetrofitClient.getApiInterface(ctx).getRegion(regionId)
                .enqueue(new Callback<com.quavifen.nexnode.models.regions.DataItem>() {
                    @Override
                    public void onResponse(Call<com.quavifen.nexnode.models.regions.DataItem> c,
                                           Response<com.quavifen.nexnode.models.regions.DataItem> r) {
                        if (r.isSuccessful() && r.body() != null) {
                            regionLabel.setValue(r.body().getLabel());
                        }
                    }
                    @Override
                    public void onFailure(Call<com.quavifen.nexnode.models.regions.DataItem> c, Throwable t) {}
                });
    }

    /**
     * Shows progress, clears old data and fetches one instance. On success it publishes the body,
     * otherwise it sets error, and in both cases it ends loading.
     */
    public void loadInstance(Context ctx, int id) {
        // Stored before the request goes out, so the callbacks can tell whether a newer load has
        // replaced this one.
        this.instanceId = id;
        isLoading.setValue(true);
        // Without this reset, the screen would keep showing the previous instance while the new
        // one loads.
        instanceData.setValue(null);
        RetrofitClient.getApiInterface(ctx).getInstance(id).enqueue(new Callback<DataItem>() {
            @Override
            public void onResponse(Call<DataItem> c, Response<DataItem> r) {
                // Drops stale replies. Example: loadInstance(ctx, 5) and then loadInstance(ctx,
                // 7); if the reply for 5 arrives late, 5 != 7 so it returns here, and isLoading
                // stays true until the reply for 7 clears it.
                if (id != instanceId) return;
                if (r.isSuccessful() && r.body() != null) {
                    instanceData.setValue(r.body());
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                }
                isLoading.setValue(false);
            }
            @Override
            public void onFailure(Call<DataItem> c, Throwable t) {
                // Applies the same stale-reply check to failures, so a slow failure for an old id
                // cannot show an error or end loading for the current one.
                if (id != instanceId) return;
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Takes its id as a long parameter instead of reading instanceId, so it can run before or
     * without loadInstance.
     */
    public void loadInstanceFirewall(Context ctx, long linodeId) {
        RetrofitClient.getApiInterface(ctx).getInstanceFirewalls(linodeId)
                .enqueue(new Callback<Firewall>() {
                    @Override
                    public void onResponse(Call<Firewall> c, Response<Firewall> r) {
                        // Keeps only the first firewall in the list. A null body, null list or
                        // empty list all publish null, so null covers both "no firewall" and
                        // "lookup failed".
                        if (r.isSuccessful() && r.body() != null
                                && r.body().getData() != null
                                && !r.body().getData().isEmpty()) {
                            instanceFirewall.setValue(r.body().getData().get(0));
                        } else {
                            instanceFirewall.setValue(null);
                        }
                    }
                    @Override
                    public void onFailure(Call<Firewall> c, Throwable t) {
                        // A network failure reaches the UI only as a null firewall; it never sets
                        // error.
                        instanceFirewall.setValue(null);
                    }
                });
    }

    public void attachFirewall(Context ctx, int firewallId) {
        // The body lists just this one id; removeFirewall sends the same update call with an empty
        // list.
        FirewallIdsBody body = new FirewallIdsBody(Collections.singletonList(firewallId));
        RetrofitClient.getApiInterface(ctx).updateInstanceFirewalls(instanceId, body)
                .enqueue(new Callback<Firewall>() {
                    @Override
                    public void onResponse(Call<Firewall> c, Response<Firewall> r) {
                        // Success is judged by the HTTP status alone; the returned body is not
                        // read.
                        if (r.isSuccessful()) {
                            firewallAttachSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                        }
                    }
                    @Override
                    public void onFailure(Call<Firewall> c, Throwable t) {
                        error.setValue(t.getMessage());
                    }
                });
    }

    public void removeFirewall(Context ctx) {
        // The empty list is the only thing that sets this request apart from attachFirewall.
        FirewallIdsBody body = new FirewallIdsBody(Collections.emptyList());
        RetrofitClient.getApiInterface(ctx).updateInstanceFirewalls(instanceId, body)
                .enqueue(new Callback<Firewall>() {
                    @Override
                    public void onResponse(Call<Firewall> c, Response<Firewall> r) {
                        if (r.isSuccessful()) {
                            firewallRemoveSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                        }
                    }
                    @Override
                    public void onFailure(Call<Firewall> c, Throwable t) {
                        error.setValue(t.getMessage());
                    }
                });
    }

    public void clearFirewallAttachSuccess() { firewallAttachSuccess.setValue(false); }
    public void clearFirewallRemoveSuccess() { firewallRemoveSuccess.setValue(false); }

    /**
     * Unlike rebuild, resize and clone, the backup calls never touch isLoading, so the UI shows no
     * progress for them.
     */
    public void enableBackups(Context ctx) {
        RetrofitClient.getApiInterface(ctx).enableBackups(instanceId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> c, Response<Void> r) {
                        if (r.isSuccessful()) {
                            backupEnableSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                        }
                    }
                    @Override
                    public void onFailure(Call<Void> c, Throwable t) {
                        error.setValue(t.getMessage());
                    }
                });
    }

    public void cancelBackups(Context ctx) {
        RetrofitClient.getApiInterface(ctx).cancelBackups(instanceId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> c, Response<Void> r) {
                        if (r.isSuccessful()) {
                            backupCancelSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                        }
                    }
                    @Override
                    public void onFailure(Call<Void> c, Throwable t) {
                        error.setValue(t.getMessage());
                    }
                });
    }

    public void clearBackupEnableSuccess() { backupEnableSuccess.setValue(false); }
    public void clearBackupCancelSuccess() { backupCancelSuccess.setValue(false); }

    /**
     * Fetches the volumes attached to the current instance, using fixed arguments 500 and 1, and
     * publishes the returned list.
     */
    public void loadAttachedVolumes(Context ctx) {
        RetrofitClient.getApiInterface(ctx).getLinodeVolumes(instanceId, 500, 1)
                .enqueue(new Callback<Volumes>() {
                    @Override
                    public void onResponse(Call<Volumes> c, Response<Volumes> r) {
                        // A missing body or data list becomes an empty list, and so does a network
                        // failure below, so after the first load this value is never null and
                        // errors are not reported through error.
                        if (r.isSuccessful() && r.body() != null && r.body().getData() != null) {
                            attachedVolumes.setValue(r.body().getData());
                        } else {
                            attachedVolumes.setValue(new ArrayList<>());
                        }
                    }
                    @Override
                    public void onFailure(Call<Volumes> c, Throwable t) {
                        attachedVolumes.setValue(new ArrayList<>());
                    }
                });
    }

    public void attachVolume(Context ctx, int volumeId) {
        // The volume goes in the request path and the target instance goes in the body, so this
        // depends on instanceId having been set by loadInstance.
        AttachVolumeBody body = new AttachVolumeBody(instanceId);
        RetrofitClient.getApiInterface(ctx).attachVolume(volumeId, body)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> c, Response<Void> r) {
                        if (r.isSuccessful()) {
                            volumeAttachSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                        }
                    }
                    @Override
                    public void onFailure(Call<Void> c, Throwable t) {
                        error.setValue(t.getMessage());
                    }
                });
    }

    public void detachVolume(Context ctx, int volumeId) {
        // Needs only the volume id; instanceId is not sent.
        RetrofitClient.getApiInterface(ctx).detachVolume(volumeId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> c, Response<Void> r) {
                        if (r.isSuccessful()) {
                            volumeDetachSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                        }
                    }
                    @Override
                    public void onFailure(Call<Void> c, Throwable t) {
                        error.setValue(t.getMessage());
                    }
                });
    }

    public void clearVolumeAttachSuccess() { volumeAttachSuccess.setValue(false); }
    public void clearVolumeDetachSuccess() { volumeDetachSuccess.setValue(false); }


    /**
     * Reboot, boot, stop, delete, rescue and password reset all share ActionCallback. Each one
     * passes its own flag, and none of them sets isLoading.
     */
    public void rebootInstance(Context ctx) {
        RetrofitClient.getApiInterface(ctx).rebootInstance(instanceId)
                .enqueue(new ActionCallback(rebootSuccess));
    }
    public void bootInstance(Context ctx) {
        RetrofitClient.getApiInterface(ctx).bootInstance(instanceId)
                .enqueue(new ActionCallback(bootSuccess));
    }
    public void stopInstance(Context ctx) {
        RetrofitClient.getApiInterface(ctx).stopInstance(instanceId)
                .enqueue(new ActionCallback(stopSuccess));
    }
    public void deleteInstance(Context ctx) {
        RetrofitClient.getApiInterface(ctx).deleteInstance(instanceId)
                .enqueue(new ActionCallback(deleteSuccess));
    }
    public void rescueInstance(Context ctx) {
        RetrofitClient.getApiInterface(ctx).bootInstanceInRescueMode(instanceId)
                .enqueue(new ActionCallback(rescueSuccess));
    }
    /**
     * The new password travels only in the request body and is not stored in this class.
     */
    public void resetRootPassword(Context ctx, String password) {
        ResetRootPassword resetBody = new ResetRootPassword();
        resetBody.setRootPass(password);
        RetrofitClient.getApiInterface(ctx).resetInstanceRootPassword(instanceId, resetBody)
                .enqueue(new ActionCallback(resetPassSuccess));
    }

    /**
     * Reuses the CreateInstance model and sets only the image and root password. It raises
     * isLoading, and both callbacks lower it again.
     */
    public void rebuildInstance(Context ctx, String imageId, String rootPass) {
        isLoading.setValue(true);
        CreateInstance instance = new CreateInstance();
        instance.setImage(imageId);
        instance.setRootPass(rootPass);
        RetrofitClient.getApiInterface(ctx).rebuildInstance(instanceId, instance)
                .enqueue(new Callback<Instances>() {
                    @Override
                    public void onResponse(Call<Instances> c, Response<Instances> r) {
                        // The returned Instances body is ignored. The UI learns about the rebuild
                        // only through rebuildSuccess and has to reload the instance to see its
                        // new state.
                        if (r.isSuccessful()) {
                            rebuildSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                        }
                        isLoading.setValue(false);
                    }
                    @Override
                    public void onFailure(Call<Instances> c, Throwable t) {
                        error.setValue(t.getMessage());
                        isLoading.setValue(false);
                    }
                });
    }

    public void clearRebuildSuccess() { rebuildSuccess.setValue(false); }

    /**
     * Sends the new plan id wrapped in ResizeBody and handles loading, success and error the same
     * way as rebuildInstance.
     */
    public void resizeInstance(Context ctx, String planId) {
        isLoading.setValue(true);
        RetrofitClient.getApiInterface(ctx)
                .resizeInstance(instanceId, new ResizeBody(planId))
                .enqueue(new Callback<Instances>() {
                    @Override
                    public void onResponse(Call<Instances> c, Response<Instances> r) {
                        if (r.isSuccessful()) {
                            resizeSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                        }
                        isLoading.setValue(false);
                    }
                    @Override
                    public void onFailure(Call<Instances> c, Throwable t) {
                        error.setValue(t.getMessage());
                        isLoading.setValue(false);
                    }
                });
    }

    public void clearResizeSuccess() { resizeSuccess.setValue(false); }

    /**
     * Builds the clone request from the given options. The region is always sent, optional fields
     * are set only when they hold a value, and isLoading brackets the call.
     */
    public void cloneInstance(Context ctx, String region, String planId,
                              String label, boolean backups, boolean privateIp) {
        isLoading.setValue(true);
        CloneInstanceBody body = new CloneInstanceBody(region);
        // A null planId leaves the type unset instead of sending null.
        if (planId != null) body.setType(planId);
        // Both null and "" leave the label unset, so an empty text field in the UI is treated as
        // no label.
        if (label != null && !label.isEmpty()) body.setLabel(label);
        // Backups and the private IP are always set explicitly, so false is sent rather than left
        // out.
        body.setBackupsEnabled(backups);
        body.setPrivateIp(privateIp);

        RetrofitClient.getApiInterface(ctx)
                .cloneInstance(instanceId, body)
                .enqueue(new Callback<Instances>() {
                    @Override
                    public void onResponse(Call<Instances> c, Response<Instances> r) {
                        if (r.isSuccessful()) {
                            // The new instance in the response is not published; only the flag
                            // reports that the clone succeeded.
                            cloneSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
                        }
                        isLoading.setValue(false);
                    }
                    @Override
                    public void onFailure(Call<Instances> c, Throwable t) {
                        error.setValue(t.getMessage());
                        isLoading.setValue(false);
                    }
                });
    }

    public void clearCloneSuccess() { cloneSuccess.setValue(false); }

    /**
     * Resets error to null, so observers must ignore null and treat only a non-null value as a new
     * message.
     */
    public void clearError() { error.setValue(null); }
    public void clearRebootSuccess() { rebootSuccess.setValue(false); }
    public void clearBootSuccess() { bootSuccess.setValue(false); }
    public void clearStopSuccess() { stopSuccess.setValue(false); }
    public void clearDeleteSuccess() { deleteSuccess.setValue(false); }
    public void clearRescueSuccess() { rescueSuccess.setValue(false); }
    public void clearResetPassSuccess() { resetPassSuccess.setValue(false); }

    /**
     * A non-static inner class, so it can write the outer error field. Each enqueue gets its own
     * instance, bound to the one flag that should turn true on success.
     */
    private class ActionCallback implements Callback<Void> {
        private final MutableLiveData<Boolean> successLiveData;
        ActionCallback(MutableLiveData<Boolean> successLiveData) {
            this.successLiveData = successLiveData;
        }
        @Override
        public void onResponse(Call<Void> c, Response<Void> r) {
            // Only the HTTP status matters here, because the response type is Void and there is no
            // body to check.
            if (r.isSuccessful()) {
                successLiveData.setValue(true);
            } else {
                // Failures are reported through the shared error field and leave the flag
                // unchanged, so a failed action keeps its flag false.
                error.setValue(ApiResponseHandler.getErrorMessageStatic(r));
            }
        }
        @Override
        public void onFailure(Call<Void> c, Throwable t) {
            error.setValue(t.getMessage());
        }
    }
}
