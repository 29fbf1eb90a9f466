/*
 * Binds the nothing_found layout, a LinearLayout root with a title and a message text view. The
 * inflate overloads create the tree and pass it to bind, which looks up the two text views by id.
 * bind throws a NullPointerException naming the first missing id. The root itself is exposed
 * twice, as getRoot and as nothingFoundLayout.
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

public final class NothingFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nothingFound;

  @NonNull
  public final LinearLayout nothingFoundLayout;

  @NonNull
  public final TextView nothingFoundTitle;

  private NothingFoundBinding(@NonNull LinearLayout rootView, @NonNull TextView nothingFound,
      @NonNull LinearLayout nothingFoundLayout, @NonNull TextView nothingFoundTitle) {
    this.rootView = rootView;
    this.nothingFound = nothingFound;
    this.nothingFoundLayout = nothingFoundLayout;
    this.nothingFoundTitle = nothingFoundTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NothingFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NothingFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false; attaching, when asked for, uses addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.nothing_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NothingFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nothing_found;
      TextView nothingFound = ViewBindings.findChildViewById(rootView, id);
      if (nothingFound == null) {
        break missingId;
      }

      // nothingFoundLayout is the root view itself, so it needs no lookup and cannot be missing;
      // the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout nothingFoundLayout = (LinearLayout) rootView;

      id = R.id.nothing_found_title;
      TextView nothingFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundTitle == null) {
        break missingId;
      }

      // rootView and nothingFoundLayout are the same object here.
      return new NothingFoundBinding((LinearLayout) rootView, nothingFound, nothingFoundLayout,
          nothingFoundTitle);
    }
    // Reached only after a break; id still holds nothing_found or nothing_found_title, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
