/*
 * Binds the tree of R.layout.activity_payment to typed public fields, resolving every named child
 * once so callers use the fields directly. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind returns a complete binding or throws, naming the first
 * ID it could not find. The root must be a CoordinatorLayout, and it is stored both as rootView
 * and as mainContent.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.quavifen.nexnode.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnNavAdd;

  @NonNull
  public final MaterialButton btnNavBack;

  @NonNull
  public final MaterialButton btnNavInvoices;

  @NonNull
  public final MaterialButton btnNavPaymentMethods;

  @NonNull
  public final MaterialButton btnNavPayments;

  @NonNull
  public final OverflowLinearLayout dockContainer;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  /**
   * Same object as rootView: bind casts the root rather than finding a child.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FragmentContainerView paymentsContainer;

  /**
   * The five MaterialButton parameters share a type, so swapping two in the call from bind would
   * compile yet attach each button to the wrong field.
   */
  private ActivityPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnNavAdd, @NonNull MaterialButton btnNavBack,
      @NonNull MaterialButton btnNavInvoices, @NonNull MaterialButton btnNavPaymentMethods,
      @NonNull MaterialButton btnNavPayments, @NonNull OverflowLinearLayout dockContainer,
      @NonNull DockedToolbarLayout dockedToolbar, @NonNull CoordinatorLayout mainContent,
      @NonNull FragmentContainerView paymentsContainer) {
    this.rootView = rootView;
    this.btnNavAdd = btnNavAdd;
    this.btnNavBack = btnNavBack;
    this.btnNavInvoices = btnNavInvoices;
    this.btnNavPaymentMethods = btnNavPaymentMethods;
    this.btnNavPayments = btnNavPayments;
    this.dockContainer = dockContainer;
    this.dockedToolbar = dockedToolbar;
    this.mainContent = mainContent;
    this.paymentsContainer = paymentsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root, not the parent; attaching is done
    // below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still names the view
    // that was not found.
    missingId: {
      id = R.id.btn_nav_add;
      MaterialButton btnNavAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNavAdd == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      MaterialButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_invoices;
      MaterialButton btnNavInvoices = ViewBindings.findChildViewById(rootView, id);
      if (btnNavInvoices == null) {
        break missingId;
      }

      id = R.id.btn_nav_payment_methods;
      MaterialButton btnNavPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (btnNavPaymentMethods == null) {
        break missingId;
      }

      id = R.id.btn_nav_payments;
      MaterialButton btnNavPayments = ViewBindings.findChildViewById(rootView, id);
      if (btnNavPayments == null) {
        break missingId;
      }

      id = R.id.dock_container;
      OverflowLinearLayout dockContainer = ViewBindings.findChildViewById(rootView, id);
      if (dockContainer == null) {
        break missingId;
      }

      id = R.id.docked_toolbar;
      DockedToolbarLayout dockedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbar == null) {
        break missingId;
      }

      // No lookup or null check; a root that is not a CoordinatorLayout throws ClassCastException
      // here, before payments_container is checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.payments_container;
      FragmentContainerView paymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and mainContent end up as the same
      // object.
      return new ActivityPaymentBinding((CoordinatorLayout) rootView, btnNavAdd, btnNavBack,
          btnNavInvoices, btnNavPaymentMethods, btnNavPayments, dockContainer, dockedToolbar,
          mainContent, paymentsContainer);
    }
    // Example: with payments_container absent, id is R.id.payments_container and the message ends
    // with com.quavifen.nexnode:id/payments_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
