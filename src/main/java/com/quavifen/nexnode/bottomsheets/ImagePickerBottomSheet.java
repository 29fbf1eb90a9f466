/*
 * Shows the images offered by an images view model scoped to this sheet, and passes the tapped one
 * to a listener the caller sets. onCreateView wires the adapter and observes the loading, list and
 * error LiveData for the view's lifetime. It starts the load only on first creation. onStart
 * restyles the dialog whenever it becomes visible.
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
import com.quavifen.nexnode.adapters.ImagePickerAdapter;
import com.quavifen.nexnode.databinding.BottomsheetImagePickerBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.viewmodels.ImagesViewModel;

import java.util.ArrayList;

/**
 * Image picker: the images an instance can be created from. A tap hands the item to the listener and dismisses the sheet.
 */
public class ImagePickerBottomSheet extends BottomSheetDialogFragment {
    private BottomsheetImagePickerBinding binding;
    /**
     * Kept only in a field, so after recreation it is null and a tap just dismisses the sheet.
     */
    private ImagePickerAdapter.OnImageSelectedListener listener;

    public void setOnImageSelectedListener(ImagePickerAdapter.OnImageSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetImagePickerBinding.inflate(inflater, container, false);
        binding.sheetTitle.setText(R.string.choose_an_os);
        ImagePickerAdapter adapter = new ImagePickerAdapter(requireContext(), new ArrayList<>(), item -> {
            if (listener != null) listener.onImageSelected(item);
            dismiss();
        });
        binding.pickerList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.pickerList.setAdapter(adapter);

        // Scoped to this sheet, so it outlives view recreation and its LiveData redelivers the
        // last list to the new observers.
        ImagesViewModel viewModel = new ViewModelProvider(this).get(ImagesViewModel.class);
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), loading ->
                binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.getImagesList().observe(getViewLifecycleOwner(), items -> {
            if (items != null) adapter.updateList(items);
        });
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error == null) return;
            // The raw error text is passed as both the error and the fallback for
            // ErrorHandler.resolveError.
            Toasty.show(requireContext(), ErrorHandler.resolveError(requireContext(), error, error));
            // Cleared so the same toast is not shown again when observers reattach.
            viewModel.clearError();
        });
        // With saved state the view model still holds the data, so the load is skipped.
        if (savedInstanceState == null) viewModel.loadImages(requireContext());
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
