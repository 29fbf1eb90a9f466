/*
 * Gives callers typed, final references to the card at the root of the
 * section_instance_detail_details layout and to six views beneath it. The inflate overloads build
 * the tree and pass it to bind. bind casts the root and looks up each child in a fixed order. It
 * either returns a complete instance or throws with the resource name of the first ID not found.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionInstanceDetailDetailsBinding implements ViewBinding {
  /**
   * Same object as cardDetails; exposed through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Filled by casting the root in bind, not by an ID lookup.
   */
  @NonNull
  public final MaterialCardView cardDetails;

  @NonNull
  public final TextView detailCreatedValue;

  @NonNull
  public final TextView detailEncryptionValue;

  @NonNull
  public final TextView detailHypervisorValue;

  @NonNull
  public final LinearLayout detailTagsRow;

  @NonNull
  public final TextView detailTagsValue;

  @NonNull
  public final TextView detailWatchdogValue;

  private SectionInstanceDetailDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardDetails, @NonNull TextView detailCreatedValue,
      @NonNull TextView detailEncryptionValue, @NonNull TextView detailHypervisorValue,
      @NonNull LinearLayout detailTagsRow, @NonNull TextView detailTagsValue,
      @NonNull TextView detailWatchdogValue) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.detailCreatedValue = detailCreatedValue;
    this.detailEncryptionValue = detailEncryptionValue;
    this.detailHypervisorValue = detailHypervisorValue;
    this.detailTagsRow = detailTagsRow;
    this.detailTagsValue = detailTagsValue;
    this.detailWatchdogValue = detailWatchdogValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceDetailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and without parent-derived layout params; the caller adds getRoot
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceDetailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the card rather than parent; a given parent still supplies the
    // card's layout params.
    View root = inflater.inflate(R.layout.section_instance_detail_details, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceDetailDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView throws ClassCastException
      // ahead of any missing-view error.
      MaterialCardView cardDetails = (MaterialCardView) rootView;

      id = R.id.detail_created_value;
      TextView detailCreatedValue = ViewBindings.findChildViewById(rootView, id);
      if (detailCreatedValue == null) {
        break missingId;
      }

      id = R.id.detail_encryption_value;
      TextView detailEncryptionValue = ViewBindings.findChildViewById(rootView, id);
      if (detailEncryptionValue == null) {
        break missingId;
      }

      id = R.id.detail_hypervisor_value;
      TextView detailHypervisorValue = ViewBindings.findChildViewById(rootView, id);
      if (detailHypervisorValue == null) {
        break missingId;
      }

      // The row and detailTagsValue are each required; finding one does not excuse the other.
      id = R.id.detail_tags_row;
      LinearLayout detailTagsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailTagsRow == null) {
        break missingId;
      }

      id = R.id.detail_tags_value;
      TextView detailTagsValue = ViewBindings.findChildViewById(rootView, id);
      if (detailTagsValue == null) {
        break missingId;
      }

      id = R.id.detail_watchdog_value;
      TextView detailWatchdogValue = ViewBindings.findChildViewById(rootView, id);
      if (detailWatchdogValue == null) {
        break missingId;
      }

      // Every argument was checked non-null above, which keeps the @NonNull fields true.
      return new SectionInstanceDetailDetailsBinding((MaterialCardView) rootView, cardDetails,
          detailCreatedValue, detailEncryptionValue, detailHypervisorValue, detailTagsRow,
          detailTagsValue, detailWatchdogValue);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.detail_hypervisor_value when the
    // created and encryption views were found but the hypervisor view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
