/*
 * Shows the account's invoices, newest first, in a list that loads more pages on demand.
 * fetchDataAsync observes the view model's list, builds a fresh adapter for each emission and
 * hooks load-more to fetch the next page into that adapter. Pull-to-refresh resets page to 1 and
 * fetches again.
 */
package com.quavifen.nexnode.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavifen.nexnode.adapters.InvoicesAdapter;
import com.quavifen.nexnode.databinding.ActivityInvoicesBinding;
import com.quavifen.nexnode.viewmodels.InvoicesViewModel;

public class InvoicesActivity extends BaseActivity {
    private ActivityInvoicesBinding binding;
    private InvoicesViewModel viewModel;
    private InvoicesAdapter adapter;
    private int resultLimit;
    private int page = 1;
    /**
     * JSON filter sent with every request, ordering by date descending.
     */
    private final String filter = "{\"+order\":\"desc\",\"+order_by\":\"date\"}";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MainActivity.homeScreen = false;
        // The insets helper runs only on API 30 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            applySystemBarInsetsForBottomAppBars(binding.mainFrame);
        }
        viewModel = new ViewModelProvider(this).get(InvoicesViewModel.class);
        resultLimit = getAccount().getMaxPageLimit();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.bottomAppBar.setNavigationOnClickListener(v -> finish());
        // Waits 250 ms before resetting to page 1 and reloading.
        binding.pullToRefresh.setOnRefreshListener(() -> new Handler(Looper.getMainLooper()).postDelayed(() -> {
            page = 1;
            binding.pullToRefresh.setRefreshing(false);
            fetchDataAsync();
            binding.progressBar.setVisibility(View.VISIBLE);
        }, 250));
        fetchDataAsync();
    }

    private void fetchDataAsync() {
        viewModel.getInvoices(ctx, filter, resultLimit, page, this, binding.bottomAppBar).observe(this, invoicesList -> {
            // Each emission replaces the adapter, so the load-more listener is attached to the new
            // one.
            adapter = new InvoicesAdapter(this, invoicesList, this);
            adapter.setLoadMoreListener(new InvoicesAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // page is raised before loadMore so that it requests the following page.
                    page++;
                    viewModel.loadMore(ctx, filter, resultLimit, page, adapter, InvoicesActivity.this, binding.bottomAppBar);
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                @Override
                public void onLoadFinished() {
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
            if (adapter.getItemCount() > 0) {
                binding.recyclerView.setAdapter(adapter);
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
            } else {
                // An empty result still installs the adapter, then shows the empty-state frame.
                adapter.notifyDataChanged();
                binding.recyclerView.setAdapter(adapter);
                binding.nothingFoundFrame.getRoot().setVisibility(View.VISIBLE);
            }
            binding.progressBar.setVisibility(View.GONE);
        });
    }
}
