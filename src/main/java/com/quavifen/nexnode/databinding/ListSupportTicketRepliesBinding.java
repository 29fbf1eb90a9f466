/*
 * Binds the list_support_ticket_replies layout, whose root is a MaterialCardView rather than a
 * list-item layout. It gives direct access to the reply's date, description and username text
 * views. inflate creates the tree and passes it to bind, which resolves the three views by id.
 * bind throws a NullPointerException naming the first missing one. getRoot returns the card, so
 * that is the view to add to a list.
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

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class ListSupportTicketRepliesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final TextView replyDescription;

  @NonNull
  public final TextView replyUsername;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ListSupportTicketRepliesBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView replyDate, @NonNull TextView replyDescription,
      @NonNull TextView replyUsername) {
    this.rootView = rootView;
    this.replyDate = replyDate;
    this.replyDescription = replyDescription;
    this.replyUsername = replyUsername;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSupportTicketRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSupportTicketRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater size the root from the
    // parent's layout params without adding it yet.
    View root = inflater.inflate(R.layout.list_support_ticket_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSupportTicketRepliesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and id is set before each one, so when several views are
    // missing, the error names the earliest in this sequence, for example reply_date before
    // reply_username.
    missingId: {
      id = R.id.reply_date;
      TextView replyDate = ViewBindings.findChildViewById(rootView, id);
      if (replyDate == null) {
        break missingId;
      }

      id = R.id.reply_description;
      TextView replyDescription = ViewBindings.findChildViewById(rootView, id);
      if (replyDescription == null) {
        break missingId;
      }

      id = R.id.reply_username;
      TextView replyUsername = ViewBindings.findChildViewById(rootView, id);
      if (replyUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; another root type throws a
      // ClassCastException here.
      return new ListSupportTicketRepliesBinding((MaterialCardView) rootView, replyDate,
          replyDescription, replyUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
