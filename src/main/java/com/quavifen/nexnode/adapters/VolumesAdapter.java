/*
 * Shows volumes with label, size, region, hardware type, status, attached instance label and
 * creation date. updateList replaces the list and redraws it, and a null list shows no rows. Each
 * bind fills the row, then the position and count go to the root view's updateAppearance. Tapping
 * a row reports that volume to the listener.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListVolumesBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.volumes.DataItem;

import java.util.List;
import java.util.Locale;

public class VolumesAdapter extends RecyclerView.Adapter<VolumesAdapter.ViewHolder> {

    private final Context ctx;
    private List<DataItem> volumes;
    private final OnVolumeClickListener listener;

    public interface OnVolumeClickListener {
        void onVolumeClick(DataItem volume);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListVolumesBinding binding;

        ViewHolder(ListVolumesBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(DataItem volume) {
            binding.volumeLabel.setText(volume.getLabel() != null ? volume.getLabel() : "-");
            // The size is multiplied by 1024 three times, so it is treated as gibibytes. For
            // example, 20 becomes 21474836480 bytes before formatBytes runs. The 1024L literal
            // makes the product a long, so large sizes do not overflow int.
            binding.volumeSize.setText(Utils.formatBytes(volume.getSize() * 1024L * 1024 * 1024));
            binding.volumeRegion.setText(volume.getRegion() != null ? volume.getRegion() : "-");
            // The hardware type is uppercased with the default locale. A missing type shows "-".
            binding.volumeHardware.setText(volume.getHardwareType() != null ? volume.getHardwareType().toUpperCase() : "-");

            String status = volume.getStatus();
            // Only "active", in any case, is green. Every other status, null included, is yellow.
            int statusColor = "active".equalsIgnoreCase(status)
                    ? ctx.getResources().getColor(R.color.just_green, ctx.getTheme())
                    : ctx.getResources().getColor(R.color.lightYellow, ctx.getTheme());
            binding.volumeStatusDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(ctx, statusColor, 10));
            // Only the first character is uppercased, e.g. "active" becomes "Active". A null
            // status shows "-".
            binding.volumeStatus.setText(status != null ? status.substring(0, 1).toUpperCase() + status.substring(1) : "-");

            // Attached to
            if (volume.getLinodeLabel() != null && !volume.getLinodeLabel().isEmpty()) {
                binding.volumeAttachedTo.setText(volume.getLinodeLabel());
                binding.volumeAttachedRow.setVisibility(View.VISIBLE);
            } else {
                binding.volumeAttachedRow.setVisibility(View.GONE);
            }

            if (volume.getCreated() != null) {
                // The ISO 8601 creation time is parsed and shown as an absolute date in the device
                // locale. A missing value shows "-".
                binding.volumeCreated.setText(TimeHelper.getAbsoluteDate(TimeHelper.parseIso8601(volume.getCreated()), Locale.getDefault()));
            } else {
                binding.volumeCreated.setText("-");
            }

            // The handler is set on every bind, so a recycled row reports the volume it currently
            // shows. A null listener ignores taps.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onVolumeClick(volume);
            });
        }
    }

    public VolumesAdapter(Context context, List<DataItem> volumes, OnVolumeClickListener listener) {
        this.ctx = context;
        this.volumes = volumes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListVolumesBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bind runs first, then updateAppearance with this row's position out of the current
        // total.
        holder.bind(volumes.get(position));
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return volumes != null ? volumes.size() : 0;
    }

    public void updateList(List<DataItem> newVolumes) {
        this.volumes = newVolumes;
        notifyDataSetChanged();
    }
}
