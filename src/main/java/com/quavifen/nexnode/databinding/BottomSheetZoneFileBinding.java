/*
 * Binds the zone-file bottom sheet to a copy button and the text view that shows the zone file
 * content. Callers get an instance from inflate or bind. bind checks both children and builds the
 * binding only when each exists, otherwise it throws naming the first one absent.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavifen.nexnode.R;

public final class BottomSheetZoneFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton copyZoneFileButton;

  @NonNull
  public final TextView zoneFileContent;

  private BottomSheetZoneFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton copyZoneFileButton, @NonNull TextView zoneFileContent) {
    this.rootView = rootView;
    this.copyZoneFileButton = copyZoneFileButton;
    this.zoneFileContent = zoneFileContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetZoneFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetZoneFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_zone_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetZoneFileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking here skips the return and leaves id at the failing lookup, copy_zone_file_button
    // first and then zone_file_content.
    missingId: {
      id = R.id.copy_zone_file_button;
      ImageButton copyZoneFileButton = ViewBindings.findChildViewById(rootView, id);
      if (copyZoneFileButton == null) {
        break missingId;
      }

      id = R.id.zone_file_content;
      TextView zoneFileContent = ViewBindings.findChildViewById(rootView, id);
      if (zoneFileContent == null) {
        break missingId;
      }

      // This cast expects the layout root to be a LinearLayout.
      return new BottomSheetZoneFileBinding((LinearLayout) rootView, copyZoneFileButton,
          zoneFileContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
