/*
 * Wraps the item_region_header layout, a LinearLayout root with country and flag text views, in a
 * holder. inflate builds the layout and, when asked, adds it to the given parent before passing it
 * to bind. bind finds header_country, then header_flag, and throws a NullPointerException naming
 * whichever is absent first.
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

import com.quavifen.nexnode.R;

public final class ItemRegionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerCountry;

  @NonNull
  public final TextView headerFlag;

  private ItemRegionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerCountry,
      @NonNull TextView headerFlag) {
    this.rootView = rootView;
    this.headerCountry = headerCountry;
    this.headerFlag = headerFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters
    // while still returning this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.item_region_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_country;
      TextView headerCountry = ViewBindings.findChildViewById(rootView, id);
      if (headerCountry == null) {
        break missingId;
      }

      id = R.id.header_flag;
      TextView headerFlag = ViewBindings.findChildViewById(rootView, id);
      if (headerFlag == null) {
        break missingId;
      }

      return new ItemRegionHeaderBinding((LinearLayout) rootView, headerCountry, headerFlag);
    }
    // getResourceName yields the package-qualified name, for example
    // com.quavifen.nexnode:id/header_flag when the flag view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
