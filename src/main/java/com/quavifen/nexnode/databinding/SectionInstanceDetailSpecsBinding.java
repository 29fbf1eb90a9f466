/*
 * Gives callers typed, final references to the card at the root of the
 * section_instance_detail_specs layout and to ten views beneath it: an ImageView and a TextView
 * for each of cpu, disk, gpu, memory and transfer. Both inflate overloads end in bind. bind casts
 * the root and looks up the ten views pair by pair in that order. It throws with the resource name
 * of the first missing ID rather than return a partial object. No text or images are set here.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionInstanceDetailSpecsBinding implements ViewBinding {
  /**
   * Same object as cardSpecs; returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Filled by casting the root in bind, not by an ID lookup.
   */
  @NonNull
  public final MaterialCardView cardSpecs;

  @NonNull
  public final ImageView specCpuIcon;

  @NonNull
  public final TextView specCpuValue;

  @NonNull
  public final ImageView specDiskIcon;

  @NonNull
  public final TextView specDiskValue;

  @NonNull
  public final ImageView specGpuIcon;

  @NonNull
  public final TextView specGpuValue;

  @NonNull
  public final ImageView specMemoryIcon;

  @NonNull
  public final TextView specMemoryValue;

  @NonNull
  public final ImageView specTransferIcon;

  @NonNull
  public final TextView specTransferValue;

  /**
   * Private, so instances come only from bind after all ten views are found.
   */
  private SectionInstanceDetailSpecsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardSpecs, @NonNull ImageView specCpuIcon,
      @NonNull TextView specCpuValue, @NonNull ImageView specDiskIcon,
      @NonNull TextView specDiskValue, @NonNull ImageView specGpuIcon,
      @NonNull TextView specGpuValue, @NonNull ImageView specMemoryIcon,
      @NonNull TextView specMemoryValue, @NonNull ImageView specTransferIcon,
      @NonNull TextView specTransferValue) {
    this.rootView = rootView;
    this.cardSpecs = cardSpecs;
    this.specCpuIcon = specCpuIcon;
    this.specCpuValue = specCpuValue;
    this.specDiskIcon = specDiskIcon;
    this.specDiskValue = specDiskValue;
    this.specGpuIcon = specGpuIcon;
    this.specGpuValue = specGpuValue;
    this.specMemoryIcon = specMemoryIcon;
    this.specMemoryValue = specMemoryValue;
    this.specTransferIcon = specTransferIcon;
    this.specTransferValue = specTransferValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceDetailSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the card is left detached, with no container to build layout params from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceDetailSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the card, not parent; a given parent still supplies the card's
    // layout params.
    View root = inflater.inflate(R.layout.section_instance_detail_specs, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceDetailSpecsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this block with id left at the ID just tried.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any
      // missing-view error.
      MaterialCardView cardSpecs = (MaterialCardView) rootView;

      id = R.id.spec_cpu_icon;
      ImageView specCpuIcon = ViewBindings.findChildViewById(rootView, id);
      if (specCpuIcon == null) {
        break missingId;
      }

      id = R.id.spec_cpu_value;
      TextView specCpuValue = ViewBindings.findChildViewById(rootView, id);
      if (specCpuValue == null) {
        break missingId;
      }

      id = R.id.spec_disk_icon;
      ImageView specDiskIcon = ViewBindings.findChildViewById(rootView, id);
      if (specDiskIcon == null) {
        break missingId;
      }

      id = R.id.spec_disk_value;
      TextView specDiskValue = ViewBindings.findChildViewById(rootView, id);
      if (specDiskValue == null) {
        break missingId;
      }

      // Reached only once the cpu and disk pairs are found; if spec_gpu_icon is absent, id is
      // R.id.spec_gpu_icon and the gpu, memory and transfer views after it are never looked up.
      id = R.id.spec_gpu_icon;
      ImageView specGpuIcon = ViewBindings.findChildViewById(rootView, id);
      if (specGpuIcon == null) {
        break missingId;
      }

      id = R.id.spec_gpu_value;
      TextView specGpuValue = ViewBindings.findChildViewById(rootView, id);
      if (specGpuValue == null) {
        break missingId;
      }

      id = R.id.spec_memory_icon;
      ImageView specMemoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (specMemoryIcon == null) {
        break missingId;
      }

      id = R.id.spec_memory_value;
      TextView specMemoryValue = ViewBindings.findChildViewById(rootView, id);
      if (specMemoryValue == null) {
        break missingId;
      }

      id = R.id.spec_transfer_icon;
      ImageView specTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (specTransferIcon == null) {
        break missingId;
      }

      id = R.id.spec_transfer_value;
      TextView specTransferValue = ViewBindings.findChildViewById(rootView, id);
      if (specTransferValue == null) {
        break missingId;
      }

      return new SectionInstanceDetailSpecsBinding((MaterialCardView) rootView, cardSpecs,
          specCpuIcon, specCpuValue, specDiskIcon, specDiskValue, specGpuIcon, specGpuValue,
          specMemoryIcon, specMemoryValue, specTransferIcon, specTransferValue);
    }
    // The name is the full package:type/entry form, so the message ends in id/ followed by the
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
