/*
 * Binds the list_create_instance_dialog layout: a LinearLayout root holding a nested LinearLayout
 * and one TextView. inflate builds the tree, and bind checks both ids before the private
 * constructor stores the references.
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

public final class ListCreateInstanceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameInfo;

  @NonNull
  public final TextView item;

  @NonNull
  public final LinearLayout layoutFrame;

  private ListCreateInstanceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameInfo, @NonNull TextView item,
      @NonNull LinearLayout layoutFrame) {
    this.rootView = rootView;
    this.frameInfo = frameInfo;
    this.item = item;
    // layoutFrame and rootView end up as the same LinearLayout, because both come from one cast of
    // the root in bind.
    this.layoutFrame = layoutFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCreateInstanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCreateInstanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only provides layout params, and a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_create_instance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCreateInstanceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched, so leaving the block early lets the exception name the
    // absent view.
    missingId: {
      id = R.id.frame_info;
      LinearLayout frameInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // No lookup is needed for the root, but a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layoutFrame = (LinearLayout) rootView;

      return new ListCreateInstanceDialogBinding((LinearLayout) rootView, frameInfo, item,
          layoutFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
