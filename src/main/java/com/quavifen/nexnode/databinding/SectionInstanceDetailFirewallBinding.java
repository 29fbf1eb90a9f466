/*
 * Gives callers typed, final references to the card at the root of the
 * section_instance_detail_firewall layout and to eight views beneath it. These include two
 * buttons, an empty-state text and an info layout. Both inflate overloads end in bind. bind casts
 * the root, looks up each child in a fixed order, and throws with the first missing ID's resource
 * name rather than return a partial object. Which of the empty text or the info layout is shown is
 * not decided here; both must exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionInstanceDetailFirewallBinding implements ViewBinding {
  /**
   * Same object as cardFirewall; exposed through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Set by casting the root, not by an ID lookup.
   */
  @NonNull
  public final MaterialCardView cardFirewall;

  @NonNull
  public final MaterialButton firewallAction;

  @NonNull
  public final TextView firewallEmpty;

  @NonNull
  public final LinearLayout firewallInfo;

  @NonNull
  public final TextView firewallName;

  @NonNull
  public final TextView firewallPorts;

  @NonNull
  public final MaterialButton firewallRemove;

  @NonNull
  public final ImageView firewallStatusDot;

  @NonNull
  public final TextView firewallTitle;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private SectionInstanceDetailFirewallBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardFirewall, @NonNull MaterialButton firewallAction,
      @NonNull TextView firewallEmpty, @NonNull LinearLayout firewallInfo,
      @NonNull TextView firewallName, @NonNull TextView firewallPorts,
      @NonNull MaterialButton firewallRemove, @NonNull ImageView firewallStatusDot,
      @NonNull TextView firewallTitle) {
    this.rootView = rootView;
    this.cardFirewall = cardFirewall;
    this.firewallAction = firewallAction;
    this.firewallEmpty = firewallEmpty;
    this.firewallInfo = firewallInfo;
    this.firewallName = firewallName;
    this.firewallPorts = firewallPorts;
    this.firewallRemove = firewallRemove;
    this.firewallStatusDot = firewallStatusDot;
    this.firewallTitle = firewallTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceDetailFirewallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the card stays detached and its layout_ attributes get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceDetailFirewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card itself; a given parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.section_instance_detail_firewall, parent, false);
    if (attachToParent) {
      // addView requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceDetailFirewallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id holding that ID, so the throw below reports it.
    missingId: {
      MaterialCardView cardFirewall = (MaterialCardView) rootView;

      id = R.id.firewall_action;
      MaterialButton firewallAction = ViewBindings.findChildViewById(rootView, id);
      if (firewallAction == null) {
        break missingId;
      }

      id = R.id.firewall_empty;
      TextView firewallEmpty = ViewBindings.findChildViewById(rootView, id);
      if (firewallEmpty == null) {
        break missingId;
      }

      id = R.id.firewall_info;
      LinearLayout firewallInfo = ViewBindings.findChildViewById(rootView, id);
      if (firewallInfo == null) {
        break missingId;
      }

      id = R.id.firewall_name;
      TextView firewallName = ViewBindings.findChildViewById(rootView, id);
      if (firewallName == null) {
        break missingId;
      }

      id = R.id.firewall_ports;
      TextView firewallPorts = ViewBindings.findChildViewById(rootView, id);
      if (firewallPorts == null) {
        break missingId;
      }

      id = R.id.firewall_remove;
      // Two MaterialButtons are bound, firewallAction and firewallRemove; no listeners are set
      // here.
      MaterialButton firewallRemove = ViewBindings.findChildViewById(rootView, id);
      if (firewallRemove == null) {
        break missingId;
      }

      id = R.id.firewall_status_dot;
      ImageView firewallStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (firewallStatusDot == null) {
        break missingId;
      }

      id = R.id.firewall_title;
      TextView firewallTitle = ViewBindings.findChildViewById(rootView, id);
      if (firewallTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so cardFirewall and getRoot refer to one card.
      return new SectionInstanceDetailFirewallBinding((MaterialCardView) rootView, cardFirewall,
          firewallAction, firewallEmpty, firewallInfo, firewallName, firewallPorts,
          firewallRemove, firewallStatusDot, firewallTitle);
    }
    // For example, if firewall_ports is absent the message names id/firewall_ports, and
    // firewall_remove onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
