/*
 * Gives typed access to the three LinearLayout frames of the section_app_settings_discover_apps
 * layout. The inflate overloads create the layout and pass its root to bind. bind finds
 * gitnexFrame, labnexFrame and oceannexFrame by id in that order and throws, naming the first one
 * that is absent. Only a complete set produces a binding.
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

import com.quavifen.nexnode.R;

public final class SectionAppSettingsDiscoverAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gitnexFrame;

  @NonNull
  public final LinearLayout labnexFrame;

  @NonNull
  public final LinearLayout oceannexFrame;

  private SectionAppSettingsDiscoverAppsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gitnexFrame, @NonNull LinearLayout labnexFrame,
      @NonNull LinearLayout oceannexFrame) {
    this.rootView = rootView;
    this.gitnexFrame = gitnexFrame;
    this.labnexFrame = labnexFrame;
    this.oceannexFrame = oceannexFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAppSettingsDiscoverAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAppSettingsDiscoverAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens separately below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_app_settings_discover_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAppSettingsDiscoverAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gitnex_frame;
      LinearLayout gitnexFrame = ViewBindings.findChildViewById(rootView, id);
      if (gitnexFrame == null) {
        break missingId;
      }

      id = R.id.labnex_frame;
      LinearLayout labnexFrame = ViewBindings.findChildViewById(rootView, id);
      if (labnexFrame == null) {
        break missingId;
      }

      id = R.id.oceannex_frame;
      LinearLayout oceannexFrame = ViewBindings.findChildViewById(rootView, id);
      if (oceannexFrame == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // though all three lookups succeeded.
      return new SectionAppSettingsDiscoverAppsBinding((LinearLayout) rootView, gitnexFrame,
          labnexFrame, oceannexFrame);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
