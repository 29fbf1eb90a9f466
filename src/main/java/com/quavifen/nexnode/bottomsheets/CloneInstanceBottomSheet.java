/*
 * Gathers the options for cloning an instance and submits them through the activity-scoped
 * InstanceDetailViewModel. The options are a required region, an optional plan, a label, and
 * switches for copying backups and allocating a private IPv4 address. Region and plan are chosen
 * in child picker sheets whose callbacks store the choice in fields and update the matching card.
 * On success the sheet clears the success flag, requests a data refresh, closes itself and
 * finishes the hosting activity.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.BottomsheetCloneInstanceBinding;
import com.quavifen.nexnode.helpers.AppUIStateManager;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.linode_plans.DataItem;
import com.quavifen.nexnode.viewmodels.InstanceDetailViewModel;

public class CloneInstanceBottomSheet extends BottomSheetDialogFragment {
    private BottomsheetCloneInstanceBinding binding;
    private InstanceDetailViewModel viewModel;
    private Context ctx;

    /**
     * Written fully qualified because the imported DataItem is the plans model; the two types
     * share a simple name.
     */
    private com.quavifen.nexnode.models.regions.DataItem selectedRegion;
    /**
     * Null means no plan was chosen, and submit then sends a null plan type.
     */
    private DataItem selectedPlan;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetCloneInstanceBinding.inflate(inflater, container, false);

        // Activity-scoped, so the loading, success and error LiveData are shared with the host
        // screen.
        viewModel = new ViewModelProvider(requireActivity()).get(InstanceDetailViewModel.class);

        binding.btnClose.setOnClickListener(v -> dismiss());

        // Both cards use one shared layout, so their icon, title and hint text are set here in
        // code.
        binding.regionCard.cardIcon.setImageResource(R.drawable.ic_globe);
        binding.regionCard.cardTitle.setText(R.string.region);
        binding.regionCard.cardSubtitle.setText(R.string.tap_to_select_region);
        // Each tap opens a fresh region picker, and its callback records the choice and updates
        // the card.
        binding.regionCard.getRoot().setOnClickListener(v -> {
            RegionsBottomSheet regionsSheet = new RegionsBottomSheet();
            regionsSheet.setOnRegionClickListener(region -> {
                selectedRegion = region;
                binding.regionCard.cardSubtitle.setText(region.getLabel());
                binding.regionCard.cardClear.setVisibility(View.VISIBLE);
                // Plans are listed per region, so a new region drops the plan picked before.
                selectedPlan = null;
                binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan_optional);
                binding.planCard.cardClear.setVisibility(View.GONE);
            });
            regionsSheet.show(getChildFragmentManager(), "cloneRegionPicker");
        });
        // Clearing resets only the region; a plan already chosen stays selected.
        binding.regionCard.cardClear.setOnClickListener(v -> {
            selectedRegion = null;
            binding.regionCard.cardSubtitle.setText(R.string.tap_to_select_region);
            binding.regionCard.cardClear.setVisibility(View.GONE);
        });

        binding.planCard.cardIcon.setImageResource(R.drawable.ic_plan);
        binding.planCard.cardTitle.setText(R.string.linode_plan);
        binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan_optional);
        binding.planCard.getRoot().setOnClickListener(v -> {
            // The plan picker receives the selected region id, or null when none is chosen.
            String regionId = selectedRegion != null ? selectedRegion.getId() : null;
            LinodePlansBottomSheet plansSheet = LinodePlansBottomSheet.newInstance(regionId);
            plansSheet.setOnPlanClickListener(plan -> {
                selectedPlan = plan;
                binding.planCard.cardSubtitle.setText(plan.getLabel());
                binding.planCard.cardClear.setVisibility(View.VISIBLE);
            });
            plansSheet.show(getChildFragmentManager(), "clonePlanPicker");
        });
        // Clearing the plan brings back the optional-plan hint and hides the clear button.
        binding.planCard.cardClear.setOnClickListener(v -> {
            selectedPlan = null;
            binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan_optional);
            binding.planCard.cardClear.setVisibility(View.GONE);
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // The region is the only required choice; without it nothing is submitted.
            if (selectedRegion == null) {
                Toasty.show(ctx, R.string.instance_region_error);
                return;
            }

            // A null text becomes an empty label, and surrounding spaces are trimmed.
            String label = binding.labelInput.getText() != null ? binding.labelInput.getText().toString().trim() : "";
            boolean cloneBackups = binding.switchBackups.isChecked();
            boolean allocatePrivateIpv4 = binding.switchPrivateIp.isChecked();
            // Sends the plan's id, or null when no plan is chosen.
            String planType = selectedPlan != null ? selectedPlan.getId() : null;

            viewModel.cloneInstance(ctx, selectedRegion.getId(), planType, label, cloneBackups, allocatePrivateIpv4);
        });

        observeViewModel();
        return binding.getRoot();
    }

    private void observeViewModel() {
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // While cloning, the button loses its label and is disabled; any other value restores
            // the "clone" label.
            if (Boolean.TRUE.equals(isLoading)) {
                binding.btnSubmit.setText(null);
                binding.btnSubmit.setEnabled(false);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.btnSubmit.setText(R.string.clone);
                binding.btnSubmit.setEnabled(true);
            }
        });

        viewModel.getCloneSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.clone_initiated);
                // The flag is cleared before leaving so a later observer of the shared view model
                // does not see a stale success. The host activity is then finished after the sheet
                // closes.
                viewModel.clearCloneSuccess();
                AppUIStateManager.refreshData();
                dismiss();
                requireActivity().finish();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // The error is shown once and then cleared from the shared view model.
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            // The full-screen style is applied only when the dialog is a BottomSheetDialog.
            UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) dialog, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding with the view.
        binding = null;
    }
}
