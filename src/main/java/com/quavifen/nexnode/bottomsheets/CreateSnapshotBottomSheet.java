/*
 * Asks for a snapshot label in a full-screen bottom sheet and passes it to a BackupsViewModel
 * owned by the parent fragment. Tapping submit with a non-blank label calls createSnapshot; the
 * ViewModel's loading state swaps the button for a progress indicator, and a true success value is
 * reset and closes the sheet.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.BottomsheetCreateSnapshotBinding;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.viewmodels.BackupsViewModel;

public class CreateSnapshotBottomSheet extends BottomSheetDialogFragment {

    private BottomsheetCreateSnapshotBinding binding;
    private Context ctx;
    private BackupsViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetCreateSnapshotBinding.inflate(inflater, container, false);
        // Taken from the parent fragment's scope, so this sheet and its parent share one
        // BackupsViewModel; requireParentFragment throws if the sheet is not shown from a
        // fragment.
        viewModel = new ViewModelProvider(requireParentFragment()).get(BackupsViewModel.class);

        binding.btnClose.setOnClickListener(v -> dismiss());

        binding.btnSubmit.setOnClickListener(v -> {
            String label = binding.snapshotLabel.getText() != null
                    ? binding.snapshotLabel.getText().toString().trim() : "";

            // A label that is only whitespace is already trimmed to empty here and is rejected
            // with a toast.
            if (TextUtils.isEmpty(label)) {
                Toasty.show(ctx, R.string.title_required);
                return;
            }
            viewModel.createSnapshot(ctx, label);
        });

        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // Blanking and disabling the button while loading blocks a second request until the
            // first ends.
            if (Boolean.TRUE.equals(isLoading)) {
                binding.btnSubmit.setText(null);
                binding.btnSubmit.setEnabled(false);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.btnSubmit.setText(R.string.create);
                binding.btnSubmit.setEnabled(true);
            }
        });

        viewModel.getSnapshotSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                // The shared ViewModel outlives this sheet, so the flag is reset before
                // dismissing; a later sheet observing it would otherwise see the stored true and
                // close at once.
                viewModel.clearSnapshotSuccess();
                dismiss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            UIHelper.applyFullScreenSheetStyle(bottomSheetDialog, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy, since the fragment object can outlive its view.
        binding = null;
    }
}
