/*
 * Binds the rebuild-instance sheet: inflate builds the tree from
 * R.layout.bottomsheet_rebuild_instance, and bind resolves the close and submit buttons, header,
 * image card, progress indicator, root password field and its layout, and title under the root.
 * The image card is wrapped in its own ItemPickerCardBinding, so its inner views are reached
 * through imageCard, not through fields here. bind returns only when every lookup succeeds, and
 * otherwise throws naming the first missing id.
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

public final class BottomsheetRebuildInstanceBinding implements ViewBinding {
  /**
   * Private and available only through getRoot, per the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Nested binding built by ItemPickerCardBinding.bind from the view with id image_card, rather
   * than a view reference.
   */
  @NonNull
  public final ItemPickerCardBinding imageCard;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * The edit text and its TextInputLayout are separate fields. Text is read from rootPassInput,
   * while layout-level state such as an error message belongs on rootPassLayout.
   */
  @NonNull
  public final TextInputEditText rootPassInput;

  @NonNull
  public final TextInputLayout rootPassLayout;

  @NonNull
  public final TextView sheetTitle;

  private BottomsheetRebuildInstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout headerLayout, @NonNull ItemPickerCardBinding imageCard,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull TextInputEditText rootPassInput, @NonNull TextInputLayout rootPassLayout,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.headerLayout = headerLayout;
    this.imageCard = imageCard;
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
  public static BottomsheetRebuildInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRebuildInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_rebuild_instance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRebuildInstanceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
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

      id = R.id.image_card;
      // Fetched as a plain View because only its subtree is needed to build the nested binding
      // below.
      View imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }
      // Runs before loading_indicator is looked up. If ItemPickerCardBinding.bind throws, the
      // remaining lookups never run, and that exception reaches the caller instead of this
      // method's message.
      ItemPickerCardBinding binding_imageCard = ItemPickerCardBinding.bind(imageCard);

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

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here after all lookups succeed.
      return new BottomsheetRebuildInstanceBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          headerLayout, binding_imageCard, loadingIndicator, rootPassInput, rootPassLayout,
          sheetTitle);
    }
    // Reports the full resource name of the failed lookup, e.g.
    // "com.quavifen.nexnode:id/root_pass_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
