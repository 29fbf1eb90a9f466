/*
 * Collects an image and a root password, then asks the activity-scoped InstanceDetailViewModel to
 * rebuild the instance. The image comes from a nested ImagePickerBottomSheet shown on the child
 * fragment manager, and the clear button resets that choice. Submitting checks both inputs before
 * calling the view model. The view model's loading LiveData drives the button state, and once
 * loading ends after a submit the sheet dismisses itself.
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
import com.quavifen.nexnode.databinding.BottomsheetRebuildInstanceBinding;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.os.DataItem;
import com.quavifen.nexnode.viewmodels.InstanceDetailViewModel;

/**
 * Rebuilds the instance from a picked image with a new root password, through the activity's view
 * model. The activity shows the outcome; the sheet closes when the request has finished.
 */
public class RebuildInstanceBottomSheet extends BottomSheetDialogFragment {
    private BottomsheetRebuildInstanceBinding binding;
    /**
     * Null until an image is picked, and again after clearing; submit refuses to run while it is
     * null.
     */
    private DataItem selectedImage;
    /**
     * Set only after the inputs pass their checks. Because of this, the loading observer's first
     * callback, which carries the current value on attach, does not close the sheet.
     */
    private boolean submitted;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        binding = BottomsheetRebuildInstanceBinding.inflate(inflater, container, false);
        // Scoped to the activity so the activity observes the same rebuild result and loading
        // state.
        InstanceDetailViewModel viewModel = new ViewModelProvider(requireActivity()).get(InstanceDetailViewModel.class);

        binding.btnClose.setOnClickListener(v -> dismiss());

        binding.imageCard.cardIcon.setImageResource(R.drawable.ic_os_linux);
        binding.imageCard.cardTitle.setText(R.string.choose_an_os);
        binding.imageCard.cardSubtitle.setText(R.string.tap_to_select_image);
        binding.imageCard.getRoot().setOnClickListener(v -> {
            // A new picker is made on each tap. Its listener writes this sheet's fields, and it is
            // shown as a child so it is tied to this sheet's lifecycle.
            ImagePickerBottomSheet sheet = new ImagePickerBottomSheet();
            sheet.setOnImageSelectedListener(image -> {
                selectedImage = image;
                binding.imageCard.cardSubtitle.setText(image.getLabel());
                binding.imageCard.cardClear.setVisibility(View.VISIBLE);
            });
            sheet.show(getChildFragmentManager(), "rebuildImagePicker");
        });
        binding.imageCard.cardClear.setOnClickListener(v -> {
            selectedImage = null;
            binding.imageCard.cardSubtitle.setText(R.string.tap_to_select_image);
            binding.imageCard.cardClear.setVisibility(View.GONE);
        });

        binding.btnSubmit.setOnClickListener(v -> {
            if (selectedImage == null) {
                Toasty.show(ctx, R.string.instance_os_error);
                return;
            }
            // A null text becomes an empty string, which then goes through the same password
            // check.
            String rootPass = binding.rootPassInput.getText() != null ? binding.rootPassInput.getText().toString() : "";
            if (!Utils.checkPasswordRegex(rootPass)) {
                Toasty.show(ctx, R.string.reset_pass_error);
                return;
            }
            submitted = true;
            viewModel.rebuildInstance(ctx, selectedImage.getId(), rootPass);
        });

        // While loading, the button text is removed and the button disabled, so only the indicator
        // shows and a second submit cannot start.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                binding.btnSubmit.setText(null);
                binding.btnSubmit.setEnabled(false);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.btnSubmit.setText(R.string.rebuild);
                binding.btnSubmit.setEnabled(true);
                // Closes only once a request sent from this sheet has stopped loading, whatever
                // its outcome; showing the result is left to the activity.
                if (submitted) dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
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
