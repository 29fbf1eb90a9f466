/*
 * Binds the section_profile_info layout, whose root is a MaterialCardView, to final, typed
 * references for its label, value and frame views (username, email, phone, timezone, twofa, email
 * notifications) plus mainFrame. Callers either inflate the layout through inflate, which always
 * ends in bind, or pass an existing root straight to bind. bind looks up nineteen children by ID
 * in a fixed order and builds the binding only if every one is found; otherwise it throws, naming
 * the first missing ID. The root card also serves as accountsSection, so that field and getRoot
 * return the same object.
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

/**
 * Instances come only from bind, so a binding exists only when the whole required view set was
 * found.
 */
public final class SectionProfileInfoBinding implements ViewBinding {

  /**
   * Held privately and exposed through getRoot; it is the same object as accountsSection.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so changes made through this
   * field and through getRoot affect one card.
   */
  @NonNull
  public final MaterialCardView accountsSection;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailFrame;

  @NonNull
  public final TextView emailNotifications;

  @NonNull
  public final LinearLayout emailNotificationsFrame;

  @NonNull
  public final TextView emailNotificationsValue;

  @NonNull
  public final TextView emailValue;

  /**
   * A required child like the others; bind fails if the layout lacks main_frame, even though no
   * row field refers to it.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneFrame;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView timezone;

  @NonNull
  public final LinearLayout timezoneFrame;

  @NonNull
  public final TextView timezoneValue;

  @NonNull
  public final TextView twofa;

  @NonNull
  public final LinearLayout twofaFrame;

  @NonNull
  public final TextView twofaValue;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout usernameFrame;

  @NonNull
  public final TextView usernameValue;

  /**
   * Stores references only and does no checks; bind has already made sure none is null.
   */
  private SectionProfileInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView accountsSection, @NonNull TextView email,
      @NonNull LinearLayout emailFrame, @NonNull TextView emailNotifications,
      @NonNull LinearLayout emailNotificationsFrame, @NonNull TextView emailNotificationsValue,
      @NonNull TextView emailValue, @NonNull LinearLayout mainFrame, @NonNull TextView phone,
      @NonNull LinearLayout phoneFrame, @NonNull TextView phoneValue, @NonNull TextView timezone,
      @NonNull LinearLayout timezoneFrame, @NonNull TextView timezoneValue, @NonNull TextView twofa,
      @NonNull LinearLayout twofaFrame, @NonNull TextView twofaValue, @NonNull TextView username,
      @NonNull LinearLayout usernameFrame, @NonNull TextView usernameValue) {
    this.rootView = rootView;
    this.accountsSection = accountsSection;
    this.email = email;
    this.emailFrame = emailFrame;
    this.emailNotifications = emailNotifications;
    this.emailNotificationsFrame = emailNotificationsFrame;
    this.emailNotificationsValue = emailNotificationsValue;
    this.emailValue = emailValue;
    this.mainFrame = mainFrame;
    this.phone = phone;
    this.phoneFrame = phoneFrame;
    this.phoneValue = phoneValue;
    this.timezone = timezone;
    this.timezoneFrame = timezoneFrame;
    this.timezoneValue = timezoneValue;
    this.twofa = twofa;
    this.twofaFrame = twofaFrame;
    this.twofaValue = twofaValue;
    this.username = username;
    this.usernameFrame = usernameFrame;
    this.usernameValue = usernameValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated without a parent's layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static SectionProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching is left
    // as false and done by hand below, so the inflated root is always what reaches bind.
    View root = inflater.inflate(R.layout.section_profile_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as an included layout; the root must be a
   * MaterialCardView, or the cast below throws a ClassCastException.
   */
  @NonNull
  public static SectionProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw, while id still holds the ID that was not found.
    missingId: {
      MaterialCardView accountsSection = (MaterialCardView) rootView;

      // Lookups run in this order and stop at the first null, so if both email and phone were
      // absent, only email would be reported.
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_frame;
      LinearLayout emailFrame = ViewBindings.findChildViewById(rootView, id);
      if (emailFrame == null) {
        break missingId;
      }

      id = R.id.email_notifications;
      TextView emailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (emailNotifications == null) {
        break missingId;
      }

      id = R.id.email_notifications_frame;
      LinearLayout emailNotificationsFrame = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsFrame == null) {
        break missingId;
      }

      id = R.id.email_notifications_value;
      TextView emailNotificationsValue = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsValue == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.main_frame;
      LinearLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_frame;
      LinearLayout phoneFrame = ViewBindings.findChildViewById(rootView, id);
      if (phoneFrame == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.timezone;
      TextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.timezone_frame;
      LinearLayout timezoneFrame = ViewBindings.findChildViewById(rootView, id);
      if (timezoneFrame == null) {
        break missingId;
      }

      id = R.id.timezone_value;
      TextView timezoneValue = ViewBindings.findChildViewById(rootView, id);
      if (timezoneValue == null) {
        break missingId;
      }

      id = R.id.twofa;
      TextView twofa = ViewBindings.findChildViewById(rootView, id);
      if (twofa == null) {
        break missingId;
      }

      id = R.id.twofa_frame;
      LinearLayout twofaFrame = ViewBindings.findChildViewById(rootView, id);
      if (twofaFrame == null) {
        break missingId;
      }

      id = R.id.twofa_value;
      TextView twofaValue = ViewBindings.findChildViewById(rootView, id);
      if (twofaValue == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_frame;
      LinearLayout usernameFrame = ViewBindings.findChildViewById(rootView, id);
      if (usernameFrame == null) {
        break missingId;
      }

      id = R.id.username_value;
      TextView usernameValue = ViewBindings.findChildViewById(rootView, id);
      if (usernameValue == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as accountsSection.
      return new SectionProfileInfoBinding((MaterialCardView) rootView, accountsSection, email,
          emailFrame, emailNotifications, emailNotificationsFrame, emailNotificationsValue,
          emailValue, mainFrame, phone, phoneFrame, phoneValue, timezone, timezoneFrame,
          timezoneValue, twofa, twofaFrame, twofaValue, username, usernameFrame, usernameValue);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message shows
    // a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time instead of a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
