/*
 * Gives typed access to the views of the activity_support_ticket_details layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and calls bind. bind finds fifteen views by id, takes
 * the root itself as mainFrame, and passes all of them to the private constructor. None is wrapped
 * in a nested binding. The fields are final, so one binding describes exactly one inflated tree.
 * bind throws as soon as a required id has no view, so callers never get a binding with null
 * fields.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.quavifen.nexnode.R;

public final class ActivitySupportTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView bottomAppBarTitle;

  @NonNull
  public final MaterialTextView createdTime;

  /**
   * A plain TextView here. The support ticket form layout uses an input field under its own
   * description id; each binding types its views by its own layout.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialTextView dividerInfo;

  /**
   * Not looked up: bind casts the root to this type, so it and getRoot are one object.
   */
  @NonNull
  public final CoordinatorLayout mainFrame;

  @NonNull
  public final FloatingActionButton newReply;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout repliesInfoCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView ticketsMainCard;

  /**
   * Found under R.id.title. Lookups search only beneath this binding's root, so another layout
   * using the same id does not clash with it.
   */
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialCardView titleCard;

  @NonNull
  public final MaterialTextView username;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have succeeded.
   */
  private ActivitySupportTicketDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView bottomAppBarTitle,
      @NonNull MaterialTextView createdTime, @NonNull TextView description,
      @NonNull MaterialDivider divider, @NonNull MaterialTextView dividerInfo,
      @NonNull CoordinatorLayout mainFrame, @NonNull FloatingActionButton newReply,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout repliesInfoCard, @NonNull NestedScrollView scrollView,
      @NonNull MaterialCardView ticketsMainCard, @NonNull MaterialTextView title,
      @NonNull MaterialCardView titleCard, @NonNull MaterialTextView username) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomAppBarTitle = bottomAppBarTitle;
    this.createdTime = createdTime;
    this.description = description;
    this.divider = divider;
    this.dividerInfo = dividerInfo;
    this.mainFrame = mainFrame;
    this.newReply = newReply;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.repliesInfoCard = repliesInfoCard;
    this.scrollView = scrollView;
    this.ticketsMainCard = ticketsMainCard;
    this.title = title;
    this.titleCard = titleCard;
    this.username = username;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached and gets no layout params from
   * any parent.
   */
  @NonNull
  public static ActivitySupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params. The view is
   * attached by addView afterwards, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout holding each listed id beneath it. Each lookup result is
   * cast to its declared type by assignment, so a view of a different class under one of these ids
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivitySupportTicketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the error code below, skipping construction,
    // with id left on the id that failed.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar_title;
      TextView bottomAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBarTitle == null) {
        break missingId;
      }

      id = R.id.created_time;
      MaterialTextView createdTime = ViewBindings.findChildViewById(rootView, id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_info;
      MaterialTextView dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      // This cast runs after the divider_info lookup. A root of another type throws
      // ClassCastException here, and only once the six earlier lookups have succeeded.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.new_reply;
      FloatingActionButton newReply = ViewBindings.findChildViewById(rootView, id);
      if (newReply == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replies_info_card;
      RelativeLayout repliesInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (repliesInfoCard == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tickets_main_card;
      MaterialCardView ticketsMainCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketsMainCard == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_card;
      MaterialCardView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.username;
      MaterialTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field,
      // giving the same object as mainFrame.
      return new ActivitySupportTicketDetailsBinding((CoordinatorLayout) rootView, bottomAppBar,
          bottomAppBarTitle, createdTime, description, divider, dividerInfo, mainFrame, newReply,
          progressBar, recyclerView, repliesInfoCard, scrollView, ticketsMainCard, title, titleCard,
          username);
    }
    // The failing int id becomes its full resource name for the message. Lookups run in a fixed
    // order, so when several are missing only the first is named. For example, if both new_reply
    // and username are absent, new_reply is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
