/*
 * Wraps one row of the list_domain_records layout, a ListItemLayout root, exposing a menu button,
 * a card, a details row container and seven text views for the record fields. Both inflate
 * overloads create the layout, attach it only on request, and delegate to bind; bind can also be
 * called on an existing view. bind searches ten ids in a fixed order and builds the holder only
 * after all of them resolve, so the constructor is never reached with a missing child.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListDomainRecordsBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final MaterialButton btnMenu;

  @NonNull
  public final ListItemCardView card;

  /**
   * Bound as its container type, LinearLayout; the text views are bound by their own ids whether
   * or not they sit inside it.
   */
  @NonNull
  public final LinearLayout recordDetailsRow;

  @NonNull
  public final TextView recordName;

  @NonNull
  public final TextView recordPort;

  @NonNull
  public final TextView recordPriority;

  @NonNull
  public final TextView recordTtl;

  @NonNull
  public final TextView recordType;

  @NonNull
  public final TextView recordValue;

  @NonNull
  public final TextView recordWeight;

  /**
   * Private, so every instance comes from bind with all ten children already checked.
   */
  private ListDomainRecordsBinding(@NonNull ListItemLayout rootView,
      @NonNull MaterialButton btnMenu, @NonNull ListItemCardView card,
      @NonNull LinearLayout recordDetailsRow, @NonNull TextView recordName,
      @NonNull TextView recordPort, @NonNull TextView recordPriority, @NonNull TextView recordTtl,
      @NonNull TextView recordType, @NonNull TextView recordValue, @NonNull TextView recordWeight) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.card = card;
    this.recordDetailsRow = recordDetailsRow;
    this.recordName = recordName;
    this.recordPort = recordPort;
    this.recordPriority = recordPriority;
    this.recordTtl = recordTtl;
    this.recordType = recordType;
    this.recordValue = recordValue;
    this.recordWeight = recordWeight;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDomainRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDomainRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment to the inflater keeps the returned view as this row's root
    // rather than the parent, which bind needs for its ListItemLayout cast.
    View root = inflater.inflate(R.layout.list_domain_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDomainRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow in alphabetical order of the field names; the block breaks at the first
    // failed one, so only one missing id is ever reported even when several are absent.
    missingId: {
      id = R.id.btn_menu;
      MaterialButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // The id card also appears in other layouts; because the search starts at this root, only
      // this row's card is returned.
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.record_details_row;
      LinearLayout recordDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsRow == null) {
        break missingId;
      }

      id = R.id.record_name;
      TextView recordName = ViewBindings.findChildViewById(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      id = R.id.record_port;
      TextView recordPort = ViewBindings.findChildViewById(rootView, id);
      if (recordPort == null) {
        break missingId;
      }

      id = R.id.record_priority;
      TextView recordPriority = ViewBindings.findChildViewById(rootView, id);
      if (recordPriority == null) {
        break missingId;
      }

      id = R.id.record_ttl;
      TextView recordTtl = ViewBindings.findChildViewById(rootView, id);
      if (recordTtl == null) {
        break missingId;
      }

      id = R.id.record_type;
      TextView recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      id = R.id.record_value;
      TextView recordValue = ViewBindings.findChildViewById(rootView, id);
      if (recordValue == null) {
        break missingId;
      }

      id = R.id.record_weight;
      TextView recordWeight = ViewBindings.findChildViewById(rootView, id);
      if (recordWeight == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups returned non-null views; a root that is not a
      // ListItemLayout still throws ClassCastException here.
      return new ListDomainRecordsBinding((ListItemLayout) rootView, btnMenu, card,
          recordDetailsRow, recordName, recordPort, recordPriority, recordTtl, recordType,
          recordValue, recordWeight);
    }
    // Turns the numeric id into a readable name, e.g. "com.quavifen.nexnode:id/record_ttl".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate as well as bind without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
