/*
 * Shows a list of firewalls loaded through a view model scoped to this sheet, and passes the
 * tapped one to a listener the caller sets. onCreateView makes this sheet the adapter's selection
 * callback. It then subscribes to the loading, list and error LiveData for the view's lifetime and
 * starts the load. onFirewallSelected forwards the pick and closes the sheet. onStart restyles the
 * dialog each time it becomes visible, and onDestroyView drops the binding.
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavifen.nexnode.adapters.FirewallPickerAdapter;
import com.quavifen.nexnode.databinding.BottomsheetFirewallPickerBinding;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.firewall.DataItem;
import com.quavifen.nexnode.viewmodels.FirewallViewModel;

import java.util.ArrayList;

/**
 * Lists the account's firewalls. A tap hands the firewall to the listener and dismisses the sheet.
 */
public class FirewallPickerBottomSheet extends BottomSheetDialogFragment
        implements FirewallPickerAdapter.OnFirewallSelectedListener {

    private BottomsheetFirewallPickerBinding binding;
    private FirewallViewModel viewModel;
    /**
     * Set by the caller after construction and kept only in this field, so a recreated sheet has
     * none and a tap then just closes it.
     */
    private FirewallPickerAdapter.OnFirewallSelectedListener listener;
    private Context ctx;

    public void setOnFirewallSelectedListener(FirewallPickerAdapter.OnFirewallSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept in a field because the error observer uses it later, after onCreateView has
        // returned.
        ctx = requireContext();
        binding = BottomsheetFirewallPickerBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(FirewallViewModel.class);

        FirewallPickerAdapter adapter = new FirewallPickerAdapter(ctx, new ArrayList<>(), this);
        binding.pickerList.setLayoutManager(new LinearLayoutManager(ctx));
        binding.pickerList.setAdapter(adapter);

        // A null loading value counts as not loading, so the bar stays hidden until the view model
        // reports true.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), loading ->
                binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.getFirewallList().observe(getViewLifecycleOwner(), list -> {
            if (list != null) adapter.updateList(list);
        });
        // The error is cleared after it is shown, so the same message is not replayed when a new
        // observer attaches, for example after the view is recreated.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                Toasty.show(ctx, error);
                viewModel.clearError();
            }
        });

        // Runs each time the view is created, with no check on saved state, so a recreated sheet
        // loads again.
        viewModel.loadFirewalls(ctx);
        return binding.getRoot();
    }

    @Override
    public void onFirewallSelected(DataItem firewall) {
        // The listener is optional; the sheet is dismissed whether or not one is set.
        if (listener != null) listener.onFirewallSelected(firewall);
        dismiss();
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
        binding = null;
    }
}
