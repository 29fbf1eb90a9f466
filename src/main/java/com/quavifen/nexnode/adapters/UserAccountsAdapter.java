/*
 * Lists accounts stored on the device and marks the one whose id matches the
 * "currentActiveAccountId" preference. The constructor loads the account list once through
 * UserAccountsApi and keeps it. Row taps and delete taps go to the listener, and the active
 * account gets no delete button. removeAccount is the only shown method that changes the list, and
 * it sends targeted notifications instead of a full redraw.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.databinding.ListUserAccountsBinding;
import com.quavifen.nexnode.datastore.api.BaseApi;
import com.quavifen.nexnode.datastore.api.UserAccountsApi;
import com.quavifen.nexnode.datastore.models.UserAccounts;
import com.quavifen.nexnode.helpers.SharedPrefDB;

import java.util.List;
import java.util.Objects;

public class UserAccountsAdapter extends RecyclerView.Adapter<UserAccountsAdapter.AccountsViewHolder> {

    /**
     * Final and loaded once in the constructor. getItemCount calls size() on it directly, so it
     * must not be null.
     */
    private final List<UserAccounts> accountsList;
    private final SharedPrefDB sharedPrefDB;
    private final OnAccountActionListener listener;

    public interface OnAccountActionListener {
        void onAccountClick(UserAccounts registeredAccount);
        void onAccountDelete(UserAccounts registeredAccount);
    }

    public class AccountsViewHolder extends RecyclerView.ViewHolder {
        private final ListUserAccountsBinding binding;

        AccountsViewHolder(@NonNull ListUserAccountsBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(final UserAccounts registeredAccount) {
            binding.accountEmail.setText(registeredAccount.getUserEmail() != null ? registeredAccount.getUserEmail() : "-");
            // The preference is read on every bind, so after the active id changes a row shows the
            // new state only once it is rebound.
            boolean isActive = sharedPrefDB.getInt("currentActiveAccountId") == registeredAccount.getAccountId();
            binding.activeIndicator.setVisibility(isActive ? View.VISIBLE : View.GONE);
            // The active account's delete button is hidden, so only inactive accounts can be
            // deleted from this list.
            binding.btnDelete.setVisibility(isActive ? View.GONE : View.VISIBLE);
            binding.card.setOnClickListener(v -> {
                if (listener != null) listener.onAccountClick(registeredAccount);
            });
            binding.btnDelete.setOnClickListener(v -> {
                if (listener != null) listener.onAccountDelete(registeredAccount);
            });
        }
    }

    public UserAccountsAdapter(Context ctx, OnAccountActionListener listener) {
        this.listener = listener;
        // requireNonNull throws NullPointerException right away if getInstance returns null, so
        // construction fails instead of failing later.
        accountsList = Objects.requireNonNull(BaseApi.getInstance(ctx, UserAccountsApi.class)).usersAccounts();
        sharedPrefDB = SharedPrefDB.getInstance(ctx);
    }

    @NonNull
    @Override
    public AccountsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountsViewHolder(ListUserAccountsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsViewHolder holder, int position) {
        UserAccounts registeredAccount = accountsList.get(position);
        holder.bind(registeredAccount);
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return accountsList.size();
    }

    public void removeAccount(UserAccounts account) {
        // indexOf matches by equals. An account that is not in the list gives -1, and nothing
        // changes.
        int index = accountsList.indexOf(account);
        if (index >= 0) {
            accountsList.remove(index);
            notifyItemRemoved(index);
            // Rows after the removed one move up, so this rebinds them with their new positions
            // and count for updateAppearance. With 5 rows, removing index 1 leaves 4 and rebinds
            // positions 1 to 3, a count of 3.
            notifyItemRangeChanged(index, accountsList.size() - index);
        }
    }
}
