/*
 * Holds typed references to the views of the fragment_profile layout: a referral card with its
 * text and copy icon, a progress indicator, and two nested bindings for the info and login-history
 * sections. Either inflate method builds the view tree and passes it to bind, or bind can be
 * called on a tree that already exists. bind finds every required id before the private
 * constructor runs, so an instance exists only when all views were found. The fields are final, so
 * each instance stays tied to the single view tree it was bound from.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavifen.nexnode.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView copyRefUrl;

  @NonNull
  public final SectionProfileInfoBinding infoSection;

  @NonNull
  public final SectionProfileLoginsBinding loginHistorySection;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final LinearLayout profileMainFrame;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView referral;

  @NonNull
  public final LinearLayout referralFrame;

  @NonNull
  public final MaterialCardView referralSection;

  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView copyRefUrl, @NonNull SectionProfileInfoBinding infoSection,
      @NonNull SectionProfileLoginsBinding loginHistorySection,
      @NonNull CoordinatorLayout mainLayout, @NonNull LinearLayout profileMainFrame,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView referral,
      @NonNull LinearLayout referralFrame, @NonNull MaterialCardView referralSection) {
    this.rootView = rootView;
    this.copyRefUrl = copyRefUrl;
    this.infoSection = infoSection;
    this.loginHistorySection = loginHistorySection;
    this.mainLayout = mainLayout;
    this.profileMainFrame = profileMainFrame;
    this.progressBar = progressBar;
    this.referral = referral;
    this.referralFrame = referralFrame;
    this.referralSection = referralSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from its own layout attributes, and it is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflated root, not the parent, is returned and bound; parent only
    // supplies fitting layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block leaves id set to the
    // first view that was not found.
    missingId: {
      id = R.id.copy_ref_url;
      ImageView copyRefUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyRefUrl == null) {
        break missingId;
      }

      id = R.id.info_section;
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for an id inside the included layout
      // before any later id here is checked.
      SectionProfileInfoBinding binding_infoSection = SectionProfileInfoBinding.bind(infoSection);

      id = R.id.login_history_section;
      View loginHistorySection = ViewBindings.findChildViewById(rootView, id);
      if (loginHistorySection == null) {
        break missingId;
      }
      SectionProfileLoginsBinding binding_loginHistorySection = SectionProfileLoginsBinding.bind(loginHistorySection);

      // The root itself serves as mainLayout, so no lookup or id update is needed; a root that is
      // not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.profile_main_frame;
      LinearLayout profileMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileMainFrame == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referral;
      TextView referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.referral_frame;
      LinearLayout referralFrame = ViewBindings.findChildViewById(rootView, id);
      if (referralFrame == null) {
        break missingId;
      }

      id = R.id.referral_section;
      MaterialCardView referralSection = ViewBindings.findChildViewById(rootView, id);
      if (referralSection == null) {
        break missingId;
      }

      return new FragmentProfileBinding((CoordinatorLayout) rootView, copyRefUrl,
          binding_infoSection, binding_loginHistorySection, mainLayout, profileMainFrame,
          progressBar, referral, referralFrame, referralSection);
    }
    // getResourceName gives the package:type/entry form, so a missing referral view yields
    // "Missing required view with ID: com.quavifen.nexnode:id/referral".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
