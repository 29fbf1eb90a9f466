/*
 * Binds the record form sheet: inflate builds the tree from R.layout.bottomsheet_record_form, and
 * bind resolves thirteen views under the root into final fields. Seven inputs (name, port,
 * priority, target, TTL, type and weight) are held as TextInputLayout containers, so each typed
 * value is reached through TextInputLayout.getEditText(). The type choice also has its
 * MaterialAutoCompleteTextView held directly. bind throws on the first absent id, so a binding it
 * returns is always complete.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomsheetRecordFormBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor the ViewBinding interface needs.
   */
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

  /**
   * Only the container is bound; the text comes from nameInput.getEditText(), which the Material
   * API marks as nullable. The same holds for the other six input layouts.
   */
  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputLayout portInput;

  @NonNull
  public final TextInputLayout priorityInput;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextInputLayout targetInput;

  @NonNull
  public final TextInputLayout ttlInput;

  /**
   * Held directly, apart from typeInput, so its items and selection can be set without a lookup
   * through the layout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView typeDropdownMenu;

  @NonNull
  public final TextInputLayout typeInput;

  @NonNull
  public final TextInputLayout weightInput;

  /**
   * Private, so an instance exists only after bind has found all thirteen views.
   */
  private BottomsheetRecordFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout headerLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextInputLayout nameInput,
      @NonNull TextInputLayout portInput, @NonNull TextInputLayout priorityInput,
      @NonNull TextView sheetTitle, @NonNull TextInputLayout targetInput,
      @NonNull TextInputLayout ttlInput,
      @NonNull MaterialAutoCompleteTextView typeDropdownMenu, @NonNull TextInputLayout typeInput,
      @NonNull TextInputLayout weightInput) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.nameInput = nameInput;
    this.portInput = portInput;
    this.priorityInput = priorityInput;
    this.sheetTitle = sheetTitle;
    this.targetInput = targetInput;
    this.ttlInput = ttlInput;
    this.typeDropdownMenu = typeDropdownMenu;
    this.typeInput = typeInput;
    this.weightInput = weightInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRecordFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params but is not attached during inflation. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_record_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRecordFormBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups go in field order and stop at the first gap. With port_input and weight_input both
    // missing, id is R.id.port_input at the break, and the six later lookups never run.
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

      id = R.id.name_input;
      TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.port_input;
      TextInputLayout portInput = ViewBindings.findChildViewById(rootView, id);
      if (portInput == null) {
        break missingId;
      }

      id = R.id.priority_input;
      TextInputLayout priorityInput = ViewBindings.findChildViewById(rootView, id);
      if (priorityInput == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.target_input;
      TextInputLayout targetInput = ViewBindings.findChildViewById(rootView, id);
      if (targetInput == null) {
        break missingId;
      }

      id = R.id.ttl_input;
      TextInputLayout ttlInput = ViewBindings.findChildViewById(rootView, id);
      if (ttlInput == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id makes the implicit
      // cast on assignment throw ClassCastException rather than reach the break.
      id = R.id.type_dropdown_menu;
      MaterialAutoCompleteTextView typeDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (typeDropdownMenu == null) {
        break missingId;
      }

      id = R.id.type_input;
      TextInputLayout typeInput = ViewBindings.findChildViewById(rootView, id);
      if (typeInput == null) {
        break missingId;
      }

      id = R.id.weight_input;
      TextInputLayout weightInput = ViewBindings.findChildViewById(rootView, id);
      if (weightInput == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new BottomsheetRecordFormBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          headerLayout, loadingIndicator, nameInput, portInput, priorityInput, sheetTitle,
          targetInput, ttlInput, typeDropdownMenu, typeInput, weightInput);
    }
    // Message carries the full resource name, e.g. "com.quavifen.nexnode:id/ttl_input".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException naming its id, before any caller can
    // read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
