/*
 * Binds the list_subscriptions layout: a LinearLayout root that is also linearLayoutFrame, an
 * order-id frame with a copy ImageView, and TextViews for type, order id, start date and end date.
 * bind checks the child ids in field order. On success, the private constructor stores every
 * reference, so each field refers into the same view tree. On failure, bind throws instead of
 * returning a partial binding.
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

import com.quavifen.nexnode.R;

public final class ListSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView inside the root tree, found by id in bind like the other children.
   */
  @NonNull
  public final ImageView copyOrderId;

  @NonNull
  public final LinearLayout linearLayoutFrame;

  @NonNull
  public final LinearLayout orderIdFrame;

  @NonNull
  public final TextView subscriptionEndDate;

  @NonNull
  public final TextView subscriptionOrderId;

  @NonNull
  public final TextView subscriptionStartDate;

  @NonNull
  public final TextView subscriptionType;

  /**
   * Four of these parameters are TextViews and two are LinearLayouts, so the argument order in
   * bind is all that keeps each view on its field.
   */
  private ListSubscriptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyOrderId,
      @NonNull LinearLayout linearLayoutFrame, @NonNull LinearLayout orderIdFrame,
      @NonNull TextView subscriptionEndDate, @NonNull TextView subscriptionOrderId,
      @NonNull TextView subscriptionStartDate, @NonNull TextView subscriptionType) {
    this.rootView = rootView;
    this.copyOrderId = copyOrderId;
    this.linearLayoutFrame = linearLayoutFrame;
    this.orderIdFrame = orderIdFrame;
    this.subscriptionEndDate = subscriptionEndDate;
    this.subscriptionOrderId = subscriptionOrderId;
    this.subscriptionStartDate = subscriptionStartDate;
    this.subscriptionType = subscriptionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached from the inflater, and addView attaches it only on request;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.list_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so if orderIdFrame and subscriptionType are both
    // missing, the exception names order_id_frame, the earlier one.
    missingId: {
      id = R.id.copy_order_id;
      ImageView copyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderId == null) {
        break missingId;
      }

      // The root doubles as linearLayoutFrame, so no lookup or id change happens; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout linearLayoutFrame = (LinearLayout) rootView;

      id = R.id.order_id_frame;
      LinearLayout orderIdFrame = ViewBindings.findChildViewById(rootView, id);
      if (orderIdFrame == null) {
        break missingId;
      }

      id = R.id.subscription_end_date;
      TextView subscriptionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEndDate == null) {
        break missingId;
      }

      id = R.id.subscription_order_id;
      TextView subscriptionOrderId = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOrderId == null) {
        break missingId;
      }

      id = R.id.subscription_start_date;
      TextView subscriptionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStartDate == null) {
        break missingId;
      }

      id = R.id.subscription_type;
      TextView subscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionType == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so none of the stored views is null.
      return new ListSubscriptionsBinding((LinearLayout) rootView, copyOrderId, linearLayoutFrame,
          orderIdFrame, subscriptionEndDate, subscriptionOrderId, subscriptionStartDate,
          subscriptionType);
    }
    // The message carries the full resource name of the id that failed, taken from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
