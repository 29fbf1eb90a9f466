/*
 * Binds the list_login_history layout: a LinearLayout root that also serves as mainRvFrame, plus
 * two TextViews named ip and time. bind checks ip and then time, and only after both are found
 * does the private constructor store them.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavifen.nexnode.R;

public final class ListLoginHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ip;

  @NonNull
  public final LinearLayout mainRvFrame;

  @NonNull
  public final TextView time;

  private ListLoginHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView ip,
      @NonNull LinearLayout mainRvFrame, @NonNull TextView time) {
    this.rootView = rootView;
    this.ip = ip;
    this.mainRvFrame = mainRvFrame;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params come only from the layout's own attributes, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_login_history, parent, false);
    // Attaching is done here, not by the inflater, so the bound view is always the new root; a
    // null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoginHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      // mainRvFrame is the root itself, not a lookup; id still holds R.id.ip, which has already
      // been found, so nothing here can reach the missing-id path.
      LinearLayout mainRvFrame = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ListLoginHistoryBinding((LinearLayout) rootView, ip, mainRvFrame, time);
    }
    // The resource name of the last id tried, for example the time id, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
