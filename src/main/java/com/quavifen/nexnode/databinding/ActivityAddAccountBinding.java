/*
 * Holds typed references to the views of the add-account layout so callers skip repeated lookups.
 * inflate creates the layout detached, adds it to a parent if asked, then hands the root to bind.
 * bind looks up each required child by ID in a fixed order. It either builds the binding or
 * throws, naming the first ID it could not find. The root is a ConstraintLayout and is exposed
 * both through getRoot and as mainFrame.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addAccount;

  @NonNull
  public final FrameLayout addAccountFrame;

  @NonNull
  public final TextView appSubtitle;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final ShapeableImageView logo;

  /**
   * The same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final TextInputEditText personalToken;

  @NonNull
  public final TextView personalTokenHelper;

  @NonNull
  public final TextInputLayout personalTokenLayout;

  @NonNull
  public final TextView scopeInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signInText;

  /**
   * Only bind calls this, after every view has been found, so no public field is null.
   */
  private ActivityAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAccount, @NonNull FrameLayout addAccountFrame,
      @NonNull TextView appSubtitle, @NonNull TextView appTitle, @NonNull TextView appVersion,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull ShapeableImageView logo,
      @NonNull ConstraintLayout mainFrame, @NonNull TextInputEditText personalToken,
      @NonNull TextView personalTokenHelper, @NonNull TextInputLayout personalTokenLayout,
      @NonNull TextView scopeInfo, @NonNull NestedScrollView scrollView,
      @NonNull TextView signInText) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.addAccountFrame = addAccountFrame;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.appVersion = appVersion;
    this.loadingIndicator = loadingIndicator;
    this.logo = logo;
    this.mainFrame = mainFrame;
    this.personalToken = personalToken;
    this.personalTokenHelper = personalTokenHelper;
    this.personalTokenLayout = personalTokenLayout;
    this.scopeInfo = scopeInfo;
    this.scrollView = scrollView;
    this.signInText = signInText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself, so bind receives the inflated
    // root rather than the parent, while the parent still supplies layout params. Passing true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the throw below; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.add_account;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID.
      MaterialButton addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.add_account_frame;
      FrameLayout addAccountFrame = ViewBindings.findChildViewById(rootView, id);
      if (addAccountFrame == null) {
        break missingId;
      }

      id = R.id.app_subtitle;
      TextView appSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appSubtitle == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, and a root of another type throws
      // ClassCastException.
      ConstraintLayout mainFrame = (ConstraintLayout) rootView;

      id = R.id.personal_token;
      TextInputEditText personalToken = ViewBindings.findChildViewById(rootView, id);
      if (personalToken == null) {
        break missingId;
      }

      id = R.id.personal_token_helper;
      TextView personalTokenHelper = ViewBindings.findChildViewById(rootView, id);
      if (personalTokenHelper == null) {
        break missingId;
      }

      id = R.id.personal_token_layout;
      TextInputLayout personalTokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTokenLayout == null) {
        break missingId;
      }

      id = R.id.scope_info;
      TextView scopeInfo = ViewBindings.findChildViewById(rootView, id);
      if (scopeInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, which getRoot returns.
      return new ActivityAddAccountBinding((ConstraintLayout) rootView, addAccount, addAccountFrame,
          appSubtitle, appTitle, appVersion, loadingIndicator, logo, mainFrame, personalToken,
          personalTokenHelper, personalTokenLayout, scopeInfo, scrollView, signInText);
    }
    // The name has the form "package:id/entry", for example "com.quavifen.nexnode:id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so if both logo and scope_info were absent the message would
    // name only logo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
