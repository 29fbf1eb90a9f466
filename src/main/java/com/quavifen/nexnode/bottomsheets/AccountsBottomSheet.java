/*
 * Shows the stored user accounts in a bottom sheet and lets the user switch the active account,
 * remove one after confirming, or open the add-account screen. onCreateView builds the list with
 * an adapter that calls back into onAccountClick and onAccountDelete. It also fills the subtitle
 * with the email of the account whose id is saved under "currentActiveAccountId". A successful
 * switch notifies a hosting MainActivity before the sheet closes. A removal deletes the account
 * from storage and from the adapter, then re-reads the subtitle.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.AddAccountActivity;
import com.quavifen.nexnode.activities.MainActivity;
import com.quavifen.nexnode.adapters.UserAccountsAdapter;
import com.quavifen.nexnode.databinding.BottomsheetAccountsBinding;
import com.quavifen.nexnode.datastore.api.BaseApi;
import com.quavifen.nexnode.datastore.api.UserAccountsApi;
import com.quavifen.nexnode.datastore.models.UserAccounts;
import com.quavifen.nexnode.helpers.SharedPrefDB;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.helpers.Utils;

public class AccountsBottomSheet extends BottomSheetDialogFragment
        implements UserAccountsAdapter.OnAccountActionListener {
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only valid while the sheet's view
     * exists.
     */
    private BottomsheetAccountsBinding binding;
    private Context ctx;

    private UserAccountsAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached once so the click listeners and dialog callbacks below reuse the same context.
        ctx = requireContext();
        binding = BottomsheetAccountsBinding.inflate(inflater, container, false);

        setupRecyclerView();
        setupClickListeners();
        populateSubtitle();

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // Passing this as the listener routes row taps and delete requests to onAccountClick and
        // onAccountDelete.
        adapter = new UserAccountsAdapter(ctx, this);
        binding.accountsList.setLayoutManager(new LinearLayoutManager(ctx));
        binding.accountsList.setAdapter(adapter);
    }

    private void setupClickListeners() {
        binding.btnAddAccount.setOnClickListener(v -> {
            startActivity(new Intent(ctx, AddAccountActivity.class));
            // The sheet closes right after launching the add-account screen, so it is not left
            // open behind it.
            dismiss();
        });
    }

    /**
     * Looks up the active account by its stored id, with 0 as the fallback when nothing is stored.
     * If the API instance is null, the subtitle keeps its layout state.
     */
    private void populateSubtitle() {
        SharedPrefDB sharedPrefDB = SharedPrefDB.getInstance(ctx);
        UserAccountsApi userAccountsApi = BaseApi.getInstance(ctx, UserAccountsApi.class);
        if (userAccountsApi != null) {
            UserAccounts currentAccount = userAccountsApi
                    .getAccountById(sharedPrefDB.getInt("currentActiveAccountId", 0));
            String email = currentAccount.getUserEmail();
            // A missing email shows as an empty subtitle rather than the text "null".
            binding.sheetSubtitle.setText(email != null ? email : "");
            binding.sheetSubtitle.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onAccountClick(UserAccounts account) {
        SharedPrefDB sharedPrefDB = SharedPrefDB.getInstance(ctx);
        // Tapping the account that is already active does nothing. A different account is switched
        // to, and the sheet stays open if switchToAccount returns false.
        if (sharedPrefDB.getInt("currentActiveAccountId") != account.getAccountId()) {
            if (Utils.switchToAccount(ctx, account)) {
                // Only a MainActivity host is told about the switch; any other host just sees the
                // sheet close.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setAccountSwitched();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onAccountDelete(UserAccounts account) {
        // Nothing is removed until the user confirms; the neutral button closes the dialog without
        // any action.
        new MaterialAlertDialogBuilder(ctx)
                .setTitle(getString(R.string.remove_account_from_app_title))
                .setMessage(getString(R.string.remove_account_from_app_message))
                .setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                    UserAccountsApi userAccountsApi = BaseApi.getInstance(ctx, UserAccountsApi.class);
                    if (userAccountsApi != null) {
                        // Storage is updated first, then the visible list, and the subtitle is
                        // re-read so it reflects what storage now holds.
                        userAccountsApi.deleteAccount(account.getAccountId());
                        adapter.removeAccount(account);
                        populateSubtitle();
                        Toasty.show(ctx, getString(R.string.remove_account_from_app_success));
                    }
                })
                .setNeutralButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // Styling is applied in onStart, once the fragment's dialog exists, and only when it
            // is a BottomSheetDialog.
            UIHelper.applySheetStyle(bottomSheetDialog, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        binding = null;
    }
}
