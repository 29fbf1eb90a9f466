/*
 * Wraps the security section of the app settings layout and gives typed references to its
 * LinearLayout root, a card, a header text, two frames and the biometric switch. A caller gets an
 * instance from one of the two inflate overloads, which load the section layout, or from bind on a
 * view that already exists. Both paths end in bind, which resolves every child by ID and throws
 * before any object is built if one is absent. All fields are final, so the references stay fixed
 * for the life of the binding.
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

public final class SectionAppSettingsSecurityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to LinearLayout, so
   * the section layout's root must be one or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout biometricFrame;

  @NonNull
  public final LinearLayout biometricFrameSelection;

  @NonNull
  public final TextView biometricHeader;

  @NonNull
  public final MaterialCardView securityCard;

  @NonNull
  public final MaterialSwitch switchBiometric;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private SectionAppSettingsSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout biometricFrame, @NonNull LinearLayout biometricFrameSelection,
      @NonNull TextView biometricHeader, @NonNull MaterialCardView securityCard,
      @NonNull MaterialSwitch switchBiometric) {
    this.rootView = rootView;
    this.biometricFrame = biometricFrame;
    this.biometricFrameSelection = biometricFrameSelection;
    this.biometricHeader = biometricHeader;
    this.securityCard = securityCard;
    this.switchBiometric = switchBiometric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAppSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAppSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants to attach, so the inflater
    // returns the section root rather than the parent. A non-null parent still supplies layout
    // params. Asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.section_app_settings_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAppSettingsSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.biometric_frame;
      LinearLayout biometricFrame = ViewBindings.findChildViewById(rootView, id);
      if (biometricFrame == null) {
        break missingId;
      }

      id = R.id.biometric_frame_selection;
      LinearLayout biometricFrameSelection = ViewBindings.findChildViewById(rootView, id);
      if (biometricFrameSelection == null) {
        break missingId;
      }

      id = R.id.biometric_header;
      TextView biometricHeader = ViewBindings.findChildViewById(rootView, id);
      if (biometricHeader == null) {
        break missingId;
      }

      id = R.id.security_card;
      MaterialCardView securityCard = ViewBindings.findChildViewById(rootView, id);
      if (securityCard == null) {
        break missingId;
      }

      id = R.id.switch_biometric;
      MaterialSwitch switchBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometric == null) {
        break missingId;
      }

      return new SectionAppSettingsSecurityBinding((LinearLayout) rootView, biometricFrame,
          biometricFrameSelection, biometricHeader, securityCard, switchBiometric);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. If
    // biometric_frame is found but biometric_frame_selection is not, the message names
    // biometric_frame_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
