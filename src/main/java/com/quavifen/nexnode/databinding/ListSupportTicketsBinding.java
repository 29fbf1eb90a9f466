/*
 * Binds the list_support_tickets layout so a ticket row can be filled through named fields. These
 * cover the card, a copy-summary icon, the date, the opener, a status dot, the status text and the
 * summary. Both inflate overloads end in bind, which resolves all seven children by id before
 * building the binding. bind throws a NullPointerException naming the first child it cannot find.
 * The fields are final and set once, so each binding stays tied to the one view tree it was built
 * from.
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

public final class ListSupportTicketsBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final ImageView copySummary;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView ticketOpenedBy;

  @NonNull
  public final ImageView ticketStatusDot;

  @NonNull
  public final TextView ticketStatusText;

  @NonNull
  public final TextView ticketSummary;

  /**
   * Reachable only from bind, which guarantees every argument is a found, non-null view.
   */
  private ListSupportTicketsBinding(@NonNull ListItemLayout rootView,
      @NonNull ListItemCardView card, @NonNull ImageView copySummary,
      @NonNull TextView ticketDate, @NonNull TextView ticketOpenedBy,
      @NonNull ImageView ticketStatusDot, @NonNull TextView ticketStatusText,
      @NonNull TextView ticketSummary) {
    this.rootView = rootView;
    this.card = card;
    this.copySummary = copySummary;
    this.ticketDate = ticketDate;
    this.ticketOpenedBy = ticketOpenedBy;
    this.ticketStatusDot = ticketStatusDot;
    this.ticketStatusText = ticketStatusText;
    this.ticketSummary = ticketSummary;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, if asked for, happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_support_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSupportTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findChildViewById, so a break carries that id out of
    // the block; for example, if ticket_status_dot is absent, the checks for card, copy_summary,
    // ticket_date and ticket_opened_by pass, the fifth fails, and the message names
    // ticket_status_dot.
    missingId: {
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.copy_summary;
      ImageView copySummary = ViewBindings.findChildViewById(rootView, id);
      if (copySummary == null) {
        break missingId;
      }

      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_opened_by;
      TextView ticketOpenedBy = ViewBindings.findChildViewById(rootView, id);
      if (ticketOpenedBy == null) {
        break missingId;
      }

      id = R.id.ticket_status_dot;
      ImageView ticketStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusDot == null) {
        break missingId;
      }

      id = R.id.ticket_status_text;
      TextView ticketStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusText == null) {
        break missingId;
      }

      id = R.id.ticket_summary;
      TextView ticketSummary = ViewBindings.findChildViewById(rootView, id);
      if (ticketSummary == null) {
        break missingId;
      }

      // The cast assumes a ListItemLayout root; another root type raises a ClassCastException
      // rather than the missing-view error.
      return new ListSupportTicketsBinding((ListItemLayout) rootView, card, copySummary,
          ticketDate, ticketOpenedBy, ticketStatusDot, ticketStatusText, ticketSummary);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
