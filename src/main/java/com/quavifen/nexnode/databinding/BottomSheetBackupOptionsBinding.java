/*
 * Binds the backup options bottom sheet, a LinearLayout root holding a switch and a snapshot
 * button, to typed fields. Either inflate method ends in bind, which finds both views before the
 * private constructor runs, so the fields are never null and a layout missing either id throws
 * instead.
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
import com.quavifen.nexnode.R;

public final class BottomSheetBackupOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch backupEnableSwitch;

  @NonNull
  public final MaterialButton createSnapshotButton;

  private BottomSheetBackupOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch backupEnableSwitch,
      @NonNull MaterialButton createSnapshotButton) {
    this.rootView = rootView;
    this.backupEnableSwitch = backupEnableSwitch;
    this.createSnapshotButton = createSnapshotButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBackupOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBackupOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching,
    // if asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_backup_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBackupOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // The switch is looked up before the button, so when both are missing only
    // backup_enable_switch is named in the exception.
    missingId: {
      id = R.id.backup_enable_switch;
      MaterialSwitch backupEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backupEnableSwitch == null) {
        break missingId;
      }

      id = R.id.create_snapshot_button;
      MaterialButton createSnapshotButton = ViewBindings.findChildViewById(rootView, id);
      if (createSnapshotButton == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new BottomSheetBackupOptionsBinding((LinearLayout) rootView, backupEnableSwitch,
          createSnapshotButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
