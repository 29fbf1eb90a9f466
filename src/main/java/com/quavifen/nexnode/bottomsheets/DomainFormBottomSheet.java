/*
 * Shows a bottom-sheet form that adds, imports or edits a DNS domain through a DomainsViewModel
 * shared with the host activity. The mode comes from the fragment arguments, and setupMode lays
 * out the fields for it. Outside edit mode, a toggle can switch between add and import before
 * submitting, and it rewrites the shared mode field. On submit, validate checks the domain name
 * and the fields the mode needs, then onSave builds a CreateDomain or ImportDomain body and calls
 * the matching view-model method. LiveData observers disable the button while a request runs, and
 * they dismiss the sheet once a created, imported or updated result arrives.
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
import com.quavifen.nexnode.databinding.BottomsheetDomainFormBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.domains.CreateDomain;
import com.quavifen.nexnode.models.domains.DataItem;
import com.quavifen.nexnode.models.domains.ImportDomain;
import com.quavifen.nexnode.viewmodels.DomainsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class DomainFormBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_MODE = "mode";
    private static final String ARG_DOMAIN = "domain_data";
    /**
     * One or more labels, each followed by a dot, then a final label of two or more letters. A
     * label has 1 to 63 letters, digits or hyphens and cannot start or end with a hyphen. For
     * example, "mail.example.com" matches, while "localhost" (no dot), "-a.com", "example.c0m" and
     * "example.com." (trailing dot) do not.
     */
    private static final Pattern DOMAIN_PATTERN = Pattern.compile(
            "^([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}$"
    );

    private BottomsheetDomainFormBinding binding;
    private DomainsViewModel viewModel;
    /**
     * Holds the domain being edited, and is non-null only when newInstance was given one.
     * prefillEditData reads it for the field values, and onSave reads its id for the update call.
     */
    private DataItem editData;
    /**
     * Holds "add", "import" or "edit". The add/import toggle can overwrite it after the sheet
     * opens, and validate, onSave, buildCreateBody and the loading observer all read its current
     * value.
     */
    private String mode;
    private Context ctx;

    /**
     * A null mode is stored as "add". The domain is put in the bundle only when non-null, so
     * onCreate reads a null editData for add and import.
     */
    public static DomainFormBottomSheet newInstance(String mode, DataItem domain) {
        DomainFormBottomSheet f = new DomainFormBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_MODE, mode != null ? mode : "add");
        if (domain != null) args.putSerializable(ARG_DOMAIN, domain);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "add" fallback covers a bundle that lacks the mode key.
            mode = getArguments().getString(ARG_MODE, "add");
            editData = (DataItem) getArguments().getSerializable(ARG_DOMAIN);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetDomainFormBinding.inflate(inflater, container, false);
        // The provider is scoped to the activity, so this sheet gets the same DomainsViewModel
        // instance as anything else that asks that activity's provider.
        viewModel = new ViewModelProvider(requireActivity()).get(DomainsViewModel.class);

        // setupMode must run before the listeners and observers are attached, because it sets the
        // initial field visibility and button text for the mode.
        setupMode();
        setupListeners();
        observeViewModel();

        return binding.getRoot();
    }

    private void setupMode() {
        // The dropdown holds localized labels, so validate, buildCreateBody and the type watcher
        // compare its text against getString(R.string.master) and not against "master".
        String[] typeItems = {getString(R.string.master), getString(R.string.slave)};
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(ctx, R.layout.dropdown_item, typeItems);
        binding.typeDropdownMenu.setAdapter(typeAdapter);

        // In edit mode the domain type is locked and only shown.
        binding.typeDropdownMenu.setEnabled(!"edit".equals(mode));

        // Toggle: hide for edit mode, show otherwise
        if ("edit".equals(mode)) {
            binding.modeToggle.setVisibility(View.GONE);
        } else {
            binding.modeToggle.setVisibility(View.VISIBLE);
            // A toggle group also fires for the button that becomes unchecked, so only the checked
            // event is handled. Any checked button other than btn_add is treated as import.
            binding.modeToggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                if (!isChecked) return;
                String newMode = (checkedId == R.id.btn_add) ? "add" : "import";
                mode = newMode;
                applyModeFields(newMode);
                binding.btnSubmit.setText("add".equals(newMode) ? R.string.add : R.string.import_txt);
            });
        }

        // Edit mode reuses the add layout and then overwrites it with the stored values in
        // prefillEditData.
        switch (mode) {
            case "import":
                binding.sheetTitle.setText(R.string.import_domain);
                binding.btnSubmit.setText(R.string.import_txt);
                applyModeFields("import");
                // Passing false stops the dropdown from filtering its list. The text watcher is
                // not registered yet, so this does not change field visibility, and
                // applyModeFields has already set it.
                binding.typeDropdownMenu.setText(getString(R.string.master), false);
                break;
            case "add":
                binding.sheetTitle.setText(R.string.add_domain);
                binding.btnSubmit.setText(R.string.add);
                applyModeFields("add");
                binding.typeDropdownMenu.setText(getString(R.string.master), false);
                break;
            case "edit":
                binding.sheetTitle.setText(R.string.edit_domain);
                binding.btnSubmit.setText(R.string.save);
                applyModeFields("add");
                prefillEditData();
                break;
            default:
                break;
        }

        // This watcher is registered after the initial text is set, so only later type changes
        // reach it. Choosing master shows the SOA email field, and anything else shows the master
        // IPs field.
        binding.typeDropdownMenu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isMaster = getString(R.string.master).equals(s.toString());
                binding.soaEmailInput.setVisibility(isMaster ? View.VISIBLE : View.GONE);
                binding.masterIpsInput.setVisibility(isMaster ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Add shows the type, SOA email, timing rows, tags and description fields. Import shows only
     * the remote nameserver field beside the domain. Master IPs are always hidden here; only the
     * type watcher or prefillEditData reveals them for a slave domain.
     */
    private void applyModeFields(String activeMode) {
        boolean isAdd = "add".equals(activeMode);

        binding.typeDropdown.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.soaEmailInput.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.masterIpsInput.setVisibility(View.GONE);

        binding.remoteNameserverInput.setVisibility(isAdd ? View.GONE : View.VISIBLE);

        binding.ttlInputsRow1.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.ttlInputsRow2.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.tagsInput.setVisibility(isAdd ? View.VISIBLE : View.GONE);

        binding.descriptionInput.setVisibility(isAdd ? View.VISIBLE : View.GONE);
    }

    private void prefillEditData() {
        if (editData == null) return;

        setEditText(binding.domainInput, editData.getDomain());

        // The type is compared case-insensitively. Any value other than "master", including null,
        // is shown as slave.
        String type = editData.getType();
        binding.typeDropdownMenu.setText(
                "master".equalsIgnoreCase(type) ? getString(R.string.master) : getString(R.string.slave),
                false
        );

        setEditText(binding.soaEmailInput, editData.getSoaEmail());
        // setEditText skips "0", so a stored timing of zero leaves its field blank, and
        // buildCreateBody then leaves that timing out of the body.
        setEditText(binding.ttlInput, String.valueOf(editData.getTtlSec()));
        setEditText(binding.refreshInput, String.valueOf(editData.getRefreshSec()));
        setEditText(binding.retryInput, String.valueOf(editData.getRetrySec()));
        setEditText(binding.expireInput, String.valueOf(editData.getExpireSec()));

        List<String> tags = editData.getTags();
        if (tags != null) {
            // Joining with ", " matches the split in buildCreateBody, so the tags ["web", "prod"]
            // become "web, prod" and split back into the same two tags.
            setEditText(binding.tagsInput, String.join(", ", tags));
        }

        // Prefill description if available in edit mode
        if (editData.getDescription() != null) {
            setEditText(binding.descriptionInput, editData.getDescription().toString());
        }

        List<?> masterIps = editData.getMasterIps();
        if (masterIps != null && !masterIps.isEmpty()) {
            // Each IP is turned into a string and joined with ", ", the same separator that
            // buildCreateBody splits on when saving.
            String ipsString = masterIps.stream()
                    .map(Object::toString)
                    .reduce((a, b) -> a + ", " + b)
                    .orElse("");
            setEditText(binding.masterIpsInput, ipsString);
        }

        // The type watcher is not registered yet, so the fields for the stored type are shown here.
        binding.soaEmailInput.setVisibility("master".equalsIgnoreCase(type) ? View.VISIBLE : View.GONE);
        binding.masterIpsInput.setVisibility("master".equalsIgnoreCase(type) ? View.GONE : View.VISIBLE);
    }

    /**
     * The field is left untouched when it has no EditText, when the value is null, or when the
     * value is the string "0".
     */
    private void setEditText(TextInputLayout inputLayout, String value) {
        if (inputLayout.getEditText() != null && value != null && !"0".equals(value)) {
            inputLayout.getEditText().setText(value);
        }
    }

    private void setupListeners() {
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> onSave());
    }

    private void onSave() {
        if (!validate()) return;

        // Uses the current mode, which the toggle may have changed after the sheet opened. A
        // timing value past the int range is refused rather than sent.
        try {
            switch (mode) {
                case "import" -> viewModel.importDomain(ctx, buildImportBody());
                case "add" -> viewModel.createDomain(ctx, buildCreateBody());
                // Edit sends the same CreateDomain body as add, with the id of the stored domain.
                case "edit" -> viewModel.updateDomain(ctx, editData.getId(), buildCreateBody());
                default -> {
                }
            }
        } catch (NumberFormatException e) {
            Toasty.show(ctx, R.string.error_400);
        }
    }

    private void observeViewModel() {
        // Every observer is bound to the view lifecycle, so none of them runs after onDestroyView
        // has cleared the binding.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                binding.btnSubmit.setText(null);
                binding.btnSubmit.setEnabled(false);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                // The label is restored from the current mode, which may differ from the mode the
                // sheet opened with if the toggle was used.
                binding.btnSubmit.setText("edit".equals(mode) ? R.string.save : "import".equals(mode) ? R.string.import_txt : R.string.add);
                binding.btnSubmit.setEnabled(true);
            }
        });

        // Each result observer ignores null, shows a toast, calls the view model's matching clear
        // method, and then closes the sheet.
        viewModel.getCreatedDomain().observe(getViewLifecycleOwner(), domain -> {
            if (domain != null) {
                Toasty.show(ctx, R.string.domain_created);
                viewModel.clearCreatedDomain();
                dismiss();
            }
        });

        viewModel.getImportedDomain().observe(getViewLifecycleOwner(), domain -> {
            if (domain != null) {
                Toasty.show(ctx, R.string.domain_imported);
                viewModel.clearImportedDomain();
                dismiss();
            }
        });

        viewModel.getUpdatedDomain().observe(getViewLifecycleOwner(), domain -> {
            if (domain != null) {
                Toasty.show(ctx, R.string.domain_updated);
                viewModel.clearUpdatedDomain();
                dismiss();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // The raw error is passed as both the error and its fallback text to
                // ErrorHandler.resolveError.
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                viewModel.clearError();
            }
        });
    }

    /**
     * Checks run in order, and the first one that fails shows its toast and returns false. Import
     * needs a remote nameserver. Otherwise master needs an SOA email and slave needs master IPs.
     * Dropdown text that matches neither label passes both type checks.
     */
    private boolean validate() {
        String domain = getText(binding.domainInput);
        if (domain.isEmpty()) {
            Toasty.show(ctx, getString(R.string.domain_required));
            return false;
        }
        if (!DOMAIN_PATTERN.matcher(domain).matches()) {
            Toasty.show(ctx, getString(R.string.invalid_domain));
            return false;
        }

        if ("import".equals(mode)) {
            if (getText(binding.remoteNameserverInput).isEmpty()) {
                Toasty.show(ctx, getString(R.string.remote_nameserver_required));
                return false;
            }
        } else {
            String type = binding.typeDropdownMenu.getText().toString();
            if (getString(R.string.master).equals(type) && getText(binding.soaEmailInput).isEmpty()) {
                Toasty.show(ctx, getString(R.string.soa_email_required));
                return false;
            }
            if (getString(R.string.slave).equals(type) && getText(binding.masterIpsInput).isEmpty()) {
                Toasty.show(ctx, getString(R.string.master_ips_required));
                return false;
            }
        }
        return true;
    }

    private CreateDomain buildCreateBody() {
        CreateDomain body = new CreateDomain().domain(getText(binding.domainInput));

        if (!"import".equals(mode)) {
            String type = binding.typeDropdownMenu.getText().toString();
            boolean isMaster = getString(R.string.master).equals(type);
            body.type(isMaster ? "master" : "slave");

            if (isMaster) {
                body.soaEmail(getText(binding.soaEmailInput));
            } else {
                body.masterIps(new ArrayList<>(Arrays.asList(getText(binding.masterIpsInput).split("\\s*,\\s*"))));
            }
        }

        String ttl = getText(binding.ttlInput);
        // Blank timing fields are left out of the body. A non-numeric value or one past the int
        // range, such as "3000000000", makes parseInt throw NumberFormatException, which onSave
        // catches.
        if (!ttl.isEmpty()) body.ttlSec(Integer.parseInt(ttl));
        String refresh = getText(binding.refreshInput);
        if (!refresh.isEmpty()) body.refreshSec(Integer.parseInt(refresh));
        String retry = getText(binding.retryInput);
        if (!retry.isEmpty()) body.retrySec(Integer.parseInt(retry));
        String expire = getText(binding.expireInput);
        if (!expire.isEmpty()) body.expireSec(Integer.parseInt(expire));

        String tags = getText(binding.tagsInput);
        if (!tags.isEmpty()) {
            // Tags are split the same way as master IPs, on commas with surrounding spaces.
            body.tags(new ArrayList<>(Arrays.asList(tags.split("\\s*,\\s*"))));
        }

        // Add description to the CreateDomain if present
        String description = getText(binding.descriptionInput);
        if (!description.isEmpty()) {
            body.description(description);
        }

        return body;
    }

    private ImportDomain buildImportBody() {
        return new ImportDomain()
                .domain(getText(binding.domainInput))
                .remoteNameserver(getText(binding.remoteNameserverInput));
    }

    /**
     * Input is trimmed, and a layout without an EditText reads as an empty string, so callers only
     * ever test isEmpty.
     */
    private String getText(TextInputLayout layout) {
        return layout.getEditText() != null
                ? layout.getEditText().getText().toString().trim()
                : "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // The style is applied in onStart because the dialog exists by then.
        if (getDialog() instanceof BottomSheetDialog) {
            UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) getDialog(), false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped once the view is gone, so the fragment keeps no references to
        // destroyed views.
        binding = null;
    }
}
