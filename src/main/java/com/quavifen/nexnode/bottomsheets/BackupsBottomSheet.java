/*
 * Lists the backups of one instance and lets the user start a snapshot or restore a finished
 * backup onto a chosen instance. newInstance stores the instance id in the arguments, onCreate
 * reads it, and onCreateView hands it to a BackupsViewModel scoped to this sheet before the first
 * load. A restore passes through several steps: the adapter reports a click, only a backup with
 * status "successful" continues, an instance picker supplies the target, and a confirmation dialog
 * calls restoreBackup. Snapshot and restore successes reload the list, and each error is shown
 * once and then cleared.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.BackupAdapter;
import com.quavifen.nexnode.databinding.BottomsheetBackupsBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.viewmodels.BackupsViewModel;

import java.util.ArrayList;

public class BackupsBottomSheet extends BottomSheetDialogFragment implements BackupAdapter.OnRestoreClickListener {
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_INSTANCE_ID = "instance_id";
    private static final String ARG_INSTANCE_LABEL = "instance_label";

    private BottomsheetBackupsBinding binding;
    private BackupsViewModel viewModel;
    private BackupAdapter adapter;
    private Context ctx;
    /**
     * Stays 0 when the sheet was created without arguments.
     */
    private int instanceId;

    /**
     * The values go into the fragment arguments, which the framework restores when it recreates
     * the fragment, unlike constructor parameters.
     */
    public static BackupsBottomSheet newInstance(int instanceId, String label) {
        BackupsBottomSheet sheet = new BackupsBottomSheet();
        Bundle args = new Bundle();
        args.putInt(ARG_INSTANCE_ID, instanceId);
        args.putString(ARG_INSTANCE_LABEL, label);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            instanceId = getArguments().getInt(ARG_INSTANCE_ID);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetBackupsBinding.inflate(inflater, container, false);

        // Scoped to this sheet, so each opened sheet gets its own view model and backup list.
        viewModel = new ViewModelProvider(this).get(BackupsViewModel.class);
        // The id must be set before loadBackups, which runs a few lines below.
        viewModel.setInstanceId(instanceId);

        binding.btnAddSnapshot.setOnClickListener(v -> {
            CreateSnapshotBottomSheet sheet = new CreateSnapshotBottomSheet();
            // Opened with the child fragment manager, so the snapshot sheet belongs to this sheet.
            sheet.show(getChildFragmentManager(), "createSnapshotSheet");
        });

        setupRecyclerView();
        observeViewModel();

        viewModel.loadBackups(ctx);

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // The adapter starts empty; the backups observer fills it.
        adapter = new BackupAdapter(ctx, new ArrayList<>(), this);
        binding.backupsList.setLayoutManager(new LinearLayoutManager(ctx));
        binding.backupsList.setAdapter(adapter);
    }

    private void observeViewModel() {
        // Only the loading state is handled here. The spinner is hidden by the backups observer
        // once a list arrives.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.backupsList.setVisibility(View.GONE);
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
            }
        });

        viewModel.getBackupsList().observe(getViewLifecycleOwner(), backups -> {
            // A null list is ignored. An empty list shows the nothing-found frame instead of the
            // list.
            if (backups == null) return;

            binding.progressBar.setVisibility(View.GONE);

            if (backups.isEmpty()) {
                binding.nothingFoundFrame.getRoot().setVisibility(View.VISIBLE);
                binding.backupsList.setVisibility(View.GONE);
            } else {
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
                binding.backupsList.setVisibility(View.VISIBLE);
                adapter.updateList(backups);
            }
        });

        viewModel.getSnapshotSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.snapshot_initiated);
                // A started snapshot reloads the list so the new backup can appear.
                viewModel.loadBackups(ctx);
            }
        });

        viewModel.getRestoreSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.restore_initiated);
                viewModel.loadBackups(ctx);
                // Cleared after reloading so the same success is not handled again.
                viewModel.clearRestoreSuccess();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                // Cleared after the toast so the error is not shown again.
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onRestoreClicked(int backupId, String status) {
        // Any status other than "successful", null included, blocks the restore with a message.
        if (!"successful".equals(status)) {
            Toasty.show(ctx, R.string.cannot_restore_incomplete);
            return;
        }

        showRestoreSheet(backupId);
    }

    private void showRestoreSheet(int backupId) {
        InstancePickerBottomSheet sheet = new InstancePickerBottomSheet();
        // The picked instance becomes the restore target. Nothing is sent until the confirmation
        // dialog's positive button is pressed.
        sheet.setOnLinodeSelectedListener(target -> {
            new MaterialAlertDialogBuilder(ctx)
                    .setTitle(R.string.restore_backup)
                    .setMessage(R.string.restore_confirmation)
                    .setPositiveButton(R.string.restore, (d, w) -> {
                        viewModel.restoreBackup(ctx, backupId, target.getId(), false);
                    })
                    .setNeutralButton(R.string.cancel, null)
                    .show();
        });
        sheet.show(getChildFragmentManager(), "restoreTargetPicker");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            // The full-screen style is applied once the dialog exists and is a BottomSheetDialog.
            UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) dialog, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding with the view.
        binding = null;
    }
}
