/*
 * Binds the list_volumes layout, the largest row here, with ten views. These are the card, an
 * attached-to row and its text, the creation date, hardware, label, region, size, status text and
 * status dot. Each inflate overload creates the tree and hands the root to bind. bind resolves the
 * children by id in a fixed order and builds the binding only when every one is found. Otherwise
 * bind throws a NullPointerException naming the first missing id. All fields are final, so a
 * binding always points at the single view tree it was made from.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListVolumesBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final LinearLayout volumeAttachedRow;

  @NonNull
  public final TextView volumeAttachedTo;

  @NonNull
  public final TextView volumeCreated;

  @NonNull
  public final TextView volumeHardware;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final TextView volumeRegion;

  @NonNull
  public final TextView volumeSize;

  @NonNull
  public final TextView volumeStatus;

  @NonNull
  public final ImageView volumeStatusDot;

  /**
   * Called only by bind, which has confirmed each of the ten views is non-null.
   */
  private ListVolumesBinding(@NonNull ListItemLayout rootView, @NonNull ListItemCardView card,
      @NonNull LinearLayout volumeAttachedRow, @NonNull TextView volumeAttachedTo,
      @NonNull TextView volumeCreated, @NonNull TextView volumeHardware,
      @NonNull TextView volumeLabel, @NonNull TextView volumeRegion, @NonNull TextView volumeSize,
      @NonNull TextView volumeStatus, @NonNull ImageView volumeStatusDot) {
    this.rootView = rootView;
    this.card = card;
    this.volumeAttachedRow = volumeAttachedRow;
    this.volumeAttachedTo = volumeAttachedTo;
    this.volumeCreated = volumeCreated;
    this.volumeHardware = volumeHardware;
    this.volumeLabel = volumeLabel;
    this.volumeRegion = volumeRegion;
    this.volumeSize = volumeSize;
    this.volumeStatus = volumeStatus;
    this.volumeStatusDot = volumeStatusDot;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVolumesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVolumesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_volumes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVolumesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups, so a break exits with the id that just
    // failed; for example, if volume_region is missing, the first six lookups succeed, the seventh
    // breaks, and the message names volume_region while volume_size and later views are never
    // searched.
    missingId: {
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.volume_attached_row;
      LinearLayout volumeAttachedRow = ViewBindings.findChildViewById(rootView, id);
      if (volumeAttachedRow == null) {
        break missingId;
      }

      id = R.id.volume_attached_to;
      TextView volumeAttachedTo = ViewBindings.findChildViewById(rootView, id);
      if (volumeAttachedTo == null) {
        break missingId;
      }

      id = R.id.volume_created;
      TextView volumeCreated = ViewBindings.findChildViewById(rootView, id);
      if (volumeCreated == null) {
        break missingId;
      }

      id = R.id.volume_hardware;
      TextView volumeHardware = ViewBindings.findChildViewById(rootView, id);
      if (volumeHardware == null) {
        break missingId;
      }

      id = R.id.volume_label;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      id = R.id.volume_region;
      TextView volumeRegion = ViewBindings.findChildViewById(rootView, id);
      if (volumeRegion == null) {
        break missingId;
      }

      id = R.id.volume_size;
      TextView volumeSize = ViewBindings.findChildViewById(rootView, id);
      if (volumeSize == null) {
        break missingId;
      }

      id = R.id.volume_status;
      TextView volumeStatus = ViewBindings.findChildViewById(rootView, id);
      if (volumeStatus == null) {
        break missingId;
      }

      id = R.id.volume_status_dot;
      ImageView volumeStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (volumeStatusDot == null) {
        break missingId;
      }

      // The cast assumes the root is a ListItemLayout; another root type throws ClassCastException
      // here instead of the missing-id error.
      return new ListVolumesBinding((ListItemLayout) rootView, card, volumeAttachedRow,
          volumeAttachedTo, volumeCreated, volumeHardware, volumeLabel, volumeRegion, volumeSize,
          volumeStatus, volumeStatusDot);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
