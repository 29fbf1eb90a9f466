/*
 * Reads an optional region id and label from its arguments; with an id the region card is fixed,
 * and without one the card opens RegionsBottomSheet and offers a clear button. The size field
 * drives the rest: parseSize feeds the slider and the price line, and slider drags are written
 * back to the field. submit checks label, size and region in that order before calling its own
 * VolumesViewModel. That view model's loading, success and error streams set the button, the toast
 * and the parent list's reload.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.BottomsheetCreateVolumeBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.viewmodels.VolumesViewModel;

import java.util.Locale;

/**
 * Form for a new, unattached volume: label, size (text field and slider kept in step) and the
 * region given by the caller or picked. Shown from the instance screen or from VolumesBottomSheet, whose
 * list it reloads after a volume is created.
 */
public class CreateVolumeBottomSheet extends BottomSheetDialogFragment {

    /**
     * Argument keys; newInstance writes them and onCreateView reads them.
     */
    private static final String ARG_REGION_ID = "region_id";
    private static final String ARG_REGION_LABEL = "region_label";
    /** The size range, in GB; the slider's range in the layout matches it. */
    private static final int MIN_SIZE = 10;
    private static final int MAX_SIZE = 10240;
    /** US$ per GB and month. */
    private static final double PRICE_PER_GB = 0.10;

    private BottomsheetCreateVolumeBinding binding;
    private VolumesViewModel viewModel;
    private Context ctx;
    /**
     * Null until set from the arguments or the picker, and set back to null by the clear button;
     * submit refuses to run while it is null.
     */
    private String regionId;

    /**
     * A null regionId makes the sheet pick the region itself; a null label shows the id in its
     * place.
     */
    public static CreateVolumeBottomSheet newInstance(String regionId, @Nullable String regionLabel) {
        CreateVolumeBottomSheet sheet = new CreateVolumeBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_REGION_ID, regionId);
        args.putString(ARG_REGION_LABEL, regionLabel);
        sheet.setArguments(args);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetCreateVolumeBinding.inflate(inflater, container, false);
        // Its own scope: the loading flag of a create must not hide the list of a parent sheet.
        viewModel = new ViewModelProvider(this).get(VolumesViewModel.class);

        binding.btnClose.setOnClickListener(v -> dismiss());

        String regionLabel = null;
        if (getArguments() != null) {
            regionId = getArguments().getString(ARG_REGION_ID);
            regionLabel = getArguments().getString(ARG_REGION_LABEL);
        }
        binding.regionCard.cardIcon.setImageResource(R.drawable.ic_globe);
        binding.regionCard.cardTitle.setText(R.string.region);
        if (regionId != null) {
            binding.regionCard.cardSubtitle.setText(regionLabel != null ? regionLabel : regionId);
        } else {
            // Without a region from the caller (VolumesBottomSheet), it is picked here.
            binding.regionCard.cardSubtitle.setText(R.string.tap_to_select_region);
            binding.regionCard.getRoot().setOnClickListener(v -> {
                RegionsBottomSheet regionsSheet = new RegionsBottomSheet();
                // A picked region replaces any earlier one and makes the clear button visible.
                regionsSheet.setOnRegionClickListener(region -> {
                    regionId = region.getId();
                    binding.regionCard.cardSubtitle.setText(region.getLabel());
                    binding.regionCard.cardClear.setVisibility(View.VISIBLE);
                });
                // Shown with the child manager, so the picker belongs to this sheet.
                regionsSheet.show(getChildFragmentManager(), "volumeRegionPicker");
            });
            binding.regionCard.cardClear.setOnClickListener(v -> {
                regionId = null;
                binding.regionCard.cardSubtitle.setText(R.string.tap_to_select_region);
                binding.regionCard.cardClear.setVisibility(View.GONE);
            });
        }

        binding.sizeSlider.addOnChangeListener((slider, value, fromUser) -> {
            // Only drags by the user are copied to the field. The slider also moves when the
            // watcher below sets it, and those changes are not written back.
            if (fromUser) binding.sizeInput.setText(String.valueOf((int) value));
        });
        binding.sizeInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing 50 moves the slider to 50 and shows 50 times 0.10 = 5.00. Typing
                // 5, or leaving the field empty (-1), leaves the slider where it was and shows the
                // general pricing text.
                int size = parseSize();
                if (size >= MIN_SIZE && size <= MAX_SIZE) {
                    binding.sizeSlider.setValue(size);
                    binding.sizePriceInfo.setText(getString(R.string.volume_price_approx,
                            String.format(Locale.US, "%.2f", size * PRICE_PER_GB)));
                } else {
                    binding.sizePriceInfo.setText(R.string.volume_pricing_info);
                }
            }
        });
        // Set after the watcher is attached, so the slider and the price (2.00 for 20 GB) start in
        // step with the field.
        binding.sizeInput.setText(String.valueOf(20));

        binding.btnSubmit.setOnClickListener(v -> submit());

        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // While a create runs, the button is empty and disabled so a second tap can't send
            // another request, and the spinner takes its place.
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

        viewModel.getCreateVolumeSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.volume_created);
                // Cleared so that the same success is not handled a second time.
                viewModel.clearCreateVolumeSuccess();
                // Opened from VolumesBottomSheet: its list (the parent's view model) shows the new volume.
                if (getParentFragment() != null) {
                    // Asking the parent's provider returns the parent's own instance, not this
                    // sheet's.
                    new ViewModelProvider(getParentFragment()).get(VolumesViewModel.class).reload(ctx);
                }
                dismiss();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                viewModel.clearError();
            }
        });

        return binding.getRoot();
    }

    /** The typed size, or -1 when the field is empty or not a number. */
    private int parseSize() {
        try {
            // A typed negative number such as -5 comes back as itself; submit rejects it along
            // with unparsable text.
            return Integer.parseInt(String.valueOf(binding.sizeInput.getText()).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The first failing check shows its toast and stops. Example: label "db", size 5 and no region
     * reports only the size range, not the region.
     */
    private void submit() {
        String label = binding.labelInput.getText() != null ? binding.labelInput.getText().toString().trim() : "";
        String sizeText = binding.sizeInput.getText() != null ? binding.sizeInput.getText().toString().trim() : "";
        int size = parseSize();

        if (label.isEmpty()) {
            Toasty.show(ctx, R.string.label_required);
        } else if (sizeText.isEmpty()) {
            Toasty.show(ctx, R.string.size_required);
        } else if (size < 0) {
            // Covers both -1 from unparsable text and typed negatives; an empty field was caught
            // just before, with its own message.
            Toasty.show(ctx, R.string.invalid_size);
        } else if (size < MIN_SIZE || size > MAX_SIZE) {
            Toasty.show(ctx, getString(R.string.size_range_error, MIN_SIZE, MAX_SIZE));
        } else if (regionId == null) {
            Toasty.show(ctx, R.string.volume_region_error);
        } else {
            viewModel.createVolume(ctx, label, regionId, size);
        }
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
        // Dropped with the view; the observers were registered with the view lifecycle, so none of
        // them runs after it.
        binding = null;
    }
}
