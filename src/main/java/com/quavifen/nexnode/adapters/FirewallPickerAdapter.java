/*
 * Lets the user pick a firewall from a RecyclerView list, each row showing label, a status dot and
 * capitalized status text. Tapping anywhere on a row passes that firewall to the
 * OnFirewallSelectedListener given at construction; a null listener makes taps do nothing.
 * updateList replaces the list and redraws all rows, and a null list shows nothing.
 */
package com.quavifen.nexnode.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListFirewallPickerBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.models.firewall.DataItem;

import java.util.List;

public class FirewallPickerAdapter extends RecyclerView.Adapter<FirewallPickerAdapter.ViewHolder> {

    private final Context ctx;
    /**
     * Not final so updateList can swap it; a null value counts as zero rows.
     */
    private List<DataItem> firewalls;
    private final OnFirewallSelectedListener listener;

    public interface OnFirewallSelectedListener {
        void onFirewallSelected(DataItem firewall);
    }

    public FirewallPickerAdapter(Context ctx, List<DataItem> firewalls, OnFirewallSelectedListener listener) {
        this.ctx = ctx;
        this.firewalls = firewalls;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListFirewallPickerBinding binding = ListFirewallPickerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(firewalls.get(position));
        // Gives the row root its position and the total count so it can adjust its look by place
        // in the list.
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return firewalls != null ? firewalls.size() : 0;
    }

    public void updateList(List<DataItem> newList) {
        this.firewalls = newList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListFirewallPickerBinding binding;

        ViewHolder(ListFirewallPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        void bind(DataItem firewall) {
            binding.firewallLabel.setText(firewall.getLabel() != null ? firewall.getLabel() : "-");
            String status = firewall.getStatus();
            int color;
            // Case-insensitive: "enabled" is green, "disabled" is premium_text, and any other
            // status, including null, is lightYellow.
            if ("enabled".equalsIgnoreCase(status)) {
                color = ctx.getResources().getColor(R.color.just_green, ctx.getTheme());
            } else if ("disabled".equalsIgnoreCase(status)) {
                color = ctx.getResources().getColor(R.color.premium_text, ctx.getTheme());
            } else {
                color = ctx.getResources().getColor(R.color.lightYellow, ctx.getTheme());
            }
            binding.firewallStatusDot.setImageDrawable(
                 AvatarGenerator.getCircleColorDrawable(ctx, color, 10));
            // Uppercases only the first character, so "enabled" shows as "Enabled"; a null status
            // shows "-".
            binding.firewallStatus.setText(status != null ? status.substring(0, 1).toUpperCase() + status.substring(1) : "-");

            // The whole row is the click target, rebound each time so a recycled row selects the
            // firewall it now shows.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onFirewallSelected(firewall);
            });
        }
    }
}
