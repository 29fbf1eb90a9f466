/*
 * Binds the views of the bottomsheet_domain_form layout to final, typed fields: buttons, a mode
 * toggle group, a type dropdown, two row containers and many text input containers. Either inflate
 * overload loads the layout and passes its root to bind. bind looks up all twenty-two required
 * children by ID, one after another, and stops at the first that is absent. When every lookup
 * succeeds, the private constructor stores the views; otherwise a NullPointerException names the
 * missing ID. The instance holds references only and keeps no other state, so reading or changing
 * any field acts on that one inflated tree.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomsheetDomainFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnImport;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Every field here whose name ends in Input is a TextInputLayout container, not the editable
   * field, so its text is read or set through getEditText().
   */
  @NonNull
  public final TextInputLayout descriptionInput;

  @NonNull
  public final TextInputLayout domainInput;

  @NonNull
  public final TextInputLayout expireInput;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextInputLayout masterIpsInput;

  /**
   * Holds the toggle group itself; which buttons are checked must be read from the group, because
   * the binding exposes none of its child buttons as fields.
   */
  @NonNull
  public final MaterialButtonToggleGroup modeToggle;

  @NonNull
  public final TextInputLayout refreshInput;

  @NonNull
  public final TextInputLayout remoteNameserverInput;

  @NonNull
  public final TextInputLayout retryInput;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextInputLayout soaEmailInput;

  @NonNull
  public final TextInputLayout tagsInput;

  @NonNull
  public final TextInputLayout ttlInput;

  /**
   * Held as plain LinearLayout containers; the binding records no link between a row and the
   * inputs placed in it.
   */
  @NonNull
  public final LinearLayout ttlInputsRow1;

  @NonNull
  public final LinearLayout ttlInputsRow2;

  /**
   * The TextInputLayout that wraps the dropdown, kept separate from the auto-complete field below.
   */
  @NonNull
  public final TextInputLayout typeDropdown;

  /**
   * Bound on its own, so items, adapter and selected text are set on this field rather than on
   * typeDropdown.
   */
  @NonNull
  public final MaterialAutoCompleteTextView typeDropdownMenu;

  private BottomsheetDomainFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnImport, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputLayout descriptionInput, @NonNull TextInputLayout domainInput,
      @NonNull TextInputLayout expireInput, @NonNull ConstraintLayout headerLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextInputLayout masterIpsInput,
      @NonNull MaterialButtonToggleGroup modeToggle, @NonNull TextInputLayout refreshInput,
      @NonNull TextInputLayout remoteNameserverInput, @NonNull TextInputLayout retryInput,
      @NonNull TextView sheetTitle, @NonNull TextInputLayout soaEmailInput,
      @NonNull TextInputLayout tagsInput, @NonNull TextInputLayout ttlInput,
      @NonNull LinearLayout ttlInputsRow1, @NonNull LinearLayout ttlInputsRow2,
      @NonNull TextInputLayout typeDropdown,
      @NonNull MaterialAutoCompleteTextView typeDropdownMenu) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnImport = btnImport;
    this.btnSubmit = btnSubmit;
    this.descriptionInput = descriptionInput;
    this.domainInput = domainInput;
    this.expireInput = expireInput;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.masterIpsInput = masterIpsInput;
    this.modeToggle = modeToggle;
    this.refreshInput = refreshInput;
    this.remoteNameserverInput = remoteNameserverInput;
    this.retryInput = retryInput;
    this.sheetTitle = sheetTitle;
    this.soaEmailInput = soaEmailInput;
    this.tagsInput = tagsInput;
    this.ttlInput = ttlInput;
    this.ttlInputsRow1 = ttlInputsRow1;
    this.ttlInputsRow2 = ttlInputsRow2;
    this.typeDropdown = typeDropdown;
    this.typeDropdownMenu = typeDropdownMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDomainFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDomainFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the form's own top view rather than
    // the parent; bind depends on getting that top view.
    View root = inflater.inflate(R.layout.bottomsheet_domain_form, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since the root is added
      // to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDomainFormBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Lookups run in alphabetical order of view names, from btn_add to type_dropdown_menu. For
    // example, if both retry_input and ttl_input were absent, retry_input is checked first and is
    // the one named in the error.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_import;
      MaterialButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.description_input;
      TextInputLayout descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.domain_input;
      TextInputLayout domainInput = ViewBindings.findChildViewById(rootView, id);
      if (domainInput == null) {
        break missingId;
      }

      id = R.id.expire_input;
      TextInputLayout expireInput = ViewBindings.findChildViewById(rootView, id);
      if (expireInput == null) {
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

      id = R.id.master_ips_input;
      TextInputLayout masterIpsInput = ViewBindings.findChildViewById(rootView, id);
      if (masterIpsInput == null) {
        break missingId;
      }

      id = R.id.mode_toggle;
      MaterialButtonToggleGroup modeToggle = ViewBindings.findChildViewById(rootView, id);
      if (modeToggle == null) {
        break missingId;
      }

      id = R.id.refresh_input;
      TextInputLayout refreshInput = ViewBindings.findChildViewById(rootView, id);
      if (refreshInput == null) {
        break missingId;
      }

      id = R.id.remote_nameserver_input;
      TextInputLayout remoteNameserverInput = ViewBindings.findChildViewById(rootView, id);
      if (remoteNameserverInput == null) {
        break missingId;
      }

      id = R.id.retry_input;
      TextInputLayout retryInput = ViewBindings.findChildViewById(rootView, id);
      if (retryInput == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.soa_email_input;
      TextInputLayout soaEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (soaEmailInput == null) {
        break missingId;
      }

      id = R.id.tags_input;
      TextInputLayout tagsInput = ViewBindings.findChildViewById(rootView, id);
      if (tagsInput == null) {
        break missingId;
      }

      id = R.id.ttl_input;
      TextInputLayout ttlInput = ViewBindings.findChildViewById(rootView, id);
      if (ttlInput == null) {
        break missingId;
      }

      id = R.id.ttl_inputs_row_1;
      LinearLayout ttlInputsRow1 = ViewBindings.findChildViewById(rootView, id);
      if (ttlInputsRow1 == null) {
        break missingId;
      }

      id = R.id.ttl_inputs_row_2;
      LinearLayout ttlInputsRow2 = ViewBindings.findChildViewById(rootView, id);
      if (ttlInputsRow2 == null) {
        break missingId;
      }

      id = R.id.type_dropdown;
      TextInputLayout typeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (typeDropdown == null) {
        break missingId;
      }

      id = R.id.type_dropdown_menu;
      // Last check; only after it passes are all twenty-two views known to be present.
      MaterialAutoCompleteTextView typeDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (typeDropdownMenu == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, and any other root type fails
      // with ClassCastException.
      return new BottomsheetDomainFormBinding((ConstraintLayout) rootView, btnAdd, btnClose,
          btnImport, btnSubmit, descriptionInput, domainInput, expireInput, headerLayout,
          loadingIndicator, masterIpsInput, modeToggle, refreshInput, remoteNameserverInput,
          retryInput, sheetTitle, soaEmailInput, tagsInput, ttlInput, ttlInputsRow1, ttlInputsRow2,
          typeDropdown, typeDropdownMenu);
    }
    // Converts the numeric ID of the failed lookup into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller either gets a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
