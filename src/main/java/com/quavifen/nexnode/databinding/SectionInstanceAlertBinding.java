/*
 * Gives typed access to the alerts section of an instance screen: a card, a header text, a stats
 * container and paired text views for CPU, disk I/O, network in, network out and transfer quota.
 * Instances are created only by bind, either directly or after one of the inflate overloads loads
 * the section layout. bind requires all thirteen child views to exist and throws on the first one
 * missing. Fields are final and set once, so a binding always refers to the views of the one
 * layout it was bound to.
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
import com.google.android.material.textview.MaterialTextView;
import com.quavifen.nexnode.R;

public final class SectionInstanceAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in pairs such as alertCpu and alertCpuValue, and each half is looked up by its own
   * ID. One half can be present while its partner is missing, and that still makes bind fail.
   */
  @NonNull
  public final MaterialTextView alertCpu;

  @NonNull
  public final MaterialTextView alertCpuValue;

  @NonNull
  public final MaterialCardView alertsCard;

  @NonNull
  public final LinearLayout alertsStats;

  @NonNull
  public final TextView alertsText;

  @NonNull
  public final MaterialTextView diskIo;

  @NonNull
  public final MaterialTextView diskIoValue;

  @NonNull
  public final MaterialTextView networkIn;

  @NonNull
  public final MaterialTextView networkInValue;

  @NonNull
  public final MaterialTextView networkOut;

  @NonNull
  public final MaterialTextView networkOutValue;

  @NonNull
  public final MaterialTextView transferQuota;

  @NonNull
  public final MaterialTextView transferQuotaValue;

  /**
   * Takes the root and then the thirteen child views in the order bind finds them. bind is the
   * only caller, so no caller ever sees a binding with some fields unset.
   */
  private SectionInstanceAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView alertCpu, @NonNull MaterialTextView alertCpuValue,
      @NonNull MaterialCardView alertsCard, @NonNull LinearLayout alertsStats,
      @NonNull TextView alertsText, @NonNull MaterialTextView diskIo,
      @NonNull MaterialTextView diskIoValue, @NonNull MaterialTextView networkIn,
      @NonNull MaterialTextView networkInValue, @NonNull MaterialTextView networkOut,
      @NonNull MaterialTextView networkOutValue, @NonNull MaterialTextView transferQuota,
      @NonNull MaterialTextView transferQuotaValue) {
    this.rootView = rootView;
    this.alertCpu = alertCpu;
    this.alertCpuValue = alertCpuValue;
    this.alertsCard = alertsCard;
    this.alertsStats = alertsStats;
    this.alertsText = alertsText;
    this.diskIo = diskIo;
    this.diskIoValue = diskIoValue;
    this.networkIn = networkIn;
    this.networkInValue = networkInValue;
    this.networkOut = networkOut;
    this.networkOutValue = networkOutValue;
    this.transferQuota = transferQuota;
    this.transferQuotaValue = transferQuotaValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent and no parent layout params applied; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding manually keeps the returned view as the section root, not
    // the parent, while the parent still provides layout params. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.section_instance_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error path
    // below, and id keeps the value set just before the jump.
    missingId: {
      id = R.id.alert_cpu;
      // findChildViewById searches below the root only, so a match on the root view's own ID does
      // not count.
      MaterialTextView alertCpu = ViewBindings.findChildViewById(rootView, id);
      if (alertCpu == null) {
        break missingId;
      }

      id = R.id.alert_cpu_value;
      MaterialTextView alertCpuValue = ViewBindings.findChildViewById(rootView, id);
      if (alertCpuValue == null) {
        break missingId;
      }

      id = R.id.alerts_card;
      MaterialCardView alertsCard = ViewBindings.findChildViewById(rootView, id);
      if (alertsCard == null) {
        break missingId;
      }

      id = R.id.alerts_stats;
      LinearLayout alertsStats = ViewBindings.findChildViewById(rootView, id);
      if (alertsStats == null) {
        break missingId;
      }

      id = R.id.alerts_text;
      TextView alertsText = ViewBindings.findChildViewById(rootView, id);
      if (alertsText == null) {
        break missingId;
      }

      id = R.id.disk_io;
      MaterialTextView diskIo = ViewBindings.findChildViewById(rootView, id);
      if (diskIo == null) {
        break missingId;
      }

      id = R.id.disk_io_value;
      MaterialTextView diskIoValue = ViewBindings.findChildViewById(rootView, id);
      if (diskIoValue == null) {
        break missingId;
      }

      id = R.id.network_in;
      MaterialTextView networkIn = ViewBindings.findChildViewById(rootView, id);
      if (networkIn == null) {
        break missingId;
      }

      id = R.id.network_in_value;
      MaterialTextView networkInValue = ViewBindings.findChildViewById(rootView, id);
      if (networkInValue == null) {
        break missingId;
      }

      id = R.id.network_out;
      MaterialTextView networkOut = ViewBindings.findChildViewById(rootView, id);
      if (networkOut == null) {
        break missingId;
      }

      id = R.id.network_out_value;
      MaterialTextView networkOutValue = ViewBindings.findChildViewById(rootView, id);
      if (networkOutValue == null) {
        break missingId;
      }

      id = R.id.transfer_quota;
      MaterialTextView transferQuota = ViewBindings.findChildViewById(rootView, id);
      if (transferQuota == null) {
        break missingId;
      }

      id = R.id.transfer_quota_value;
      MaterialTextView transferQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (transferQuotaValue == null) {
        break missingId;
      }

      // The cast assumes the section layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new SectionInstanceAlertBinding((LinearLayout) rootView, alertCpu, alertCpuValue,
          alertsCard, alertsStats, alertsText, diskIo, diskIoValue, networkIn, networkInValue,
          networkOut, networkOutValue, transferQuota, transferQuotaValue);
    }
    // If transfer_quota_value is the only view absent, every earlier lookup passes and id equals
    // R.id.transfer_quota_value. The message then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
