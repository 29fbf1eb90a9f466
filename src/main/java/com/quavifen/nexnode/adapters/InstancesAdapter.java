/*
 * Backs the main instance list. Each row shows region and type, a colored status dot, the label,
 * disk and memory sizes, and the creation date, with "-" wherever a value is missing.
 * InstanceHolder.bind fills a row, and the row is then told its position and the row count. Card
 * taps report the instance id through onItemClick, and the reboot button reports the id together
 * with the label. updateList replaces the list reference and redraws everything.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListInstancesBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.instances.DataItem;

import java.util.List;
import java.util.Locale;

public class InstancesAdapter
        extends RecyclerView.Adapter<InstancesAdapter.InstanceHolder> {

    /**
     * Both callbacks receive the numeric instance id, not the DataItem. onRebootClick also gets
     * the label, which is an empty string when the instance has none.
     */
    public interface OnInstanceActionListener {
        void onItemClick(int linodeId);
        void onRebootClick(int linodeId, String label);
    }

    private final Context ctx;
    private final OnInstanceActionListener listener;
    private List<DataItem> list;

    public InstancesAdapter(Context ctx, List<DataItem> list, OnInstanceActionListener listener) {
        this.ctx = ctx;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public InstanceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListInstancesBinding binding = ListInstancesBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new InstanceHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InstanceHolder holder, int position) {
        holder.bind(list.get(position));
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with nothing to
        // index.
        return list != null ? list.size() : 0;
    }

    public void updateList(List<DataItem> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    public class InstanceHolder extends RecyclerView.ViewHolder {
        private final ListInstancesBinding binding;

        InstanceHolder(ListInstancesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DataItem instance) {
            // Region and type are joined by a spaced middle dot, with "-" standing in for either
            // missing side. For example, a null type gives "us-east  ·  -".
            String region = instance.getRegion() != null ? instance.getRegion() : "-";
            String type = instance.getType() != null ? instance.getType() : "-";
            binding.instanceRegionType.setText(region + "  ·  " + type);

            // Status
            String status = instance.getStatus();
            int statusColor;
            // The status picks the dot color case-insensitively. "running" is green, and "offline"
            // or "stopped" use premium_text. Any other value, null included, is yellow, since
            // equalsIgnoreCase is false for null.
            if ("running".equalsIgnoreCase(status)) {
                statusColor = ctx.getResources().getColor(R.color.just_green, ctx.getTheme());
            } else if ("offline".equalsIgnoreCase(status) || "stopped".equalsIgnoreCase(status)) {
                statusColor = ctx.getResources().getColor(R.color.premium_text, ctx.getTheme());
            } else {
                statusColor = ctx.getResources().getColor(R.color.lightYellow, ctx.getTheme());
            }
            binding.instanceStatus.setImageDrawable(
                    AvatarGenerator.getCircleColorDrawable(ctx, statusColor, 12)
            );

            // Label
            binding.instanceLabel.setText(
                    instance.getLabel() != null ? instance.getLabel() : "-"
            );

            // Specs
            if (instance.getSpecs() != null) {
                // Spec values are megabytes, and the two long multiplications turn them into bytes
                // for formatBytes. For example, 2048 becomes 2147483648.
                binding.instanceDisk.setText(
                        Utils.formatBytes(instance.getSpecs().getDisk() * 1024L * 1024L)
                );
                binding.instanceMemory.setText(
                        Utils.formatBytes(instance.getSpecs().getMemory() * 1024L * 1024L)
                );
            } else {
                // The "-" fallbacks overwrite whatever a recycled holder last showed. Without
                // them, a row without specs could display another instance's disk and memory.
                binding.instanceDisk.setText("-");
                binding.instanceMemory.setText("-");
            }

            // Created date
            if (instance.getCreated() != null) {
                // The creation string is parsed as ISO 8601 and then formatted as an absolute date
                // in the device's default locale. A null string shows "-" for the same recycling
                // reason as the specs.
                binding.instanceCreated.setText(
                        TimeHelper.getAbsoluteDate(
                                TimeHelper.parseIso8601(instance.getCreated()),
                                Locale.getDefault()
                        )
                );
            } else {
                binding.instanceCreated.setText("-");
            }

            binding.card.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(instance.getId());
            });

            // A null label is passed as an empty string, so the reboot callback always receives a
            // non-null label.
            binding.btnReboot.setOnClickListener(v -> {
                if (listener != null) listener.onRebootClick(instance.getId(),
                        instance.getLabel() != null ? instance.getLabel() : "");
            });
        }
    }
}
