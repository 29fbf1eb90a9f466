/*
 * Shows the DNS records of one domain passed in the intent as a paged list that loads more as the
 * user nears the end, and lets the user add, edit and delete records through a bottom sheet and
 * dialogs. fetchRecords is the single loader: the scroll listener, pull-to-refresh and each
 * successful create, update or delete call it, and they share page, totalPages, isLoading and
 * recordsCall. A refresh resets page to 1 and replaces the list, while a next-page load appends to
 * it. Row menu actions come back from the adapter through onMenuClick.
 */
package com.quavifen.nexnode.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.DomainRecordsAdapter;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.databinding.ActivityDomainRecordsBinding;
import com.quavifen.nexnode.databinding.BottomSheetAddRecordBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Snackbar;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.models.domains.CreateRecord;
import com.quavifen.nexnode.models.domains.DataItem;
import com.quavifen.nexnode.models.domains.DataItemRecords;
import com.quavifen.nexnode.models.domains.Records;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DomainRecordsActivity extends BaseActivity implements DomainRecordsAdapter.OnRecordActionListener {
    private ActivityDomainRecordsBinding binding;
    private DomainRecordsAdapter recordsAdapter;
    /**
     * The one list instance handed to the adapter, cleared when page 1 arrives and appended to for
     * later pages.
     */
    private final List<DataItemRecords> records = new ArrayList<>();
    /**
     * Number of the last requested page, starting at 1. It is raised before a next-page request
     * and lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Taken from the last successful response. Scroll loads stop once page reaches it.
     */
    private int totalPages = 1;
    /**
     * Page size sent with each records request, read from the account's maximum page limit.
     */
    private int resultLimit;
    /**
     * True while a records request is outstanding, so scrolling cannot start a second load.
     */
    private boolean isLoading = false;
    /**
     * The newest records request. Callbacks from any older call are ignored by comparing against
     * it.
     */
    private Call<Records> recordsCall;
    private DataItem domain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDomainRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        domain = (DataItem) getIntent().getSerializableExtra("domain");
        // Without a domain every request would lack its id, so the activity closes before any view
        // or listener is set up.
        if (domain == null) {
            finish();
            return;
        }
        resultLimit = getAccount().getMaxPageLimit();
        binding.bottomAppBarTitle.setText(getString(R.string.records_for, domain.getDomain()));
        binding.bottomAppBar.setNavigationOnClickListener(v -> finish());
        // The adapter gets the same list that fetchRecords fills, and this activity as the
        // listener for row menus.
        recordsAdapter = new DomainRecordsAdapter(this, records, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(recordsAdapter);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            page = 1;
            fetchRecords(true);
        });
        binding.addRecordFab.setOnClickListener(v -> showAddRecordSheet(null));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The guard keeps one load at a time and stops once the last page known from the
                // server has been requested.
                if (layoutManager != null && !isLoading && page < totalPages) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Loads when at most five rows remain past the visible window. For example,
                    // with 20 items and 8 visible, it fires once the first visible position
                    // reaches 7, because 20 - 8 = 12 <= 7 + 5.
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + 5)) {
                        // page is raised before the call so the request asks for the next page.
                        // The callbacks undo this if the request fails.
                        page++;
                        fetchRecords(false);
                    }
                }
            }
        });
        fetchRecords(true);
    }

    /**
     * Requests the current page for this domain with resultLimit rows. isRefresh decides whether a
     * later failure rolls back page. It also lets this call cancel a load already in flight.
     */
    private void fetchRecords(boolean isRefresh) {
        // A next-page call made while another load is in flight is dropped. A refresh cancels the
        // load in flight and starts over.
        if (isLoading) {
            if (!isRefresh) return;
            recordsCall.cancel();
        }
        isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        if (isRefresh) {
            // Only the swipe spinner is stopped here. progressBar shows the load until a callback
            // hides it.
            binding.pullToRefresh.setRefreshing(false);
        }
        Call<Records> apiCall = RetrofitClient.getApiInterface(this).getDomainRecords(domain.getId(), page, resultLimit);
        // Stored before enqueue so the callbacks can tell whether they belong to the newest
        // request.
        recordsCall = apiCall;
        apiCall.enqueue(new Callback<Records>() {
            @Override
            public void onResponse(@NonNull Call<Records> call, @NonNull Response<Records> response) {
                // A response from a superseded call is dropped, so an old page cannot be appended
                // after a refresh has started over.
                if (call != recordsCall) return;
                binding.progressBar.setVisibility(View.GONE);
                isLoading = false;
                if (response.isSuccessful() && response.body() != null) {
                    Records recordsResponse = response.body();
                    totalPages = recordsResponse.getPages();
                    // A refresh or page 1 replaces the list, and later pages append. For example,
                    // page 2 adds its rows after page 1's rows.
                    if (isRefresh || page == 1) {
                        records.clear();
                    }
                    records.addAll(recordsResponse.getData());
                    recordsAdapter.updateList(records);
                    // With no records the empty-state frame replaces the list.
                    binding.nothingFoundFrame.getRoot().setVisibility(recordsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    binding.recyclerView.setVisibility(recordsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    // Rolls back the page raised by the scroll listener, so the next scroll asks
                    // for the same page again. A refresh keeps page at 1.
                    if (!isRefresh) page--;
                    ErrorHandler.handleError(DomainRecordsActivity.this, response.code(), null, binding.bottomAppBar);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Records> call, @NonNull Throwable t) {
                // A cancelled or superseded call also lands here, and it must not touch the state
                // owned by the newer load.
                if (call != recordsCall) return;
                binding.progressBar.setVisibility(View.GONE);
                isLoading = false;
                if (!isRefresh) page--;
                // Network or parsing failures have no HTTP code, so 0 and a generic message are
                // passed instead.
                ErrorHandler.handleError(DomainRecordsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
            }
        });
    }

    /**
     * Builds one sheet for both modes: a null record means create with type A, and a record means
     * edit with its fields filled in.
     */
    private void showAddRecordSheet(DataItemRecords recordToEdit) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialog);
        BottomSheetAddRecordBinding sheetBinding = BottomSheetAddRecordBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheetBinding.getRoot());
        // Update UI based on mode
        boolean isEditMode = recordToEdit != null;
        sheetBinding.addRecordTitle.setText(isEditMode ? R.string.edit : R.string.add_record);
        sheetBinding.createButton.setText(isEditMode ? R.string.save : R.string.create);
        // Setup dropdown
        String[] types = {"A", "AAAA", "CNAME", "MX", "TXT", "SRV", "NS", "PTR", "CAA"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_item, types);
        sheetBinding.typeDropdownMenu.setAdapter(adapter);
        // Removing the key listener stops typing into the field, so the type can only be picked
        // from the list.
        sheetBinding.typeDropdownMenu.setKeyListener(null);
        // Pre-populate fields if editing
        if (isEditMode) {
            // Passing false keeps the preset text from filtering and opening the dropdown.
            sheetBinding.typeDropdownMenu.setText(recordToEdit.getType(), false);
            Objects.requireNonNull(sheetBinding.nameInput.getEditText()).setText(recordToEdit.getName());
            Objects.requireNonNull(sheetBinding.targetInput.getEditText()).setText(recordToEdit.getTarget());
            Objects.requireNonNull(sheetBinding.ttlInput.getEditText()).setText(String.valueOf(recordToEdit.getTtlSec()));
            // Priority, weight and port are filled in only when positive. A value of 0 leaves the
            // field blank.
            if (recordToEdit.getPriority() > 0) {
                Objects.requireNonNull(sheetBinding.priorityInput.getEditText()).setText(String.valueOf(recordToEdit.getPriority()));
            }
            if (recordToEdit.getWeight() > 0) {
                Objects.requireNonNull(sheetBinding.weightInput.getEditText()).setText(String.valueOf(recordToEdit.getWeight()));
            }
            if (recordToEdit.getPort() > 0) {
                Objects.requireNonNull(sheetBinding.portInput.getEditText()).setText(String.valueOf(recordToEdit.getPort()));
            }
        } else {
            // Set default type for creation
            sheetBinding.typeDropdownMenu.setText("A", false);
        }
        // Initially hide conditional fields
        sheetBinding.priorityInput.setVisibility(View.GONE);
        sheetBinding.weightInput.setVisibility(View.GONE);
        sheetBinding.portInput.setVisibility(View.GONE);
        // Set initial visibility based on current type
        String initialType = isEditMode ? recordToEdit.getType() : "A";
        // Called directly because the text watcher is attached only afterward, so presetting the
        // type above does not trigger it.
        updateFieldVisibility(sheetBinding, initialType);
        // Listen for changes to the record type
        sheetBinding.typeDropdownMenu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Any change of type re-runs the visibility rules, such as picking SRV after MX.
                updateFieldVisibility(sheetBinding, s.toString());
            }
        });
        // Handle button click (Create or Save)
        sheetBinding.createButton.setOnClickListener(v -> {
            String type = sheetBinding.typeDropdownMenu.getText().toString();
            String name = Objects.requireNonNull(sheetBinding.nameInput.getEditText()).getText().toString().trim();
            String target = Objects.requireNonNull(sheetBinding.targetInput.getEditText()).getText().toString().trim();
            String ttlStr = Objects.requireNonNull(sheetBinding.ttlInput.getEditText()).getText().toString().trim();
            String priorityStr = Objects.requireNonNull(sheetBinding.priorityInput.getEditText()).getText().toString().trim();
            String weightStr = Objects.requireNonNull(sheetBinding.weightInput.getEditText()).getText().toString().trim();
            String portStr = Objects.requireNonNull(sheetBinding.portInput.getEditText()).getText().toString().trim();
            // Validation
            if (type.isEmpty()) {
                sheetBinding.typeInput.setError(getString(R.string.type_required));
                return;
            }
            if (name.isEmpty()) {
                sheetBinding.nameInput.setError(getString(R.string.record_name_required));
                return;
            }
            if (target.isEmpty()) {
                sheetBinding.targetInput.setError(getString(R.string.record_target_required));
                return;
            }
            // Validate conditional fields
            if ("MX".equals(type) && priorityStr.isEmpty()) {
                sheetBinding.priorityInput.setError(getString(R.string.priority_required));
                return;
            }
            if ("SRV".equals(type)) {
                if (priorityStr.isEmpty()) {
                    sheetBinding.priorityInput.setError(getString(R.string.priority_required));
                    return;
                }
                if (weightStr.isEmpty()) {
                    sheetBinding.weightInput.setError(getString(R.string.weight_required));
                    return;
                }
                if (portStr.isEmpty()) {
                    sheetBinding.portInput.setError(getString(R.string.port_required));
                    return;
                }
            }
            // Parse optional numeric values; fields hidden for the chosen type are sent as null
            Integer ttl, priority, weight, port;
            try {
                ttl = ttlStr.isEmpty() ? null : Integer.parseInt(ttlStr);
                // For example, if the user typed a priority under SRV and then switched to A, the
                // field is hidden and priority goes out as null.
                priority = priorityStr.isEmpty() || sheetBinding.priorityInput.getVisibility() != View.VISIBLE
                        ? null : Integer.parseInt(priorityStr);
                weight = weightStr.isEmpty() || sheetBinding.weightInput.getVisibility() != View.VISIBLE
                        ? null : Integer.parseInt(weightStr);
                port = portStr.isEmpty() || sheetBinding.portInput.getVisibility() != View.VISIBLE
                        ? null : Integer.parseInt(portStr);
            } catch (NumberFormatException e) {
                Toasty.show(this, R.string.error_400);
                return;
            }
            if (isEditMode) {
                // Call update method
                updateRecord(recordToEdit.getId(), type, name, target, ttl, priority, weight, port);
            } else {
                // Call create method
                createRecord(type, name, target, ttl, priority, weight, port);
            }
            // The sheet closes as soon as the request is sent. The outcome is reported by snackbar
            // or error handler.
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Sends the edited fields for the given record id and domain. Null numbers are passed through
     * unchanged. On success the list reloads from page 1.
     */
    private void updateRecord(int recordId, String type, String name, String target, Integer ttl, Integer priority, Integer weight, Integer port) {
        CreateRecord updatedRecord = new CreateRecord()
                .type(type)
                .name(name)
                .target(target)
                .ttlSec(ttl)
                .priority(priority)
                .weight(weight)
                .port(port);
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<DataItemRecords> call = RetrofitClient.getApiInterface(this).updateRecord(domain.getId(), recordId, updatedRecord);
        call.enqueue(new Callback<DataItemRecords>() {
            @Override
            public void onResponse(@NonNull Call<DataItemRecords> call, @NonNull Response<DataItemRecords> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Snackbar.info(DomainRecordsActivity.this, binding.bottomAppBar, getString(R.string.record_updated));
                    page = 1;
                    fetchRecords(true);
                } else {
                    ErrorHandler.handleError(DomainRecordsActivity.this, response.code(), null, binding.bottomAppBar);
                }
            }
            @Override
            public void onFailure(@NonNull Call<DataItemRecords> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                ErrorHandler.handleError(DomainRecordsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
            }
        });
    }

    /**
     * Hides all three conditional fields first, so switching away from SRV or MX clears them. MX
     * then shows priority, and SRV shows all three. Any other type leaves them hidden.
     */
    private void updateFieldVisibility(BottomSheetAddRecordBinding sheetBinding, String type) {
        sheetBinding.priorityInput.setVisibility(View.GONE);
        sheetBinding.weightInput.setVisibility(View.GONE);
        sheetBinding.portInput.setVisibility(View.GONE);
        switch (type) {
            case "MX":
                sheetBinding.priorityInput.setVisibility(View.VISIBLE);
                break;
            case "SRV":
                sheetBinding.priorityInput.setVisibility(View.VISIBLE);
                sheetBinding.weightInput.setVisibility(View.VISIBLE);
                sheetBinding.portInput.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Same request body as updateRecord, but sent as a new record. A failed response passes a
     * creation-specific message to the error handler.
     */
    private void createRecord(String type, String name, String target, Integer ttl, Integer priority, Integer weight, Integer port) {
        CreateRecord newRecord = new CreateRecord()
                .type(type)
                .name(name)
                .target(target)
                .ttlSec(ttl)
                .priority(priority)
                .weight(weight)
                .port(port);
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<DataItemRecords> call = RetrofitClient.getApiInterface(this).createRecord(domain.getId(), newRecord);
        call.enqueue(new Callback<DataItemRecords>() {
            @Override
            public void onResponse(@NonNull Call<DataItemRecords> call, @NonNull Response<DataItemRecords> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Snackbar.info(DomainRecordsActivity.this, binding.bottomAppBar, getString(R.string.record_created));
                    page = 1;
                    fetchRecords(true);
                } else {
                    ErrorHandler.handleError(DomainRecordsActivity.this, response.code(), getString(R.string.record_creation_failed), binding.bottomAppBar);
                }
            }
            @Override
            public void onFailure(@NonNull Call<DataItemRecords> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                ErrorHandler.handleError(DomainRecordsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
            }
        });
    }

    /**
     * A row's menu offers edit and delete.
     */
    @Override
    public void onMenuClick(DataItemRecords record) {
        // Item 0 is edit. Any other choice, which is only delete, goes to the delete confirmation.
        new MaterialAlertDialogBuilder(this)
                .setItems(new CharSequence[]{getString(R.string.edit), getString(R.string.delete)},
                        (dialog, which) -> { if (which == 0) onEdit(record); else onDelete(record); })
                .show();
    }

    /**
     * Asks for confirmation. Only the positive button reaches deleteRecord.
     */
    public void onDelete(DataItemRecords record) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.delete)
                .setMessage(R.string.confirm_delete_message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    deleteRecord(record);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void deleteRecord(DataItemRecords record) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<Void> call = RetrofitClient.getApiInterface(this).deleteRecord(domain.getId(), record.getId());
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Snackbar.info(DomainRecordsActivity.this, binding.bottomAppBar, getString(R.string.record_deleted));
                    page = 1;
                    // Reloads from page 1 so the deleted row disappears and the page count is
                    // refreshed.
                    fetchRecords(true);
                } else {
                    ErrorHandler.handleError(DomainRecordsActivity.this, response.code(), null, binding.bottomAppBar);
                }
            }
            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                ErrorHandler.handleError(DomainRecordsActivity.this, 0, getString(R.string.generic_server_response_error), binding.bottomAppBar);
            }
        });
    }

    /**
     * Opens the shared sheet in edit mode.
     */
    public void onEdit(DataItemRecords record) {
        showAddRecordSheet(record);
    }
}
