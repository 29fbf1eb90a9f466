/*
 * Lists regions from a view model scoped to this sheet and passes the tapped one to a listener set
 * by the caller. onCreateView wires the adapter and observes the loading, items and error LiveData
 * for the view's lifetime. It starts the load only on first creation. onStart restyles the dialog
 * each time it becomes visible.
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
import com.quavifen.nexnode.adapters.RegionsAdapter;
import com.quavifen.nexnode.databinding.BottomsheetRegionsBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.viewmodels.RegionsViewModel;

import java.util.ArrayList;

/**
 * Region picker: the regions of the API, grouped by country. A tap hands the item to the listener and dismisses the sheet.
 */
public class RegionsBottomSheet extends BottomSheetDialogFragment {
    private BottomsheetRegionsBinding binding;
    /**
     * Kept only in this field, so it is null after recreation and a tap then only closes the
     * sheet.
     */
    private RegionsAdapter.OnRegionClickListener listener;

    public void setOnRegionClickListener(RegionsAdapter.OnRegionClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetRegionsBinding.inflate(inflater, container, false);
        binding.sheetTitle.setText(R.string.region);
        RegionsAdapter adapter = new RegionsAdapter(requireContext(), new ArrayList<>(), item -> {
            // The listener runs before dismiss, so it receives the region while the sheet is still
            // open.
            if (listener != null) listener.onRegionClick(item);
            dismiss();
        });
        binding.regionsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.regionsList.setAdapter(adapter);

        RegionsViewModel viewModel = new ViewModelProvider(this).get(RegionsViewModel.class);
        // A null loading value hides the bar, the same as false.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), loading ->
                binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.getRegionItems().observe(getViewLifecycleOwner(), items -> {
            if (items != null) adapter.updateList(items);
        });
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error == null) return;
            // The raw error text serves as both the value and the fallback for resolveError;
            // clearing it afterwards stops a repeat toast when observers reattach.
            Toasty.show(requireContext(), ErrorHandler.resolveError(requireContext(), error, error));
            viewModel.clearError();
        });
        // The view model keeps its list across recreation, so the request is sent only when there
        // is no saved state.
        if (savedInstanceState == null) viewModel.loadRegions(requireContext());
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
