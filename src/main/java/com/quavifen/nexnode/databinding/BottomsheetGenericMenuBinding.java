/*
 * Wraps a bottomsheet_generic_menu view tree in an object with typed references to its root
 * ConstraintLayout, a drag handle, a GridLayout and two TextViews. Both inflate overloads pass the
 * inflated root to bind. Bind looks up each child by id in order and builds the object only when
 * all four exist. Otherwise it throws a NullPointerException carrying the first missing id's name.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.quavifen.nexnode.R;

public final class BottomsheetGenericMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * An android.widget.GridLayout, not the androidx one, so the view behind menu_grid must be that
   * class or bind fails with a ClassCastException.
   */
  @NonNull
  public final GridLayout menuGrid;

  @NonNull
  public final TextView sheetSubtitle;

  @NonNull
  public final TextView sheetTitle;

  private BottomsheetGenericMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull GridLayout menuGrid,
      @NonNull TextView sheetSubtitle, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.menuGrid = menuGrid;
    this.sheetSubtitle = sheetSubtitle;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetGenericMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetGenericMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind receives the layout's
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_generic_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a ConstraintLayout holding all four
   * ids.
   */
  @NonNull
  public static BottomsheetGenericMenuBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id, which is reported below.
    int id;
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.menu_grid;
      GridLayout menuGrid = ViewBindings.findChildViewById(rootView, id);
      if (menuGrid == null) {
        break missingId;
      }

      id = R.id.sheet_subtitle;
      TextView sheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubtitle == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Reached only after drag_handle, menu_grid, sheet_subtitle and sheet_title were all found.
      return new BottomsheetGenericMenuBinding((ConstraintLayout) rootView, dragHandle, menuGrid,
          sheetSubtitle, sheetTitle);
    }
    // Reached by break from the first failed lookup; if menu_grid is missing, sheet_subtitle and
    // sheet_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
