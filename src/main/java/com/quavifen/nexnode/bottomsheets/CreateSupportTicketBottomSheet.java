/*
 * Builds a support ticket from a summary, a description and an optional instance picked through a
 * child InstancePickerBottomSheet, then sends it through an activity-scoped
 * SupportTicketsViewModel. The picked instance is kept in a field that the card's clear button
 * resets to null. The ViewModel's loading, success and error LiveData drive the button state, a
 * confirmation toast with dismissal, and error toasts.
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.BottomsheetCreateSupportTicketBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.instances.DataItem;
import com.quavifen.nexnode.viewmodels.SupportTicketsViewModel;

public class CreateSupportTicketBottomSheet extends BottomSheetDialogFragment {

    private BottomsheetCreateSupportTicketBinding binding;
    private Context ctx;
    private SupportTicketsViewModel viewModel;
    /**
     * Null when no instance is chosen; onSubmit then passes a null id so the ticket is not tied to
     * an instance.
     */
    private DataItem selectedInstance;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ctx = requireContext();
        binding = BottomsheetCreateSupportTicketBinding.inflate(inflater, container, false);
        // Activity scope lets other screens of the same activity share this ViewModel's ticket
        // state with this sheet.
        viewModel = new ViewModelProvider(requireActivity()).get(SupportTicketsViewModel.class);

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> onSubmit());

        // Setup instance picker card
        String instanceTitle = getString(R.string.instance) + " (" + getString(R.string.optional) + ")";
        binding.instancePickerCard.cardTitle.setText(instanceTitle);
        binding.instancePickerCard.cardSubtitle.setText(R.string.tap_to_select_instance);
        binding.instancePickerCard.cardIcon.setImageResource(R.drawable.ic_instances);

        binding.instancePickerCard.getRoot().setOnClickListener(v -> {
            InstancePickerBottomSheet sheet = new InstancePickerBottomSheet();
            // The callback fills the card's subtitle with the label and shows the clear button,
            // which resets both.
            sheet.setOnLinodeSelectedListener(linode -> {
                selectedInstance = linode;
                binding.instancePickerCard.cardSubtitle.setText(linode.getLabel());
                binding.instancePickerCard.cardClear.setVisibility(View.VISIBLE);
            });
            sheet.show(getChildFragmentManager(), "instancePickerSheet");
        });

        binding.instancePickerCard.cardClear.setOnClickListener(v -> {
            selectedInstance = null;
            binding.instancePickerCard.cardSubtitle.setText(R.string.tap_to_select_instance);
            binding.instancePickerCard.cardClear.setVisibility(View.GONE);
        });

        observeViewModel();

        return binding.getRoot();
    }

    /**
     * The summary is checked first, so when both fields are blank only the title error appears.
     */
    private void onSubmit() {
        String summary = binding.summaryInput.getText() != null
                ? binding.summaryInput.getText().toString().trim() : "";
        String description = binding.descriptionInput.getText() != null
                ? binding.descriptionInput.getText().toString().trim() : "";

        if (summary.isEmpty()) {
            Toasty.show(ctx, R.string.title_required);
            return;
        } else if (description.isEmpty()) {
            Toasty.show(ctx, R.string.description_required);
            return;
        }

        // Trimmed text is sent; the instance id is included only when one was picked.
        viewModel.createTicket(ctx, summary, description,
                selectedInstance != null ? selectedInstance.getId() : null);
    }

    private void observeViewModel() {
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // While loading, the button is blank and disabled so a ticket cannot be submitted
            // twice.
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

        viewModel.getCreateSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.ticket_opened);
                // The activity-scoped ViewModel outlives this sheet, so the flag is cleared before
                // dismissing; a later sheet would otherwise receive the stored true and close
                // immediately.
                viewModel.clearCreateSuccess();
                dismiss();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // Each error is shown once and then cleared from the ViewModel so it is not
                // repeated.
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // Applied in onStart, once the dialog exists.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            UIHelper.applyFullScreenSheetStyle(bottomSheetDialog, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references, since the fragment may outlive its view.
        binding = null;
    }
}
