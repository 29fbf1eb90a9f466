/*
 * Holds typed references to the views of the activity_instance_details layout, so callers reach
 * them without repeated id lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind finds each required child by id, wraps the three included sections in their
 * own section bindings, and passes everything to the private constructor. Every field is final and
 * set once, so a binding always describes the tree it was bound to, and a new tree needs a new
 * binding. If any required view is absent, bind throws instead of returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavifen.nexnode.R;

public final class ActivityInstanceDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind; getRoot returns it, and it is the same object as mainFrame.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the view found under R.id.alert_section, so that section's own children are reached
   * through this nested binding rather than through fields here.
   */
  @NonNull
  public final SectionInstanceAlertBinding alertSection;

  @NonNull
  public final ImageView backups;

  @NonNull
  public final ImageView boot;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout infoFrame;

  @NonNull
  public final ImageView instanceStatus;

  /**
   * Built the same way as alertSection, from the view under R.id.ip_section.
   */
  @NonNull
  public final SectionInstanceIpBinding ipSection;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout labelFrame;

  /**
   * Not found by id: bind casts the root view itself, so this field and getRoot refer to one view.
   */
  @NonNull
  public final CoordinatorLayout mainFrame;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ImageView reboot;

  @NonNull
  public final ImageView rebuild;

  @NonNull
  public final ImageView rescue;

  @NonNull
  public final ImageView rootPassword;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Built the same way as alertSection, from the view under R.id.specs_section.
   */
  @NonNull
  public final SectionInstanceSpecsBinding specsSection;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final MaterialCardView titleCard;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityInstanceDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SectionInstanceAlertBinding alertSection, @NonNull ImageView backups,
      @NonNull ImageView boot, @NonNull TextView date, @NonNull ImageView delete,
      @NonNull LinearLayout infoFrame, @NonNull ImageView instanceStatus,
      @NonNull SectionInstanceIpBinding ipSection, @NonNull TextView label,
      @NonNull LinearLayout labelFrame, @NonNull CoordinatorLayout mainFrame,
      @NonNull LinearProgressIndicator progressBar, @NonNull ImageView reboot,
      @NonNull ImageView rebuild, @NonNull ImageView rescue, @NonNull ImageView rootPassword,
      @NonNull NestedScrollView scrollView, @NonNull SectionInstanceSpecsBinding specsSection,
      @NonNull ImageView stop, @NonNull MaterialCardView titleCard) {
    this.rootView = rootView;
    this.alertSection = alertSection;
    this.backups = backups;
    this.boot = boot;
    this.date = date;
    this.delete = delete;
    this.infoFrame = infoFrame;
    this.instanceStatus = instanceStatus;
    this.ipSection = ipSection;
    this.label = label;
    this.labelFrame = labelFrame;
    this.mainFrame = mainFrame;
    this.progressBar = progressBar;
    this.reboot = reboot;
    this.rebuild = rebuild;
    this.rescue = rescue;
    this.rootPassword = rootPassword;
    this.scrollView = scrollView;
    this.specsSection = specsSection;
    this.stop = stop;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached and gets no layout params
   * from any parent.
   */
  @NonNull
  public static ActivityInstanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are made for it; attaching is
   * then done by addView. parent must be non-null when attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityInstanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_instance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout with every listed id somewhere beneath it. Each lookup's
   * result is cast to its field type by assignment, so a view of a different class under one of
   * these ids throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityInstanceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error code below,
    // with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.alert_section;
      View alertSection = ViewBindings.findChildViewById(rootView, id);
      if (alertSection == null) {
        break missingId;
      }
      // The section binding is built as soon as its view is found, before any later lookup runs.
      SectionInstanceAlertBinding binding_alertSection = SectionInstanceAlertBinding.bind(alertSection);

      id = R.id.backups;
      ImageView backups = ViewBindings.findChildViewById(rootView, id);
      if (backups == null) {
        break missingId;
      }

      id = R.id.boot;
      ImageView boot = ViewBindings.findChildViewById(rootView, id);
      if (boot == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.info_frame;
      LinearLayout infoFrame = ViewBindings.findChildViewById(rootView, id);
      if (infoFrame == null) {
        break missingId;
      }

      id = R.id.instance_status;
      ImageView instanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (instanceStatus == null) {
        break missingId;
      }

      id = R.id.ip_section;
      View ipSection = ViewBindings.findChildViewById(rootView, id);
      if (ipSection == null) {
        break missingId;
      }
      SectionInstanceIpBinding binding_ipSection = SectionInstanceIpBinding.bind(ipSection);

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_frame;
      LinearLayout labelFrame = ViewBindings.findChildViewById(rootView, id);
      if (labelFrame == null) {
        break missingId;
      }

      // This cast comes after the labelFrame lookup and before the progressBar lookup. A root that
      // is not a CoordinatorLayout therefore throws ClassCastException here, and only if every
      // earlier lookup succeeded.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reboot;
      ImageView reboot = ViewBindings.findChildViewById(rootView, id);
      if (reboot == null) {
        break missingId;
      }

      id = R.id.rebuild;
      ImageView rebuild = ViewBindings.findChildViewById(rootView, id);
      if (rebuild == null) {
        break missingId;
      }

      id = R.id.rescue;
      ImageView rescue = ViewBindings.findChildViewById(rootView, id);
      if (rescue == null) {
        break missingId;
      }

      id = R.id.root_password;
      ImageView rootPassword = ViewBindings.findChildViewById(rootView, id);
      if (rootPassword == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.specs_section;
      View specsSection = ViewBindings.findChildViewById(rootView, id);
      if (specsSection == null) {
        break missingId;
      }
      SectionInstanceSpecsBinding binding_specsSection = SectionInstanceSpecsBinding.bind(specsSection);

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.title_card;
      MaterialCardView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. rootView is cast again for the root field,
      // giving the same object as mainFrame.
      return new ActivityInstanceDetailsBinding((CoordinatorLayout) rootView, binding_alertSection,
          backups, boot, date, delete, infoFrame, instanceStatus, binding_ipSection, label,
          labelFrame, mainFrame, progressBar, reboot, rebuild, rescue, rootPassword, scrollView,
          binding_specsSection, stop, titleCard);
    }
    // Turns the int id into its full resource name for the message. Lookups run in a fixed order,
    // so when several views are absent only the first one is reported. For example, if both date
    // and label are missing, date is checked first, so its name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
