/*
 * Shows payments as rows of amount and date. It uses the same list handling as the other adapters:
 * updateList replaces the list and redraws everything, and a null list gives zero rows. Each bind
 * fills the row and then hands the position and count to the root view's updateAppearance.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.databinding.ListPaymentsBinding;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.models.payments.DataItem;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.ViewHolder> {

    private final Context ctx;
    private List<DataItem> payments;
    /**
     * Being static, it cannot reach the adapter's fields, so bind works only from the item it is
     * given.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ListPaymentsBinding binding;

        ViewHolder(ListPaymentsBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(DataItem payment) {
            // The amount is prefixed with a dollar sign, e.g. "12.50" becomes "$12.50". A missing
            // amount shows "-".
            binding.paymentAmount.setText(payment.getUsd() != null ? "$"+payment.getUsd() : "-");
            if(payment.getDate() != null) {
                // The ISO 8601 date is parsed and then formatted as an absolute date in the
                // device's default locale.
                Date created = TimeHelper.parseIso8601(payment.getDate());
                binding.paymentDate.setText(TimeHelper.getAbsoluteDate(created, Locale.getDefault()));
            } else {
                binding.paymentDate.setText("-");
            }

        }
    }

    public PaymentsAdapter(Context context, List<DataItem> payments) {
        this.ctx = context;
        this.payments = payments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListPaymentsBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(payments.get(position));
        // Called after bind so the root view gets this row's position out of the current total.
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return payments != null ? payments.size() : 0;
    }

    public void updateList(List<DataItem> newPayments) {
        this.payments = newPayments;
        // A full redraw, so every visible row is rebound, including updateAppearance with the new
        // count.
        notifyDataSetChanged();
    }
}
