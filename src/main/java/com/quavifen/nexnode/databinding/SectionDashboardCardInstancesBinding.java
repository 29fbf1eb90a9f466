/*
 * Wraps the instances card layout. It holds the card together with nine child views: image, text
 * and layout views for a total count, running and stopped indicators, an icon and an add button.
 * inflate builds the tree from R.layout.section_dashboard_card_instances and hands it to bind.
 * bind resolves each child by id, stops at the first one that is missing, and packs the rest with
 * the root into a holder whose fields are final. rootView and cardInstances refer to the same
 * MaterialCardView.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavifen.nexnode.R;

public final class SectionDashboardCardInstancesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The layout must use ShapeableImageView, or a subclass of it, for btn_add_instance; the generic
   * lookup result is cast on assignment in bind, so another view class fails there.
   */
  @NonNull
  public final ShapeableImageView btnAddInstance;

  @NonNull
  public final MaterialCardView cardInstances;

  @NonNull
  public final TextView cardInstancesTitle;

  @NonNull
  public final ImageView chipRunningDot;

  @NonNull
  public final TextView chipRunningText;

  @NonNull
  public final ImageView chipStoppedDot;

  @NonNull
  public final TextView chipStoppedText;

  @NonNull
  public final ShapeableImageView instancesIcon;

  @NonNull
  public final ConstraintLayout instancesStatusBreakdown;

  @NonNull
  public final TextView instancesTotalCount;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private SectionDashboardCardInstancesBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView btnAddInstance, @NonNull MaterialCardView cardInstances,
      @NonNull TextView cardInstancesTitle, @NonNull ImageView chipRunningDot,
      @NonNull TextView chipRunningText, @NonNull ImageView chipStoppedDot,
      @NonNull TextView chipStoppedText, @NonNull ShapeableImageView instancesIcon,
      @NonNull ConstraintLayout instancesStatusBreakdown, @NonNull TextView instancesTotalCount) {
    this.rootView = rootView;
    this.btnAddInstance = btnAddInstance;
    this.cardInstances = cardInstances;
    this.cardInstancesTitle = cardInstancesTitle;
    this.chipRunningDot = chipRunningDot;
    this.chipRunningText = chipRunningText;
    this.chipStoppedDot = chipStoppedDot;
    this.chipStoppedText = chipStoppedText;
    this.instancesIcon = instancesIcon;
    this.instancesStatusBreakdown = instancesStatusBreakdown;
    this.instancesTotalCount = instancesTotalCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDashboardCardInstancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDashboardCardInstancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params from it while still
    // returning the card root for bind.
    View root = inflater.inflate(R.layout.section_dashboard_card_instances, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDashboardCardInstancesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field-name order, so the root cast sits between btn_add_instance and
    // card_instances_title. The first null result breaks out with id still holding the failed id.
    missingId: {
      id = R.id.btn_add_instance;
      ShapeableImageView btnAddInstance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInstance == null) {
        break missingId;
      }

      // Not a lookup: the card is the root itself, and a root of another class throws
      // ClassCastException.
      MaterialCardView cardInstances = (MaterialCardView) rootView;

      id = R.id.card_instances_title;
      TextView cardInstancesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardInstancesTitle == null) {
        break missingId;
      }

      id = R.id.chip_running_dot;
      ImageView chipRunningDot = ViewBindings.findChildViewById(rootView, id);
      if (chipRunningDot == null) {
        break missingId;
      }

      id = R.id.chip_running_text;
      TextView chipRunningText = ViewBindings.findChildViewById(rootView, id);
      if (chipRunningText == null) {
        break missingId;
      }

      id = R.id.chip_stopped_dot;
      ImageView chipStoppedDot = ViewBindings.findChildViewById(rootView, id);
      if (chipStoppedDot == null) {
        break missingId;
      }

      id = R.id.chip_stopped_text;
      TextView chipStoppedText = ViewBindings.findChildViewById(rootView, id);
      if (chipStoppedText == null) {
        break missingId;
      }

      id = R.id.instances_icon;
      ShapeableImageView instancesIcon = ViewBindings.findChildViewById(rootView, id);
      if (instancesIcon == null) {
        break missingId;
      }

      id = R.id.instances_status_breakdown;
      ConstraintLayout instancesStatusBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (instancesStatusBreakdown == null) {
        break missingId;
      }

      id = R.id.instances_total_count;
      TextView instancesTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (instancesTotalCount == null) {
        break missingId;
      }

      // The root appears twice, once as rootView for getRoot and once as the public cardInstances
      // field.
      return new SectionDashboardCardInstancesBinding((MaterialCardView) rootView, btnAddInstance,
          cardInstances, cardInstancesTitle, chipRunningDot, chipRunningText, chipStoppedDot,
          chipStoppedText, instancesIcon, instancesStatusBreakdown, instancesTotalCount);
    }
    // id names the lookup that returned null; for example, a missing chip_stopped_dot gives the
    // name of R.id.chip_stopped_dot in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
