/*
 * Gives callers typed references to the card at the root of the section_instance_detail_ips layout
 * and to its two TextViews, ipsIpv4 and ipsIpv6. Both inflate overloads end in bind. bind casts
 * the root, finds each view, and throws with the first missing ID's resource name if either is
 * absent.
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

public final class SectionInstanceDetailIpsBinding implements ViewBinding {
  /**
   * Same object as cardIps; returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardIps;

  @NonNull
  public final TextView ipsIpv4;

  @NonNull
  public final TextView ipsIpv6;

  private SectionInstanceDetailIpsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardIps, @NonNull TextView ipsIpv4, @NonNull TextView ipsIpv6) {
    this.rootView = rootView;
    this.cardIps = cardIps;
    this.ipsIpv4 = ipsIpv4;
    this.ipsIpv6 = ipsIpv6;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceDetailIpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceDetailIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card, not parent; parent may be null unless attachToParent is true, when
    // addView is called on it.
    View root = inflater.inflate(R.layout.section_instance_detail_ips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceDetailIpsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id set to that view's ID; if only ips_ipv6 is missing, id
    // is R.id.ips_ipv6 at the throw.
    missingId: {
      // Cast first, so a wrong root type fails before any lookup.
      MaterialCardView cardIps = (MaterialCardView) rootView;

      id = R.id.ips_ipv4;
      TextView ipsIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (ipsIpv4 == null) {
        break missingId;
      }

      id = R.id.ips_ipv6;
      TextView ipsIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (ipsIpv6 == null) {
        break missingId;
      }

      return new SectionInstanceDetailIpsBinding((MaterialCardView) rootView, cardIps, ipsIpv4,
          ipsIpv6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
