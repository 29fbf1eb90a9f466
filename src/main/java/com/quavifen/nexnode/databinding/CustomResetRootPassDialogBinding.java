/*
 * Inflates or attaches the custom_reset_root_pass_dialog layout, whose root is a LinearLayout, and
 * exposes three views: the reset button, the password text field and the layout that wraps it.
 * bind resolves the three ids in order and builds the holder only if all are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first one missing.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class CustomResetRootPassDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The MaterialButton whose id is reset, bound under that same name.
   */
  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final TextInputEditText rootPass;

  @NonNull
  public final TextInputLayout rootPassLayout;

  private CustomResetRootPassDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton reset, @NonNull TextInputEditText rootPass,
      @NonNull TextInputLayout rootPassLayout) {
    this.rootView = rootView;
    this.reset = reset;
    this.rootPass = rootPass;
    this.rootPassLayout = rootPassLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomResetRootPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomResetRootPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the LinearLayout root; with attachToParent true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_reset_root_pass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomResetRootPassDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Checked first, so an absent reset button is reported even when the password views are also
      // absent.
      id = R.id.reset;
      MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.root_pass;
      TextInputEditText rootPass = ViewBindings.findChildViewById(rootView, id);
      if (rootPass == null) {
        break missingId;
      }

      id = R.id.root_pass_layout;
      TextInputLayout rootPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootPassLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails here with
      // ClassCastException.
      return new CustomResetRootPassDialogBinding((LinearLayout) rootView, reset, rootPass,
          rootPassLayout);
    }
    // For example, if reset and root_pass exist but root_pass_layout does not, id holds
    // R.id.root_pass_layout and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
