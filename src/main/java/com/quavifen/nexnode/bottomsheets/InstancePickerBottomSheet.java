/*
 * Loads instances with a single Retrofit call made directly from the sheet, without a view model,
 * and fills the adapter from the response. onCreateView builds the list and starts the request.
 * The callbacks hide the progress bar and then either show the data or a toast. A tapped instance
 * goes to externalListener, which also closes the sheet. No state survives recreation: the request
 * is sent again each time the view is created.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.adapters.InstancePickerAdapter;
import com.quavifen.nexnode.databinding.BottomsheetInstancePickerBinding;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.instances.Instances;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An instance picker. It loads the account's instances in one request; a click hands the instance
 * to the listener and dismisses the sheet.
 */
public class InstancePickerBottomSheet extends BottomSheetDialogFragment {

    private BottomsheetInstancePickerBinding binding;
    /**
     * Kept in a field so the asynchronous callback can fill it after onCreateView returns.
     */
    private InstancePickerAdapter            adapter;
    private Context                          ctx;

    /**
     * Held only in a field, so it is null after the fragment is recreated.
     */
    private InstancePickerAdapter.OnLinodeSelectedListener externalListener;

    public void setOnLinodeSelectedListener(InstancePickerAdapter.OnLinodeSelectedListener listener) {
        this.externalListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetInstancePickerBinding.inflate(inflater, container, false);

        // Without a listener a tap does nothing and the sheet stays open.
        adapter = new InstancePickerAdapter(ctx, new ArrayList<>(), instance -> {
            if (externalListener != null) {
                externalListener.onLinodeSelected(instance);
                dismiss();
            }
        });
        binding.pickerList.setLayoutManager(new LinearLayoutManager(ctx));
        binding.pickerList.setAdapter(adapter);

        loadInstances();
        return binding.getRoot();
    }

    private void loadInstances() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // One request with the arguments 500 and 1; only this one response is shown and nothing
        // further is fetched.
        RetrofitClient.getApiInterface(ctx).getAllInstances(500, 1).enqueue(new Callback<Instances>() {
            @Override
            public void onResponse(Call<Instances> call, Response<Instances> response) {
                // The response can arrive after onDestroyView has cleared the binding; returning
                // here keeps the callback away from views that no longer exist.
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                // A success status with no body is treated like an error and goes to the message
                // branch.
                if (response.isSuccessful() && response.body() != null) {
                    adapter.updateList(response.body().getData());
                } else {
                    // The message is taken from the error response and passed as both value and
                    // fallback to resolveError.
                    String error = ApiResponseHandler.getErrorMessageStatic(response);
                    Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                }
            }

            @Override
            public void onFailure(Call<Instances> call, Throwable t) {
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                // Network or parsing failures show the throwable's own message, without going
                // through ErrorHandler.
                Toasty.show(ctx, t.getMessage());
            }
        });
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
