/*
 * Binds the regions bottom sheet: inflate builds the tree from R.layout.bottomsheet_regions, and
 * bind resolves the drag handle, loading indicator, regions list and title under the root. It
 * returns a binding that keeps these four views alongside the root. bind throws as soon as one is
 * absent, so all the returned fields are non-null.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.quavifen.nexnode.R;

public final class BottomsheetRegionsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, per ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final RecyclerView regionsList;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate.
   */
  private BottomsheetRegionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull LoadingIndicator progressBar,
      @NonNull RecyclerView regionsList, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.progressBar = progressBar;
    this.regionsList = regionsList;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRegionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run in field order. If both progress_bar and sheet_title are missing, only
    // progress_bar is reported, because the break happens before sheet_title is looked up.
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LoadingIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.regions_list;
      RecyclerView regionsList = ViewBindings.findChildViewById(rootView, id);
      if (regionsList == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; another type throws
      // ClassCastException here.
      return new BottomsheetRegionsBinding((ConstraintLayout) rootView, dragHandle, progressBar,
          regionsList, sheetTitle);
    }
    // id still holds the failed lookup, e.g. "com.quavifen.nexnode:id/regions_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
