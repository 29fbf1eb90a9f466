/*
 * Shows support tickets with summary, coloured status, opener and opened time. Each bind also
 * installs the row's click handlers. Tapping the date shows the full date-time in a toast, the
 * copy button puts the summary on the clipboard, and tapping the row reports the ticket to the
 * listener. updateList replaces the list and redraws it. Each bind ends by passing the position
 * and count to the root view's updateAppearance.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListSupportTicketsBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.support.DataItem;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SupportTicketsAdapter extends RecyclerView.Adapter<SupportTicketsAdapter.ViewHolder> {

    private final Context ctx;
    private List<DataItem> tickets;
    private final OnTicketActionListener listener;

    public interface OnTicketActionListener {
        void onTicketClick(DataItem ticket);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListSupportTicketsBinding binding;

        ViewHolder(ListSupportTicketsBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(DataItem ticket) {
            binding.ticketSummary.setText(ticket.getSummary() != null ? ticket.getSummary() : "-");

            String status = ticket.getStatus();

            int statusColor;

            // Case is ignored. "open" and "new" get just_green, "closed" gets premium_text, and
            // any other status, null included, gets lightYellow.
            if ("open".equalsIgnoreCase(status) || "new".equalsIgnoreCase(status)) {
                statusColor = ctx.getResources().getColor(R.color.just_green, ctx.getTheme());
            } else if ("closed".equalsIgnoreCase(status)) {
                statusColor = ctx.getResources().getColor(R.color.premium_text, ctx.getTheme());
            } else {
                statusColor = ctx.getResources().getColor(R.color.lightYellow, ctx.getTheme());
            }

            // The chosen colour is turned into a small circle drawable, with 10 passed to
            // AvatarGenerator, and used as the status dot.
            binding.ticketStatusDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(ctx, statusColor, 10));
            // Only the first character is uppercased, e.g. "open" becomes "Open". A null status
            // shows "-".
            binding.ticketStatusText.setText(status != null ? status.substring(0, 1).toUpperCase() + status.substring(1) : "-");

            binding.ticketOpenedBy.setText(ticket.getOpenedBy() != null ? ticket.getOpenedBy() : "-");

            if (ticket.getOpened() != null) {
                Date opened = TimeHelper.parseIso8601(ticket.getOpened());
                // The row shows the short formatTime form, and the full date-time appears only on
                // tap.
                binding.ticketDate.setText(TimeHelper.formatTime(opened));
                // The lambda captures this ticket's parsed date, so the toast shows the time of
                // the ticket currently bound.
                binding.ticketDate.setOnClickListener(v -> Toasty.show(ctx, TimeHelper.getFullDateTime(opened, Locale.getDefault())));
            } else {
                binding.ticketDate.setText("-");
                // The listener is cleared because holders are recycled. Without this, tapping "-"
                // would toast the date of the ticket previously shown here.
                binding.ticketDate.setOnClickListener(null);
            }

            // The raw summary is copied, not the "-" placeholder shown when it is missing, and the
            // ticket_title_copied message is shown with it.
            binding.copySummary.setOnClickListener(v -> Utils.copyToClipboard(ctx, ticket.getSummary(), ctx.getString(R.string.ticket_title_copied)));

            // The handler is set on every bind, so a recycled row reports its current ticket. A
            // null listener ignores taps.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onTicketClick(ticket);
            });
        }
    }

    public SupportTicketsAdapter(Context context, List<DataItem> tickets, OnTicketActionListener listener) {
        this.ctx = context;
        this.tickets = tickets;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListSupportTicketsBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(tickets.get(position));
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return tickets != null ? tickets.size() : 0;
    }

    public void updateList(List<DataItem> newTickets) {
        this.tickets = newTickets;
        notifyDataSetChanged();
    }
}
