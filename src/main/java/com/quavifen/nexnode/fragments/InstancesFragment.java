/*
 * Shows the account's instances in a list filled a page at a time. It reloads from page 1 on pull
 * to refresh, on view creation, on each refresh signal from AppUIStateManager, after a successful
 * reboot, and on resume when refFragment is set. Each load is stamped with loadGeneration, and
 * reload advances it, so responses to pages requested before the reload are dropped. Card taps
 * open InstanceDetailActivity with the instance id, and the reboot button asks for confirmation
 * before calling the API.
 */
package com.quavifen.nexnode.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.InstanceDetailActivity;
import com.quavifen.nexnode.adapters.InstancesAdapter;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.databinding.FragmentInstancesBinding;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.AppUIStateManager;
import com.quavifen.nexnode.helpers.EndlessRecyclerViewScrollListener;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.instances.DataItem;
import com.quavifen.nexnode.models.instances.Instances;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances tab of MainActivity. Lists the account's instances 50 at a time; a card opens the
 * detail screen and the reboot button reboots after a confirmation.
 */
public class InstancesFragment extends Fragment implements InstancesAdapter.OnInstanceActionListener {

    /** Set when instances changed elsewhere; the list reloads when it is next resumed. */
    public static boolean refFragment = false;

    private static final int PAGE_SIZE = 50;

    private FragmentInstancesBinding binding;
    private InstancesAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Shared with the adapter. Page 1 replaces its contents and later pages append.
     */
    private final List<DataItem> instances = new ArrayList<>();
    /** Advanced by each reload, so a page asked for before it is dropped when it arrives. */
    private int loadGeneration = 0;
    private Context ctx;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = FragmentInstancesBinding.inflate(inflater, container, false);

        adapter = new InstancesAdapter(ctx, instances, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number comes from the listener's own counter, which reload resets with
                // resetState.
                loadPage(page);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once, and the progress bar shown by reload marks the
            // load instead.
            reload();
            binding.pullToRefresh.setRefreshing(false);
        });

        // Starts the first load as soon as the view is built, whether or not the tab is visible.
        reload();
        // A change made on another screen (AppUIStateManager.refreshData) reloads the list once
        // this tab is started again.
        AppUIStateManager.getRefresh().observe(getViewLifecycleOwner(), changed -> reload());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UIHelper.applyInsets(view, requireActivity().findViewById(R.id.docked_toolbar), binding.recyclerView,
                binding.pullToRefresh, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refFragment is static, so any screen can set it. reload clears it, so each setting
        // causes one reload.
        if (refFragment) reload();
    }

    private void reload() {
        // Cleared first, so a reload for any reason also settles a pending refFragment request.
        refFragment = false;
        // Bumping the generation makes every callback of an earlier load return early. Without it,
        // a page 3 response arriving after a pull to refresh would be appended to the fresh page
        // 1.
        loadGeneration++;
        scrollListener.resetState();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
        loadPage(1);
    }

    private void loadPage(int page) {
        // Captured when the request starts and compared in the callbacks against the current
        // value.
        final int generation = loadGeneration;
        RetrofitClient.getApiInterface(ctx).getAllInstances(PAGE_SIZE, page).enqueue(new Callback<Instances>() {
            @Override
            public void onResponse(@NonNull Call<Instances> call, @NonNull Response<Instances> response) {
                // Also drops the response if the view is gone, since binding is null after
                // onDestroyView.
                if (binding == null || generation != loadGeneration) return;
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Page 1 replaces the list, so a reload never shows old and new rows together.
                    if (page == 1) instances.clear();
                    instances.addAll(response.body().getData());
                    adapter.updateList(instances);
                    binding.nothingFoundFrame.getRoot().setVisibility(instances.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // The list stays as it was, and only a message is shown.
                    String msg = ApiResponseHandler.getErrorMessageStatic(response);
                    Toasty.show(ctx, ErrorHandler.resolveError(ctx, msg, msg));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Instances> call, @NonNull Throwable t) {
                if (binding == null || generation != loadGeneration) return;
                binding.progressBar.setVisibility(View.GONE);
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, t.getMessage(), t.getMessage()));
            }
        });
    }

    @Override
    public void onItemClick(int linodeId) {
        startActivity(new Intent(ctx, InstanceDetailActivity.class).putExtra("id", linodeId));
    }

    @Override
    public void onRebootClick(int linodeId, String label) {
        // Cancel is a neutral button with no listener, so it only closes the dialog, and only the
        // positive button reboots.
        new MaterialAlertDialogBuilder(ctx)
                .setTitle(R.string.reboot_instance)
                .setMessage(getString(R.string.reboot_instance_msg, label))
                .setPositiveButton(R.string.reboot, (dialog, which) -> reboot(linodeId))
                .setNeutralButton(R.string.cancel, null)
                .show();
    }

    private void reboot(int linodeId) {
        RetrofitClient.getApiInterface(ctx).rebootInstance(linodeId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    Toasty.show(ctx, R.string.reboot_initiated);
                    // Reloads only while the view exists, since reload uses binding.
                    if (binding != null) reload();
                } else {
                    String msg = ApiResponseHandler.getErrorMessageStatic(response);
                    Toasty.show(ctx, ErrorHandler.resolveError(ctx, msg, msg));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, t.getMessage(), t.getMessage()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callbacks check binding, so clearing it makes late responses return early.
        binding = null;
    }
}
