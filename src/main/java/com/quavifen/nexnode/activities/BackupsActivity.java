/*
 * Shows the automatic backups and snapshots of one instance, identified by the "id" intent extra,
 * and lets the user switch backups on or off, start a snapshot and restore a backup onto a chosen
 * instance. onCreate fires three independent requests: fetchBackups fills the adapter,
 * fetchInstanceStatus sets backupsEnabled, which seeds the options sheet's switch, and
 * fetchLinodes fills linodes, which onRestoreClicked and the restore sheet read. Each successful
 * enable, cancel, snapshot or restore calls fetchBackups again to reload the list. The adapter
 * reports restore taps through onRestoreClicked, which decides whether the restore sheet opens.
 */
package com.quavifen.nexnode.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.BackupAdapter;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.databinding.ActivityBackupsBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Snackbar;
import com.quavifen.nexnode.models.backups.Backups;
import com.quavifen.nexnode.models.backups.CreateSnapshot;
import com.quavifen.nexnode.models.backups.RestoreBackupRequest;
import com.quavifen.nexnode.models.backups.SingleBackup;
import com.quavifen.nexnode.models.backups.Snapshot;
import com.quavifen.nexnode.models.instances.DataItem;
import com.quavifen.nexnode.models.instances.Instances;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for managing backups of a specific instance.
 * Includes functionalities to enable/disable backups, manage snapshots and restore backups.
 */
public class BackupsActivity extends BaseActivity implements BackupAdapter.OnRestoreClickListener {

    private ActivityBackupsBinding binding;
    private BackupAdapter backupAdapter;
    /**
     * Read once from the "id" intent extra, defaulting to 0 if the extra is absent, and used as
     * the instance id for every request here.
     */
    private int instanceId;
    /**
     * False until fetchInstanceStatus succeeds, then kept in step by enableBackups and
     * cancelBackups; the options sheet copies it into its switch each time it opens.
     */
    private boolean backupsEnabled;
    /**
     * Null until fetchLinodes succeeds; onRestoreClicked refuses to open the restore sheet while
     * it is null or empty, and the sheet's dropdown positions follow this list's order.
     */
    private List<DataItem> linodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout using View Binding
        binding = ActivityBackupsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Clears the static flag on MainActivity.
        MainActivity.homeScreen = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            applySystemBarInsetsForBottomAppBars(binding.mainFrame);
        }

        // Retrieve instance ID from the intent
        instanceId = getIntent().getIntExtra("id", 0);

        // Set up the back button in the BottomAppBar
        binding.bottomAppBar.setNavigationOnClickListener(v -> finish());

        // Set up RecyclerView with BackupAdapter
        backupAdapter = new BackupAdapter(this, new ArrayList<>(), this);
        // Starts with an empty list; fetchBackups replaces it through updateList once its response
        // arrives.
        binding.recyclerView.setAdapter(backupAdapter);

        // Set up pull-to-refresh listener
        binding.pullToRefresh.setOnRefreshListener(this::fetchBackups);


        // The options sheet is built anew on each tap, so its switch always reflects the current
        // backupsEnabled.
        binding.backupsMore.setOnClickListener(v -> showBackupOptionsSheet());

        // Fetch backups and instance details
        fetchBackups();
        // These three requests run concurrently with no ordering between them; until the last two
        // answer, the switch shows off and restore taps are refused.
        fetchInstanceStatus();
        fetchLinodes();
    }

    /**
     * Fetches backups for the current instance.
     */
    private void fetchBackups() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The swipe spinner is stopped at once and the progress bar shows the load instead, so a
        // pull-to-refresh ends its own animation immediately.
        binding.pullToRefresh.setRefreshing(false);

        RetrofitClient.getApiInterface(this)
                .getBackups(instanceId)
                .enqueue(new Callback<Backups>() {
                    @Override
                    public void onResponse(@NonNull Call<Backups> call, @NonNull Response<Backups> response) {
                        binding.progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful() && response.body() != null) {
                            // Holds mixed item types in a fixed order: automatic backups first,
                            // then the current snapshot, then the in-progress one, each added only
                            // when present.
                            List<Object> backupList = new ArrayList<>();
                            Backups backups = response.body();

                            // Add automatic backups to the list
                            if (backups.getAutomatic() != null) {
                                backupList.addAll(backups.getAutomatic());
                            }

                            // Add snapshots if available
                            Snapshot snapshot = backups.getSnapshot();
                            if (snapshot != null) {
                                if (snapshot.getCurrent() != null) {
                                    backupList.add(snapshot.getCurrent());
                                }
                                if (snapshot.getInProgress() != null) {
                                    backupList.add(snapshot.getInProgress());
                                }
                            }

                            // Update the RecyclerView adapter with the backups
                            backupAdapter.updateList(backupList);

                            // Toggle visibility of "nothing found" frame and RecyclerView
                            binding.nothingFoundFrame.getRoot().setVisibility(backupList.isEmpty() ? View.VISIBLE : View.GONE);
                            // An empty result, e.g. no automatic backups and no snapshots, shows
                            // the nothing-found frame and hides the list; any entry reverses this.
                            binding.recyclerView.setVisibility(backupList.isEmpty() ? View.GONE : View.VISIBLE);

                        } else {
                            // Handle API error
                            ErrorHandler.handleError(BackupsActivity.this, response.code(), null, binding.bottomAppBar);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Backups> call, @NonNull Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Code 0 with an explicit message marks a transport failure, unlike the
                        // status-code path above, which passes a null message.
                        ErrorHandler.handleError(BackupsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
                    }
                });
    }

    /**
     * Fetches the status of the current instance to determine if backups are enabled.
     */
    private void fetchInstanceStatus() {
        RetrofitClient.getApiInterface(this)
                .getInstance(instanceId)
                .enqueue(new Callback<DataItem>() {
                    @Override
                    public void onResponse(@NonNull Call<DataItem> call, @NonNull Response<DataItem> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Only the backups-enabled flag is taken from the instance response;
                            // the rest is not kept.
                            backupsEnabled = response.body().getBackups().isEnabled();
                        } else {
                            // Handle API error
                            ErrorHandler.handleError(BackupsActivity.this, response.code(), null, binding.bottomAppBar);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DataItem> call, @NonNull Throwable t) {
                        ErrorHandler.handleError(BackupsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
                    }
                });
    }

    /**
     * Displays a bottom sheet with options for managing backups.
     */
    private void showBackupOptionsSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BackupsActivity.this, R.style.AppBottomSheetDialog);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottom_sheet_backup_options, null, false);
        bottomSheetDialog.setContentView(view);

        MaterialSwitch backupSwitch = view.findViewById(R.id.backup_enable_switch);
        Button createSnapshotButton = view.findViewById(R.id.create_snapshot_button);

        // Seeded before the listener is attached, so setting the initial state doesn't itself send
        // an enable or cancel request.
        backupSwitch.setChecked(backupsEnabled);

        // Enable or cancel backups when the switch is toggled
        backupSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each toggle sends its request at once; backupsEnabled changes only when that request
            // succeeds.
            if (isChecked) enableBackups(); else cancelBackups();
        });

        // Open bottom sheet to create a snapshot
        createSnapshotButton.setOnClickListener(v -> showCreateSnapshotSheet());

        // Show the bottom sheet
        bottomSheetDialog.show();
    }

    /**
     * Displays a bottom sheet for entering the title of a new snapshot.
     */
    private void showCreateSnapshotSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BackupsActivity.this, R.style.AppBottomSheetDialog);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottom_sheet_create_snapshot, null, false);
        bottomSheetDialog.setContentView(view);

        TextInputLayout titleInputLayout = view.findViewById(R.id.snapshot_title_input);
        Button createButton = view.findViewById(R.id.create_button);

        // Validate input and trigger snapshot creation
        createButton.setOnClickListener(v -> {
            // Surrounding whitespace is trimmed, so a title of only spaces counts as empty and
            // keeps the sheet open with an error.
            String title = Objects.requireNonNull(titleInputLayout.getEditText()).getText().toString().trim();
            if (!title.isEmpty()) {
                createSnapshot(title);
                // The sheet closes as soon as the request is queued, before its outcome is known;
                // the result is reported by snackbar.
                bottomSheetDialog.dismiss();
            } else {
                titleInputLayout.setError(getString(R.string.title_required));
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Enables backups for the current instance.
     */
    private void enableBackups() {
        binding.progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.getApiInterface(this)
                .enableBackups(instanceId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        binding.progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful()) {
                            // Updated locally on success so the next options sheet shows the new
                            // state without fetching the instance again.
                            backupsEnabled = true;
                            Snackbar.info(BackupsActivity.this, getString(R.string.backups_enabled));
                            fetchBackups();
                        } else {
                            ErrorHandler.handleError(BackupsActivity.this, response.code(), null, binding.bottomAppBar);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        ErrorHandler.handleError(BackupsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
                    }
                });
    }

    /**
     * Cancels backups for the current instance.
     */
    private void cancelBackups() {
        binding.progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.getApiInterface(this)
                .cancelBackups(instanceId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        binding.progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful()) {
                            backupsEnabled = false;
                            Snackbar.info(BackupsActivity.this, getString(R.string.backups_canceled));
                            fetchBackups();
                        } else {
                            ErrorHandler.handleError(BackupsActivity.this, response.code(), null, binding.bottomAppBar);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        ErrorHandler.handleError(BackupsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
                    }
                });
    }

    /**
     * Creates a new snapshot with the specified title.
     *
     * @param title The title of the snapshot.
     */
    private void createSnapshot(String title) {
        // The label comes from the trimmed, non-empty title checked in showCreateSnapshotSheet,
        // the only caller.
        CreateSnapshot createSnapshot = new CreateSnapshot().label(title);

        binding.progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.getApiInterface(this)
                .createSnapshot(instanceId, createSnapshot)
                .enqueue(new Callback<SingleBackup>() {
                    @Override
                    public void onResponse(@NonNull Call<SingleBackup> call, @NonNull Response<SingleBackup> response) {
                        binding.progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful()) {
                            Snackbar.info(BackupsActivity.this, getString(R.string.snapshot_initiated));
                            fetchBackups();
                        } else {
                            // Unlike the list fetch, a failed status here passes a
                            // snapshot-specific message along with the code.
                            ErrorHandler.handleError(BackupsActivity.this, response.code(), getString(R.string.snapshot_failed), binding.bottomAppBar);
                        }
                    }
                    @Override
                    public void onFailure(@NonNull Call<SingleBackup> call, @NonNull Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        ErrorHandler.handleError(BackupsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
                    }
                });
    }


    private void fetchLinodes() {
        // Fetched once at start; the restore sheet's targets come only from this response and
        // aren't refreshed by the reloads after changes.
        RetrofitClient.getApiInterface(this)
            .getAllInstances(100, 1)
            .enqueue(new Callback<Instances>() {
                @Override
                public void onResponse(@NonNull Call<Instances> call, @NonNull Response<Instances> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        linodes = response.body().getData();
                    } else {
                        ErrorHandler.handleError(BackupsActivity.this, response.code(), null, binding.bottomAppBar);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Instances> call, @NonNull Throwable t) {
                    ErrorHandler.handleError(BackupsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
                }
            });
    }

    /**
     * Handles the click event for restoring a backup.
     *
     * @param backupId The ID of the backup to restore.
     * @param status The status of the backup.
     */
    @Override
    public void onRestoreClicked(int backupId, String status) {
        // The literal is the receiver, so a null status counts as not successful instead of
        // throwing.
        if (!"successful".equals(status)) {
            Snackbar.info(this, getString(R.string.cannot_restore_incomplete));
            return;
        }

        // Also refuses while fetchLinodes hasn't answered or has failed, since the restore sheet
        // builds its dropdown from this list.
        if (linodes == null || linodes.isEmpty()) {
            Snackbar.info(this, getString(R.string.no_linodes_available));
            return;
        }

        showRestoreBackupSheet(backupId);
    }

    /**
     * Restores a backup to a selected Linode.
     *
     * @param backupId The ID of the backup to restore.
     * @param targetLinodeId The ID of the target Linode.
     * @param overwrite Whether to overwrite the target Linode.
     */
    private void restoreBackup(int backupId, int targetLinodeId, boolean overwrite) {
        // The target instance goes in the request body, while the source instance and backup ids
        // go in the call's arguments, so the backup can land on any instance from the dropdown.
        RestoreBackupRequest restoreRequest = new RestoreBackupRequest()
                .linodeId(targetLinodeId)
                .overwrite(overwrite);

        binding.progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.getApiInterface(this)
                .restoreBackup(instanceId, backupId, restoreRequest)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        binding.progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful()) {
                            Snackbar.info(BackupsActivity.this, getString(R.string.restore_initiated));
                            fetchBackups();
                        } else {
                            ErrorHandler.handleError(BackupsActivity.this, response.code(), getString(R.string.restore_failed), binding.bottomAppBar);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        ErrorHandler.handleError(BackupsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
                    }
                });
    }

    private void showRestoreBackupSheet(int backupId) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BackupsActivity.this, R.style.AppBottomSheetDialog);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottom_sheet_restore_backup, null, false);
        bottomSheetDialog.setContentView(view);

        MaterialAutoCompleteTextView linodeDropdown = view.findViewById(R.id.linode_dropdown_menu);
        MaterialSwitch overwriteSwitch = view.findViewById(R.id.overwrite_switch);
        Button restoreButton = view.findViewById(R.id.restore_button);

        // Set up the Linode dropdown menu with available Linodes
        List<String> linodeLabels = linodes.stream().map(DataItem::getLabel).collect(Collectors.toList());
        // linodeLabels is built in the same order as linodes, so a position in the dropdown is
        // also that instance's position in linodes.
        linodeDropdown.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_item, linodeLabels));

        // Set the current Linode as default
        int currentLinodeIndex = linodes.stream().map(DataItem::getId).toList().indexOf(instanceId);
        // The current instance is found by id; if it isn't among the fetched instances the index
        // is -1 and the dropdown starts blank.
        if (currentLinodeIndex != -1) {
            linodeDropdown.setText(linodeLabels.get(currentLinodeIndex), false);
        }

        // Handle restore button click
        restoreButton.setOnClickListener(v -> {
            // Maps the shown text back by label: if two instances share a label, indexOf returns
            // the first, and text matching no label gives -1.
            int selectedLinodeIndex = linodeLabels.indexOf(linodeDropdown.getText().toString());
            if (selectedLinodeIndex == -1) {
                Snackbar.info(this, getString(R.string.select_linode));
                return;
            }

            int selectedLinodeId = linodes.get(selectedLinodeIndex).getId();
            // Read at tap time; it sets both the request's overwrite flag and which confirmation
            // message the dialog shows.
            boolean overwrite = overwriteSwitch.isChecked();

            // Show confirmation dialog
            new MaterialAlertDialogBuilder(this, com.google.android.material.R.style.ThemeOverlay_Material3_Dialog_Alert)
                    .setTitle(R.string.restore_backup)
                    .setMessage(overwrite ? R.string.restore_overwrite_confirmation : R.string.restore_confirmation)
                    .setPositiveButton(R.string.restore, (dialog, which) -> {
                        // The request starts and the sheet closes only on confirm; cancelling the
                        // dialog leaves the sheet open with its selection.
                        restoreBackup(backupId, selectedLinodeId, overwrite);
                        bottomSheetDialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });

        // Show the bottom sheet
        bottomSheetDialog.show();
    }

}
