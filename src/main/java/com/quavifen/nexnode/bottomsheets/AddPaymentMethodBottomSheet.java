/*
 * Collects a card number, CVV, expiry month and year, and a default flag, checks them locally, and
 * submits them as a "credit_card" CrudePaymentMethod. The view model is scoped to the activity, so
 * its loading, success and error LiveData are shared with the host and with other fragments that
 * use the same class. A text watcher strips non-digits from the card field as the user types.
 * Observers switch the submit button between its busy and idle states. On success they refresh app
 * state, clear the success flag and close the sheet.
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
import com.quavifen.nexnode.activities.BaseActivity;
import com.quavifen.nexnode.databinding.BottomsheetAddPaymentMethodBinding;
import com.quavifen.nexnode.helpers.AppUIStateManager;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.payment_methods.CrudeData;
import com.quavifen.nexnode.models.payment_methods.CrudePaymentMethod;
import com.quavifen.nexnode.viewmodels.PaymentsViewModel;

public class AddPaymentMethodBottomSheet extends BottomSheetDialogFragment {
    private BottomsheetAddPaymentMethodBinding binding;
    private PaymentsViewModel viewModel;
    private Context ctx;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetAddPaymentMethodBinding.inflate(inflater, container, false);

        // Taken from requireActivity(), so every sheet opened in the same activity shares this
        // instance and its last posted values.
        viewModel = new ViewModelProvider(requireActivity()).get(PaymentsViewModel.class);

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> onSubmit());

        binding.cc.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Keeps only digits. For example, "4111 1111" becomes "41111111" and the cursor
                // moves to the end. The text is rewritten only when it changed, because setText
                // fires afterTextChanged again; that second pass finds nothing to strip and stops.
                String input = s.toString().replaceAll("[^0-9]", "");
                if (!input.equals(s.toString())) {
                    binding.cc.setText(input);
                    binding.cc.setSelection(input.length());
                }
            }
        });

        observeViewModel();
        return binding.getRoot();
    }

    private void onSubmit() {
        // requireNonNull throws if a field returns null text.
        String cc = java.util.Objects.requireNonNull(binding.cc.getText()).toString().trim();
        String cvv = java.util.Objects.requireNonNull(binding.cvv.getText()).toString().trim();
        String month = java.util.Objects.requireNonNull(binding.month.getText()).toString().trim();
        String year = java.util.Objects.requireNonNull(binding.year.getText()).toString().trim();
        boolean isDefault = binding.ccDefault.isChecked();

        // The checks run in order, and the first failing one shows its message and returns without
        // submitting.
        if (cc.isEmpty() || cvv.isEmpty() || month.isEmpty() || year.isEmpty()) {
            Toasty.show(ctx, R.string.add_payment_fields_required);
            return;
        }
        // Length runs from 13 to 16 inclusive and counts digits only, since the watcher removed
        // everything else. For example, 12 digits are rejected and 16 are accepted.
        if (cc.length() < 13 || cc.length() > 16) {
            Toasty.show(ctx, R.string.invalid_card_number);
            return;
        }
        // Only the CVV's length, 3 or 4 characters, is checked here.
        if (cvv.length() < 3 || cvv.length() > 4) {
            Toasty.show(ctx, R.string.invalid_cvv);
            return;
        }
        // The month must be exactly two characters in the range 01 to 12. For example, "1" fails
        // the length test and "13" fails the range test.
        if (month.length() != 2 || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            Toasty.show(ctx, R.string.invalid_month);
            return;
        }
        // The year is checked only for being four characters long.
        if (year.length() != 4) {
            Toasty.show(ctx, R.string.invalid_year);
            return;
        }

        int expMonth = Integer.parseInt(month);
        int expYear = Integer.parseInt(year);

        CrudeData data = new CrudeData();
        data.setCardNumber(cc);
        data.setCvv(cvv);
        data.setExpiryMonth(expMonth);
        data.setExpiryYear(expYear);

        CrudePaymentMethod paymentMethod = new CrudePaymentMethod();
        paymentMethod.setData(data);
        paymentMethod.setIsDefault(isDefault);
        paymentMethod.setType("credit_card");

        // The result arrives asynchronously through the observers set up in observeViewModel.
        viewModel.addPaymentMethod(ctx, paymentMethod);
    }

    private void observeViewModel() {
        viewModel.getMethodsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // While a request runs, the button loses its label and is disabled so it cannot be
            // tapped twice. Any other value, including null, restores the label and the button.
            if (Boolean.TRUE.equals(isLoading)) {
                binding.btnSubmit.setText(null);
                binding.btnSubmit.setEnabled(false);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.btnSubmit.setText(R.string.add);
                binding.btnSubmit.setEnabled(true);
            }
        });

        // A new LiveData observer receives the last value posted. The flag is therefore cleared
        // before dismissing, so the next sheet opened in this activity does not see a stale true
        // and close at once.
        viewModel.getAddMethodSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.payment_method_added);
                AppUIStateManager.refreshData();
                // The global refresh is requested only when the host is a BaseActivity.
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).triggerGlobalRefresh();
                }
                viewModel.clearAddMethodSuccess();
                dismiss();
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                Toasty.show(ctx, error);
                // Cleared after display so the shared error is not shown again to a later
                // observer.
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            UIHelper.applyFullScreenSheetStyle(bottomSheetDialog, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding once the view is destroyed.
        binding = null;
    }
}
