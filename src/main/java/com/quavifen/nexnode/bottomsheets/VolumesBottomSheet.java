/*
 * Lists volumes in a full-screen bottom sheet, optionally narrowed to unattached volumes and to
 * one region, and hands the chosen volume back to a listener set by the caller. The filters come
 * from the fragment arguments and are read in onCreate. A VolumesViewModel scoped to this sheet
 * loads pages of volumes. Each list it publishes is filtered here before it reaches the adapter,
 * and scrolling near the end asks for the next page. The adapter reports clicks to the sheet,
 * which forwards them to the external listener and then closes.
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
import com.quavifen.nexnode.adapters.VolumesAdapter;
import com.quavifen.nexnode.databinding.BottomsheetVolumesBinding;
import com.quavifen.nexnode.helpers.EndlessRecyclerViewScrollListener;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.volumes.DataItem;
import com.quavifen.nexnode.viewmodels.VolumesViewModel;

import java.util.ArrayList;
import java.util.List;

public class VolumesBottomSheet extends BottomSheetDialogFragment
        implements VolumesAdapter.OnVolumeClickListener {

    private static final String ARG_REGION          = "region";
    private static final String ARG_UNATTACHED_ONLY = "unattached_only";

    private BottomsheetVolumesBinding binding;
    private VolumesViewModel          viewModel;
    private VolumesAdapter            adapter;

    /**
     * Both filters are off by default. filterRegion stays null when no region was passed, which
     * lets volumes from every region through.
     */
    private boolean                   unattachedOnly = false;
    private String                    filterRegion   = null;
    private Context                   ctx;

    /**
     * Set by the caller after creation and not kept in the arguments. Without it, tapping a volume
     * does nothing.
     */
    private OnVolumeClickListener externalListener;

    public void setOnVolumeClickListener(OnVolumeClickListener listener) {
        this.externalListener = listener;
    }

    public static VolumesBottomSheet newInstance(boolean unattachedOnly, String optionalRegion) {
        VolumesBottomSheet sheet = new VolumesBottomSheet();
        Bundle args = new Bundle();
        args.putBoolean(ARG_UNATTACHED_ONLY, unattachedOnly);
        // The region is stored only when given, so getString later returns null for it.
        if (optionalRegion != null) args.putString(ARG_REGION, optionalRegion);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            unattachedOnly = getArguments().getBoolean(ARG_UNATTACHED_ONLY, false);
            filterRegion   = getArguments().getString(ARG_REGION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        ctx = requireContext();
        binding = BottomsheetVolumesBinding.inflate(inflater, container, false);

        // Scoped to this sheet rather than the activity, so each opening of the sheet starts with
        // its own list and loading state.
        viewModel = new ViewModelProvider(this).get(VolumesViewModel.class);

        setupRecyclerView();
        observeViewModel();

        // Loading starts after the observers are attached.
        viewModel.loadFirstPage(ctx);

        // The create sheet is shown as a child of this one.
        binding.btnCreateVolume.setOnClickListener(v -> {
            // Open CreateVolumeBottomSheet
            CreateVolumeBottomSheet sheet = new CreateVolumeBottomSheet();
            sheet.show(getChildFragmentManager(), "createVolumeSheet");
        });

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        adapter = new VolumesAdapter(ctx, new java.util.ArrayList<>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.volumesList.setLayoutManager(layoutManager);
        binding.volumesList.setAdapter(adapter);

        EndlessRecyclerViewScrollListener scrollListener =
                new EndlessRecyclerViewScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        viewModel.loadNextPage(ctx);
                    }
                };
        binding.volumesList.addOnScrollListener(scrollListener);
    }

    private void observeViewModel() {
        // Only the start of a load changes the views here. The list observer hides the progress
        // bar when data arrives.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), loading -> {
            if (Boolean.TRUE.equals(loading)) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.volumesList.setVisibility(View.GONE);
                binding.nothingFound.getRoot().setVisibility(View.GONE);
            }
        });

        viewModel.getVolumesList().observe(getViewLifecycleOwner(), list -> {
            if (list == null) return;
            binding.progressBar.setVisibility(View.GONE);

            // Filter by attachment state and region when requested
            List<DataItem> filtered = new java.util.ArrayList<>();
            for (DataItem d : list) {
                if (unattachedOnly && d.getLinodeId() > 0) continue;
                if (filterRegion != null && !filterRegion.equals(d.getRegion())) continue;
                filtered.add(d);
            }

            // When nothing passes the filters, the adapter keeps its previous items and only the
            // empty view is shown.
            if (filtered.isEmpty()) {
                binding.nothingFound.getRoot().setVisibility(View.VISIBLE);
                binding.volumesList.setVisibility(View.GONE);
            } else {
                binding.nothingFound.getRoot().setVisibility(View.GONE);
                binding.volumesList.setVisibility(View.VISIBLE);
                adapter.updateList(filtered);
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                Toasty.show(ctx, error);
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onVolumeClick(DataItem volume) {
        // Without an external listener the click is ignored and the sheet stays open.
        if (externalListener != null) {
            externalListener.onVolumeClick(volume);
            dismiss();
        }
    }

    @Override
    public void onStart() {
        // Applied once the dialog has been created, which is the case by onStart.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) dialog, true);
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped so the fragment holds no views after its view is destroyed.
        super.onDestroyView();
        binding = null;
    }

    /**
     * A nested interface, separate from VolumesAdapter.OnVolumeClickListener. The sheet implements
     * the adapter's interface to receive clicks and relays them through this one.
     */
    @FunctionalInterface
    public interface OnVolumeClickListener {
        void onVolumeClick(DataItem volume);
    }
}
