/*
 * Lists operating-system images in a RecyclerView and reports the tapped one through
 * OnImageSelectedListener. Each row shows the image's label, or its id when the label is null,
 * plus its vendor text and an icon chosen by matching words inside the image id. The adapter reads
 * the list reference it was given. updateList swaps that reference and redraws every row, and
 * getItemCount treats a null list as empty.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListImagePickerBinding;
import com.quavifen.nexnode.models.os.DataItem;

import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {

    /**
     * Receives the DataItem bound to the tapped row. The click handler checks for a null listener,
     * so building the adapter with null leaves rows inert.
     */
    public interface OnImageSelectedListener {
        void onImageSelected(DataItem image);
    }

    private final Context ctx;
    private List<DataItem> images;
    private final OnImageSelectedListener listener;

    public ImagePickerAdapter(Context ctx, List<DataItem> images,
                              OnImageSelectedListener listener) {
        this.ctx = ctx;
        this.images = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListImagePickerBinding binding = ListImagePickerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position goes to bind only so the row's root view can be told where it sits among
        // getItemCount rows.
        holder.bind(images.get(position), position);
    }

    @Override
    public int getItemCount() {
        return images != null ? images.size() : 0;
    }

    /**
     * Replaces the reference instead of copying into it, so later edits to newList show after the
     * next notify. A null list gives zero rows.
     */
    public void updateList(List<DataItem> newList) {
        this.images = newList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListImagePickerBinding binding;

        ViewHolder(ListImagePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DataItem image, int position) {
            binding.getRoot().updateAppearance(position, getItemCount());
            binding.imageLabel.setText(image.getLabel() != null ? image.getLabel() : image.getId());
            // A null vendor is written as an empty string, so a recycled row never keeps the
            // previous image's vendor.
            binding.imageVersion.setText(image.getVendor() != null ? image.getVendor() : "");
            binding.imageIcon.setImageResource(getOsIcon(image.getId()));
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onImageSelected(image);
            });
        }

        @androidx.annotation.DrawableRes
        private int getOsIcon(String osId) {
            if (osId == null) return R.drawable.ic_os_linux;
            String lower = osId.toLowerCase();
            if (lower.contains("alma")) return R.drawable.ic_os_almalinux;
            if (lower.contains("alpine")) return R.drawable.ic_os_alpinelinux;
            if (lower.contains("arch")) return R.drawable.ic_os_archlinux;
            if (lower.contains("centos")) return R.drawable.ic_os_centos;
            if (lower.contains("debian")) return R.drawable.ic_os_debian;
            if (lower.contains("fedora")) return R.drawable.ic_os_fedora;
            if (lower.contains("gentoo")) return R.drawable.ic_os_gentoo;
            if (lower.contains("kali")) return R.drawable.ic_os_kalilinux;
            if (lower.contains("opensuse")) return R.drawable.ic_os_opensuse;
            if (lower.contains("rocky")) return R.drawable.ic_os_rockylinux;
            if (lower.contains("slackware")) return R.drawable.ic_os_slackware;
            if (lower.contains("ubuntu")) return R.drawable.ic_os_ubuntu;
            return R.drawable.ic_os_linux;
        }
    }
}
