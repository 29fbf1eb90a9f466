/*
 * Binds the NodeBalancer details sheet to typed fields: inflate builds the view tree from
 * R.layout.bottomsheet_nodebalancer_details and passes it to bind. bind looks up fifteen views
 * under the root (thirteen TextViews, the tags card and the drag handle) and returns a binding
 * holding them with the root. The lookups run one at a time in a fixed order, and bind throws on
 * the first one that is absent. A returned binding therefore never has a null field.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class BottomsheetNodebalancerDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the card itself is held here, as a MaterialCardView; no nested binding is built for its
   * contents.
   */
  @NonNull
  public final MaterialCardView cardTagsLke;

  @NonNull
  public final TextView clientConnThrottle;

  @NonNull
  public final TextView created;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextView hostname;

  @NonNull
  public final TextView ipv4;

  @NonNull
  public final TextView ipv6;

  @NonNull
  public final TextView lkeCluster;

  @NonNull
  public final TextView sheetSubtitle;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView transferIn;

  @NonNull
  public final TextView transferOut;

  @NonNull
  public final TextView transferTotal;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, either called directly or reached through inflate,
   * and only after every view has been found.
   */
  private BottomsheetNodebalancerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardTagsLke, @NonNull TextView clientConnThrottle,
      @NonNull TextView created, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TextView hostname, @NonNull TextView ipv4, @NonNull TextView ipv6,
      @NonNull TextView lkeCluster, @NonNull TextView sheetSubtitle, @NonNull TextView sheetTitle,
      @NonNull TextView tags, @NonNull TextView transferIn, @NonNull TextView transferOut,
      @NonNull TextView transferTotal, @NonNull TextView type) {
    this.rootView = rootView;
    this.cardTagsLke = cardTagsLke;
    this.clientConnThrottle = clientConnThrottle;
    this.created = created;
    this.dragHandle = dragHandle;
    this.hostname = hostname;
    this.ipv4 = ipv4;
    this.ipv6 = ipv6;
    this.lkeCluster = lkeCluster;
    this.sheetSubtitle = sheetSubtitle;
    this.sheetTitle = sheetTitle;
    this.tags = tags;
    this.transferIn = transferIn;
    this.transferOut = transferOut;
    this.transferTotal = transferTotal;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNodebalancerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNodebalancerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take parent's layout params without attaching it.
    // When attachToParent is true, parent must be non-null or parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_nodebalancer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNodebalancerDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields. If several views are missing, only the first in
    // this order is reported: with both hostname and type absent, id is R.id.hostname when the
    // break happens, and type is never looked up.
    missingId: {
      id = R.id.card_tags_lke;
      MaterialCardView cardTagsLke = ViewBindings.findChildViewById(rootView, id);
      if (cardTagsLke == null) {
        break missingId;
      }

      id = R.id.client_conn_throttle;
      TextView clientConnThrottle = ViewBindings.findChildViewById(rootView, id);
      if (clientConnThrottle == null) {
        break missingId;
      }

      id = R.id.created;
      TextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.hostname;
      TextView hostname = ViewBindings.findChildViewById(rootView, id);
      if (hostname == null) {
        break missingId;
      }

      id = R.id.ipv4;
      TextView ipv4 = ViewBindings.findChildViewById(rootView, id);
      if (ipv4 == null) {
        break missingId;
      }

      id = R.id.ipv6;
      TextView ipv6 = ViewBindings.findChildViewById(rootView, id);
      if (ipv6 == null) {
        break missingId;
      }

      id = R.id.lke_cluster;
      TextView lkeCluster = ViewBindings.findChildViewById(rootView, id);
      if (lkeCluster == null) {
        break missingId;
      }

      id = R.id.sheet_subtitle;
      TextView sheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubtitle == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.transfer_in;
      TextView transferIn = ViewBindings.findChildViewById(rootView, id);
      if (transferIn == null) {
        break missingId;
      }

      id = R.id.transfer_out;
      TextView transferOut = ViewBindings.findChildViewById(rootView, id);
      if (transferOut == null) {
        break missingId;
      }

      id = R.id.transfer_total;
      TextView transferTotal = ViewBindings.findChildViewById(rootView, id);
      if (transferTotal == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. A different root
      // type throws ClassCastException here, even though all fifteen children were found.
      return new BottomsheetNodebalancerDetailsBinding((ConstraintLayout) rootView, cardTagsLke,
          clientConnThrottle, created, dragHandle, hostname, ipv4, ipv6, lkeCluster, sheetSubtitle,
          sheetTitle, tags, transferIn, transferOut, transferTotal, type);
    }
    // getResourceName returns the full name, e.g. "com.quavifen.nexnode:id/hostname", which the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here turns a layout that does not match this class into an exception at bind time,
    // rather than into a null on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
