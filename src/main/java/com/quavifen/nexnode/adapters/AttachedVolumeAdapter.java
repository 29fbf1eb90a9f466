/*
 * Renders volume items in a RecyclerView, one inflated row binding per view holder, showing each
 * volume's label and formatted size. A tap on a row's remove control hands that row's volume to
 * the OnVolumeActionListener given at construction, which decides what detaching means. The
 * backing list is held by reference and replaced whole through updateList, which redraws every
 * row; a null list yields an empty view.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.databinding.ListAttachedVolumeBinding;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.volumes.DataItem;

import java.util.List;

public class AttachedVolumeAdapter extends RecyclerView.Adapter<AttachedVolumeAdapter.ViewHolder> {

    private final Context ctx;
    /**
     * Not final so updateList can swap it; it may be null, which getItemCount treats as zero rows.
     */
    private List<DataItem> volumes;
    private final OnVolumeActionListener listener;

    public interface OnVolumeActionListener {
        void onDetachClicked(DataItem volume);
    }

    public AttachedVolumeAdapter(Context ctx, List<DataItem> volumes, OnVolumeActionListener listener) {
        this.ctx = ctx;
        this.volumes = volumes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListAttachedVolumeBinding binding = ListAttachedVolumeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(volumes.get(position));
        // Gives the row root its position and the current total so it can adjust its look by place
        // in the list.
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return volumes != null ? volumes.size() : 0;
    }

    public void updateList(List<DataItem> newList) {
        this.volumes = newList;
        // Signals a full data change, so every visible row is rebound instead of diffing old and
        // new lists.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListAttachedVolumeBinding binding;

        ViewHolder(ListAttachedVolumeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DataItem volume) {
            binding.volumeLabel.setText(volume.getLabel() != null ? volume.getLabel() : "-");
            // The cast happens before the multiplications, so the product is computed in long: a
            // size of 20 becomes 21,474,836,480 bytes, past the int range, before formatting.
            binding.volumeSize.setText(Utils.formatBytes((long) volume.getSize() * 1024 * 1024 * 1024));
            binding.volumeRemove.setOnClickListener(v -> {
                // A null listener makes the click do nothing; the lambda captures this bind call's
                // volume, so a recycled holder reports the volume it now shows.
                if (listener != null) listener.onDetachClicked(volume);
            });
        }
    }
}
