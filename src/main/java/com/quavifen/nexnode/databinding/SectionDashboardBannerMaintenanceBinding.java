/*
 * Binds the section_dashboard_banner_maintenance layout, whose root is itself the banner card, to
 * typed references for that card and its title and body text. inflate creates the layout and
 * passes it to bind. bind checks the two text views by id and throws, naming the first one that is
 * missing.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionDashboardBannerMaintenanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final MaterialCardView bannerMaintenance;

  @NonNull
  public final TextView bannerMaintenanceBody;

  @NonNull
  public final TextView bannerMaintenanceTitle;

  private SectionDashboardBannerMaintenanceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bannerMaintenance, @NonNull TextView bannerMaintenanceBody,
      @NonNull TextView bannerMaintenanceTitle) {
    this.rootView = rootView;
    this.bannerMaintenance = bannerMaintenance;
    this.bannerMaintenanceBody = bannerMaintenanceBody;
    this.bannerMaintenanceTitle = bannerMaintenanceTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDashboardBannerMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDashboardBannerMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_dashboard_banner_maintenance, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDashboardBannerMaintenanceBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException even when both text views exist.
    MaterialCardView bannerMaintenance = (MaterialCardView) rootView;

    int id;
    missingId: {
      // The body is checked before the title, so if both are absent the body's id is the one named
      // in the exception.
      id = R.id.banner_maintenance_body;
      TextView bannerMaintenanceBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerMaintenanceBody == null) {
        break missingId;
      }

      id = R.id.banner_maintenance_title;
      TextView bannerMaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerMaintenanceTitle == null) {
        break missingId;
      }

      return new SectionDashboardBannerMaintenanceBinding((MaterialCardView) rootView,
          bannerMaintenance, bannerMaintenanceBody, bannerMaintenanceTitle);
    }
    // Names the missing view in the message, e.g.
    // "com.quavifen.nexnode:id/banner_maintenance_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
