/*
 * Shows the account's events in a list that grows a page at a time. reload starts from page 1.
 * loadPage fetches one page of 50 and, on success, records the server's page and page count,
 * clears the list for page 1 and otherwise appends. The scroll listener asks for page + 1 only
 * while page is below pages. loading and eventsCall keep requests from overlapping: a later page
 * is dropped while one is in flight, but page 1 cancels the current call and replaces it.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.EventsAdapter;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.databinding.FragmentEventsBinding;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.EndlessRecyclerViewScrollListener;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.events.DataItem;
import com.quavifen.nexnode.models.events.Events;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Events tab: the account's events, newest first as the API sends them, a page at a time as the
 * list scrolls. Loads when first shown; pull to refresh starts again from page 1.
 */
public class EventsFragment extends Fragment {

    private static final int PAGE_SIZE = 50;

    private FragmentEventsBinding binding;
    private Context ctx;
    private EventsAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Shared with the adapter, which is handed the same list after each change.
     */
    private final List<DataItem> events = new ArrayList<>();
    /**
     * page and pages come from the last successful response. For example, page 2 of 5 lets the
     * next scroll load page 3, and page 5 of 5 stops further loads.
     */
    private int page = 1;
    private int pages = 1;
    private boolean loading = false;
    private Call<Events> eventsCall;
    /**
     * True once a load has started for this view. It is reset when the view is destroyed, so the
     * next view's first showing loads again.
     */
    private boolean loaded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = FragmentEventsBinding.inflate(inflater, container, false);

        adapter = new EventsAdapter(ctx, events);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int p, int totalItemsCount, RecyclerView view) {
                // The listener's own page number p is ignored, and the server's page count
                // decides.
                if (page < pages) loadPage(page + 1);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            reload();
            // The swipe spinner is hidden at once, and the progress bar shown by loadPage(1) marks
            // the load instead.
            binding.pullToRefresh.setRefreshing(false);
        });
        binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UIHelper.applyInsets(view, requireActivity().findViewById(R.id.docked_toolbar), binding.recyclerView,
                binding.pullToRefresh, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !loaded) reload();
    }

    /**
     * Starts again from the first page; before the tab is first shown it does nothing.
     */
    public void reload() {
        // Without a view there is nothing to fill. A hidden tab that has never loaded waits for
        // onHiddenChanged.
        if (binding == null || (isHidden() && !loaded)) return;
        loaded = true;
        if (scrollListener != null) scrollListener.resetState();
        loadPage(1);
    }

    private void loadPage(int nextPage) {
        if (loading) {
            // A scroll load while another request runs is dropped. A page-1 request cancels the
            // running call instead, so a refresh wins over a half-done append.
            if (nextPage != 1) return;
            eventsCall.cancel();
        }
        loading = true;
        if (nextPage == 1) binding.progressBar.setVisibility(View.VISIBLE);
        final Call<Events> current = RetrofitClient.getApiInterface(ctx).getEvents(PAGE_SIZE, nextPage);
        eventsCall = current;
        current.enqueue(new Callback<Events>() {
            @Override
            public void onResponse(@NonNull Call<Events> call, @NonNull Response<Events> response) {
                // A cancelled or replaced call no longer matches eventsCall and is ignored. This
                // also leaves loading set for the newer call to clear.
                if (current != eventsCall) return;
                loading = false;
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                // On error the list, page and pages stay as they were.
                if (!response.isSuccessful() || response.body() == null) {
                    String error = ApiResponseHandler.getErrorMessageStatic(response);
                    Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, null));
                    return;
                }
                page = response.body().getPage();
                pages = response.body().getPages();
                if (nextPage == 1) events.clear();
                if (response.body().getData() != null) events.addAll(response.body().getData());
                adapter.updateList(events);
                binding.nothingFoundFrame.getRoot().setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Events> call, @NonNull Throwable t) {
                if (current != eventsCall) return;
                loading = false;
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, t.getMessage(), null));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        loaded = false;
    }
}
