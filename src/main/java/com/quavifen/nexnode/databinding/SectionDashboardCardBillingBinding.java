/*
 * Wraps the billing card layout in one holder object. inflate builds the view tree from
 * R.layout.section_dashboard_card_billing and passes it to bind. bind finds each required child by
 * id and stores them in final fields, so callers can fill in the credit, source and spending texts
 * without further lookups. bind also works on a view inflated elsewhere, but that view must be a
 * MaterialCardView containing every listed id, or no holder is built.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionDashboardCardBillingBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind sets it to the same object as cardBilling, so the two fields
   * always agree.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView billingCreditLabel;

  @NonNull
  public final TextView billingCreditValue;

  @NonNull
  public final TextView billingSourceLabel;

  @NonNull
  public final ConstraintLayout billingSourceRow;

  @NonNull
  public final TextView billingSourceValue;

  @NonNull
  public final TextView billingSpendingValue;

  @NonNull
  public final MaterialCardView cardBilling;

  @NonNull
  public final TextView cardBillingTitle;

  /**
   * Private so that instances come only from bind, which has already rejected any null view.
   */
  private SectionDashboardCardBillingBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView billingCreditLabel, @NonNull TextView billingCreditValue,
      @NonNull TextView billingSourceLabel, @NonNull ConstraintLayout billingSourceRow,
      @NonNull TextView billingSourceValue, @NonNull TextView billingSpendingValue,
      @NonNull MaterialCardView cardBilling, @NonNull TextView cardBillingTitle) {
    this.rootView = rootView;
    this.billingCreditLabel = billingCreditLabel;
    this.billingCreditValue = billingCreditValue;
    this.billingSourceLabel = billingSourceLabel;
    this.billingSourceRow = billingSourceRow;
    this.billingSourceValue = billingSourceValue;
    this.billingSpendingValue = billingSpendingValue;
    this.cardBilling = cardBilling;
    this.cardBillingTitle = cardBillingTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDashboardCardBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDashboardCardBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back rather than the parent; the
    // parent still supplies layout params, and the addView below attaches the view only on
    // request.
    View root = inflater.inflate(R.layout.section_dashboard_card_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDashboardCardBillingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. A break therefore leaves id naming the
    // first missing child, and the lookups after it never run.
    missingId: {
      id = R.id.billing_credit_label;
      TextView billingCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCreditLabel == null) {
        break missingId;
      }

      id = R.id.billing_credit_value;
      TextView billingCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (billingCreditValue == null) {
        break missingId;
      }

      id = R.id.billing_source_label;
      TextView billingSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingSourceLabel == null) {
        break missingId;
      }

      id = R.id.billing_source_row;
      ConstraintLayout billingSourceRow = ViewBindings.findChildViewById(rootView, id);
      if (billingSourceRow == null) {
        break missingId;
      }

      id = R.id.billing_source_value;
      TextView billingSourceValue = ViewBindings.findChildViewById(rootView, id);
      if (billingSourceValue == null) {
        break missingId;
      }

      id = R.id.billing_spending_value;
      TextView billingSpendingValue = ViewBindings.findChildViewById(rootView, id);
      if (billingSpendingValue == null) {
        break missingId;
      }

      // The root itself is this field, so it is cast instead of searched for; a root of any other
      // class throws ClassCastException here.
      MaterialCardView cardBilling = (MaterialCardView) rootView;

      id = R.id.card_billing_title;
      TextView cardBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardBillingTitle == null) {
        break missingId;
      }

      return new SectionDashboardCardBillingBinding((MaterialCardView) rootView, billingCreditLabel,
          billingCreditValue, billingSourceLabel, billingSourceRow, billingSourceValue,
          billingSpendingValue, cardBilling, cardBillingTitle);
    }
    // Reached only through a break. For example, a layout without billing_spending_value arrives
    // here with id equal to R.id.billing_spending_value, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
