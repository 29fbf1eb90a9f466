/*
 * Binds the backups bottom sheet layout: a list, a button, a drag handle, a title, a loading
 * indicator and an included section wrapped in NothingFoundBinding. Both inflate methods funnel
 * into bind, which does all lookups and construction. A missing required child aborts with a
 * NullPointerException naming it, so a binding either has every field set or is never created.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.quavifen.nexnode.R;

public final class BottomsheetBackupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView backupsList;

  @NonNull
  public final MaterialButton btnAddSnapshot;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Holds NothingFoundBinding's wrapper of the included view, not the raw view.
   */
  @NonNull
  public final NothingFoundBinding nothingFoundFrame;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final TextView sheetTitle;

  private BottomsheetBackupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView backupsList, @NonNull MaterialButton btnAddSnapshot,
      @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull NothingFoundBinding nothingFoundFrame, @NonNull LoadingIndicator progressBar,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.backupsList = backupsList;
    this.btnAddSnapshot = btnAddSnapshot;
    this.dragHandle = dragHandle;
    this.nothingFoundFrame = nothingFoundFrame;
    this.progressBar = progressBar;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view because attachToRoot is false; adding it to parent
    // afterwards keeps that true when attaching.
    View root = inflater.inflate(R.layout.bottomsheet_backups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBackupsBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last, which on a break is the one that returned null.
    int id;
    missingId: {
      id = R.id.backups_list;
      RecyclerView backupsList = ViewBindings.findChildViewById(rootView, id);
      if (backupsList == null) {
        break missingId;
      }

      id = R.id.btn_add_snapshot;
      MaterialButton btnAddSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSnapshot == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The included section is fetched as a plain View first, so it can be checked for null
      // before being wrapped.
      id = R.id.nothing_found_frame;
      View nothingFoundFrame = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundFrame == null) {
        break missingId;
      }
      // Runs only after the null check above, so NothingFoundBinding.bind never receives null from
      // here; anything it throws passes straight to the caller.
      NothingFoundBinding binding_nothingFoundFrame = NothingFoundBinding.bind(nothingFoundFrame);

      id = R.id.progress_bar;
      LoadingIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // lookups succeed.
      return new BottomsheetBackupsBinding((ConstraintLayout) rootView, backupsList,
          btnAddSnapshot, dragHandle, binding_nothingFoundFrame, progressBar, sheetTitle);
    }
    // For example, a missing progress_bar with the earlier views present leaves id at
    // R.id.progress_bar, which is reported by its full package:id/progress_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
