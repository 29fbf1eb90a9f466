/*
 * Binds the list_linode_types_dialog layout: a LinearLayout root, a nested LinearLayout, an item
 * TextView and seven pairs of TextViews named X and XValue, such as disk and diskValue. bind looks
 * up every child id in field order and stops at the first one that is absent. When all are
 * present, the private constructor stores them. Because the root serves as layoutFrame, that field
 * and getRoot share one object.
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

import com.quavifen.nexnode.R;

public final class ListLinodeTypesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disk;

  @NonNull
  public final TextView diskValue;

  @NonNull
  public final LinearLayout frameInfo;

  @NonNull
  public final TextView item;

  @NonNull
  public final LinearLayout layoutFrame;

  @NonNull
  public final TextView memory;

  @NonNull
  public final TextView memoryValue;

  @NonNull
  public final TextView networkOut;

  @NonNull
  public final TextView networkOutValue;

  @NonNull
  public final TextView priceHourly;

  @NonNull
  public final TextView priceHourlyValue;

  @NonNull
  public final TextView priceMonthly;

  @NonNull
  public final TextView priceMonthlyValue;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView transferValue;

  @NonNull
  public final TextView vcpus;

  @NonNull
  public final TextView vcpusValue;

  /**
   * Most parameters are TextViews, so swapped arguments would still compile; the order must match
   * both this parameter list and the call at the end of bind.
   */
  private ListLinodeTypesDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView disk,
      @NonNull TextView diskValue, @NonNull LinearLayout frameInfo, @NonNull TextView item,
      @NonNull LinearLayout layoutFrame, @NonNull TextView memory, @NonNull TextView memoryValue,
      @NonNull TextView networkOut, @NonNull TextView networkOutValue,
      @NonNull TextView priceHourly, @NonNull TextView priceHourlyValue,
      @NonNull TextView priceMonthly, @NonNull TextView priceMonthlyValue,
      @NonNull TextView transfer, @NonNull TextView transferValue, @NonNull TextView vcpus,
      @NonNull TextView vcpusValue) {
    this.rootView = rootView;
    this.disk = disk;
    this.diskValue = diskValue;
    this.frameInfo = frameInfo;
    this.item = item;
    this.layoutFrame = layoutFrame;
    this.memory = memory;
    this.memoryValue = memoryValue;
    this.networkOut = networkOut;
    this.networkOutValue = networkOutValue;
    this.priceHourly = priceHourly;
    this.priceHourlyValue = priceHourlyValue;
    this.priceMonthly = priceMonthly;
    this.priceMonthlyValue = priceMonthlyValue;
    this.transfer = transfer;
    this.transferValue = transferValue;
    this.vcpus = vcpus;
    this.vcpusValue = vcpusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLinodeTypesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLinodeTypesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it is the value bound; parent gives layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_linode_types_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLinodeTypesDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, which is alphabetical here. If both memory and vcpus are
    // missing, the exception names memory, because memory is checked first.
    missingId: {
      id = R.id.disk;
      // The result type comes from the variable, so a view with this id that is not a TextView
      // throws ClassCastException instead of returning null.
      TextView disk = ViewBindings.findChildViewById(rootView, id);
      if (disk == null) {
        break missingId;
      }

      id = R.id.disk_value;
      TextView diskValue = ViewBindings.findChildViewById(rootView, id);
      if (diskValue == null) {
        break missingId;
      }

      id = R.id.frame_info;
      LinearLayout frameInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root is not looked up, so id is left unchanged; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout layoutFrame = (LinearLayout) rootView;

      id = R.id.memory;
      TextView memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.memory_value;
      TextView memoryValue = ViewBindings.findChildViewById(rootView, id);
      if (memoryValue == null) {
        break missingId;
      }

      id = R.id.network_out;
      TextView networkOut = ViewBindings.findChildViewById(rootView, id);
      if (networkOut == null) {
        break missingId;
      }

      id = R.id.network_out_value;
      TextView networkOutValue = ViewBindings.findChildViewById(rootView, id);
      if (networkOutValue == null) {
        break missingId;
      }

      id = R.id.price_hourly;
      TextView priceHourly = ViewBindings.findChildViewById(rootView, id);
      if (priceHourly == null) {
        break missingId;
      }

      id = R.id.price_hourly_value;
      TextView priceHourlyValue = ViewBindings.findChildViewById(rootView, id);
      if (priceHourlyValue == null) {
        break missingId;
      }

      id = R.id.price_monthly;
      TextView priceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthly == null) {
        break missingId;
      }

      id = R.id.price_monthly_value;
      TextView priceMonthlyValue = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthlyValue == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.transfer_value;
      TextView transferValue = ViewBindings.findChildViewById(rootView, id);
      if (transferValue == null) {
        break missingId;
      }

      id = R.id.vcpus;
      TextView vcpus = ViewBindings.findChildViewById(rootView, id);
      if (vcpus == null) {
        break missingId;
      }

      id = R.id.vcpus_value;
      TextView vcpusValue = ViewBindings.findChildViewById(rootView, id);
      if (vcpusValue == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every stored field is non-null.
      return new ListLinodeTypesDialogBinding((LinearLayout) rootView, disk, diskValue, frameInfo,
          item, layoutFrame, memory, memoryValue, networkOut, networkOutValue, priceHourly,
          priceHourlyValue, priceMonthly, priceMonthlyValue, transfer, transferValue, vcpus,
          vcpusValue);
    }
    // id still holds the failing lookup's id; getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
