/*
 * Binds the input form of the add payment method bottom sheet. The form holds the cc, month, year
 * and cvv text fields, each with its own TextInputLayout, plus the ccDefault switch and its frame,
 * close and submit buttons, a header, a title and a progress indicator. inflate creates the layout
 * and delegates to bind, which looks up fifteen required children in a fixed order and builds the
 * instance only if every one exists. The first absent child stops the lookup, and its resource
 * name goes into a NullPointerException. All fields are final, so a binding stays tied to one
 * inflated view tree.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class BottomsheetAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The editable cc field; ccLayout is a separate view found under its own id, and bind checks
   * both independently.
   */
  @NonNull
  public final TextInputEditText cc;

  /**
   * ccDefault and ccDefaultFrame are separate lookups; the frame being present does not satisfy
   * the switch.
   */
  @NonNull
  public final MaterialSwitch ccDefault;

  @NonNull
  public final LinearLayout ccDefaultFrame;

  @NonNull
  public final TextInputLayout ccLayout;

  @NonNull
  public final TextInputEditText cvv;

  @NonNull
  public final TextInputLayout cvvLayout;

  /**
   * Found among the root's descendants, so it is a different ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextInputEditText month;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextInputEditText year;

  @NonNull
  public final TextInputLayout yearLayout;

  /**
   * Private: instances come only from bind, which has confirmed every argument is non-null before
   * calling here.
   */
  private BottomsheetAddPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText cc, @NonNull MaterialSwitch ccDefault,
      @NonNull LinearLayout ccDefaultFrame, @NonNull TextInputLayout ccLayout,
      @NonNull TextInputEditText cvv, @NonNull TextInputLayout cvvLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull TextInputEditText month, @NonNull TextInputLayout monthLayout,
      @NonNull TextView sheetTitle, @NonNull TextInputEditText year,
      @NonNull TextInputLayout yearLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.cc = cc;
    this.ccDefault = ccDefault;
    this.ccDefaultFrame = ccDefaultFrame;
    this.ccLayout = ccLayout;
    this.cvv = cvv;
    this.cvvLayout = cvvLayout;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.month = month;
    this.monthLayout = monthLayout;
    this.sheetTitle = sheetTitle;
    this.year = year;
    this.yearLayout = yearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view; with true,
    // LayoutInflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.bottomsheet_add_payment_method, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddPaymentMethodBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the failing view.
    int id;
    missingId: {
      // Lookups follow the id names in alphabetical order, so when several views are missing only
      // the first in that order is reported.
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

      id = R.id.cc;
      TextInputEditText cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.cc_default;
      MaterialSwitch ccDefault = ViewBindings.findChildViewById(rootView, id);
      if (ccDefault == null) {
        break missingId;
      }

      id = R.id.cc_default_frame;
      LinearLayout ccDefaultFrame = ViewBindings.findChildViewById(rootView, id);
      if (ccDefaultFrame == null) {
        break missingId;
      }

      id = R.id.cc_layout;
      TextInputLayout ccLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccLayout == null) {
        break missingId;
      }

      id = R.id.cvv;
      TextInputEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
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

      id = R.id.month;
      TextInputEditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_layout;
      TextInputLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.year;
      TextInputEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_layout;
      TextInputLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // The root cast happens last; if all children exist but the root is not a ConstraintLayout,
      // ClassCastException is thrown instead.
      return new BottomsheetAddPaymentMethodBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          cc, ccDefault, ccDefaultFrame, ccLayout, cvv, cvvLayout, headerLayout, loadingIndicator,
          month, monthLayout, sheetTitle, year, yearLayout);
    }
    // Example: if cvv is present but cvv_layout is not, id holds R.id.cvv_layout and the message
    // ends with that name in package:id/cvv_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
