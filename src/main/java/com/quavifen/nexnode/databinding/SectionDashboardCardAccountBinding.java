/*
 * Provides typed references to the views of the section_dashboard_card_account layout, whose root
 * is the account card itself. Both inflate overloads create the layout and route its root through
 * bind. bind looks up fifteen children by id in a fixed order: labels, values, the avatar and two
 * constraint layouts. It either builds a binding holding all of them or throws, naming the first
 * one missing. The private constructor only stores what bind found, and every field is final, so a
 * binding always points at one fixed set of views.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavifen.nexnode.R;

public final class SectionDashboardCardAccountBinding implements ViewBinding {
  /**
   * The card that was inflated or passed to bind; getRoot returns it as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView account2faLabel;

  @NonNull
  public final TextView account2faValue;

  @NonNull
  public final TextView accountAuthLabel;

  @NonNull
  public final TextView accountAuthValue;

  /**
   * The single image view; like the text fields, it is non-null whenever a binding exists.
   */
  @NonNull
  public final ShapeableImageView accountAvatar;

  /**
   * accountDetails and accountHeader are ConstraintLayout containers inside the card, and each is
   * also looked up by id.
   */
  @NonNull
  public final ConstraintLayout accountDetails;

  /**
   * accountEmailValue and accountNameValue have no matching label fields here, unlike the other
   * value views.
   */
  @NonNull
  public final TextView accountEmailValue;

  @NonNull
  public final ConstraintLayout accountHeader;

  @NonNull
  public final TextView accountMemberSinceLabel;

  @NonNull
  public final TextView accountMemberSinceValue;

  @NonNull
  public final TextView accountNameValue;

  @NonNull
  public final TextView accountTimezoneLabel;

  @NonNull
  public final TextView accountTimezoneValue;

  @NonNull
  public final TextView accountUsernameLabel;

  @NonNull
  public final TextView accountUsernameValue;

  /**
   * Same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final MaterialCardView cardAccount;

  /**
   * The parameter order must match the call in bind, which passes the views in the order the
   * fields are declared.
   */
  private SectionDashboardCardAccountBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView account2faLabel, @NonNull TextView account2faValue,
      @NonNull TextView accountAuthLabel, @NonNull TextView accountAuthValue,
      @NonNull ShapeableImageView accountAvatar, @NonNull ConstraintLayout accountDetails,
      @NonNull TextView accountEmailValue, @NonNull ConstraintLayout accountHeader,
      @NonNull TextView accountMemberSinceLabel, @NonNull TextView accountMemberSinceValue,
      @NonNull TextView accountNameValue, @NonNull TextView accountTimezoneLabel,
      @NonNull TextView accountTimezoneValue, @NonNull TextView accountUsernameLabel,
      @NonNull TextView accountUsernameValue, @NonNull MaterialCardView cardAccount) {
    this.rootView = rootView;
    this.account2faLabel = account2faLabel;
    this.account2faValue = account2faValue;
    this.accountAuthLabel = accountAuthLabel;
    this.accountAuthValue = accountAuthValue;
    this.accountAvatar = accountAvatar;
    this.accountDetails = accountDetails;
    this.accountEmailValue = accountEmailValue;
    this.accountHeader = accountHeader;
    this.accountMemberSinceLabel = accountMemberSinceLabel;
    this.accountMemberSinceValue = accountMemberSinceValue;
    this.accountNameValue = accountNameValue;
    this.accountTimezoneLabel = accountTimezoneLabel;
    this.accountTimezoneValue = accountTimezoneValue;
    this.accountUsernameLabel = accountUsernameLabel;
    this.accountUsernameValue = accountUsernameValue;
    this.cardAccount = cardAccount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Hands back the card so a caller can add it to a container.
    return rootView;
  }

  @NonNull
  public static SectionDashboardCardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached card, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDashboardCardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create fitting layout parameters; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.section_dashboard_card_account, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDashboardCardAccountBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, the exception can name the view
    // that was absent.
    int id;
    // Lookups run in the listed order, and any null exits the block. For a layout missing both
    // account_avatar and account_username_value, the avatar check comes first, so its id is the
    // one reported.
    missingId: {
      id = R.id.account_2fa_label;
      TextView account2faLabel = ViewBindings.findChildViewById(rootView, id);
      if (account2faLabel == null) {
        break missingId;
      }

      id = R.id.account_2fa_value;
      TextView account2faValue = ViewBindings.findChildViewById(rootView, id);
      if (account2faValue == null) {
        break missingId;
      }

      id = R.id.account_auth_label;
      TextView accountAuthLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthLabel == null) {
        break missingId;
      }

      id = R.id.account_auth_value;
      TextView accountAuthValue = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthValue == null) {
        break missingId;
      }

      id = R.id.account_avatar;
      // The generic return takes the local's type, so a view with this id that is not a
      // ShapeableImageView ends in ClassCastException rather than the missing-view error.
      ShapeableImageView accountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accountAvatar == null) {
        break missingId;
      }

      id = R.id.account_details;
      ConstraintLayout accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.account_email_value;
      TextView accountEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailValue == null) {
        break missingId;
      }

      id = R.id.account_header;
      ConstraintLayout accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.account_member_since_label;
      TextView accountMemberSinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountMemberSinceLabel == null) {
        break missingId;
      }

      id = R.id.account_member_since_value;
      TextView accountMemberSinceValue = ViewBindings.findChildViewById(rootView, id);
      if (accountMemberSinceValue == null) {
        break missingId;
      }

      id = R.id.account_name_value;
      TextView accountNameValue = ViewBindings.findChildViewById(rootView, id);
      if (accountNameValue == null) {
        break missingId;
      }

      id = R.id.account_timezone_label;
      TextView accountTimezoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountTimezoneLabel == null) {
        break missingId;
      }

      id = R.id.account_timezone_value;
      TextView accountTimezoneValue = ViewBindings.findChildViewById(rootView, id);
      if (accountTimezoneValue == null) {
        break missingId;
      }

      id = R.id.account_username_label;
      TextView accountUsernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountUsernameLabel == null) {
        break missingId;
      }

      id = R.id.account_username_value;
      TextView accountUsernameValue = ViewBindings.findChildViewById(rootView, id);
      if (accountUsernameValue == null) {
        break missingId;
      }

      // Unlike the banner binding, this cast comes after every lookup, so a missing child is
      // reported before a wrong root type is detected.
      MaterialCardView cardAccount = (MaterialCardView) rootView;

      return new SectionDashboardCardAccountBinding((MaterialCardView) rootView, account2faLabel,
          account2faValue, accountAuthLabel, accountAuthValue, accountAvatar, accountDetails,
          accountEmailValue, accountHeader, accountMemberSinceLabel, accountMemberSinceValue,
          accountNameValue, accountTimezoneLabel, accountTimezoneValue, accountUsernameLabel,
          accountUsernameValue, cardAccount);
    }
    // Converts the id to a name like "com.quavifen.nexnode:id/account_avatar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the error is a NullPointerException, code that catches that type around bind also
    // catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
