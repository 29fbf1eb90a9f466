/*
 * Inflates or attaches the bottomsheet_reset_password layout and exposes its root ConstraintLayout
 * plus nine descendant views as typed, final fields. Both inflate overloads end in bind, which
 * looks up each required view by id and builds the holder only when every lookup succeeds. If any
 * view is absent, no instance is created and a NullPointerException names the first id that
 * failed. The fields are assigned once in the private constructor, so a holder always refers to
 * the views of one inflated tree.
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

public final class BottomsheetResetPasswordBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText confirmPassInput;

  @NonNull
  public final TextInputLayout confirmPassLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextInputEditText rootPassInput;

  @NonNull
  public final TextInputLayout rootPassLayout;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private so that instances come only from bind, which passes an argument here only after its
   * lookup returned non-null.
   */
  private BottomsheetResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText confirmPassInput, @NonNull TextInputLayout confirmPassLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull TextInputEditText rootPassInput, @NonNull TextInputLayout rootPassLayout,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.confirmPassInput = confirmPassInput;
    this.confirmPassLayout = confirmPassLayout;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.rootPassInput = rootPassInput;
    this.rootPassLayout = rootPassLayout;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root gets no layout params from
    // a parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout's root and bind would search the wrong view; a non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.bottomsheet_reset_password, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent reaches
    // parent.addView and throws NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first absence, so if both btn_submit and
      // sheet_title are absent only btn_submit appears in the exception.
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

      id = R.id.confirm_pass_input;
      TextInputEditText confirmPassInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassInput == null) {
        break missingId;
      }

      id = R.id.confirm_pass_layout;
      TextInputLayout confirmPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassLayout == null) {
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

      id = R.id.root_pass_input;
      TextInputEditText rootPassInput = ViewBindings.findChildViewById(rootView, id);
      if (rootPassInput == null) {
        break missingId;
      }

      id = R.id.root_pass_layout;
      TextInputLayout rootPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootPassLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all nine lookups have already succeeded.
      return new BottomsheetResetPasswordBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          confirmPassInput, confirmPassLayout, headerLayout, loadingIndicator, rootPassInput,
          rootPassLayout, sheetTitle);
    }
    // Reached only through a break, so id is the first view not found. For example, a missing
    // close button is reported by its resource name, such as com.quavifen.nexnode:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding becomes an immediate failure at bind time instead of a
    // later null dereference on a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
