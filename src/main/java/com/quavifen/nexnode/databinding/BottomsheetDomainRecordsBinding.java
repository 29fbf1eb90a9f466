/*
 * Wraps a bottomsheet_domain_records view tree in an object with typed references to its root
 * ConstraintLayout and its child views: an add button, a drag handle, a loading indicator, a
 * RecyclerView, a title and an included frame. Both inflate overloads end in bind. Bind looks up
 * each child by id and only then calls the private constructor, so no field is null. The included
 * frame is wrapped in a NothingFoundBinding rather than stored as a plain view, so callers reach
 * its children through one typed field.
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

public final class BottomsheetDomainRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Holds a NothingFoundBinding built from the nothing_found_frame view, not the view itself.
   */
  @NonNull
  public final NothingFoundBinding nothingFoundFrame;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final RecyclerView recordsList;

  @NonNull
  public final TextView sheetTitle;

  private BottomsheetDomainRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull NothingFoundBinding nothingFoundFrame, @NonNull LoadingIndicator progressBar,
      @NonNull RecyclerView recordsList, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dragHandle = dragHandle;
    this.nothingFoundFrame = nothingFoundFrame;
    this.progressBar = progressBar;
    this.recordsList = recordsList;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDomainRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDomainRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives this layout's root; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_domain_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDomainRecordsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.nothing_found_frame;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound in the next step.
      View nothingFoundFrame = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundFrame == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything NothingFoundBinding.bind throws surfaces
      // ahead of a missing progress_bar, records_list or sheet_title.
      NothingFoundBinding binding_nothingFoundFrame = NothingFoundBinding.bind(nothingFoundFrame);

      id = R.id.progress_bar;
      LoadingIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.records_list;
      RecyclerView recordsList = ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new BottomsheetDomainRecordsBinding((ConstraintLayout) rootView, btnAdd, dragHandle,
          binding_nothingFoundFrame, progressBar, recordsList, sheetTitle);
    }
    // Names only the first id that failed; with btn_add and sheet_title both absent, the message
    // names btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
