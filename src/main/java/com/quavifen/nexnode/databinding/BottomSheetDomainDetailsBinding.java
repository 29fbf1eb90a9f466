/*
 * Binds the domain details bottom sheet, a LinearLayout root holding eleven TextViews, to typed
 * fields for name, type, status, SOA email, master IPs, tags, description and the four values
 * whose ids end in sec. Either inflate method funnels into bind, which resolves all eleven in a
 * fixed order and calls the private constructor only once every one is found. A returned binding
 * therefore never holds a null field, while a layout missing any id makes bind throw a
 * NullPointerException naming the first missing one.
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

public final class BottomSheetDomainDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is declared as TextView, so a subclass in the layout is accepted, but only the
   * TextView API is visible through the field.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView domainName;

  @NonNull
  public final TextView expireSec;

  @NonNull
  public final TextView masterIps;

  @NonNull
  public final TextView refreshSec;

  @NonNull
  public final TextView retrySec;

  @NonNull
  public final TextView soaEmail;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView ttlSec;

  @NonNull
  public final TextView type;

  /**
   * Private so that bind, after its null checks, is the only caller.
   */
  private BottomSheetDomainDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView domainName, @NonNull TextView expireSec,
      @NonNull TextView masterIps, @NonNull TextView refreshSec, @NonNull TextView retrySec,
      @NonNull TextView soaEmail, @NonNull TextView status, @NonNull TextView tags,
      @NonNull TextView ttlSec, @NonNull TextView type) {
    this.rootView = rootView;
    this.description = description;
    this.domainName = domainName;
    this.expireSec = expireSec;
    this.masterIps = masterIps;
    this.refreshSec = refreshSec;
    this.retrySec = retrySec;
    this.soaEmail = soaEmail;
    this.status = status;
    this.tags = tags;
    this.ttlSec = ttlSec;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDomainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDomainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts, rather than
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_domain_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDomainDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Lookups follow the field order from description to type; if status and tags are both absent,
    // the exception names only status, because the block is left at the first miss.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.domain_name;
      TextView domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.expire_sec;
      TextView expireSec = ViewBindings.findChildViewById(rootView, id);
      if (expireSec == null) {
        break missingId;
      }

      id = R.id.master_ips;
      TextView masterIps = ViewBindings.findChildViewById(rootView, id);
      if (masterIps == null) {
        break missingId;
      }

      id = R.id.refresh_sec;
      TextView refreshSec = ViewBindings.findChildViewById(rootView, id);
      if (refreshSec == null) {
        break missingId;
      }

      id = R.id.retry_sec;
      TextView retrySec = ViewBindings.findChildViewById(rootView, id);
      if (retrySec == null) {
        break missingId;
      }

      id = R.id.soa_email;
      TextView soaEmail = ViewBindings.findChildViewById(rootView, id);
      if (soaEmail == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.ttl_sec;
      TextView ttlSec = ViewBindings.findChildViewById(rootView, id);
      if (ttlSec == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, and the cast throws ClassCastException otherwise,
      // even when all eleven children exist.
      return new BottomSheetDomainDetailsBinding((LinearLayout) rootView, description, domainName,
          expireSec, masterIps, refreshSec, retrySec, soaEmail, status, tags, ttlSec, type);
    }
    // The message carries the full resource name of the id that failed rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
