/*
 * Lists node balancers page by page and shows one balancer's details in a bottom sheet. onCreate
 * sets up the list with an endless-scroll listener that asks the view model for the next page,
 * attaches the observers and then loads the first page; pull-to-refresh calls reload. The loading,
 * list and error observers share the progress bar, list and nothing-found frame. The adapter calls
 * onShowDetails, which fills the sheet straight from the item, with fallbacks for missing fields.
 */
package com.quavifen.nexnode.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.NodeBalancersAdapter;
import com.quavifen.nexnode.databinding.ActivityNodeBalancersBinding;
import com.quavifen.nexnode.databinding.BottomsheetNodebalancerDetailsBinding;
import com.quavifen.nexnode.helpers.EndlessRecyclerViewScrollListener;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.nodebalancers.DataItem;
import com.quavifen.nexnode.models.nodebalancers.LkeCluster;
import com.quavifen.nexnode.models.nodebalancers.Transfer;
import com.quavifen.nexnode.viewmodels.NodeBalancersViewModel;

import java.util.ArrayList;

/**
 * Registered as the adapter's listener, so a row's details action arrives in onShowDetails.
 */
public class NodeBalancersActivity extends BaseActivity implements NodeBalancersAdapter.OnNodeBalancerActionListener {

    private ActivityNodeBalancersBinding binding;
    private NodeBalancersViewModel viewModel;
    private NodeBalancersAdapter adapter;
    /**
     * Kept as a field so the loading observer can reset paging when a new load starts.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNodeBalancersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UIHelper.applyEdgeToEdge(this, binding.dockedToolbar, binding.recyclerView, binding.pullToRefresh, null);

        // Activity-scoped, so loaded pages survive a configuration change while the views are
        // rebuilt.
        viewModel = new ViewModelProvider(this).get(NodeBalancersViewModel.class);
        binding.btnNavBack.setOnClickListener(v -> finish());

        // Built before the observers, since the loading observer calls resetState on the scroll
        // listener.
        setupRecyclerView();
        observeViewModel();
        binding.pullToRefresh.setOnRefreshListener(() -> {
            viewModel.reload(ctx);
            // The swipe spinner stops at once; the progress bar driven by the loading observer is
            // left to show progress.
            binding.pullToRefresh.setRefreshing(false);
        });

        viewModel.loadFirstPage(ctx);
    }

    private void setupRecyclerView() {
        adapter = new NodeBalancersAdapter(ctx, new ArrayList<>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number is not passed; the view model decides which page comes next.
                viewModel.loadNextPage(ctx);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void observeViewModel() {
        // True hides the list. The list observer hides the progress bar again; a first page that
        // failed brings no list, so the end of loading does it then. Paging starts again with the
        // first page.
        viewModel.getIsLoading().observe(this, isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                scrollListener.resetState();
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
            } else if (viewModel.getNodeBalancersList().getValue() == null) {
                binding.progressBar.setVisibility(View.GONE);
                // The list is shown with whatever rows the adapter still holds, and the
                // nothing-found frame stays hidden.
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getNodeBalancersList().observe(this, items -> {
            // Null means no list yet, so the loading observer keeps control of the views.
            if (items == null) return;
            binding.progressBar.setVisibility(View.GONE);
            // An empty list shows the nothing-found frame and leaves the adapter's rows as they
            // were, hidden.
            if (items.isEmpty()) {
                binding.nothingFoundFrame.getRoot().setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.updateList(items);
            }
        });

        viewModel.getError().observe(this, msg -> {
            if (msg != null) {
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, msg, msg));
                // Cleared after the toast so a redelivered value does not repeat it.
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onShowDetails(DataItem nodeBalancer) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        BottomsheetNodebalancerDetailsBinding sheetBinding = BottomsheetNodebalancerDetailsBinding.inflate(getLayoutInflater());
        sheet.setContentView(sheetBinding.getRoot());
        UIHelper.applySheetStyle(sheet, true);
        sheetBinding.sheetTitle.setText(nodeBalancer.getLabel());
        sheetBinding.sheetSubtitle.setText(nodeBalancer.getRegion());
        sheetBinding.ipv4.setText(nodeBalancer.getIpv4());
        // IPv6 is filled and shown only when present; otherwise the view keeps the state the
        // layout gives it.
        if (nodeBalancer.getIpv6() != null) {
            sheetBinding.ipv6.setText(nodeBalancer.getIpv6().toString());
            sheetBinding.ipv6.setVisibility(View.VISIBLE);
        }
        sheetBinding.hostname.setText(nodeBalancer.getHostname());
        sheetBinding.type.setText(nodeBalancer.getType() != null ? nodeBalancer.getType() : "-");
        sheetBinding.clientConnThrottle.setText(String.valueOf(nodeBalancer.getClientConnThrottle()));

        Transfer transfer = nodeBalancer.getTransfer();
        // Each transfer figure falls back to 0 when the transfer object or that field is null.
        sheetBinding.transferIn.setText(transfer != null && transfer.getIn() != null ? transfer.getIn().toString() : "0");
        sheetBinding.transferOut.setText(transfer != null && transfer.getOut() != null ? transfer.getOut().toString() : "0");
        sheetBinding.transferTotal.setText(transfer != null && transfer.getTotal() != null ? transfer.getTotal().toString() : "0");

        // The tags and LKE card is shown only when at least one of its lines was filled.
        boolean showTagsLkeCard = false;
        if (nodeBalancer.getTags() != null && !nodeBalancer.getTags().isEmpty()) {
            sheetBinding.tags.setText(String.join(", ", nodeBalancer.getTags()));
            sheetBinding.tags.setVisibility(View.VISIBLE);
            showTagsLkeCard = true;
        }

        LkeCluster lkeCluster = nodeBalancer.getLkeCluster();
        if (lkeCluster != null && lkeCluster.getLabel() != null) {
            // Shown only when the cluster and its label are both present.
            sheetBinding.lkeCluster.setText(getString(R.string.lke_cluster_label, lkeCluster.getLabel()));
            sheetBinding.lkeCluster.setVisibility(View.VISIBLE);
            showTagsLkeCard = true;
        }
        if (showTagsLkeCard) sheetBinding.cardTagsLke.setVisibility(View.VISIBLE);

        // Keeps the first ten characters of each timestamp; a null one becomes empty.
        String createdRaw = nodeBalancer.getCreated() != null ? nodeBalancer.getCreated().substring(0, 10) : "";
        String updatedRaw = nodeBalancer.getUpdated() != null ? nodeBalancer.getUpdated().substring(0, 10) : "";
        // The line is hidden only when both values are empty; otherwise a missing one is formatted
        // as an empty string.
        if (!createdRaw.isEmpty() || !updatedRaw.isEmpty()) {
            sheetBinding.created.setText(getString(R.string.created_updated_format, createdRaw, updatedRaw));
        } else {
            sheetBinding.created.setVisibility(View.GONE);
        }

        sheet.show();
    }
}
