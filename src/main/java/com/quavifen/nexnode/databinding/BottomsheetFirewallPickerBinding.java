/*
 * Wraps a bottomsheet_firewall_picker view tree in an object with typed references to its root
 * ConstraintLayout, a drag handle, a RecyclerView, a LoadingIndicator and a title. Both inflate
 * overloads feed the new root into bind. Bind finds the four children by id in field order and
 * only then calls the private constructor, so a caller never holds an instance with a missing
 * view.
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

public final class BottomsheetFirewallPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Typed as RecyclerView so callers can set an adapter and layout manager without casting.
   */
  @NonNull
  public final RecyclerView pickerList;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private: bind is the only caller, after all four lookups succeed.
   */
  private BottomsheetFirewallPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull RecyclerView pickerList,
      @NonNull LoadingIndicator progressBar, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.pickerList = pickerList;
    this.progressBar = progressBar;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFirewallPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFirewallPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls addView by hand when asked, so bind always gets the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_firewall_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFirewallPickerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id, which is reported below.
    int id;
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.picker_list;
      RecyclerView pickerList = ViewBindings.findChildViewById(rootView, id);
      if (pickerList == null) {
        break missingId;
      }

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

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new BottomsheetFirewallPickerBinding((ConstraintLayout) rootView, dragHandle,
          pickerList, progressBar, sheetTitle);
    }
    // Reports only the first failing id; with picker_list and sheet_title both absent, the message
    // names picker_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
