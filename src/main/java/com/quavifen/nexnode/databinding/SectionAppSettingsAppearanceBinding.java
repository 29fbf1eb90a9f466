/*
 * Holds typed references to the views of the section_app_settings_appearance layout, so callers
 * can reach them without their own id lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind resolves each required child by id and throws if any is absent.
 * bind can also be called directly on a view already inflated from this layout. All references are
 * final and set once by the private constructor, so a binding exists only after every lookup in
 * bind has succeeded.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.quavifen.nexnode.R;

public final class SectionAppSettingsAppearanceBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout biometricFrame;

  @NonNull
  public final TextView biometricHeader;

  @NonNull
  public final TextView homeScreenHeader;

  @NonNull
  public final TextView homeScreenSelected;

  @NonNull
  public final LinearLayout homeScreenSelectionFrame;

  @NonNull
  public final TextView languageHeader;

  @NonNull
  public final TextView languageSelected;

  @NonNull
  public final LinearLayout languageSelectionFrame;

  @NonNull
  public final MaterialCardView preferencesCard;

  /**
   * The only MaterialSwitch here; like every other field it is non-null once a binding exists,
   * because bind refuses to build one with a view missing.
   */
  @NonNull
  public final MaterialSwitch switchBiometric;

  @NonNull
  public final MaterialCardView themeBase;

  @NonNull
  public final TextView themeBaseText;

  @NonNull
  public final MaterialCardView themeDynamic;

  @NonNull
  public final TextView themeDynamicText;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private SectionAppSettingsAppearanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout biometricFrame, @NonNull TextView biometricHeader,
      @NonNull TextView homeScreenHeader, @NonNull TextView homeScreenSelected,
      @NonNull LinearLayout homeScreenSelectionFrame, @NonNull TextView languageHeader,
      @NonNull TextView languageSelected, @NonNull LinearLayout languageSelectionFrame,
      @NonNull MaterialCardView preferencesCard, @NonNull MaterialSwitch switchBiometric,
      @NonNull MaterialCardView themeBase, @NonNull TextView themeBaseText,
      @NonNull MaterialCardView themeDynamic, @NonNull TextView themeDynamicText) {
    this.rootView = rootView;
    this.biometricFrame = biometricFrame;
    this.biometricHeader = biometricHeader;
    this.homeScreenHeader = homeScreenHeader;
    this.homeScreenSelected = homeScreenSelected;
    this.homeScreenSelectionFrame = homeScreenSelectionFrame;
    this.languageHeader = languageHeader;
    this.languageSelected = languageSelected;
    this.languageSelectionFrame = languageSelectionFrame;
    this.preferencesCard = preferencesCard;
    this.switchBiometric = switchBiometric;
    this.themeBase = themeBase;
    this.themeBaseText = themeBaseText;
    this.themeDynamic = themeDynamic;
    this.themeDynamicText = themeDynamicText;
  }

  /**
   * Returns the same object bind received, so adding it to a container shows every view the fields
   * refer to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller adds it wherever it is needed.
   */
  @NonNull
  public static SectionAppSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAppSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // that parent without adding the view yet, so the root is attached at most once below.
    View root = inflater.inflate(R.layout.section_app_settings_appearance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static SectionAppSettingsAppearanceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the view that was not found,
    // which is what the message below reports.
    int id;
    // Any lookup that yields null jumps to the end of this labeled block and skips the return. The
    // checks run in a fixed order from biometric_frame to theme_dynamic_text, so if several views
    // are missing only the first in that sequence is reported.
    missingId: {
      id = R.id.biometric_frame;
      // findChildViewById is generic, so the declared type of the local decides the cast; a view
      // with this id but another class ends in ClassCastException rather than the missing-view
      // error.
      LinearLayout biometricFrame = ViewBindings.findChildViewById(rootView, id);
      if (biometricFrame == null) {
        break missingId;
      }

      id = R.id.biometric_header;
      TextView biometricHeader = ViewBindings.findChildViewById(rootView, id);
      if (biometricHeader == null) {
        break missingId;
      }

      id = R.id.home_screen_header;
      TextView homeScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenHeader == null) {
        break missingId;
      }

      id = R.id.home_screen_selected;
      TextView homeScreenSelected = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSelected == null) {
        break missingId;
      }

      id = R.id.home_screen_selection_frame;
      LinearLayout homeScreenSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSelectionFrame == null) {
        break missingId;
      }

      id = R.id.language_header;
      TextView languageHeader = ViewBindings.findChildViewById(rootView, id);
      if (languageHeader == null) {
        break missingId;
      }

      id = R.id.language_selected;
      TextView languageSelected = ViewBindings.findChildViewById(rootView, id);
      if (languageSelected == null) {
        break missingId;
      }

      id = R.id.language_selection_frame;
      LinearLayout languageSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionFrame == null) {
        break missingId;
      }

      id = R.id.preferences_card;
      MaterialCardView preferencesCard = ViewBindings.findChildViewById(rootView, id);
      if (preferencesCard == null) {
        break missingId;
      }

      id = R.id.switch_biometric;
      MaterialSwitch switchBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometric == null) {
        break missingId;
      }

      id = R.id.theme_base;
      MaterialCardView themeBase = ViewBindings.findChildViewById(rootView, id);
      if (themeBase == null) {
        break missingId;
      }

      id = R.id.theme_base_text;
      TextView themeBaseText = ViewBindings.findChildViewById(rootView, id);
      if (themeBaseText == null) {
        break missingId;
      }

      id = R.id.theme_dynamic;
      MaterialCardView themeDynamic = ViewBindings.findChildViewById(rootView, id);
      if (themeDynamic == null) {
        break missingId;
      }

      id = R.id.theme_dynamic_text;
      TextView themeDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (themeDynamicText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast requires the root passed to
      // bind to be a LinearLayout; any other root type fails here with ClassCastException.
      return new SectionAppSettingsAppearanceBinding((LinearLayout) rootView, biometricFrame,
          biometricHeader, homeScreenHeader, homeScreenSelected, homeScreenSelectionFrame,
          languageHeader, languageSelected, languageSelectionFrame, preferencesCard,
          switchBiometric, themeBase, themeBaseText, themeDynamic, themeDynamicText);
    }
    // Turns the numeric id into its full resource name, e.g. "com.quavifen.nexnode:id/theme_base",
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as a NullPointerException, including when bind is handed a view from
    // another layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
