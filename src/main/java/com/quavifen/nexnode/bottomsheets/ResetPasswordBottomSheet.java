/*
 * Takes a new root password and its confirmation. If they match and pass the password rule, it
 * calls resetRootPassword on the activity-scoped InstanceDetailViewModel. The sheet dismisses
 * itself right after the call and observes nothing, so it never sees whether the reset worked.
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
import com.quavifen.nexnode.databinding.BottomsheetResetPasswordBinding;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.viewmodels.InstanceDetailViewModel;

/**
 * Asks for a new root password twice and resets it through the activity's view model. The
 * activity shows the outcome, so the sheet closes once the request is sent.
 */
public class ResetPasswordBottomSheet extends BottomSheetDialogFragment {
    private BottomsheetResetPasswordBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        binding = BottomsheetResetPasswordBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the request and its result outlive this sheet after it
        // closes.
        InstanceDetailViewModel viewModel = new ViewModelProvider(requireActivity()).get(InstanceDetailViewModel.class);

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> {
            // Null text from either field becomes an empty string before the two are compared.
            String password = binding.rootPassInput.getText() != null ? binding.rootPassInput.getText().toString() : "";
            String confirm = binding.confirmPassInput.getText() != null ? binding.confirmPassInput.getText().toString() : "";
            // Matching is checked before the rule: "abc1" against "abc2" shows the mismatch toast,
            // and the rule is never tested.
            if (!password.equals(confirm)) {
                Toasty.show(ctx, R.string.passwords_do_not_match);
                return;
            }
            if (!Utils.checkPasswordRegex(password)) {
                Toasty.show(ctx, R.string.reset_pass_error);
                return;
            }
            // Dismiss follows at once; a failed reset is reported by whoever observes the view
            // model, not here.
            viewModel.resetRootPassword(ctx, password);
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
        binding = null;
    }
}
