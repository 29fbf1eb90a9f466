/*
 * Renders a paged list of invoices from the PaymentsViewModel shared by the activity. The fragment
 * only asks the view model for the first page, the next page or a reload, and it draws whatever
 * list and loading state that view model publishes. Scrolling near the end asks for the next page,
 * and pull-to-refresh asks for a reload. Each time loading turns true, the scroll listener is
 * reset so that paging counts again from the new first page. The first request waits until the tab
 * is both resumed and not hidden.
 */
package com.quavifen.nexnode.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.InvoicesAdapter;
import com.quavifen.nexnode.databinding.FragmentInvoicesBinding;
import com.quavifen.nexnode.helpers.EndlessRecyclerViewScrollListener;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.viewmodels.PaymentsViewModel;

import java.util.ArrayList;

/**
 * Invoices tab of PaymentActivity: the account's invoices, newest first, paged as the list
 * scrolls. Data is fetched the first time the tab is visible.
 */
public class InvoicesFragment extends Fragment {

    private FragmentInvoicesBinding binding;
    private PaymentsViewModel viewModel;
    private InvoicesAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private Context ctx;
    /**
     * Lives on the fragment rather than on its view, so a view rebuilt from the back stack does
     * not request the first page again; the observers are handed the latest list instead.
     */
    private boolean isFirstLoad = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = FragmentInvoicesBinding.inflate(inflater, container, false);
        // Scoped to the activity, so every payment tab shares one view model, and its lists
        // outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(PaymentsViewModel.class);

        // Starts empty and is filled only by the list observer below.
        adapter = new InvoicesAdapter(ctx, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                viewModel.loadInvoicesNextPage(ctx);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            viewModel.reloadInvoices(ctx);
            // Hides the swipe spinner at once, because progress is shown by progressBar through
            // the loading observer.
            binding.pullToRefresh.setRefreshing(false);
        });

        // Observers are bound to the view's lifecycle, so they are removed before onDestroyView
        // clears binding.
        viewModel.getInvoicesLoading().observe(getViewLifecycleOwner(), loading -> {
            // A first page is loading: paging starts again with it.
            if (Boolean.TRUE.equals(loading)) scrollListener.resetState();
            binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        });
        viewModel.getInvoicesList().observe(getViewLifecycleOwner(), items -> {
            // A null value means nothing has been published yet, and the views are left as they
            // are; an empty list swaps the recycler for the nothing-found frame.
            if (items == null) return;
            binding.nothingFoundFrame.getRoot().setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            adapter.updateList(items);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the recycler so its last row clears the activity's docked toolbar, and moves the
        // refresh indicator below the status bar.
        UIHelper.applyInsets(view, requireActivity().findViewById(R.id.docked_toolbar), binding.recyclerView,
                binding.pullToRefresh, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab that was added hidden is resumed too, so it waits for onHiddenChanged(false).
        if (!isHidden() && isFirstLoad) lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isFirstLoad) lazyLoad();
    }

    private void lazyLoad() {
        // If this is called before onCreateView has set viewModel, isFirstLoad stays true and the
        // load is retried on the next resume or show.
        if (viewModel == null) return;
        // Cleared before the request, so if onResume and onHiddenChanged both fire, the first page
        // is still asked for only once.
        isFirstLoad = false;
        viewModel.loadInvoicesFirstPage(ctx);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
