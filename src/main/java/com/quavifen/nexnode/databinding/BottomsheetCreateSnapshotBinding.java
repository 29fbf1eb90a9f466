/*
 * Holds typed references to the seven required child views of the bottomsheet_create_snapshot
 * layout, plus its ConstraintLayout root. inflate builds the tree from the layout resource and
 * passes the root to bind. bind finds each child by id in a fixed order and only then calls the
 * private constructor, so a returned binding never has a null field. The first absent id ends the
 * search with a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomsheetCreateSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextInputEditText snapshotLabel;

  @NonNull
  public final TextInputLayout snapshotLabelLayout;

  /**
   * Reachable only from bind, which supplies each argument after a non-null check.
   */
  private BottomsheetCreateSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout headerLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView sheetTitle,
      @NonNull TextInputEditText snapshotLabel,
      @NonNull TextInputLayout snapshotLabelLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.sheetTitle = sheetTitle;
    this.snapshotLabel = snapshotLabel;
    this.snapshotLabelLayout = snapshotLabelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCreateSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can be resolved, but attach is false; the root is
    // added below only when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.bottomsheet_create_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCreateSnapshotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, so breaking out leaves id naming the view that was
    // not found, and later lookups are skipped.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.snapshot_label;
      TextInputEditText snapshotLabel = ViewBindings.findChildViewById(rootView, id);
      if (snapshotLabel == null) {
        break missingId;
      }

      id = R.id.snapshot_label_layout;
      TextInputLayout snapshotLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (snapshotLabelLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException follows after all lookups succeed.
      return new BottomsheetCreateSnapshotBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          headerLayout, loadingIndicator, sheetTitle, snapshotLabel, snapshotLabelLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into package:id/entry form, so
    // a missing snapshot_label reports com.quavifen.nexnode:id/snapshot_label.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind declare nothing; the message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
