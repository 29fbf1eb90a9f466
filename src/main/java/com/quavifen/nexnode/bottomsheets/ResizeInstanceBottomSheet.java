/*
 * Lets the user choose a new plan for an instance and submit the resize. A tap on the plan card
 * opens LinodePlansBottomSheet for the region passed to newInstance. Its callback stores the
 * chosen plan and shows its label, and the clear button undoes that. Submit sends the plan id to
 * the activity-scoped InstanceDetailViewModel. That view model's loading flag drives the button
 * and spinner, and once a submitted request stops loading, the sheet dismisses itself.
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
import com.quavifen.nexnode.databinding.BottomsheetResizeInstanceBinding;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.linode_plans.DataItem;
import com.quavifen.nexnode.viewmodels.InstanceDetailViewModel;

/**
 * Resizes the instance to a plan picked among those of its region, through the activity's view
 * model. The activity reloads the instance; the sheet closes when the request has finished.
 */
public class ResizeInstanceBottomSheet extends BottomSheetDialogFragment {
    /**
     * newInstance stores the region id under this key and onCreateView reads it back, so both
     * sides must use the same key.
     */
    private static final String ARG_REGION_ID = "region_id";

    private BottomsheetResizeInstanceBinding binding;
    /**
     * Plan chosen in the picker. It is null until one is picked or after the clear button, and
     * submit refuses to run while it is null.
     */
    private DataItem selectedPlan;
    /**
     * Set by submit so the loading observer closes the sheet only after this sheet's own request.
     * A false loading value seen before any submission leaves the sheet open.
     */
    private boolean submitted;

    public static ResizeInstanceBottomSheet newInstance(String regionId) {
        ResizeInstanceBottomSheet sheet = new ResizeInstanceBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_REGION_ID, regionId);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        binding = BottomsheetResizeInstanceBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the sheet shares the view model and its loading state with
        // the activity instead of creating its own.
        InstanceDetailViewModel viewModel = new ViewModelProvider(requireActivity()).get(InstanceDetailViewModel.class);
        String regionId = requireArguments().getString(ARG_REGION_ID);

        binding.btnClose.setOnClickListener(v -> dismiss());

        binding.planCard.cardIcon.setImageResource(R.drawable.ic_plan);
        binding.planCard.cardTitle.setText(R.string.linode_plan);
        binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan);
        binding.planCard.getRoot().setOnClickListener(v -> {
            // The picker is limited to the instance's region and shown on the child fragment
            // manager, so it belongs to this sheet.
            LinodePlansBottomSheet sheet = LinodePlansBottomSheet.newInstance(regionId);
            sheet.setOnPlanClickListener(plan -> {
                selectedPlan = plan;
                binding.planCard.cardSubtitle.setText(plan.getLabel());
                binding.planCard.cardClear.setVisibility(View.VISIBLE);
            });
            sheet.show(getChildFragmentManager(), "resizePlanPicker");
        });
        binding.planCard.cardClear.setOnClickListener(v -> {
            selectedPlan = null;
            binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan);
            binding.planCard.cardClear.setVisibility(View.GONE);
        });

        binding.btnSubmit.setOnClickListener(v -> {
            if (selectedPlan == null) {
                Toasty.show(ctx, R.string.instance_plan_error);
                return;
            }
            submitted = true;
            viewModel.resizeInstance(ctx, selectedPlan.getId());
        });

        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                // The text is cleared and the button disabled while the request runs, which keeps
                // a second tap from sending another resize.
                binding.btnSubmit.setText(null);
                binding.btnSubmit.setEnabled(false);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.btnSubmit.setText(R.string.resize);
                binding.btnSubmit.setEnabled(true);
                if (submitted) dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // instanceof is false for null, so this also covers getDialog returning no dialog.
        if (dialog instanceof BottomSheetDialog) {
            UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) dialog, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
