/*
 * Binds the IP section of an instance screen and gives typed references to its card and two text
 * views under a LinearLayout root. An instance comes from bind, either directly or after inflate
 * loads the section layout. bind checks the three child IDs in order and throws for the first one
 * missing.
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

public final class SectionInstanceIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ip;

  @NonNull
  public final MaterialCardView ipCard;

  @NonNull
  public final TextView ipText;

  /**
   * Only bind calls this, and only after confirming that ip, ipCard and ipText all exist.
   */
  private SectionInstanceIpBinding(@NonNull LinearLayout rootView, @NonNull TextView ip,
      @NonNull MaterialCardView ipCard, @NonNull TextView ipText) {
    this.rootView = rootView;
    this.ip = ip;
    this.ipCard = ipCard;
    this.ipText = ipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_instance_ip, parent, false);
    // Adding the view after inflating it detached keeps the returned root as the section's own
    // view. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceIpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.ip_card;
      MaterialCardView ipCard = ViewBindings.findChildViewById(rootView, id);
      if (ipCard == null) {
        break missingId;
      }

      id = R.id.ip_text;
      TextView ipText = ViewBindings.findChildViewById(rootView, id);
      if (ipText == null) {
        break missingId;
      }

      return new SectionInstanceIpBinding((LinearLayout) rootView, ip, ipCard, ipText);
    }
    // For example, when ip and ip_card resolve but ip_text does not, id is R.id.ip_text and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
