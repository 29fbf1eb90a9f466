/*
 * Gives typed access to the three text views of the item_region_card layout, whose root is a
 * MaterialCardView. Both inflate overloads funnel into bind, and bind can also wrap a view
 * inflated elsewhere. bind resolves region_flag, region_name and region_slug in that order; the
 * holder is built only when all three are found, otherwise a NullPointerException names the first
 * absent one.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class ItemRegionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView regionFlag;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView regionSlug;

  private ItemRegionCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView regionFlag,
      @NonNull TextView regionName, @NonNull TextView regionSlug) {
    this.rootView = rootView;
    this.regionFlag = regionFlag;
    this.regionName = regionName;
    this.regionSlug = regionSlug;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise parent.addView below
    // throws.
    View root = inflater.inflate(R.layout.item_region_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionCardBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.region_flag;
      TextView regionFlag = ViewBindings.findChildViewById(rootView, id);
      if (regionFlag == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.region_slug;
      TextView regionSlug = ViewBindings.findChildViewById(rootView, id);
      if (regionSlug == null) {
        break missingId;
      }

      // The root type is checked only here, after all lookups succeed; a non-card root throws
      // ClassCastException.
      return new ItemRegionCardBinding((MaterialCardView) rootView, regionFlag, regionName,
          regionSlug);
    }
    // The message ends with the full resource name, e.g. "com.quavifen.nexnode:id/region_slug".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
