/*
 * Wraps a bottomsheet_domain_zone_file view tree in an object with typed references to its root
 * ConstraintLayout, a copy button, a drag handle, a title and a content TextView. Both inflate
 * overloads end in bind. Bind looks up the four children by id in order and builds the object only
 * once all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.quavifen.nexnode.R;

public final class BottomsheetDomainZoneFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView zoneFileContent;

  private BottomsheetDomainZoneFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCopy, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TextView sheetTitle, @NonNull TextView zoneFileContent) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.dragHandle = dragHandle;
    this.sheetTitle = sheetTitle;
    this.zoneFileContent = zoneFileContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDomainZoneFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDomainZoneFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the root passed to bind is this
    // layout's own; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_domain_zone_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a ConstraintLayout holding all four ids; a view of the wrong type for
   * its field fails at assignment with a ClassCastException.
   */
  @NonNull
  public static BottomsheetDomainZoneFileBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.zone_file_content;
      TextView zoneFileContent = ViewBindings.findChildViewById(rootView, id);
      if (zoneFileContent == null) {
        break missingId;
      }

      // Reached only when btnCopy, dragHandle, sheetTitle and zoneFileContent are all non-null.
      return new BottomsheetDomainZoneFileBinding((ConstraintLayout) rootView, btnCopy, dragHandle,
          sheetTitle, zoneFileContent);
    }
    // Turns the failing id into a readable resource name; if btn_copy is missing, the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
