/*
 * Binds the list_user_accounts layout, which holds an account's email text, an active-indicator
 * icon, a delete icon and the surrounding card. The inflate overloads create the tree and pass it
 * to bind. bind finds each of the four children by id and throws a NullPointerException naming the
 * first one absent. The binding keeps the ListItemLayout root, which getRoot returns.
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

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListUserAccountsBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final ImageView activeIndicator;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ListItemCardView card;

  /**
   * Private, so instances come only from bind with all views already checked for null.
   */
  private ListUserAccountsBinding(@NonNull ListItemLayout rootView,
      @NonNull TextView accountEmail, @NonNull ImageView activeIndicator,
      @NonNull ImageView btnDelete, @NonNull ListItemCardView card) {
    this.rootView = rootView;
    this.accountEmail = accountEmail;
    this.activeIndicator = activeIndicator;
    this.btnDelete = btnDelete;
    this.card = card;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.list_user_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserAccountsBinding bind(@NonNull View rootView) {
    int id;
    // The card is looked up last here, so a layout missing both account_email and card reports
    // account_email, because id is set before each search and a break keeps the first failing id.
    missingId: {
      id = R.id.account_email;
      TextView accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.active_indicator;
      ImageView activeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeIndicator == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Requires the layout's root to be a ListItemLayout; otherwise this cast throws
      // ClassCastException.
      return new ListUserAccountsBinding((ListItemLayout) rootView, accountEmail, activeIndicator,
          btnDelete, card);
    }
    // Only reached through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
