/*
 * Lists invoices with their label, total, subtotal, tax and date, and lets each row copy its
 * invoice id to the clipboard. It also drives paging: binding the last row calls onLoadMore once,
 * and isLoading then blocks further requests until the caller adds rows and calls
 * notifyDataChanged. Calling setMoreDataAvailable(false) stops requests until it is set true
 * again, and it tells the listener that loading has finished. Binding reads whichever list
 * reference the constructor or updateList last stored.
 */
package com.quavifen.nexnode.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListInvoicesBinding;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.invoices.DataItem;

import java.util.List;
import java.util.Locale;

public class InvoicesAdapter extends RecyclerView.Adapter<InvoicesAdapter.ViewHolder> {

    private final Context ctx;
    private List<DataItem> invoices;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Set when a page request starts and cleared only by notifyDataChanged. Using updateList alone
     * after a request therefore leaves paging blocked.
     */
    private boolean isLoading = false;
    /**
     * Starts true so that the first bind of the last row may ask for a page. Only
     * setMoreDataAvailable changes it.
     */
    private boolean isMoreDataAvailable = true;

    public InvoicesAdapter(Context ctx, List<DataItem> invoices) {
        this.ctx = ctx;
        this.invoices = invoices;
    }

    public InvoicesAdapter(Context ctx, List<DataItem> invoices, Activity activity) {
        this(ctx, invoices);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListInvoicesBinding binding = ListInvoicesBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the last row passes the position test: with 25 invoices, binding position 24
        // triggers it. isLoading is set before the listener runs, so any further bind of the last
        // row during the request does not ask again.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        holder.bind(invoices.get(position));
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return invoices != null ? invoices.size() : 0;
    }

    public void updateList(List<DataItem> newList) {
        this.invoices = newList;
        notifyDataSetChanged();
    }

    /**
     * The older screens' paging: binding the last row asks the listener for the next page, unless
     * a load is already running or no more pages exist.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();

        void onLoadFinished();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
        // Finishing is reported only when more data is turned off; turning it back on notifies no
        // one.
        if (!moreDataAvailable && loadMoreListener != null) loadMoreListener.onLoadFinished();
    }

    /**
     * Shows the rows added to the list and lets the last row ask for another page.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
        if (loadMoreListener != null) loadMoreListener.onLoadFinished();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListInvoicesBinding binding;

        ViewHolder(ListInvoicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DataItem invoice) {
            binding.invoiceLabel.setText(invoice.getLabel() != null ? invoice.getLabel() : "-");
            // The total, subtotal and tax append each value's text after a dollar sign. A null
            // total shows "-", while a null subtotal or tax shows an empty string.
            binding.invoiceTotal.setText(invoice.getTotal() != null ? "$" + invoice.getTotal() : "-");
            binding.invoiceSubtotal.setText(invoice.getSubtotal() != null ? "Subtotal $" + invoice.getSubtotal() : "");
            binding.invoiceTax.setText(invoice.getTax() != null ? "Tax $" + invoice.getTax() : "");

            if (invoice.getDate() != null) {
                binding.invoiceDate.setText(
                        TimeHelper.getAbsoluteDate(
                                TimeHelper.parseIso8601(invoice.getDate()),
                                Locale.getDefault()
                        )
                );
            } else {
                // Clearing the date keeps a recycled row from showing the date of an earlier
                // invoice.
                binding.invoiceDate.setText("");
            }

            // Tap to copy invoice number
            binding.copyInvoiceNumber.setOnClickListener(v ->
                    Utils.copyToClipboard(ctx, String.valueOf(invoice.getId()),
                            ctx.getString(R.string.invoice_number_copied)));
        }
    }
}
