/*
 * Gives typed access to the views of the activity_support_ticket_crude layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind. bind finds the close icon, header title,
 * scroll view, button and both title and description inputs by id, then calls the private
 * constructor. None of the views is wrapped in a nested binding, so every field is a plain view. A
 * missing required view makes bind throw instead of returning a partial binding.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quavifen.nexnode.R;

public final class ActivitySupportTicketCrudeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The edit text and its wrapping layout are separate ids, found by separate lookups; both must
   * exist in the layout.
   */
  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final MaterialTextView headerTitle;

  /**
   * Not found by id: bind casts the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final MaterialButton openTicket;

  @NonNull
  public final TextInputEditText title;

  /**
   * Paired with title the same way descriptionLayout is paired with description.
   */
  @NonNull
  public final TextInputLayout titleLayout;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivitySupportTicketCrudeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextInputEditText description,
      @NonNull TextInputLayout descriptionLayout, @NonNull MaterialTextView headerTitle,
      @NonNull LinearLayout mainFrame, @NonNull NestedScrollView mainView,
      @NonNull MaterialButton openTicket, @NonNull TextInputEditText title,
      @NonNull TextInputLayout titleLayout) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.headerTitle = headerTitle;
    this.mainFrame = mainFrame;
    this.mainView = mainView;
    this.openTicket = openTicket;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned detached and gets no layout
   * params from any parent.
   */
  @NonNull
  public static ActivitySupportTicketCrudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params. Attachment is done afterwards by
   * addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySupportTicketCrudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_ticket_crude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all eight ids beneath it. Each result is cast to its
   * field type by assignment, so a view of another class under one of these ids throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySupportTicketCrudeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_layout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.header_title;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // This cast runs after the header_title lookup. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout mainFrame = (LinearLayout) rootView;

      id = R.id.main_view;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.open_ticket;
      MaterialButton openTicket = ViewBindings.findChildViewById(rootView, id);
      if (openTicket == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The second cast of rootView gives the same
      // object already held in mainFrame.
      return new ActivitySupportTicketCrudeBinding((LinearLayout) rootView, close, description,
          descriptionLayout, headerTitle, mainFrame, mainView, openTicket, title, titleLayout);
    }
    // The failing int id becomes its resource name for the message. Lookups run in a fixed order,
    // so if both close and title are missing, close is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
