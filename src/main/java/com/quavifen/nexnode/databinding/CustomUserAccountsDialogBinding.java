/*
 * Binds the user-accounts dialog layout to its accounts RecyclerView and add-account button.
 * Callers reach the binding through inflate or bind. bind finds both views before building, so
 * each public field is non-null once an instance exists.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavifen.nexnode.R;

public final class CustomUserAccountsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final MaterialButton addAccount;

  private CustomUserAccountsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull MaterialButton addAccount) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.addAccount = addAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserAccountsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to measure against, the inflated root's layout_ attributes are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserAccountsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching and returning the parent. Attaching happens
    // just below, and only when a non-null parent was passed with attachToParent true.
    View root = inflater.inflate(R.layout.custom_user_accounts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserAccountsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go list first, then button. If either is absent the block exits with id still naming
    // it, and the code below reports it.
    missingId: {
      id = R.id.accounts_list;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.add_account;
      MaterialButton addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomUserAccountsDialogBinding((LinearLayout) rootView, accountsList, addAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
