/*
 * Binds the restore-backup bottom sheet layout to typed fields: a dropdown wrapper with its
 * autocomplete menu, an overwrite switch and a restore button. Both inflate overloads end in bind,
 * and bind can also take a root that is already inflated. An instance is built only after all four
 * children are found, so no field of a constructed binding is null.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomSheetRestoreBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout linodeDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView linodeDropdownMenu;

  @NonNull
  public final MaterialSwitch overwriteSwitch;

  @NonNull
  public final MaterialButton restoreButton;

  private BottomSheetRestoreBackupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout linodeDropdown,
      @NonNull MaterialAutoCompleteTextView linodeDropdownMenu,
      @NonNull MaterialSwitch overwriteSwitch, @NonNull MaterialButton restoreButton) {
    this.rootView = rootView;
    this.linodeDropdown = linodeDropdown;
    this.linodeDropdownMenu = linodeDropdownMenu;
    this.overwriteSwitch = overwriteSwitch;
    this.restoreButton = restoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRestoreBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. Attaching
    // is done by hand instead, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_restore_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRestoreBackupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id at the ID that
    // failed. If the switch is absent, id still holds R.id.overwrite_switch, and the exception
    // names that entry.
    missingId: {
      id = R.id.linode_dropdown;
      TextInputLayout linodeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (linodeDropdown == null) {
        break missingId;
      }

      id = R.id.linode_dropdown_menu;
      MaterialAutoCompleteTextView linodeDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (linodeDropdownMenu == null) {
        break missingId;
      }

      id = R.id.overwrite_switch;
      MaterialSwitch overwriteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (overwriteSwitch == null) {
        break missingId;
      }

      id = R.id.restore_button;
      MaterialButton restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new BottomSheetRestoreBackupBinding((LinearLayout) rootView, linodeDropdown,
          linodeDropdownMenu, overwriteSwitch, restoreButton);
    }
    // getResourceName turns the int ID into its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
