/*
 * Binds the create-domain bottom sheet, a LinearLayout root, to typed fields for its create
 * button, four text input layouts and an auto-complete menu. Callers reach bind through either
 * inflate method or call it with an existing root. bind resolves all six children in order and
 * only then calls the private constructor, so every field is non-null on a returned binding. A
 * missing id ends bind with a NullPointerException that names it.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomSheetCreateDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final TextInputLayout domainInput;

  @NonNull
  public final TextInputLayout masterIpsInput;

  @NonNull
  public final TextInputLayout soaEmailInput;

  /**
   * The TextInputLayout looked up by its own id, separate from the text field held in
   * typeDropdownMenu.
   */
  @NonNull
  public final TextInputLayout typeDropdown;

  /**
   * The layout must hold a MaterialAutoCompleteTextView under type_dropdown_menu, and a view of
   * another class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView typeDropdownMenu;

  private BottomSheetCreateDomainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton createButton, @NonNull TextInputLayout domainInput,
      @NonNull TextInputLayout masterIpsInput, @NonNull TextInputLayout soaEmailInput,
      @NonNull TextInputLayout typeDropdown,
      @NonNull MaterialAutoCompleteTextView typeDropdownMenu) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.domainInput = domainInput;
    this.masterIpsInput = masterIpsInput;
    this.soaEmailInput = soaEmailInput;
    this.typeDropdown = typeDropdown;
    this.typeDropdownMenu = typeDropdownMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root instead of parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_create_domain, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateDomainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Because id is reassigned before each lookup, the name reported after a break belongs to the
    // first view missing in this order, starting with create_button.
    missingId: {
      id = R.id.create_button;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.domain_input;
      TextInputLayout domainInput = ViewBindings.findChildViewById(rootView, id);
      if (domainInput == null) {
        break missingId;
      }

      id = R.id.master_ips_input;
      TextInputLayout masterIpsInput = ViewBindings.findChildViewById(rootView, id);
      if (masterIpsInput == null) {
        break missingId;
      }

      id = R.id.soa_email_input;
      TextInputLayout soaEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (soaEmailInput == null) {
        break missingId;
      }

      id = R.id.type_dropdown;
      TextInputLayout typeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (typeDropdown == null) {
        break missingId;
      }

      id = R.id.type_dropdown_menu;
      MaterialAutoCompleteTextView typeDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (typeDropdownMenu == null) {
        break missingId;
      }

      return new BottomSheetCreateDomainBinding((LinearLayout) rootView, createButton, domainInput,
          masterIpsInput, soaEmailInput, typeDropdown, typeDropdownMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
