/*
 * Binds the list_payments layout, a ListItemLayout root holding a card and two text views for a
 * payment's amount and date. The inflate overloads build the tree and pass it to bind. bind checks
 * the three children in order and throws a NullPointerException naming the first missing id. It
 * returns a binding only when all three children are present.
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

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListPaymentsBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  private ListPaymentsBinding(@NonNull ListItemLayout rootView, @NonNull ListItemCardView card,
      @NonNull TextView paymentAmount, @NonNull TextView paymentDate) {
    this.rootView = rootView;
    this.card = card;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the failing id; for
    // example, if payment_amount is absent, the message names payment_amount and payment_date is
    // never searched.
    missingId: {
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ListItemLayout.
      return new ListPaymentsBinding((ListItemLayout) rootView, card, paymentAmount, paymentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
