/*
 * Lists support tickets page by page, filtered to open or closed. It opens sheets to create a
 * ticket, pick the filter or read one ticket. onCreate builds the list with an endless-scroll
 * listener, attaches the observers and loads the first page of open tickets. The showingOpen field
 * mirrors the filter last passed to loadFirstPage, and the filter sheet changes both together. The
 * list reloads after a create or close succeeds, and on resume when the static refTickets flag is
 * set.
 */
package com.quavifen.nexnode.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.SupportTicketsAdapter;
import com.quavifen.nexnode.bottomsheets.CreateSupportTicketBottomSheet;
import com.quavifen.nexnode.bottomsheets.GenericMenuBottomSheet;
import com.quavifen.nexnode.bottomsheets.SupportTicketDetailBottomSheet;
import com.quavifen.nexnode.databinding.ActivitySupportTicketsBinding;
import com.quavifen.nexnode.helpers.EndlessRecyclerViewScrollListener;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.support.DataItem;
import com.quavifen.nexnode.viewmodels.SupportTicketsViewModel;

import java.util.ArrayList;
import java.util.List;

public class SupportTicketsActivity extends BaseActivity implements SupportTicketsAdapter.OnTicketActionListener {

    private ActivitySupportTicketsBinding binding;
    private SupportTicketsViewModel viewModel;
    private SupportTicketsAdapter adapter;
    /**
     * Kept as a field so the loading observer can reset paging when a new load starts.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * True while open tickets are listed; it starts true to match the first loadFirstPage call and
     * decides which filter the menu offers.
     */
    private boolean showingOpen = true;
    /**
     * Set by screens that change a ticket; the list reloads when this activity resumes.
     */
    public static boolean refTickets = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportTicketsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UIHelper.applyEdgeToEdge(this, binding.dockedToolbar, binding.recyclerView, binding.pullToRefresh, null);

        viewModel = new ViewModelProvider(this).get(SupportTicketsViewModel.class);

        binding.btnNavBack.setOnClickListener(v -> finish());
        binding.btnAdd.setOnClickListener(v -> {
            CreateSupportTicketBottomSheet dialog = new CreateSupportTicketBottomSheet();
            dialog.show(getSupportFragmentManager(), "createSupportTicketSheet");
        });

        binding.btnMenu.setOnClickListener(v -> showFilterSheet());

        // Built before the observers, since the loading observer calls resetState on the scroll
        // listener.
        setupRecyclerView();
        observeViewModel();

        binding.pullToRefresh.setOnRefreshListener(() -> {
            viewModel.reload(ctx);
            // The swipe spinner stops at once; the progress bar set by the loading observer is
            // left to show progress.
            binding.pullToRefresh.setRefreshing(false);
        });

        // true asks for open tickets, matching the starting value of showingOpen.
        viewModel.loadFirstPage(ctx, true);
    }

    private void setupRecyclerView() {
        adapter = new SupportTicketsAdapter(ctx, new ArrayList<>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // No page number is passed; the view model keeps track of what comes next.
                viewModel.loadNextPage(ctx);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void observeViewModel() {
        // Only true is handled: paging starts again with the first page. The list observer hides
        // the progress bar.
        viewModel.getIsLoading().observe(this, isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                scrollListener.resetState();
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
            }
        });

        viewModel.getTicketsList().observe(this, items -> {
            // Null means no list yet; the progress bar stays until one arrives.
            if (items == null) return;
            binding.progressBar.setVisibility(View.GONE);
            // An empty result shows the nothing-found frame and leaves the adapter's old rows
            // hidden.
            if (items.isEmpty()) {
                binding.nothingFoundFrame.getRoot().setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.updateList(items);
            }
        });

        // Creating or closing a ticket changes the list, and createTicket leaves it hidden behind
        // the shared spinner until a new page arrives.
        viewModel.getCreateSuccess().observe(this, created -> {
            if (Boolean.TRUE.equals(created)) viewModel.reload(ctx);
        });
        viewModel.getCloseSuccess().observe(this, closed -> {
            if (Boolean.TRUE.equals(closed)) viewModel.reload(ctx);
        });

        viewModel.getError().observe(this, msg -> {
            if (msg != null) {
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, msg, msg));
                // Cleared after the toast so a redelivered value is not shown twice.
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before reloading means one change leads to one reload; being static,
        // other screens can set it without a reference to this activity.
        if (refTickets) {
            refTickets = false;
            viewModel.reload(ctx);
        }
    }

    private void showFilterSheet() {
        List<com.quavifen.nexnode.models.app.GenericMenuItemModel> menuItems = new ArrayList<>();

        // Only the filter not in use is offered, so the sheet always holds exactly one item:
        // closed while open tickets show, open otherwise.
        if (!showingOpen)
            menuItems.add(new com.quavifen.nexnode.models.app.GenericMenuItemModel("open",
                    R.string.open_tickets, R.drawable.ic_support, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));

        if (showingOpen)
            menuItems.add(new com.quavifen.nexnode.models.app.GenericMenuItemModel("closed",
                    R.string.closed_tickets, R.drawable.ic_support, com.google.android.material.R.attr.colorErrorContainer, com.google.android.material.R.attr.colorOnErrorContainer));

        // The subtitle names the filter currently shown.
        String subtitle = showingOpen ?
                getString(R.string.showing_open_tickets) :
                getString(R.string.showing_closed_tickets);

        GenericMenuBottomSheet menuSheet = GenericMenuBottomSheet.newInstance(
                getString(R.string.filter),
                subtitle,
                menuItems
        );

        menuSheet.setOnMenuItemClickListener(key -> {
            if ("open".equals(key)) {
                // The field is updated before loading so the next menu offers the other filter;
                // keys other than open and closed do nothing.
                showingOpen = true;
                viewModel.loadFirstPage(ctx, true);
            } else if ("closed".equals(key)) {
                showingOpen = false;
                viewModel.loadFirstPage(ctx, false);
            }
        });

        menuSheet.show(getSupportFragmentManager(), "ticketFilterSheet");
    }

    @Override
    public void onTicketClick(DataItem ticket) {
        // Opens the detail sheet for the tapped ticket.
        SupportTicketDetailBottomSheet sheet = SupportTicketDetailBottomSheet.newInstance(ticket);
        sheet.show(getSupportFragmentManager(), "supportTicketDetailSheet");
    }
}
