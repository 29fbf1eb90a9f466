/*
 * Binds the views of the bottomsheet_delete_instance layout to final, typed fields, including a
 * confirmation text input, a hint, and submit and close buttons. inflate loads the layout and
 * hands its root to bind, which finds each of the eight required children by ID. It then either
 * builds the binding or throws, naming the first missing ID.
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

public final class BottomsheetDeleteInstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmInputLayout;

  @NonNull
  public final TextView deleteHint;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView sheetTitle;

  private BottomsheetDeleteInstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText confirmInput, @NonNull TextInputLayout confirmInputLayout,
      @NonNull TextView deleteHint, @NonNull ConstraintLayout headerLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.confirmInput = confirmInput;
    this.confirmInputLayout = confirmInputLayout;
    this.deleteHint = deleteHint;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDeleteInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDeleteInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null because the root is added to it directly.
    View root = inflater.inflate(R.layout.bottomsheet_delete_instance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDeleteInstanceBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so the failure path can report which view was absent.
    int id;
    // Checks run alphabetically from btn_close to sheet_title and stop at the first missing view.
    // For example, if only delete_hint were absent, btn_close through confirm_input_layout pass
    // and the error names delete_hint.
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

      id = R.id.confirm_input;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.confirm_input_layout;
      TextInputLayout confirmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmInputLayout == null) {
        break missingId;
      }

      id = R.id.delete_hint;
      TextView deleteHint = ViewBindings.findChildViewById(rootView, id);
      if (deleteHint == null) {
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

      // The bound root must itself be a ConstraintLayout for this cast to succeed.
      return new BottomsheetDeleteInstanceBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          confirmInput, confirmInputLayout, deleteHint, headerLayout, loadingIndicator, sheetTitle);
    }
    // Converts the failed numeric ID into its resource name, then throws, so no binding is ever
    // returned with a view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
