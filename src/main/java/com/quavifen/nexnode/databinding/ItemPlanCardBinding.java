/*
 * Binds the item_plan_card layout, rooted in a MaterialCardView, to eight child views: seven text
 * or image views plus a plain View used as a transfer divider. Creation always flows through bind,
 * whether the caller starts from inflate or from a view it already holds. bind looks up each child
 * in turn, stops at the first missing id and throws, so a returned holder always has every field
 * set.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class ItemPlanCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView planDisk;

  @NonNull
  public final TextView planMemory;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPricing;

  @NonNull
  public final TextView planTransfer;

  /**
   * Typed as View, so only generic View operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View planTransferDivider;

  @NonNull
  public final ImageView planTransferIcon;

  @NonNull
  public final TextView planVcpus;

  private ItemPlanCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView planDisk,
      @NonNull TextView planMemory, @NonNull TextView planName, @NonNull TextView planPricing,
      @NonNull TextView planTransfer, @NonNull View planTransferDivider,
      @NonNull ImageView planTransferIcon, @NonNull TextView planVcpus) {
    this.rootView = rootView;
    this.planDisk = planDisk;
    this.planMemory = planMemory;
    this.planName = planName;
    this.planPricing = planPricing;
    this.planTransfer = planTransfer;
    this.planTransferDivider = planTransferDivider;
    this.planTransferIcon = planTransferIcon;
    this.planVcpus = planVcpus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card is inflated standalone and not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, because addView below does
    // it; this keeps the parent's layout parameters while returning the card itself instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_plan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step reuses id, so the value left after a break is exactly the lookup that failed; for
    // example, if plan_pricing is absent, the block exits with id equal to R.id.plan_pricing and
    // the later ids are never searched.
    missingId: {
      id = R.id.plan_disk;
      TextView planDisk = ViewBindings.findChildViewById(rootView, id);
      if (planDisk == null) {
        break missingId;
      }

      id = R.id.plan_memory;
      TextView planMemory = ViewBindings.findChildViewById(rootView, id);
      if (planMemory == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_pricing;
      TextView planPricing = ViewBindings.findChildViewById(rootView, id);
      if (planPricing == null) {
        break missingId;
      }

      id = R.id.plan_transfer;
      TextView planTransfer = ViewBindings.findChildViewById(rootView, id);
      if (planTransfer == null) {
        break missingId;
      }

      id = R.id.plan_transfer_divider;
      // Accepts any view type under this id because the field is declared as View.
      View planTransferDivider = ViewBindings.findChildViewById(rootView, id);
      if (planTransferDivider == null) {
        break missingId;
      }

      id = R.id.plan_transfer_icon;
      ImageView planTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (planTransferIcon == null) {
        break missingId;
      }

      id = R.id.plan_vcpus;
      TextView planVcpus = ViewBindings.findChildViewById(rootView, id);
      if (planVcpus == null) {
        break missingId;
      }

      return new ItemPlanCardBinding((MaterialCardView) rootView, planDisk, planMemory, planName,
          planPricing, planTransfer, planTransferDivider, planTransferIcon, planVcpus);
    }
    // Resolves the numeric id to a name such as "com.quavifen.nexnode:id/plan_vcpus" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
