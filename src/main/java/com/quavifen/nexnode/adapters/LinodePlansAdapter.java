/*
 * Shows plans grouped under class headers in one RecyclerView, driven by a flat PlanListItem list
 * in which each entry is either a header holding a class name or a plan. getItemViewType maps each
 * entry to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches on the holder's class. Plan rows show name, prices, memory, vCPUs, disk and, when the
 * transfer reaches at least 1 TB, transfer, and they report taps through OnPlanClickListener.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.databinding.ItemPlanCardBinding;
import com.quavifen.nexnode.databinding.ItemPlanHeaderBinding;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.linode_plans.DataItem;
import com.quavifen.nexnode.viewmodels.LinodePlansViewModel.PlanListItem;

import java.util.List;

public class LinodePlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the only two view types. getItemViewType returns them, and onCreateViewHolder
     * inflates a layout based on them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PLAN = 1;

    public interface OnPlanClickListener {
        void onPlanClick(DataItem plan);
    }

    private List<PlanListItem> items;
    private final OnPlanClickListener listener;

    public LinodePlansAdapter(Context ctx, List<PlanListItem> items, OnPlanClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount, this indexes items without a null check. That is safe because a
        // null list gives a count of 0, so no position is ever asked for.
        return items.get(position).isHeader() ? TYPE_HEADER : TYPE_PLAN;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            ItemPlanHeaderBinding binding = ItemPlanHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderHolder(binding);
        } else {
            ItemPlanCardBinding binding = ItemPlanCardBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new PlanHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanListItem item = items.get(position);
        // Dispatching by holder class matches the entry, because onCreateViewHolder built the
        // holder from the same header flag.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(item.getPlanClass());
        } else if (holder instanceof PlanHolder) {
            ((PlanHolder) holder).bind(item.getPlan());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void updateList(List<PlanListItem> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    /**
     * Static because a header needs only its binding. PlanHolder is an inner class so that its
     * click handler can reach listener.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        ItemPlanHeaderBinding binding;

        HeaderHolder(ItemPlanHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * planClass must be non-null and non-empty, because substring(0, 1) needs at least one
         * character. For example, "dedicated" becomes "Dedicated", and the rest of the string is
         * left as it was.
         */
        void bind(String planClass) {
            // Capitalize first letter
            String displayClass = planClass.substring(0, 1).toUpperCase()
                    + planClass.substring(1);
            binding.headerClass.setText(displayClass);
        }
    }

    public class PlanHolder extends RecyclerView.ViewHolder {
        ItemPlanCardBinding binding;

        PlanHolder(ItemPlanCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DataItem plan) {
            // A null label falls back to the plan id.
            binding.planName.setText(plan.getLabel() != null
                    ? plan.getLabel() : plan.getId());

            // A plan without price data shows "$0/mo  ·  $0/hr", with "0" substituted for both
            // fields.
            binding.planPricing.setText(String.format("$%s/mo  ·  $%s/hr",
                    plan.getPrice() != null ? plan.getPrice().getMonthly() : "0",
                    plan.getPrice() != null ? plan.getPrice().getHourly() : "0"));

            // Memory and disk are megabyte counts turned into bytes with long arithmetic. For
            // example, 4096 becomes 4294967296.
            binding.planMemory.setText(Utils.formatBytes(plan.getMemory() * 1024L * 1024L));
            binding.planVcpus.setText(plan.getVcpus() + " vCPU");
            binding.planDisk.setText(Utils.formatBytes(plan.getDisk() * 1024L * 1024L));

            // Integer division by 1000 truncates, so 4000 gives "4 TB" and 2500 gives "2 TB".
            // Anything under 1000 gives 0 and hides the transfer text, divider and icon together.
            int transferTb = plan.getTransfer() / 1000;
            if (transferTb > 0) {
                binding.planTransfer.setText(transferTb + " TB");
                binding.planTransfer.setVisibility(View.VISIBLE);
                binding.planTransferDivider.setVisibility(View.VISIBLE);
                binding.planTransferIcon.setVisibility(View.VISIBLE);
            } else {
                // All three views are hidden as one group in this branch, so a recycled row that
                // earlier showed transfer does not keep a stray divider or icon.
                binding.planTransfer.setVisibility(View.GONE);
                binding.planTransferDivider.setVisibility(View.GONE);
                binding.planTransferIcon.setVisibility(View.GONE);
            }

            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onPlanClick(plan);
            });
        }
    }
}
