/*
 * Gives callers typed references to the card at the root of the section_instance_detail_volumes
 * layout and to three views beneath it: an add button, an empty-state text and a RecyclerView.
 * Both inflate overloads end in bind. bind casts the root, finds each view in order, and throws
 * with the first missing ID's resource name.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionInstanceDetailVolumesBinding implements ViewBinding {
  /**
   * Same object as cardVolumes; returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardVolumes;

  @NonNull
  public final MaterialButton volumesAddBtn;

  @NonNull
  public final TextView volumesEmpty;

  /**
   * Found but not configured: no adapter or layout manager is set here, so callers supply them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView volumesList;

  private SectionInstanceDetailVolumesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardVolumes, @NonNull MaterialButton volumesAddBtn,
      @NonNull TextView volumesEmpty, @NonNull RecyclerView volumesList) {
    this.rootView = rootView;
    this.cardVolumes = cardVolumes;
    this.volumesAddBtn = volumesAddBtn;
    this.volumesEmpty = volumesEmpty;
    this.volumesList = volumesList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceDetailVolumesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceDetailVolumesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card, not parent; parent may be null unless attachToParent is true, when
    // addView is called on it.
    View root = inflater.inflate(R.layout.section_instance_detail_volumes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceDetailVolumesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any lookup.
      MaterialCardView cardVolumes = (MaterialCardView) rootView;

      id = R.id.volumes_add_btn;
      MaterialButton volumesAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (volumesAddBtn == null) {
        break missingId;
      }

      id = R.id.volumes_empty;
      TextView volumesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (volumesEmpty == null) {
        break missingId;
      }

      id = R.id.volumes_list;
      RecyclerView volumesList = ViewBindings.findChildViewById(rootView, id);
      if (volumesList == null) {
        break missingId;
      }

      return new SectionInstanceDetailVolumesBinding((MaterialCardView) rootView, cardVolumes,
          volumesAddBtn, volumesEmpty, volumesList);
    }
    // id still holds the failed ID; if volumes_empty is missing, the message names
    // id/volumes_empty and volumes_list is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
