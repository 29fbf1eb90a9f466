/*
 * Binds the clone instance bottom sheet: a label input and its layout, two switches, close and
 * submit buttons, a title, a header, a progress indicator and two included picker cards. inflate
 * creates the layout and passes the root to bind. bind checks eleven children by id in
 * alphabetical order and builds the instance only if all of them exist. The two cards are separate
 * included views under different ids, each wrapped in its own ItemPickerCardBinding instance.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomsheetCloneInstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextInputEditText labelInput;

  @NonNull
  public final TextInputLayout labelLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * Wrapper over the view with id plan_card; regionCard is a second ItemPickerCardBinding over a
   * different view.
   */
  @NonNull
  public final ItemPickerCardBinding planCard;

  @NonNull
  public final ItemPickerCardBinding regionCard;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final MaterialSwitch switchBackups;

  @NonNull
  public final MaterialSwitch switchPrivateIp;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null.
   */
  private BottomsheetCloneInstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout headerLayout, @NonNull TextInputEditText labelInput,
      @NonNull TextInputLayout labelLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull ItemPickerCardBinding planCard,
      @NonNull ItemPickerCardBinding regionCard, @NonNull TextView sheetTitle,
      @NonNull MaterialSwitch switchBackups, @NonNull MaterialSwitch switchPrivateIp) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.headerLayout = headerLayout;
    this.labelInput = labelInput;
    this.labelLayout = labelLayout;
    this.loadingIndicator = loadingIndicator;
    this.planCard = planCard;
    this.regionCard = regionCard;
    this.sheetTitle = sheetTitle;
    this.switchBackups = switchBackups;
    this.switchPrivateIp = switchPrivateIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCloneInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; callers that need container layout params use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCloneInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root; when attaching, the
    // root is added to parent on the next lines, which needs parent non-null.
    View root = inflater.inflate(R.layout.bottomsheet_clone_instance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCloneInstanceBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought; after a break it names the view that was missing.
    int id;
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

      id = R.id.label_input;
      TextInputEditText labelInput = ViewBindings.findChildViewById(rootView, id);
      if (labelInput == null) {
        break missingId;
      }

      id = R.id.label_layout;
      TextInputLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Included cards are found as plain Views and null-checked before being wrapped.
      id = R.id.plan_card;
      View planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }
      // A failure inside ItemPickerCardBinding.bind is not caught here and reaches the caller as
      // is.
      ItemPickerCardBinding binding_planCard = ItemPickerCardBinding.bind(planCard);

      id = R.id.region_card;
      View regionCard = ViewBindings.findChildViewById(rootView, id);
      if (regionCard == null) {
        break missingId;
      }
      ItemPickerCardBinding binding_regionCard = ItemPickerCardBinding.bind(regionCard);

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.switch_backups;
      MaterialSwitch switchBackups = ViewBindings.findChildViewById(rootView, id);
      if (switchBackups == null) {
        break missingId;
      }

      id = R.id.switch_private_ip;
      MaterialSwitch switchPrivateIp = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivateIp == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout surfaces as
      // ClassCastException only after all eleven lookups succeed.
      return new BottomsheetCloneInstanceBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          headerLayout, labelInput, labelLayout, loadingIndicator, binding_planCard,
          binding_regionCard, sheetTitle, switchBackups, switchPrivateIp);
    }
    // Example: with plan_card found and region_card missing, id holds R.id.region_card and the
    // message ends in its package:id/region_card name; later views such as sheet_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
