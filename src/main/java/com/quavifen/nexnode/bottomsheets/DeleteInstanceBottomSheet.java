/*
 * Takes only the label as an argument; the instance itself is held by the activity-scoped
 * InstanceDetailViewModel, so deleteInstance is called with just a context. The typed text is
 * trimmed and compared with the label before the request is sent, and the sheet then dismisses
 * without waiting for the response.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.BottomsheetDeleteInstanceBinding;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.viewmodels.InstanceDetailViewModel;

/**
 * Deletes the instance once its label is typed. The activity shows the outcome and closes on
 * success, so the sheet closes once the request is sent.
 */
public class DeleteInstanceBottomSheet extends BottomSheetDialogFragment {
    private static final String ARG_LABEL = "label";

    private BottomsheetDeleteInstanceBinding binding;

    public static DeleteInstanceBottomSheet newInstance(String label) {
        DeleteInstanceBottomSheet sheet = new DeleteInstanceBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_LABEL, label);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        binding = BottomsheetDeleteInstanceBinding.inflate(inflater, container, false);
        // The activity as owner gives the instance the activity itself holds, not a new one for
        // this sheet.
        InstanceDetailViewModel viewModel = new ViewModelProvider(requireActivity()).get(InstanceDetailViewModel.class);
        String label = requireArguments().getString(ARG_LABEL);

        binding.deleteHint.setText(getString(R.string.type_to_confirm, label));
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> {
            String typed = binding.confirmInput.getText() != null ? binding.confirmInput.getText().toString().trim() : "";
            // The comparison is exact after trimming: for label web-1, " web-1 " passes and
            // "Web-1" is refused. A missing label refuses every input.
            if (!typed.equals(label)) {
                Toasty.show(ctx, R.string.label_mismatch);
                return;
            }
            viewModel.deleteInstance(ctx);
            // Closed right after the request is sent; nothing here waits for it.
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) dialog, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view; nothing here uses it afterwards.
        binding = null;
    }
}
