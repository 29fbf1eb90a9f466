/*
 * Maps the views of the add-payment-method layout onto typed final fields, so screen code can
 * reach the card number, CVV, month and year inputs, their layouts, the default-card switch and
 * the buttons without ID lookups. Both inflate overloads build the tree from
 * R.layout.activity_add_payment_method and hand its root to bind, which does all the lookups. bind
 * checks each required ID in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Otherwise it calls the private constructor once, so every
 * field is set and non-null.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quavifen.nexnode.R;

public final class ActivityAddPaymentMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addPaymentMethod;

  @NonNull
  public final MaterialTextView addPaymentMethodText;

  @NonNull
  public final TextInputEditText cc;

  @NonNull
  public final MaterialSwitch ccDefault;

  @NonNull
  public final LinearLayout ccDefaultFrame;

  @NonNull
  public final TextInputLayout ccLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextInputEditText cvv;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextView defaultText;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final TextInputEditText month;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final TextInputEditText year;

  @NonNull
  public final TextInputLayout yearLayout;

  private ActivityAddPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addPaymentMethod, @NonNull MaterialTextView addPaymentMethodText,
      @NonNull TextInputEditText cc, @NonNull MaterialSwitch ccDefault,
      @NonNull LinearLayout ccDefaultFrame, @NonNull TextInputLayout ccLayout,
      @NonNull ImageView close, @NonNull TextInputEditText cvv, @NonNull TextInputLayout cvvLayout,
      @NonNull TextView defaultText, @NonNull LinearLayout mainFrame,
      @NonNull NestedScrollView mainView, @NonNull TextInputEditText month,
      @NonNull TextInputLayout monthLayout, @NonNull TextInputEditText year,
      @NonNull TextInputLayout yearLayout) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.addPaymentMethodText = addPaymentMethodText;
    this.cc = cc;
    this.ccDefault = ccDefault;
    this.ccDefaultFrame = ccDefaultFrame;
    this.ccLayout = ccLayout;
    this.close = close;
    this.cvv = cvv;
    this.cvvLayout = cvvLayout;
    this.defaultText = defaultText;
    this.mainFrame = mainFrame;
    this.mainView = mainView;
    this.month = month;
    this.monthLayout = monthLayout;
    this.year = year;
    this.yearLayout = yearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, which bind needs;
    // with true it would return parent instead. parent is still passed so the root's layout params
    // are generated against it.
    View root = inflater.inflate(R.layout.activity_add_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the code after the block can name the one that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below.
    missingId: {
      id = R.id.add_payment_method;
      // Lookups run in this order, so the first absent ID is the one reported; if both cvv and
      // year are missing, the message names cvv.
      MaterialButton addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.add_payment_method_text;
      MaterialTextView addPaymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodText == null) {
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.default_text;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      // The main frame is the root itself, so there is no lookup or null check; a root that is not
      // a LinearLayout fails here with a ClassCastException instead of the missing-view error.
      LinearLayout mainFrame = (LinearLayout) rootView;

      id = R.id.main_view;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new ActivityAddPaymentMethodBinding((LinearLayout) rootView, addPaymentMethod,
          addPaymentMethodText, cc, ccDefault, ccDefaultFrame, ccLayout, close, cvv, cvvLayout,
          defaultText, mainFrame, mainView, month, monthLayout, year, yearLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, such as one
    // ending in id/cvv, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
