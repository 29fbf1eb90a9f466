/*
 * Binds the views of the list_payment_methods layout to typed, non-null fields, so a caller can
 * fill one payment-method row without repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up the seven required children by id and calls the
 * private constructor only when all of them are found. If a child is missing, bind throws a
 * NullPointerException that names its id. getRoot returns the ListItemLayout at the top of the
 * tree.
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

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final LinearLayout cardDetailsRow;

  @NonNull
  public final TextView cardExpiry;

  @NonNull
  public final TextView cardLastFour;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView created;

  @NonNull
  public final ImageView isDefault;

  private ListPaymentMethodsBinding(@NonNull ListItemLayout rootView,
      @NonNull ListItemCardView card, @NonNull LinearLayout cardDetailsRow,
      @NonNull TextView cardExpiry, @NonNull TextView cardLastFour, @NonNull TextView cardType,
      @NonNull TextView created, @NonNull ImageView isDefault) {
    this.rootView = rootView;
    this.card = card;
    this.cardDetailsRow = cardDetailsRow;
    this.cardExpiry = cardExpiry;
    this.cardLastFour = cardLastFour;
    this.cardType = cardType;
    this.created = created;
    this.isDefault = isDefault;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach and adds the view itself below; a given parent is still
    // passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.list_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first id that failed;
    // for example, if card and card_details_row exist but card_expiry does not, the block exits
    // after the third lookup and the message names card_expiry.
    missingId: {
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_details_row;
      LinearLayout cardDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsRow == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      TextView cardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiry == null) {
        break missingId;
      }

      id = R.id.card_last_four;
      TextView cardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (cardLastFour == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.created;
      TextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.is_default;
      ImageView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ListItemLayout; any other root type fails here
      // with a ClassCastException instead of the missing-id error.
      return new ListPaymentMethodsBinding((ListItemLayout) rootView, card, cardDetailsRow,
          cardExpiry, cardLastFour, cardType, created, isDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
