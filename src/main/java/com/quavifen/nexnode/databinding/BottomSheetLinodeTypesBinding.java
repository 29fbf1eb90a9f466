/*
 * Binds a bottom sheet that holds a single RecyclerView under a LinearLayout root. With only one
 * child to find, bind checks it directly instead of using a labelled block, and both inflate
 * methods end in bind.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavifen.nexnode.R;

public final class BottomSheetLinodeTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView linodeTypesList;

  private BottomSheetLinodeTypesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView linodeTypesList) {
    this.rootView = rootView;
    this.linodeTypesList = linodeTypesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLinodeTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLinodeTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, and attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_linode_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLinodeTypesBinding bind(@NonNull View rootView) {
    int id = R.id.linode_types_list;
    RecyclerView linodeTypesList = ViewBindings.findChildViewById(rootView, id);
    // A null result means the list id is absent below rootView, and the exception then reports its
    // resource name.
    if (linodeTypesList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new BottomSheetLinodeTypesBinding((LinearLayout) rootView, linodeTypesList);
  }
}
