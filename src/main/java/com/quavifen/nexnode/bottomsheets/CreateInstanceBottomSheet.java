/*
 * Collects the settings for a new instance in a full-screen bottom sheet and hands one
 * CreateInstance request to CreateInstanceViewModel. Region, plan and image are picked in that
 * order through child picker sheets, and each choice resets and disables the pickers after it; the
 * firewall picker stands apart. Picked items live in fields that onSubmit reads, along with the
 * label, root password, tags, switches and swap size, after checking them in a fixed order. The
 * ViewModel's loading, success and error LiveData then drive the submit button, a toast, an
 * app-wide refresh and dismissal. A region can be passed in through newInstance to start with the
 * plan picker already unlocked.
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
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.BaseActivity;
import com.quavifen.nexnode.databinding.BottomsheetCreateInstanceBinding;
import com.quavifen.nexnode.helpers.AppUIStateManager;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.firewall.DataItem;
import com.quavifen.nexnode.models.instances.CreateInstance;
import com.quavifen.nexnode.viewmodels.CreateInstanceViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class CreateInstanceBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_REGION_ID = "region_id";
    private static final String ARG_REGION_LABEL = "region_label";
    /**
     * A tag must match this in full: 3 to 50 characters, all drawn from the bracketed set.
     */
    private static final Pattern TAG_PATTERN = Pattern.compile("^[a-zA-Z0-9-_:.]{3,50}$");
    /**
     * Checked after duplicates are rejected, so it counts distinct tags.
     */
    private static final int MAX_TAGS = 50;

    private BottomsheetCreateInstanceBinding binding;
    private Context ctx;
    private CreateInstanceViewModel viewModel;

    /**
     * Set only by picker callbacks or by the pre-selected region, and cleared to null by the
     * card's clear button; onSubmit refuses to build a request while any of region, plan or image
     * is null.
     */
    private com.quavifen.nexnode.models.regions.DataItem selectedRegion;
    private com.quavifen.nexnode.models.linode_plans.DataItem selectedPlan;
    private com.quavifen.nexnode.models.os.DataItem selectedImage;
    /**
     * The only optional pick: when null, the request is sent without a firewall id.
     */
    private DataItem selectedFirewall;

    /**
     * Read from the fragment arguments in onCreate; both stay null when newInstance got a null id
     * or label.
     */
    private String preSelectedRegionId;
    private String preSelectedRegionLabel;

    /**
     * Arguments are attached only when both values are non-null, so passing one without the other
     * opens the sheet with no region chosen. Arguments are kept by the fragment system across
     * recreation, unlike plain fields.
     */
    public static CreateInstanceBottomSheet newInstance(String regionId, String regionLabel) {
        CreateInstanceBottomSheet fragment = new CreateInstanceBottomSheet();
        if (regionId != null && regionLabel != null) {
            Bundle args = new Bundle();
            args.putString(ARG_REGION_ID, regionId);
            args.putString(ARG_REGION_LABEL, regionLabel);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            preSelectedRegionId = getArguments().getString(ARG_REGION_ID);
            preSelectedRegionLabel = getArguments().getString(ARG_REGION_LABEL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the setup calls, because setupSwapSize builds its adapter from ctx.
        ctx = requireContext();
        binding = BottomsheetCreateInstanceBinding.inflate(inflater, container, false);
        // Scoped to this sheet, so its LiveData state lasts only as long as this fragment.
        viewModel = new ViewModelProvider(this).get(CreateInstanceViewModel.class);

        setupSwapSize();
        setupTagsInput();
        // Disable plan and image cards by default
        binding.planCard.getRoot().setEnabled(false);
        binding.planCard.getRoot().setAlpha(0.5f);
        binding.imageCard.getRoot().setEnabled(false);
        binding.imageCard.getRoot().setAlpha(0.5f);
        // Runs after the cards are greyed out, so its pre-selected region branch can turn the plan
        // card back on without being undone.
        setupPickerCards();
        setupListeners();
        observeViewModel();
        return binding.getRoot();
    }

    /**
     * Entries come from string resources, and onSubmit maps the shown text back to megabytes by
     * comparing against the same resources.
     */
    private void setupSwapSize() {
        String[] swapSizes = {
                getString(R.string.swap_size_512mb),
                getString(R.string.swap_size_1gb),
                getString(R.string.swap_size_2gb)
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ctx, R.layout.dropdown_item, swapSizes);
        binding.swapSizeDropdownMenu.setAdapter(adapter);
        // Passing false sets the default text without filtering the dropdown list.
        binding.swapSizeDropdownMenu.setText(getString(R.string.swap_size_512mb), false);
    }

    private void setupTagsInput() {
        binding.tagsInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // Records whether the latest edit inserted characters, so that deleting the space
            // after a comma does not append it again.
            private boolean textAdded;
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { textAdded = count > before; }
            @Override
            public void afterTextChanged(Editable s) {
                // Typing "web," becomes "web, ". The appended space runs the watcher again, but
                // the last character is then a space, so it does not loop.
                if (textAdded && s.length() > 0 && s.charAt(s.length() - 1) == ',') {
                    s.append(" ");
                }
            }
        });
    }

    private void setupPickerCards() {
        // Region picker
        binding.regionCard.cardIcon.setImageResource(R.drawable.ic_globe);
        binding.regionCard.cardTitle.setText(R.string.region);
        binding.regionCard.cardSubtitle.setText(R.string.tap_to_select_region);
        binding.regionCard.getRoot().setOnClickListener(v -> {
            RegionsBottomSheet sheet = new RegionsBottomSheet();
            // A new region resets the plan and image, since a plan is fetched for one region and
            // the image picker is gated on a plan.
            sheet.setOnRegionClickListener(region -> {
                selectedRegion = region;
                binding.regionCard.cardSubtitle.setText(region.getLabel());
                binding.regionCard.cardClear.setVisibility(View.VISIBLE);
                // Enable plan picker once region is selected
                binding.planCard.getRoot().setEnabled(true);
                binding.planCard.getRoot().setAlpha(1.0f);
                binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan);
                binding.planCard.cardClear.setVisibility(View.GONE);
                selectedPlan = null;
                // Reset and disable image picker
                binding.imageCard.getRoot().setEnabled(false);
                binding.imageCard.getRoot().setAlpha(0.5f);
                binding.imageCard.cardSubtitle.setText(R.string.tap_to_select_image);
                binding.imageCard.cardClear.setVisibility(View.GONE);
                selectedImage = null;
            });
            sheet.show(getChildFragmentManager(), "regionPickerSheet");
        });
        binding.regionCard.cardClear.setOnClickListener(v -> {
            selectedRegion = null;
            binding.regionCard.cardSubtitle.setText(R.string.tap_to_select_region);
            binding.regionCard.cardClear.setVisibility(View.GONE);
            // Disable downstream cards when region is cleared
            binding.planCard.getRoot().setEnabled(false);
            binding.planCard.getRoot().setAlpha(0.5f);
            binding.imageCard.getRoot().setEnabled(false);
            binding.imageCard.getRoot().setAlpha(0.5f);
            selectedPlan = null;
            selectedImage = null;
            binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan);
            binding.imageCard.cardSubtitle.setText(R.string.tap_to_select_image);
            binding.planCard.cardClear.setVisibility(View.GONE);
            binding.imageCard.cardClear.setVisibility(View.GONE);
        });

        // Linode Plan picker
        binding.planCard.cardIcon.setImageResource(R.drawable.ic_plan);
        binding.planCard.cardTitle.setText(R.string.linode_plan);
        binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan);
        // The card is clickable only while enabled, which happens only after a region is set, so
        // selectedRegion is non-null here.
        binding.planCard.getRoot().setOnClickListener(v -> {
            LinodePlansBottomSheet sheet = LinodePlansBottomSheet.newInstance(
                    selectedRegion.getId());
            // Picking a plan unlocks the image card and drops any earlier image choice.
            sheet.setOnPlanClickListener(plan -> {
                selectedPlan = plan;
                binding.planCard.cardSubtitle.setText(plan.getLabel());
                binding.planCard.cardClear.setVisibility(View.VISIBLE);
                // Enable image picker once plan is selected
                binding.imageCard.getRoot().setEnabled(true);
                binding.imageCard.getRoot().setAlpha(1.0f);
                binding.imageCard.cardSubtitle.setText(R.string.tap_to_select_image);
                binding.imageCard.cardClear.setVisibility(View.GONE);
                selectedImage = null;
            });
            sheet.show(getChildFragmentManager(), "planPickerSheet");
        });
        binding.planCard.cardClear.setOnClickListener(v -> {
            selectedPlan = null;
            binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan);
            binding.planCard.cardClear.setVisibility(View.GONE);
            // Disable image picker when plan is cleared
            binding.imageCard.getRoot().setEnabled(false);
            binding.imageCard.getRoot().setAlpha(0.5f);
            selectedImage = null;
            binding.imageCard.cardSubtitle.setText(R.string.tap_to_select_image);
            binding.imageCard.cardClear.setVisibility(View.GONE);
        });

        // OS picker
        binding.imageCard.cardIcon.setImageResource(R.drawable.ic_os_linux);
        binding.imageCard.cardTitle.setText(R.string.choose_an_os);
        binding.imageCard.cardSubtitle.setText(R.string.tap_to_select_image);
        binding.imageCard.getRoot().setOnClickListener(v -> {
            ImagePickerBottomSheet sheet = new ImagePickerBottomSheet();
            sheet.setOnImageSelectedListener(image -> {
                selectedImage = image;
                binding.imageCard.cardSubtitle.setText(image.getLabel());
                binding.imageCard.cardClear.setVisibility(View.VISIBLE);
            });
            sheet.show(getChildFragmentManager(), "imagePickerSheet");
        });
        binding.imageCard.cardClear.setOnClickListener(v -> {
            selectedImage = null;
            binding.imageCard.cardSubtitle.setText(R.string.tap_to_select_image);
            binding.imageCard.cardClear.setVisibility(View.GONE);
        });

        // Firewall picker
        binding.firewallCard.cardIcon.setImageResource(R.drawable.ic_firewall);
        binding.firewallCard.cardTitle.setText(R.string.firewall);
        binding.firewallCard.cardSubtitle.setText(R.string.tap_to_select_firewall);
        binding.firewallCard.getRoot().setOnClickListener(v -> {
            FirewallPickerBottomSheet sheet = new FirewallPickerBottomSheet();
            sheet.setOnFirewallSelectedListener(firewall -> {
                selectedFirewall = firewall;
                binding.firewallCard.cardSubtitle.setText(firewall.getLabel());
                binding.firewallCard.cardClear.setVisibility(View.VISIBLE);
            });
            sheet.show(getChildFragmentManager(), "firewallPickerSheet");
        });
        binding.firewallCard.cardClear.setOnClickListener(v -> {
            selectedFirewall = null;
            binding.firewallCard.cardSubtitle.setText(R.string.tap_to_select_firewall);
            binding.firewallCard.cardClear.setVisibility(View.GONE);
        });

        // If region was pre-selected, apply it
        if (preSelectedRegionId != null && preSelectedRegionLabel != null) {
            binding.regionCard.cardSubtitle.setText(preSelectedRegionLabel);
            binding.regionCard.cardClear.setVisibility(View.VISIBLE);
            // Enable plan picker where region is pre-selected
            binding.planCard.getRoot().setEnabled(true);
            binding.planCard.getRoot().setAlpha(1.0f);
            binding.planCard.cardSubtitle.setText(R.string.tap_to_select_plan);
            selectedRegion = new com.quavifen.nexnode.models.regions.DataItem();
            selectedRegion.setId(preSelectedRegionId);
            selectedRegion.setLabel(preSelectedRegionLabel);
        }
    }

    private void setupListeners() {
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> onSubmit());
    }

    /**
     * The checks run in order (region, plan, image, label, password, tags); the first that fails
     * shows its own toast and stops, so nothing is sent.
     */
    private void onSubmit() {
        String label = binding.labelInput.getText() != null
                ? binding.labelInput.getText().toString().trim() : "";
        String rootPass = binding.rootPassInput.getText() != null
                ? binding.rootPassInput.getText().toString().trim() : "";

        if (selectedRegion == null) {
            Toasty.show(ctx, R.string.instance_region_error);
            return;
        }
        if (selectedPlan == null) {
            Toasty.show(ctx, R.string.instance_plan_error);
            return;
        }
        if (selectedImage == null) {
            Toasty.show(ctx, R.string.instance_os_error);
            return;
        }
        if (label.isEmpty()) {
            Toasty.show(ctx, R.string.instance_label_error);
            return;
        }
        // Empty input is rejected here whatever checkPasswordRegex returns for it.
        if (!Utils.checkPasswordRegex(rootPass) || rootPass.isEmpty()) {
            Toasty.show(ctx, R.string.reset_pass_error);
            return;
        }

        List<String> tags = getTagsFromInput();
        // Null means getTagsFromInput already showed the error toast.
        if (tags == null) return;

        boolean backupsEnabled = binding.switchBackups.isChecked();
        boolean privateIp = binding.switchPrivateIp.isChecked();
        boolean bootImmediately = binding.switchBootImmediately.isChecked();
        boolean diskEncryption = binding.switchDiskEncryption.isChecked();

        String swapSizeStr = binding.swapSizeDropdownMenu.getText().toString();
        // Text not equal to the 1 GB or 2 GB string falls through to 512, so "2 GB" maps to 2048
        // and the default entry to 512.
        int swapSize = getString(R.string.swap_size_1gb).equals(swapSizeStr) ? 1024 :
                getString(R.string.swap_size_2gb).equals(swapSizeStr) ? 2048 : 512;

        CreateInstance request = new CreateInstance();
        request.setLabel(label);
        request.setRootPass(rootPass);
        request.setRegion(selectedRegion.getId());
        request.setType(selectedPlan.getId());
        request.setImage(selectedImage.getId());
        request.setBackupsEnabled(backupsEnabled);
        request.setPrivateIp(privateIp);
        request.setBooted(bootImmediately);
        // The request takes this setting as the strings "enabled" or "disabled", not a boolean.
        request.setDiskEncryption(diskEncryption ? "enabled" : "disabled");
        request.setSwapSize(swapSize);
        request.setFirewallId(selectedFirewall != null ? selectedFirewall.getId() : null);
        // An empty tag list is sent as null rather than as an empty list.
        request.setTags(tags.isEmpty() ? null : tags);

        viewModel.createInstance(ctx, request);
    }

    @Nullable
    private List<String> getTagsFromInput() {
        List<String> tags = new ArrayList<>();
        String tagsText = binding.tagsInput.getText() != null
                ? binding.tagsInput.getText().toString().trim() : "";

        if (!tagsText.isEmpty()) {
            String[] tagArray = tagsText.split(",");
            Set<String> uniqueTags = new HashSet<>();

            for (String tag : tagArray) {
                String trimmedTag = tag.trim();
                // Skips blanks left by consecutive commas such as "a,,b".
                if (trimmedTag.isEmpty()) continue;

                if (!TAG_PATTERN.matcher(trimmedTag).matches()) {
                    Toasty.show(ctx, R.string.invalid_tag_error);
                    return null;
                }

                // The set compares exact strings, so "Web" and "web" both pass while a repeated
                // "web" is rejected.
                if (uniqueTags.contains(trimmedTag)) {
                    Toasty.show(ctx, R.string.duplicate_tag_error);
                    return null;
                }

                uniqueTags.add(trimmedTag);
                tags.add(trimmedTag);
            }

            // Invalid or repeated tags return before this point, so it runs only once every tag
            // has passed.
            if (tags.size() > MAX_TAGS) {
                Toasty.show(ctx, R.string.too_many_tags_error);
                return null;
            }
        }
        return tags;
    }

    private void observeViewModel() {
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                // Clearing the text leaves room for the loading indicator, and disabling the
                // button blocks another submit while the request runs.
                binding.btnSubmit.setText(null);
                binding.btnSubmit.setEnabled(false);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.btnSubmit.setText(R.string.create);
                binding.btnSubmit.setEnabled(true);
            }
        });

        // Refreshes shared app data and, when the host is a BaseActivity, asks it for a global
        // refresh so lists pick up the new instance.
        viewModel.getCreateSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.instance_initiated_message);
                AppUIStateManager.refreshData();
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).triggerGlobalRefresh();
                }
                // Resetting the flag before dismissing stops a stored true from firing again when
                // this LiveData is observed anew.
                viewModel.clearCreateSuccess();
                dismiss();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // The error is shown once and then cleared, so re-observing does not toast it
                // again.
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, which is why the full-screen styling is applied here
        // rather than in onCreateView.
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            UIHelper.applyFullScreenSheetStyle(bottomSheetDialog, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the view hierarchy.
        binding = null;
    }
}
