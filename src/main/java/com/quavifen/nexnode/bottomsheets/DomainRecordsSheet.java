/*
 * Reads the domain in onCreate, and its id keys every request. Each view creation attaches the
 * observers and loads the first page. The endless scroll listener asks the sheet-scoped
 * DomainRecordsViewModel for later pages, and any create, update or delete it reports triggers a
 * reload. Row menus reach onMenuClick from the adapter and lead either to the record form or,
 * after a confirm dialog, to a delete.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.DomainRecordsAdapter;
import com.quavifen.nexnode.databinding.BottomsheetDomainRecordsBinding;
import com.quavifen.nexnode.helpers.EndlessRecyclerViewScrollListener;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.app.GenericMenuItemModel;
import com.quavifen.nexnode.models.domains.DataItem;
import com.quavifen.nexnode.models.domains.DataItemRecords;
import com.quavifen.nexnode.viewmodels.DomainRecordsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the DNS records of one domain. The record form is shown through this sheet's child
 * fragment manager, because it finds the view model through its parent fragment.
 */
public class DomainRecordsSheet extends BottomSheetDialogFragment implements DomainRecordsAdapter.OnRecordActionListener {
    private static final String ARG_DOMAIN = "domain";

    private BottomsheetDomainRecordsBinding binding;
    private DomainRecordsViewModel viewModel;
    private DomainRecordsAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Read back from the arguments in onCreate, so a recreated sheet has it too.
     */
    private DataItem domain;
    private Context ctx;

    public static DomainRecordsSheet newInstance(DataItem domain) {
        DomainRecordsSheet sheet = new DomainRecordsSheet();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DOMAIN, domain);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here rather than in onCreateView, so it is ready before the title, the add button
        // and the first load use it.
        domain = (DataItem) requireArguments().getSerializable(ARG_DOMAIN);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetDomainRecordsBinding.inflate(inflater, container, false);

        // Scoped to this sheet: DomainRecordFormBottomSheet gets the same instance through
        // requireParentFragment().
        viewModel = new ViewModelProvider(this).get(DomainRecordsViewModel.class);

        binding.sheetTitle.setText(domain.getDomain());
        // No record is passed here, unlike the edit path in onMenuClick.
        binding.btnAdd.setOnClickListener(v -> DomainRecordFormBottomSheet.newInstance(domain.getId(), null)
                .show(getChildFragmentManager(), "recordFormSheet"));

        setupRecyclerView();
        observeViewModel();

        // Runs on every view creation after the observers are attached, so a recreated view calls
        // loadRecords again.
        viewModel.loadRecords(ctx, domain.getId());

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // The adapter starts empty and reports row menu taps back to this sheet through
        // onMenuClick.
        adapter = new DomainRecordsAdapter(ctx, new ArrayList<>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recordsList.setLayoutManager(layoutManager);
        binding.recordsList.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number and count passed in are not used; which page comes next is left
                // to the view model.
                viewModel.loadNextPage(ctx);
            }
        };
        binding.recordsList.addOnScrollListener(scrollListener);
    }

    private void observeViewModel() {
        // Only the start of loading changes the views, and paging starts again with the first
        // page; the list arriving hides the progress bar.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                scrollListener.resetState();
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.recordsList.setVisibility(View.GONE);
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
            }
        });

        viewModel.getRecordsList().observe(getViewLifecycleOwner(), records -> {
            // Null is skipped. An empty list shows the nothing-found frame and leaves the
            // adapter's old rows hidden instead of replacing them.
            if (records == null) return;
            binding.progressBar.setVisibility(View.GONE);
            if (records.isEmpty()) {
                binding.nothingFoundFrame.getRoot().setVisibility(View.VISIBLE);
                binding.recordsList.setVisibility(View.GONE);
            } else {
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
                binding.recordsList.setVisibility(View.VISIBLE);
                adapter.updateList(records);
            }
        });

        // Create and update are cleared by the form sheet, which shows their toast; clearing them
        // here first would keep the form from ever seeing them.
        viewModel.getCreateSuccess().observe(getViewLifecycleOwner(), success -> {
            // A successful create or update reloads the list; the loading observer then restarts
            // paging.
            if (Boolean.TRUE.equals(success)) viewModel.reload(ctx);
        });
        viewModel.getUpdateSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) viewModel.reload(ctx);
        });

        viewModel.getDeleteSuccess().observe(getViewLifecycleOwner(), success -> {
            // Here the sheet owns the whole cycle: toast, reload, then clear, so the same delete
            // is not handled again.
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.record_deleted);
                viewModel.reload(ctx);
                viewModel.clearDeleteSuccess();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // Shown once, then cleared.
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onMenuClick(DataItemRecords record) {
        // Edit uses the neutral colours and delete uses the error colours.
        List<GenericMenuItemModel> menuItems = new ArrayList<>();
        menuItems.add(new GenericMenuItemModel("edit", R.string.edit, R.drawable.ic_edit, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
        menuItems.add(new GenericMenuItemModel("delete", R.string.delete, R.drawable.ic_trash, com.google.android.material.R.attr.colorErrorContainer, com.google.android.material.R.attr.colorOnErrorContainer));

        // The record's type is the menu title and its target is the subtitle.
        GenericMenuBottomSheet menuSheet = GenericMenuBottomSheet.newInstance(record.getType(), record.getTarget(), menuItems);
        menuSheet.setOnMenuItemClickListener(key -> {
            // Keys match the two items above; anything else is ignored.
            switch (key) {
                case "edit":
                    // Shown with this sheet's child manager, so the form's parent is this sheet.
                    DomainRecordFormBottomSheet.newInstance(domain.getId(), record)
                            .show(getChildFragmentManager(), "recordFormSheet");
                    break;
                case "delete":
                    new MaterialAlertDialogBuilder(ctx)
                            .setTitle(R.string.delete)
                            .setMessage(R.string.confirm_delete_message)
                            .setPositiveButton(R.string.confirm, (d, w) -> viewModel.deleteRecord(ctx, domain.getId(), record.getId()))
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                    break;
            }
        });
        // Shown with the child manager, like the form, so both belong to this sheet.
        menuSheet.show(getChildFragmentManager(), "recordMenuSheet");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) dialog, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view; the observers were bound to the view lifecycle and stop with it.
        binding = null;
    }
}
