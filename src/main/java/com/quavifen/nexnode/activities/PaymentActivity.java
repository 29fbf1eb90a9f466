/*
 * Tab state lives in the fragment manager: the fragments are added once and found again by tag
 * after recreation. The visible one becomes activeFrag, which switchTab keeps in step with the
 * checked buttons. The add button opens AddPaymentMethodBottomSheet, and triggerGlobalRefresh then
 * asks the shared view model to reload the payment methods.
 */
package com.quavifen.nexnode.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.bottomsheets.AddPaymentMethodBottomSheet;
import com.quavifen.nexnode.databinding.ActivityPaymentBinding;
import com.quavifen.nexnode.fragments.InvoicesFragment;
import com.quavifen.nexnode.fragments.PaymentMethodsFragment;
import com.quavifen.nexnode.fragments.PaymentsFragment;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.viewmodels.PaymentsViewModel;

/**
 * Billing screen: payments, invoices and payment methods as three tabs that share the
 * activity-scoped PaymentsViewModel. The tabs are switched with show/hide, and each loads when it is
 * first shown.
 */
public class PaymentActivity extends BaseActivity {

    private ActivityPaymentBinding binding;
    private PaymentsViewModel viewModel;
    /**
     * activeFrag is the tab now visible; switchTab hides it before showing the next.
     */
    private Fragment paymentsFrag, invoicesFrag, methodsFrag, activeFrag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With the activity as owner, the instance outlives recreation and is the one a fragment
        // gets when it asks its activity's provider.
        viewModel = new ViewModelProvider(this).get(PaymentsViewModel.class);

        if (savedInstanceState == null) {
            paymentsFrag = new PaymentsFragment();
            invoicesFrag = new InvoicesFragment();
            methodsFrag = new PaymentMethodsFragment();
            // Methods and invoices go in hidden, and payments goes in last and visible. commitNow
            // applies this before the visibility checks below read isHidden.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.payments_container, methodsFrag, "methodsFrag").hide(methodsFrag)
                    .add(R.id.payments_container, invoicesFrag, "invoicesFrag").hide(invoicesFrag)
                    .add(R.id.payments_container, paymentsFrag, "paymentsFrag")
                    .commitNow();
        } else {
            // After recreation the restored fragments are found by their tags instead of being
            // added twice.
            paymentsFrag = getSupportFragmentManager().findFragmentByTag("paymentsFrag");
            invoicesFrag = getSupportFragmentManager().findFragmentByTag("invoicesFrag");
            methodsFrag = getSupportFragmentManager().findFragmentByTag("methodsFrag");
        }
        // The first tab that is not hidden wins, checking invoices and then methods; with both
        // hidden, payments is active.
        activeFrag = !invoicesFrag.isHidden() ? invoicesFrag : !methodsFrag.isHidden() ? methodsFrag : paymentsFrag;
        binding.btnNavPayments.setChecked(activeFrag == paymentsFrag);
        binding.btnNavInvoices.setChecked(activeFrag == invoicesFrag);
        binding.btnNavPaymentMethods.setChecked(activeFrag == methodsFrag);

        binding.btnNavBack.setOnClickListener(v -> finish());
        binding.btnNavPayments.setOnClickListener(v -> switchTab(paymentsFrag, R.id.btn_nav_payments));
        binding.btnNavInvoices.setOnClickListener(v -> switchTab(invoicesFrag, R.id.btn_nav_invoices));
        binding.btnNavPaymentMethods.setOnClickListener(v -> switchTab(methodsFrag, R.id.btn_nav_payment_methods));
        binding.btnNavAdd.setOnClickListener(v ->
                new AddPaymentMethodBottomSheet().show(getSupportFragmentManager(), "addPaymentMethodSheet"));

        // One error stream serves all three tabs, so it is shown here once and cleared.
        viewModel.getError().observe(this, msg -> {
            if (msg != null) {
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, msg, msg));
                viewModel.clearError();
            }
        });
    }

    /**
     * Example: from payments, tapping invoices hides payments, shows invoices and leaves only
     * btn_nav_invoices checked. Tapping the active tab only re-syncs the buttons.
     */
    private void switchTab(Fragment fragment, int buttonId) {
        if (fragment != activeFrag) {
            getSupportFragmentManager().beginTransaction().hide(activeFrag).show(fragment).commit();
            activeFrag = fragment;
        }
        // Each button is compared by id, so at most the one matching buttonId stays checked.
        for (MaterialButton b : new MaterialButton[]{binding.btnNavPayments, binding.btnNavInvoices, binding.btnNavPaymentMethods}) {
            b.setChecked(b.getId() == buttonId);
        }
    }

    /**
     * Called by AddPaymentMethodBottomSheet after a card is added: the methods tab reloads.
     */
    @Override
    public void triggerGlobalRefresh() {
        viewModel.reloadMethods(ctx);
    }
}
