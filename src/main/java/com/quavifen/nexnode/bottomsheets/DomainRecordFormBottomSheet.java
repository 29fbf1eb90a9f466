/*
 * Shows a bottom-sheet form that creates or edits a DNS record of one domain through a
 * DomainRecordsViewModel owned by the parent fragment. Edit mode is chosen by whether a record was
 * passed in; it locks the type and prefills the fields. The type dropdown decides which of the
 * priority, weight and port fields are shown: MX shows priority, and SRV shows all three. onSave
 * checks the required fields, turns the numeric text into nullable Integers, and calls create or
 * update. Observers on the loading, success and error values update the button, show toasts and
 * dismiss the sheet on success.
 */
package com.quavifen.nexnode.bottomsheets;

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
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.BottomsheetRecordFormBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.domains.CreateRecord;
import com.quavifen.nexnode.models.domains.DataItemRecords;
import com.quavifen.nexnode.viewmodels.DomainRecordsViewModel;

public class DomainRecordFormBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_DOMAIN_ID = "domain_id";
    private static final String ARG_RECORD = "record";

    private BottomsheetRecordFormBinding binding;
    private DomainRecordsViewModel viewModel;
    /**
     * Holds the id of the domain that records are created in or updated under. It reads as 0 if
     * the arguments lack the key.
     */
    private int domainId;
    private DataItemRecords editRecord;
    /**
     * True only when the arguments carried a record. It selects the title, the button text, and
     * whether onSave creates or updates.
     */
    private boolean isEditMode;
    private Context ctx;

    /**
     * The record is put in the bundle only when non-null, and that presence is what switches on
     * edit mode in onCreate.
     */
    public static DomainRecordFormBottomSheet newInstance(int domainId, DataItemRecords record) {
        DomainRecordFormBottomSheet f = new DomainRecordFormBottomSheet();
        Bundle args = new Bundle();
        args.putInt(ARG_DOMAIN_ID, domainId);
        if (record != null) {
            args.putSerializable(ARG_RECORD, record);
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            domainId = getArguments().getInt(ARG_DOMAIN_ID);
            editRecord = (DataItemRecords) getArguments().getSerializable(ARG_RECORD);
            isEditMode = editRecord != null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetRecordFormBinding.inflate(inflater, container, false);
        // The view model comes from the parent fragment, so this sheet must be shown as a child
        // fragment, or requireParentFragment throws IllegalStateException. It then shares state
        // with that parent.
        viewModel = new ViewModelProvider(requireParentFragment()).get(DomainRecordsViewModel.class);

        setupForm();
        observeViewModel();

        return binding.getRoot();
    }

    private void setupForm() {
        // The chosen string is sent unchanged as the record type in CreateRecord.
        String[] types = {"A", "AAAA", "CNAME", "MX", "TXT", "SRV", "NS", "PTR", "CAA"};
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(ctx, R.layout.dropdown_item, types);
        binding.typeDropdownMenu.setAdapter(typeAdapter);

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> onSave());

        // Edit locks the type and fills in the stored values. Add starts as type A with priority,
        // weight and port hidden.
        if (isEditMode) {
            binding.sheetTitle.setText(R.string.edit);
            binding.btnSubmit.setText(R.string.save);
            binding.typeDropdownMenu.setEnabled(false);
            prefillData();
        } else {
            binding.sheetTitle.setText(R.string.add_record);
            binding.btnSubmit.setText(R.string.create);
            binding.typeDropdownMenu.setText("A", false);
            updateFieldVisibility("A");
        }

        // The watcher is attached after the initial setText calls, so neither the add default nor
        // the prefill goes through it. Each path therefore calls updateFieldVisibility itself.
        binding.typeDropdownMenu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateFieldVisibility(s.toString());
            }
        });
    }

    private void prefillData() {
        if (editRecord == null) return;

        binding.typeDropdownMenu.setText(editRecord.getType(), false);
        setText(binding.nameInput, editRecord.getName());
        setText(binding.targetInput, editRecord.getTarget());
        // A stored TTL of 0 becomes "0", which setText skips, so the field stays blank and onSave
        // sends a null TTL.
        setText(binding.ttlInput, String.valueOf(editRecord.getTtlSec()));

        // Priority, weight and port are filled in only when positive, so zero or negative stored
        // values leave their fields blank.
        if (editRecord.getPriority() > 0) {
            setText(binding.priorityInput, String.valueOf(editRecord.getPriority()));
        }
        if (editRecord.getWeight() > 0) {
            setText(binding.weightInput, String.valueOf(editRecord.getWeight()));
        }
        if (editRecord.getPort() > 0) {
            setText(binding.portInput, String.valueOf(editRecord.getPort()));
        }

        updateFieldVisibility(editRecord.getType());
    }

    private void setText(TextInputLayout inputLayout, String value) {
        if (inputLayout.getEditText() != null && value != null && !"0".equals(value)) {
            inputLayout.getEditText().setText(value);
        }
    }

    /**
     * All three optional fields are hidden first, so switching from SRV to MX also hides weight
     * and port. Types other than MX and SRV keep all three hidden.
     */
    private void updateFieldVisibility(String type) {
        binding.priorityInput.setVisibility(View.GONE);
        binding.weightInput.setVisibility(View.GONE);
        binding.portInput.setVisibility(View.GONE);

        switch (type) {
            case "MX" -> binding.priorityInput.setVisibility(View.VISIBLE);
            case "SRV" -> {
                binding.priorityInput.setVisibility(View.VISIBLE);
                binding.weightInput.setVisibility(View.VISIBLE);
                binding.portInput.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onSave() {
        String type = binding.typeDropdownMenu.getText().toString();
        String name = getText(binding.nameInput);
        String target = getText(binding.targetInput);
        String ttlStr = getText(binding.ttlInput);
        String priorityStr = getText(binding.priorityInput);
        String weightStr = getText(binding.weightInput);
        String portStr = getText(binding.portInput);

        // Type and target are required, but name is not checked, so an empty name is sent as an
        // empty string.
        if (type.isEmpty()) {
            Toasty.show(ctx, R.string.type_required);
            return;
        }
        if (target.isEmpty()) {
            Toasty.show(ctx, R.string.record_target_required);
            return;
        }

        // Required numbers follow the type: MX needs a priority, and SRV needs priority, weight
        // and port, checked in that order.
        if ("MX".equals(type) && priorityStr.isEmpty()) {
            Toasty.show(ctx, R.string.priority_required);
            return;
        }

        if ("SRV".equals(type)) {
            if (priorityStr.isEmpty()) {
                Toasty.show(ctx, R.string.priority_required);
                return;
            }
            if (weightStr.isEmpty()) {
                Toasty.show(ctx, R.string.weight_required);
                return;
            }
            if (portStr.isEmpty()) {
                Toasty.show(ctx, R.string.port_required);
                return;
            }
        }

        // Empty fields are passed to the builder as null instead of a number.
        // Fields hidden for the chosen type are passed as null as well.
        Integer ttlSec;
        Integer priority;
        Integer weight;
        Integer port;
        try {
            ttlSec = ttlStr.isEmpty() ? null : Integer.parseInt(ttlStr);
            // For example, if priority 10 is typed under MX and the type is then changed to CNAME,
            // priorityInput is GONE, so priority is null even though the text is still there.
            priority = priorityStr.isEmpty() || binding.priorityInput.getVisibility() != View.VISIBLE
                    ? null : Integer.parseInt(priorityStr);
            weight = weightStr.isEmpty() || binding.weightInput.getVisibility() != View.VISIBLE
                    ? null : Integer.parseInt(weightStr);
            port = portStr.isEmpty() || binding.portInput.getVisibility() != View.VISIBLE
                    ? null : Integer.parseInt(portStr);
        } catch (NumberFormatException e) {
            // Text that is not a number, or is outside the int range, shows the error toast and
            // sends no request.
            Toasty.show(ctx, R.string.error_400);
            return;
        }

        CreateRecord body = new CreateRecord()
                .type(type)
                .name(name)
                .target(target)
                .ttlSec(ttlSec)
                .priority(priority)
                .weight(weight)
                .port(port);

        if (isEditMode) {
            // The update call uses the id of the record that opened the sheet, under the same
            // domain id.
            viewModel.updateRecord(ctx, domainId, editRecord.getId(), body);
        } else {
            viewModel.createRecord(ctx, domainId, body);
        }
    }

    private void observeViewModel() {
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                binding.btnSubmit.setText(null);
                binding.btnSubmit.setEnabled(false);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                // The button label returns to the mode's text once loading ends.
                binding.btnSubmit.setText(isEditMode ? R.string.save : R.string.create);
                binding.btnSubmit.setEnabled(true);
            }
        });

        // Each success flag is handled only when TRUE. It is cleared through the view model before
        // the sheet is dismissed.
        viewModel.getCreateSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.record_created);
                viewModel.clearCreateSuccess();
                dismiss();
            }
        });

        viewModel.getUpdateSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.record_updated);
                viewModel.clearUpdateSuccess();
                dismiss();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // The error is passed as both the error and its fallback text, and it is cleared
                // after it is shown.
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                viewModel.clearError();
            }
        });
    }

    /**
     * Input is trimmed, and a missing EditText reads as an empty string, which the required-field
     * checks treat as blank.
     */
    private String getText(TextInputLayout layout) {
        return layout.getEditText() != null
                ? layout.getEditText().getText().toString().trim()
                : "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet style is applied in onStart, once the dialog exists.
        if (getDialog() instanceof BottomSheetDialog) {
            UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) getDialog(), false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released after the view is destroyed, so the fragment holds no stale view
        // references.
        binding = null;
    }
}
