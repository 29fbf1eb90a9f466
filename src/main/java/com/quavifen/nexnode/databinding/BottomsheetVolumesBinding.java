/*
 * Inflates or attaches the bottomsheet_volumes layout and exposes its root ConstraintLayout and
 * six descendants as final fields: a create button, a drag handle, a loading indicator, a title, a
 * RecyclerView, and nothingFound, a nested binding for an included layout. bind checks each id in
 * turn, wraps the included view in NothingFoundBinding, and constructs the holder only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class BottomsheetVolumesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateVolume;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * A nested binding rather than a View; its own views are reached through NothingFoundBinding's
   * fields, and the included root through its getRoot.
   */
  @NonNull
  public final NothingFoundBinding nothingFound;

  /**
   * Despite the field name, this is typed as a Material LoadingIndicator, so only that class's API
   * is available through it.
   */
  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final TextView sheetTitle;

  /**
   * No adapter or layout manager is set by the binding itself.
   */
  @NonNull
  public final RecyclerView volumesList;

  private BottomsheetVolumesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateVolume, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull NothingFoundBinding nothingFound, @NonNull LoadingIndicator progressBar,
      @NonNull TextView sheetTitle, @NonNull RecyclerView volumesList) {
    this.rootView = rootView;
    this.btnCreateVolume = btnCreateVolume;
    this.dragHandle = dragHandle;
    this.nothingFound = nothingFound;
    this.progressBar = progressBar;
    this.sheetTitle = sheetTitle;
    this.volumesList = volumesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetVolumesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetVolumesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind searches the layout's own root; a true attachToParent
    // then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottomsheet_volumes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetVolumesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_create_volume;
      MaterialButton btnCreateVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateVolume == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.nothing_found;
      // Kept as a plain View only long enough to be wrapped by NothingFoundBinding.bind on the
      // next step.
      View nothingFound = ViewBindings.findChildViewById(rootView, id);
      if (nothingFound == null) {
        break missingId;
      }
      // Runs before progress_bar is checked, so any exception from the nested bind escapes ahead
      // of a later missing-view report.
      NothingFoundBinding binding_nothingFound = NothingFoundBinding.bind(nothingFound);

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

      id = R.id.volumes_list;
      RecyclerView volumesList = ViewBindings.findChildViewById(rootView, id);
      if (volumesList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException after the lookups succeed.
      return new BottomsheetVolumesBinding((ConstraintLayout) rootView, btnCreateVolume, dragHandle,
          binding_nothingFound, progressBar, sheetTitle, volumesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
