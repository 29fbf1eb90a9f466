/*
 * Shows instances as selectable rows for a picker. Each row shows the label, the region, a colored
 * status dot and, when specs exist, disk and memory sizes. It reuses the ListInstancesBinding
 * layout of the full instance list and hides that layout's reboot button, specs row and creation
 * date, which is what turns the row into a picker entry. Tapping a row passes its DataItem to
 * OnLinodeSelectedListener. updateList swaps the list reference and redraws all rows.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.quavifen.nexnode.databinding.ListInstancesBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.instances.DataItem;

import java.util.List;

public class InstancePickerAdapter
        extends RecyclerView.Adapter<InstancePickerAdapter.ViewHolder> {

    public interface OnLinodeSelectedListener {
        void onLinodeSelected(
                DataItem instance
        );
    }

    private final Context ctx;
    private final OnLinodeSelectedListener listener;
    private List<DataItem> instances;

    public InstancePickerAdapter(
            Context ctx,
            List<DataItem> instances,
            OnLinodeSelectedListener listener
    ) {

        this.ctx = ctx;
        this.instances = instances;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {

        ListInstancesBinding binding =
                ListInstancesBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            @NonNull ViewHolder holder,
            int position
    ) {

        holder.bind(instances.get(position));
        // The row's root view is given its position and the total count only after bind has filled
        // in its content.
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so the picker can be built before any data exists.
        return instances != null ? instances.size() : 0;
    }

    public void updateList(
            List<DataItem> newList
    ) {

        this.instances = newList;
        notifyDataSetChanged();
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {

        ListInstancesBinding binding;

        ViewHolder(
                ListInstancesBinding binding
        ) {

            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(
                DataItem instance
        ) {

            // Theme-aware card background (no hardcoded colors)
            binding.card.setCardBackgroundColor(
                    MaterialColors.getColor(
                            binding.card,
                            R.attr.colorSurfaceContainerHigh
                    )
            );

            // Label
            binding.instanceLabel.setText(
                    instance.getLabel() != null ? instance.getLabel() : "-"
            );

            // Region
            binding.instanceRegionType.setText(
                    (instance.getRegion() != null ? instance.getRegion() : "-")
            );

            // Status
            String status = instance.getStatus();
            // The status picks the dot color case-insensitively: "running" or "RUNNING" gives
            // just_green, and "offline" or "stopped" gives premium_text. Anything else gives
            // lightYellow, including a null status, because equalsIgnoreCase returns false for
            // null.
            int statusColor;
            if ("running".equalsIgnoreCase(status)) {
                statusColor = ctx.getResources().getColor(com.quavifen.nexnode.R.color.just_green, ctx.getTheme());
            } else if ("offline".equalsIgnoreCase(status) || "stopped".equalsIgnoreCase(status)) {
                statusColor = ctx.getResources().getColor(com.quavifen.nexnode.R.color.premium_text, ctx.getTheme());
            } else {
                statusColor = ctx.getResources().getColor(com.quavifen.nexnode.R.color.lightYellow, ctx.getTheme());
            }
            binding.instanceStatus.setImageDrawable(
                    AvatarGenerator.getCircleColorDrawable(ctx, statusColor, 12)
            );

            // Disk + Memory
            if (instance.getSpecs() != null) {
                // Disk and memory are multiplied by 1024 twice to turn megabyte counts into bytes
                // for formatBytes. The long literal makes the product a long, so 81920 becomes
                // 85899345920 instead of wrapping as an int.
                binding.instanceDisk.setText(
                        Utils.formatBytes(instance.getSpecs().getDisk() * 1024L * 1024L)
                );
                binding.instanceMemory.setText(
                        Utils.formatBytes(instance.getSpecs().getMemory() * 1024L * 1024L)
                );
            }

            // Hide actions and non-relevant elements in picker mode
            binding.btnReboot.setVisibility(View.GONE);

            binding.specsRow.setVisibility(View.GONE);

            binding.instanceCreated.setVisibility(View.GONE);

            // Click — selection only
            binding.getRoot().setOnClickListener(
                    v -> {

                        // With a null listener, taps do nothing, so the picker can still be shown
                        // read-only.
                        if (listener != null) {

                            listener.onLinodeSelected(instance);
                        }
                    });
        }
    }
}
