/*
 * Lists plans from a view model scoped to this sheet, either for the region id passed to
 * newInstance or all of them. onCreateView wires the adapter to the listener and observes the
 * loading, items and error LiveData for the view's lifetime. Only on first creation does it choose
 * which load to run, based on the stored argument. The region id lives in the fragment arguments
 * and survives recreation; the listener does not.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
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
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.LinodePlansAdapter;
import com.quavifen.nexnode.databinding.BottomsheetLinodePlansBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.viewmodels.LinodePlansViewModel;

import java.util.ArrayList;

/**
 * Plan picker: the plans offered in the region given to newInstance, or every plan when it is
 * null. A tap hands the item to the listener and dismisses the sheet.
 */
public class LinodePlansBottomSheet extends BottomSheetDialogFragment {

    /**
     * A null region id stored under this key makes onCreateView load every plan instead of one
     * region's.
     */
    private static final String ARG_REGION = "region";

    public static LinodePlansBottomSheet newInstance(String regionId) {
        LinodePlansBottomSheet sheet = new LinodePlansBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_REGION, regionId);
        sheet.setArguments(args);
        return sheet;
    }

    private BottomsheetLinodePlansBinding binding;
    /**
     * Kept only in a field, so after recreation it is null and a tap just closes the sheet.
     */
    private LinodePlansAdapter.OnPlanClickListener listener;

    public void setOnPlanClickListener(LinodePlansAdapter.OnPlanClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetLinodePlansBinding.inflate(inflater, container, false);
        binding.sheetTitle.setText(R.string.linode_plan);
        LinodePlansAdapter adapter = new LinodePlansAdapter(requireContext(), new ArrayList<>(), item -> {
            if (listener != null) listener.onPlanClick(item);
            dismiss();
        });
        binding.plansList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.plansList.setAdapter(adapter);

        // Scoped to this sheet, not the activity, so it lives as long as the sheet and keeps its
        // data through view recreation.
        LinodePlansViewModel viewModel = new ViewModelProvider(this).get(LinodePlansViewModel.class);
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), loading ->
                binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.getPlanItems().observe(getViewLifecycleOwner(), items -> {
            if (items != null) adapter.updateList(items);
        });
        // Each error is shown once and then cleared, so observers that reattach do not show it
        // again.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error == null) return;
            Toasty.show(requireContext(), ErrorHandler.resolveError(requireContext(), error, error));
            viewModel.clearError();
        });
        // After recreation the view model still has the plans, so no second request is made; the
        // region argument is read only here.
        if (savedInstanceState == null) {
            String regionId = requireArguments().getString(ARG_REGION);
            // For example, newInstance with a region id loads that region's plans, while
            // newInstance(null) falls through to loadPlans.
            if (regionId != null) viewModel.loadPlansForRegion(requireContext(), regionId);
            else viewModel.loadPlans(requireContext());
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) dialog, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
