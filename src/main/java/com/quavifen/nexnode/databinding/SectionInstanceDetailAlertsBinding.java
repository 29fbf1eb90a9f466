/*
 * Wraps the alerts card of the instance detail screen. The holder keeps the card root, six value
 * texts, a title and two LinearLayout containers. inflate builds the tree from
 * R.layout.section_instance_detail_alerts and hands it to bind. bind confirms that each of the
 * nine child ids is present before building the holder. cardAlerts and rootView are the same
 * object.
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

public final class SectionInstanceDetailAlertsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView alertCpuValue;

  /**
   * Declared as LinearLayout, so the alert_io_row view must be a LinearLayout or a subclass, or
   * the cast on assignment in bind fails.
   */
  @NonNull
  public final LinearLayout alertIoRow;

  @NonNull
  public final TextView alertIoValue;

  @NonNull
  public final TextView alertNetworkInValue;

  @NonNull
  public final TextView alertNetworkOutValue;

  @NonNull
  public final TextView alertTransferValue;

  /**
   * Also a LinearLayout; bind requires alerts_chips to exist but puts nothing inside it.
   */
  @NonNull
  public final LinearLayout alertsChips;

  @NonNull
  public final TextView alertsTitle;

  @NonNull
  public final MaterialCardView cardAlerts;

  private SectionInstanceDetailAlertsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView alertCpuValue, @NonNull LinearLayout alertIoRow,
      @NonNull TextView alertIoValue, @NonNull TextView alertNetworkInValue,
      @NonNull TextView alertNetworkOutValue, @NonNull TextView alertTransferValue,
      @NonNull LinearLayout alertsChips, @NonNull TextView alertsTitle,
      @NonNull MaterialCardView cardAlerts) {
    this.rootView = rootView;
    this.alertCpuValue = alertCpuValue;
    this.alertIoRow = alertIoRow;
    this.alertIoValue = alertIoValue;
    this.alertNetworkInValue = alertNetworkInValue;
    this.alertNetworkOutValue = alertNetworkOutValue;
    this.alertTransferValue = alertTransferValue;
    this.alertsChips = alertsChips;
    this.alertsTitle = alertsTitle;
    this.cardAlerts = cardAlerts;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceDetailAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceDetailAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself returns; the parent only shapes layout params
    // unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.section_instance_detail_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceDetailAlertsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id keeps that lookup's id for the message built after the
    // block.
    missingId: {
      id = R.id.alert_cpu_value;
      TextView alertCpuValue = ViewBindings.findChildViewById(rootView, id);
      if (alertCpuValue == null) {
        break missingId;
      }

      id = R.id.alert_io_row;
      LinearLayout alertIoRow = ViewBindings.findChildViewById(rootView, id);
      if (alertIoRow == null) {
        break missingId;
      }

      id = R.id.alert_io_value;
      TextView alertIoValue = ViewBindings.findChildViewById(rootView, id);
      if (alertIoValue == null) {
        break missingId;
      }

      id = R.id.alert_network_in_value;
      TextView alertNetworkInValue = ViewBindings.findChildViewById(rootView, id);
      if (alertNetworkInValue == null) {
        break missingId;
      }

      id = R.id.alert_network_out_value;
      TextView alertNetworkOutValue = ViewBindings.findChildViewById(rootView, id);
      if (alertNetworkOutValue == null) {
        break missingId;
      }

      id = R.id.alert_transfer_value;
      TextView alertTransferValue = ViewBindings.findChildViewById(rootView, id);
      if (alertTransferValue == null) {
        break missingId;
      }

      id = R.id.alerts_chips;
      LinearLayout alertsChips = ViewBindings.findChildViewById(rootView, id);
      if (alertsChips == null) {
        break missingId;
      }

      id = R.id.alerts_title;
      TextView alertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertsTitle == null) {
        break missingId;
      }

      // The card field comes last in name order, so the root cast runs only after all eight child
      // lookups have succeeded. A non-card root therefore throws ClassCastException only when
      // every child is present.
      MaterialCardView cardAlerts = (MaterialCardView) rootView;

      // The root goes in twice, as rootView for getRoot and as cardAlerts.
      return new SectionInstanceDetailAlertsBinding((MaterialCardView) rootView, alertCpuValue,
          alertIoRow, alertIoValue, alertNetworkInValue, alertNetworkOutValue, alertTransferValue,
          alertsChips, alertsTitle, cardAlerts);
    }
    // For example, a layout missing alert_network_out_value reaches this point with id equal to
    // R.id.alert_network_out_value; that resource name is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
