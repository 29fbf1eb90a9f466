/*
 * Inflates or attaches the bottomsheet_support_ticket_detail layout and exposes its root
 * ConstraintLayout and fourteen descendant views as final fields. These cover a drag handle, a
 * loading indicator, a RecyclerView for replies, a reply input with its layout and send button,
 * and text and image views for the ticket's details and status. bind resolves every id before
 * constructing the holder. The first id that cannot be found aborts binding with a
 * NullPointerException carrying that id's resource name. Both inflate overloads delegate to bind,
 * so every way of getting an instance passes the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomsheetSupportTicketDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView rather than a button class, so code that uses this field gets
   * image-view APIs and plain View click listeners.
   */
  @NonNull
  public final ShapeableImageView btnCloseTicket;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * A Material LoadingIndicator, a different class from the CircularProgressIndicator bound by the
   * reset-password and resize sheets.
   */
  @NonNull
  public final LoadingIndicator loadingIndicator;

  /**
   * The binding sets neither an adapter nor a layout manager on this list; whatever the layout
   * does not configure must be set by the caller.
   */
  @NonNull
  public final RecyclerView repliesList;

  @NonNull
  public final TextInputEditText replyInput;

  @NonNull
  public final TextInputLayout replyInputLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView ticketDescription;

  @NonNull
  public final TextView ticketOpenedBy;

  @NonNull
  public final TextView ticketStatus;

  /**
   * A plain ImageView, separate from the ticketStatus text, so the two can be updated
   * independently.
   */
  @NonNull
  public final ImageView ticketStatusDot;

  @NonNull
  public final TextView ticketSummary;

  /**
   * Private so that only bind can supply the fifteen views, each one already checked for null.
   */
  private BottomsheetSupportTicketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCloseTicket, @NonNull MaterialButton btnSend,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull LoadingIndicator loadingIndicator,
      @NonNull RecyclerView repliesList, @NonNull TextInputEditText replyInput,
      @NonNull TextInputLayout replyInputLayout, @NonNull LinearLayout replyLayout,
      @NonNull TextView ticketDate, @NonNull TextView ticketDescription,
      @NonNull TextView ticketOpenedBy, @NonNull TextView ticketStatus,
      @NonNull ImageView ticketStatusDot, @NonNull TextView ticketSummary) {
    this.rootView = rootView;
    this.btnCloseTicket = btnCloseTicket;
    this.btnSend = btnSend;
    this.dragHandle = dragHandle;
    this.loadingIndicator = loadingIndicator;
    this.repliesList = repliesList;
    this.replyInput = replyInput;
    this.replyInputLayout = replyInputLayout;
    this.replyLayout = replyLayout;
    this.ticketDate = ticketDate;
    this.ticketDescription = ticketDescription;
    this.ticketOpenedBy = ticketOpenedBy;
    this.ticketStatus = ticketStatus;
    this.ticketStatusDot = ticketStatusDot;
    this.ticketSummary = ticketSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSupportTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSupportTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind requires; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_support_ticket_detail, parent, false);
    // Manual attach: a true flag with a null parent throws NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSupportTicketDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The fourteen lookups run in the order written and stop at the first absence, so with both
      // drag_handle and ticket_summary absent only drag_handle is reported.
      id = R.id.btn_close_ticket;
      ShapeableImageView btnCloseTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTicket == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // replies_list and reply_input are separate ids, and each has its own check, so an absent
      // list is reported even when the reply views exist.
      id = R.id.replies_list;
      RecyclerView repliesList = ViewBindings.findChildViewById(rootView, id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.reply_input;
      TextInputEditText replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.reply_input_layout;
      TextInputLayout replyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyInputLayout == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_description;
      TextView ticketDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketDescription == null) {
        break missingId;
      }

      id = R.id.ticket_opened_by;
      TextView ticketOpenedBy = ViewBindings.findChildViewById(rootView, id);
      if (ticketOpenedBy == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      TextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.ticket_status_dot;
      ImageView ticketStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusDot == null) {
        break missingId;
      }

      id = R.id.ticket_summary;
      TextView ticketSummary = ViewBindings.findChildViewById(rootView, id);
      if (ticketSummary == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast then requires a
      // ConstraintLayout root, or ClassCastException is thrown here.
      return new BottomsheetSupportTicketDetailBinding((ConstraintLayout) rootView, btnCloseTicket,
          btnSend, dragHandle, loadingIndicator, repliesList, replyInput, replyInputLayout,
          replyLayout, ticketDate, ticketDescription, ticketOpenedBy, ticketStatus, ticketStatusDot,
          ticketSummary);
    }
    // For example, if ticket_status_dot is the first view not found, the message names
    // R.id.ticket_status_dot's resource and the holder is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
