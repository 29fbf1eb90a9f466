/*
 * Binds the section_app_settings_about layout: a LinearLayout root containing a MaterialCardView,
 * a nested LinearLayout and two TextViews named aboutVersionTitle and appVersion. inflate builds
 * the tree and calls bind, which finds all four children by id before the private constructor
 * stores them. If one is absent, bind throws instead of returning a partial binding.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionAppSettingsAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView aboutCard;

  @NonNull
  public final LinearLayout aboutVersionSelection;

  @NonNull
  public final TextView aboutVersionTitle;

  /**
   * Like the other fields, it is found by id inside the root tree and is never null once the
   * binding exists.
   */
  @NonNull
  public final TextView appVersion;

  private SectionAppSettingsAboutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView aboutCard, @NonNull LinearLayout aboutVersionSelection,
      @NonNull TextView aboutVersionTitle, @NonNull TextView appVersion) {
    this.rootView = rootView;
    this.aboutCard = aboutCard;
    this.aboutVersionSelection = aboutVersionSelection;
    this.aboutVersionTitle = aboutVersionTitle;
    this.appVersion = appVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAppSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent inflates without layout params from a container and leaves the
    // view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAppSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root for bind; parent only shapes its layout params,
    // and when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.section_app_settings_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAppSettingsAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so the first absent id among about_card,
    // about_version_selection, about_version_title and app_version is the one reported.
    missingId: {
      id = R.id.about_card;
      MaterialCardView aboutCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutCard == null) {
        break missingId;
      }

      id = R.id.about_version_selection;
      LinearLayout aboutVersionSelection = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionSelection == null) {
        break missingId;
      }

      id = R.id.about_version_title;
      TextView aboutVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionTitle == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new SectionAppSettingsAboutBinding((LinearLayout) rootView, aboutCard,
          aboutVersionSelection, aboutVersionTitle, appVersion);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
