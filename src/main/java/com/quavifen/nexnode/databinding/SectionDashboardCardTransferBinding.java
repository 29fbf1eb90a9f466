/*
 * Wraps the data-transfer card. The holder keeps the card root plus text views, a
 * LinearProgressIndicator and a ConstraintLayout row. inflate builds the tree from
 * R.layout.section_dashboard_card_transfer and hands it to bind. bind resolves the seven children
 * by id and throws on the first one missing, so a holder never has a null field. cardTransfer and
 * rootView reference the same MaterialCardView.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavifen.nexnode.R;

public final class SectionDashboardCardTransferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardTransfer;

  @NonNull
  public final TextView cardTransferTitle;

  @NonNull
  public final TextView transferBillableLabel;

  @NonNull
  public final TextView transferBillableValue;

  /**
   * Typed as LinearProgressIndicator, so the transfer_progress view in the layout must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final LinearProgressIndicator transferProgress;

  @NonNull
  public final TextView transferUsagePercent;

  @NonNull
  public final ConstraintLayout transferUsageRow;

  @NonNull
  public final TextView transferUsageValue;

  private SectionDashboardCardTransferBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTransfer, @NonNull TextView cardTransferTitle,
      @NonNull TextView transferBillableLabel, @NonNull TextView transferBillableValue,
      @NonNull LinearProgressIndicator transferProgress, @NonNull TextView transferUsagePercent,
      @NonNull ConstraintLayout transferUsageRow, @NonNull TextView transferUsageValue) {
    this.rootView = rootView;
    this.cardTransfer = cardTransfer;
    this.cardTransferTitle = cardTransferTitle;
    this.transferBillableLabel = transferBillableLabel;
    this.transferBillableValue = transferBillableValue;
    this.transferProgress = transferProgress;
    this.transferUsagePercent = transferUsagePercent;
    this.transferUsageRow = transferUsageRow;
    this.transferUsageValue = transferUsageValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDashboardCardTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDashboardCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; attaching happens below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.section_dashboard_card_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDashboardCardTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field-name order. id is updated before each search, so a break carries the id
    // of the view that was not found.
    missingId: {
      // The root is the card field itself, so it is cast rather than looked up, and this cast runs
      // before any child search.
      MaterialCardView cardTransfer = (MaterialCardView) rootView;

      id = R.id.card_transfer_title;
      TextView cardTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTransferTitle == null) {
        break missingId;
      }

      id = R.id.transfer_billable_label;
      TextView transferBillableLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferBillableLabel == null) {
        break missingId;
      }

      id = R.id.transfer_billable_value;
      TextView transferBillableValue = ViewBindings.findChildViewById(rootView, id);
      if (transferBillableValue == null) {
        break missingId;
      }

      id = R.id.transfer_progress;
      LinearProgressIndicator transferProgress = ViewBindings.findChildViewById(rootView, id);
      if (transferProgress == null) {
        break missingId;
      }

      id = R.id.transfer_usage_percent;
      TextView transferUsagePercent = ViewBindings.findChildViewById(rootView, id);
      if (transferUsagePercent == null) {
        break missingId;
      }

      id = R.id.transfer_usage_row;
      ConstraintLayout transferUsageRow = ViewBindings.findChildViewById(rootView, id);
      if (transferUsageRow == null) {
        break missingId;
      }

      id = R.id.transfer_usage_value;
      TextView transferUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (transferUsageValue == null) {
        break missingId;
      }

      // The root fills both rootView and cardTransfer; the other arguments are the seven views
      // checked above.
      return new SectionDashboardCardTransferBinding((MaterialCardView) rootView, cardTransfer,
          cardTransferTitle, transferBillableLabel, transferBillableValue, transferProgress,
          transferUsagePercent, transferUsageRow, transferUsageValue);
    }
    // For example, if transfer_usage_row is absent, the lookups before it succeed and id still
    // equals R.id.transfer_usage_row here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
