/*
 * Binds the child views of the bottomsheet_create_volume layout to final, typed fields, so callers
 * can reach them without repeated ID lookups. Either inflate overload loads the layout and passes
 * its root to bind. bind searches for each required child by ID and builds the binding only when
 * all of them are found; otherwise it throws, naming the first ID that failed. The region card is
 * stored as its own ItemPickerCardBinding rather than as a plain view.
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
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomsheetCreateVolumeBinding implements ViewBinding {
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
   * Holds a nested binding, not a View, so the card's inner views are reached through that
   * object's fields.
   */
  @NonNull
  public final ItemPickerCardBinding regionCard;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextInputEditText sizeInput;

  @NonNull
  public final TextInputLayout sizeLayout;

  @NonNull
  public final TextView sizePriceInfo;

  @NonNull
  public final Slider sizeSlider;

  private BottomsheetCreateVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout headerLayout, @NonNull TextInputEditText labelInput,
      @NonNull TextInputLayout labelLayout, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull ItemPickerCardBinding regionCard, @NonNull TextView sheetTitle,
      @NonNull TextInputEditText sizeInput, @NonNull TextInputLayout sizeLayout,
      @NonNull TextView sizePriceInfo, @NonNull Slider sizeSlider) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.headerLayout = headerLayout;
    this.labelInput = labelInput;
    this.labelLayout = labelLayout;
    this.loadingIndicator = loadingIndicator;
    this.regionCard = regionCard;
    this.sheetTitle = sheetTitle;
    this.sizeInput = sizeInput;
    this.sizeLayout = sizeLayout;
    this.sizePriceInfo = sizePriceInfo;
    this.sizeSlider = sizeSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCreateVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own top view rather
    // than the parent, and that top view is what bind expects.
    View root = inflater.inflate(R.layout.bottomsheet_create_volume, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is used
      // directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCreateVolumeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Lookups run in alphabetical order of view names, and the first null breaks out to the throw.
    // For example, if both sheet_title and size_slider were absent, the error names sheet_title
    // because it is checked first.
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

      id = R.id.region_card;
      View regionCard = ViewBindings.findChildViewById(rootView, id);
      if (regionCard == null) {
        break missingId;
      }
      // Looked up as a generic View, then wrapped so the card's own children are bound through
      // ItemPickerCardBinding.
      ItemPickerCardBinding binding_regionCard = ItemPickerCardBinding.bind(regionCard);

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.size_input;
      TextInputEditText sizeInput = ViewBindings.findChildViewById(rootView, id);
      if (sizeInput == null) {
        break missingId;
      }

      id = R.id.size_layout;
      TextInputLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.size_price_info;
      TextView sizePriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (sizePriceInfo == null) {
        break missingId;
      }

      id = R.id.size_slider;
      Slider sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound root to be a
      // ConstraintLayout, and any other root type fails with ClassCastException.
      return new BottomsheetCreateVolumeBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          headerLayout, labelInput, labelLayout, loadingIndicator, binding_regionCard, sheetTitle,
          sizeInput, sizeLayout, sizePriceInfo, sizeSlider);
    }
    // Turns the numeric ID into its resource name so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
