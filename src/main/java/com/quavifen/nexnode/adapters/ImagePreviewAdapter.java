/*
 * Shows thumbnails of image URIs, starting empty and growing through addImage. Each row loads its
 * URI with Glide, cropped and rounded. Its remove button reports the row position to the
 * OnRemoveClickListener, while the list itself changes only in addImage and removeImage.
 */
package com.quavifen.nexnode.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewAdapter.ViewHolder> {
  private final Context context;
  private final List<String> imageUris;
  private final OnRemoveClickListener listener;

  public interface OnRemoveClickListener {
    void onRemoveClick(int position);
  }

  public ImagePreviewAdapter(Context context, OnRemoveClickListener listener) {
    this.context = context;
    this.imageUris = new ArrayList<>();
    this.listener = listener;
  }

  public void addImage(String uri) {
    imageUris.add(uri);
    notifyItemInserted(imageUris.size() - 1);
    // Rebinds every row after an append so all holders carry current positions; adding a third
    // image, for example, rebinds positions 0 through 2.
    notifyItemRangeChanged(0, imageUris.size());
  }

  public void removeImage(int position) {
    // Positions outside 0 to size minus one are ignored rather than throwing.
    if (position < 0 || position >= imageUris.size()) {
      return;
    }

    imageUris.remove(position);
    notifyItemRemoved(position);
    // Rows after the removed one shift down by one, so they are rebound to refresh the positions
    // their remove buttons report.
    notifyItemRangeChanged(position, imageUris.size());
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.list_image_preview, parent, false);
    return new ViewHolder(view);
  }

  @SuppressLint("CheckResult")
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    String uri = imageUris.get(position);

    // Cancels any load still pending for a recycled holder so an earlier image cannot land in this
    // row after the new one is requested.
    Glide.with(context).clear(holder.imageView);

    Glide.with(context)
        .load(Uri.parse(uri))
        .placeholder(R.drawable.ic_image_placeholder)
        .transform(new CenterCrop(), new RoundedCorners(32))
        .into(holder.imageView);

    // The lambda captures the bind-time position, which is why addImage and removeImage rebind the
    // affected range.
    holder.removeCard.setOnClickListener(v -> listener.onRemoveClick(position));
  }

  @Override
  public int getItemCount() {
    return imageUris.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    MaterialCardView removeCard;

    ViewHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.image_preview);

      removeCard = itemView.findViewById(R.id.remove_card);

    }
  }
}
