/*
 * Wraps a bottomsheet_domain_info view tree in an object with typed references to its root
 * ConstraintLayout and twelve child views. Either inflate overload hands the new root to bind.
 * Bind finds each child by id and only then calls the private constructor, so every instance has
 * all twelve fields filled. When an id is absent, bind throws a NullPointerException naming that
 * id instead of returning a partial object.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class BottomsheetDomainInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final MaterialCardView infoCardTagsIps;

  @NonNull
  public final TextView infoExpireValue;

  @NonNull
  public final TextView infoMasterIps;

  @NonNull
  public final TextView infoRetryValue;

  @NonNull
  public final TextView infoSoaEmail;

  @NonNull
  public final TextView infoStatus;

  /**
   * The one ImageView field; if the view with id info_status_dot is some other type, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView infoStatusDot;

  @NonNull
  public final TextView infoTags;

  @NonNull
  public final TextView infoTtlRefresh;

  @NonNull
  public final TextView sheetSubtitle;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private BottomsheetDomainInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull MaterialCardView infoCardTagsIps,
      @NonNull TextView infoExpireValue, @NonNull TextView infoMasterIps,
      @NonNull TextView infoRetryValue, @NonNull TextView infoSoaEmail,
      @NonNull TextView infoStatus, @NonNull ImageView infoStatusDot, @NonNull TextView infoTags,
      @NonNull TextView infoTtlRefresh, @NonNull TextView sheetSubtitle,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.infoCardTagsIps = infoCardTagsIps;
    this.infoExpireValue = infoExpireValue;
    this.infoMasterIps = infoMasterIps;
    this.infoRetryValue = infoRetryValue;
    this.infoSoaEmail = infoSoaEmail;
    this.infoStatus = infoStatus;
    this.infoStatusDot = infoStatusDot;
    this.infoTags = infoTags;
    this.infoTtlRefresh = infoTtlRefresh;
    this.sheetSubtitle = sheetSubtitle;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDomainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDomainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so bind always receives the
    // layout's own root, never the parent; parent still lets the inflater build layout params for
    // that root.
    View root = inflater.inflate(R.layout.bottomsheet_domain_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, but that root must be a ConstraintLayout
   * or the cast before the constructor throws a ClassCastException.
   */
  @NonNull
  public static BottomsheetDomainInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first failure, so only one id is reported: with
    // both info_tags and sheet_title absent, the message names info_tags.
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.info_card_tags_ips;
      MaterialCardView infoCardTagsIps = ViewBindings.findChildViewById(rootView, id);
      if (infoCardTagsIps == null) {
        break missingId;
      }

      id = R.id.info_expire_value;
      TextView infoExpireValue = ViewBindings.findChildViewById(rootView, id);
      if (infoExpireValue == null) {
        break missingId;
      }

      id = R.id.info_master_ips;
      TextView infoMasterIps = ViewBindings.findChildViewById(rootView, id);
      if (infoMasterIps == null) {
        break missingId;
      }

      id = R.id.info_retry_value;
      TextView infoRetryValue = ViewBindings.findChildViewById(rootView, id);
      if (infoRetryValue == null) {
        break missingId;
      }

      id = R.id.info_soa_email;
      TextView infoSoaEmail = ViewBindings.findChildViewById(rootView, id);
      if (infoSoaEmail == null) {
        break missingId;
      }

      id = R.id.info_status;
      TextView infoStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoStatus == null) {
        break missingId;
      }

      id = R.id.info_status_dot;
      ImageView infoStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusDot == null) {
        break missingId;
      }

      id = R.id.info_tags;
      TextView infoTags = ViewBindings.findChildViewById(rootView, id);
      if (infoTags == null) {
        break missingId;
      }

      id = R.id.info_ttl_refresh;
      TextView infoTtlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (infoTtlRefresh == null) {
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

      // Reached only after all twelve lookups returned views, so no constructor argument is null.
      return new BottomsheetDomainInfoBinding((ConstraintLayout) rootView, dragHandle,
          infoCardTagsIps, infoExpireValue, infoMasterIps, infoRetryValue, infoSoaEmail,
          infoStatus, infoStatusDot, infoTags, infoTtlRefresh, sheetSubtitle, sheetTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.quavifen.nexnode:id/sheet_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
