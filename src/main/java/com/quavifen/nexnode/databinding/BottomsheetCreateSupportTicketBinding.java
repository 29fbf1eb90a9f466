/*
 * Holds typed references to the children of the bottomsheet_create_support_ticket layout,
 * including an instance picker card wrapped in its own ItemPickerCardBinding. inflate builds the
 * view tree and passes its root to bind. bind finds the ten required children by id in a fixed
 * order, binds the picker card's subtree, and only then calls the private constructor. A returned
 * binding therefore has every field set; the first absent id instead raises NullPointerException
 * naming that id.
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

public final class BottomsheetCreateSupportTicketBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * A child binding rather than a view: the picker card's inner views are reached through its
   * fields, and bind builds it from the view found under instance_picker_card.
   */
  @NonNull
  public final ItemPickerCardBinding instancePickerCard;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextInputEditText summaryInput;

  @NonNull
  public final TextInputLayout summaryLayout;

  /**
   * Private, so every instance comes from bind, with all arguments already checked for null.
   */
  private BottomsheetCreateSupportTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputLayout descriptionLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ItemPickerCardBinding instancePickerCard,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView sheetTitle,
      @NonNull TextInputEditText summaryInput, @NonNull TextInputLayout summaryLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.descriptionInput = descriptionInput;
    this.descriptionLayout = descriptionLayout;
    this.headerLayout = headerLayout;
    this.instancePickerCard = instancePickerCard;
    this.loadingIndicator = loadingIndicator;
    this.sheetTitle = sheetTitle;
    this.summaryInput = summaryInput;
    this.summaryLayout = summaryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCreateSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; when attachToParent is
    // true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_create_support_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCreateSupportTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it naming the absent view; searches stop at
    // the first miss, in this order.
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

      id = R.id.description_input;
      TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.description_layout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.instance_picker_card;
      // Found as a plain View because it is an included card layout; its own children are resolved
      // by ItemPickerCardBinding.bind on the next line.
      View instancePickerCard = ViewBindings.findChildViewById(rootView, id);
      if (instancePickerCard == null) {
        break missingId;
      }
      ItemPickerCardBinding binding_instancePickerCard = ItemPickerCardBinding.bind(instancePickerCard);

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

      id = R.id.summary_input;
      TextInputEditText summaryInput = ViewBindings.findChildViewById(rootView, id);
      if (summaryInput == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      TextInputLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root would
      // throw ClassCastException here after every lookup passed.
      return new BottomsheetCreateSupportTicketBinding((ConstraintLayout) rootView, btnClose,
          btnSubmit, descriptionInput, descriptionLayout, headerLayout, binding_instancePickerCard,
          loadingIndicator, sheetTitle, summaryInput, summaryLayout);
    }
    // Reached only by a break. The numeric id becomes a package:id/entry name, for example
    // com.quavifen.nexnode:id/summary_input.
    String missingId = rootView.getResources().getResourceName(id);
    // If all views before summary_layout are found and it alone is absent, the message reads
    // Missing required view with ID: com.quavifen.nexnode:id/summary_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
