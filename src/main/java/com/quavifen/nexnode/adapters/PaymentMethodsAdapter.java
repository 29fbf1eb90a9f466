/*
 * Shows a list of payment methods, one row per DataItem, with card details only for the
 * "credit_card" type. The adapter keeps the list reference it was given, and updateList swaps in a
 * new one and redraws every row. onBindViewHolder fills a ViewHolder from the item, then passes
 * the row position and total count to the root view's updateAppearance. A null list counts as
 * empty.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListPaymentMethodsBinding;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.models.payment_methods.DataItem;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder> {

    private final Context ctx;
    /**
     * Not final because updateList replaces it. It may be null, and then no rows are shown.
     */
    private List<DataItem> methods;

    public PaymentMethodsAdapter(Context context, List<DataItem> methods) {
        this.ctx = context;
        this.methods = methods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListPaymentMethodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataItem item = methods.get(position);
        holder.bind(item);
        // Runs after bind with the current count, so the root view receives where the row sits,
        // e.g. position 0 of 3.
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return methods != null ? methods.size() : 0;
    }

    public void updateList(List<DataItem> newMethods) {
        this.methods = newMethods;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListPaymentMethodsBinding binding;

        ViewHolder(ListPaymentMethodsBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(DataItem item) {
            // The match ignores case, so "CREDIT_CARD" also takes this branch. Both branches set
            // cardType and the details row visibility, so a recycled row never keeps values from
            // an item of the other type.
            if ("credit_card".equalsIgnoreCase(item.getType())) {
                // Set Brand
                binding.cardType.setText(item.getData() != null && item.getData().getCardType() != null ? item.getData().getCardType() : "-");
                // Set Last Four
                binding.cardLastFour.setText(item.getData() != null && item.getData().getLastFour() != null ? "\u00b7\u00b7\u00b7\u00b7" + item.getData().getLastFour() : "");
                // Set Expiry
                binding.cardExpiry.setText(item.getData() != null && item.getData().getExpiry() != null ? item.getData().getExpiry() : "");

                binding.cardDetailsRow.setVisibility(View.VISIBLE);
            } else {
                binding.cardType.setText(item.getType() != null ? item.getType() : "-");
                binding.cardDetailsRow.setVisibility(View.GONE);
            }

            // The badge is hidden explicitly for non-default items so a recycled row does not keep
            // it from an earlier item.
            binding.isDefault.setVisibility(item.isIsDefault() ? View.VISIBLE : View.GONE);

            // Without a created value the text is cleared rather than left over from the item this
            // holder showed before.
            if (item.getCreated() != null) {
                Date created = TimeHelper.parseIso8601(item.getCreated());
                // The ISO 8601 string is parsed, formatted as an absolute date in the device
                // locale, and inserted into the added_on string resource.
                binding.created.setText(ctx.getString(R.string.added_on, TimeHelper.getAbsoluteDate(created, Locale.getDefault())));
            } else {
                binding.created.setText("");
            }
        }
    }
}
