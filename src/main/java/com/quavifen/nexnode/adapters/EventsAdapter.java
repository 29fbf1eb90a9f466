/*
 * Shows event items in a RecyclerView: a readable action name, a colored status dot, the affected
 * entity's label, the user name, the raw status and a formatted creation time. EventHolder.bind
 * fills each row, using formatAction to turn underscore-separated action codes into spaced,
 * capitalized words. Tapping the time shows the full date and time in the default locale as a
 * toast. Unlike the other adapters here it takes no listener; updateList swaps the list and
 * redraws every row.
 */
package com.quavifen.nexnode.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListEventsBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.models.events.DataItem;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventHolder> {

    private final Context ctx;
    private List<DataItem> list;

    public EventsAdapter(Context ctx, List<DataItem> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @NonNull
    @Override
    public EventHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListEventsBinding binding = ListEventsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new EventHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EventHolder holder, int position) {
        holder.bind(list.get(position));
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void updateList(List<DataItem> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    public class EventHolder extends RecyclerView.ViewHolder {
        private final ListEventsBinding binding;

        EventHolder(ListEventsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        void bind(DataItem e) {
            // formatAction only receives non-null input here; a null action shows "-".
            binding.eventAction.setText(e.getAction() != null ? formatAction(e.getAction()) : "-");

            // Status indicator with color coding
            String status = e.getStatus();
            int color;
            // "completed" and "finished" both count as done; "scheduled" and every other status,
            // including null, end up with the same lightYellow color.
            if ("completed".equalsIgnoreCase(status) || "finished".equalsIgnoreCase(status)) {
                color = ctx.getResources().getColor(R.color.just_green, ctx.getTheme());  // Green for completed
            } else if ("failed".equalsIgnoreCase(status)) {
                color = ctx.getResources().getColor(R.color.premium_text, ctx.getTheme());
            } else if ("scheduled".equalsIgnoreCase(status)) {
                color = ctx.getResources().getColor(R.color.lightYellow, ctx.getTheme());   // Yellow for scheduled
            } else {
                color = ctx.getResources().getColor(R.color.lightYellow, ctx.getTheme()); // Yellow for other statuses
            }
            
            binding.eventStatus.setImageDrawable(
                    AvatarGenerator.getCircleColorDrawable(ctx, color, 12)
            );

            // Entity: show only the label
            String entityText = e.getEntity() != null && e.getEntity().getLabel() != null 
                ? e.getEntity().getLabel() 
                : "-";
            binding.eventEntity.setText(entityText);

            binding.eventUsername.setText(e.getUsername() != null ? e.getUsername() : "-");
            // Shown as received, without the first-letter capitalization other adapters apply.
            binding.eventStatusText.setText(e.getStatus() != null ? e.getStatus() : "-");

            // With no creation time, the time text shows "-" and its click listener is cleared.
            if (e.getCreated() != null) {
                Date dateObj = TimeHelper.parseIso8601(e.getCreated());
                String formatted = TimeHelper.formatTime(dateObj);
                binding.eventTime.setText(formatted);
                // dateObj is captured, so the toast shows the date parsed at bind time for this
                // event.
                binding.eventTime.setOnClickListener(v -> {
                    String fullDate = TimeHelper.getFullDateTime(dateObj, Locale.getDefault());
                    Toasty.show(ctx, fullDate);
                });
            } else {
                binding.eventTime.setText("-");
                // Clearing matters for recycled holders, which would otherwise keep a toast for a
                // previous event's time.
                binding.eventTime.setOnClickListener(null);
            }
        }

        /**
         * Splits on underscores and uppercases each part's first letter, keeping the rest:
         * "disk_resize" becomes "Disk Resize", and "a__b" becomes "A  B" because the empty middle
         * part still adds a space.
         */
        private String formatAction(String raw) {
            if (raw == null) return "-";
            String[] parts = raw.split("_");
            StringBuilder sb = new StringBuilder();
            for (String p : parts) {
                if (sb.length() > 0) sb.append(" ");
                if (!p.isEmpty()) {
                    sb.append(p.substring(0, 1).toUpperCase());
                    if (p.length() > 1) sb.append(p.substring(1));
                }
            }
            return sb.toString();
        }
    }
}
