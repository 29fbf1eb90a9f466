/*
 * Binds the list_image_preview layout: a FrameLayout root holding an ImageView and a
 * MaterialCardView. bind looks up both children and only then calls the private constructor, so
 * both fields are always non-null.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class ListImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final MaterialCardView removeCard;

  private ListImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagePreview,
      @NonNull MaterialCardView removeCard) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.removeCard = removeCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params come only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_image_preview, parent, false);
    // attachToParent needs a non-null parent; the inflated root, not the parent, is what gets
    // bound and returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search below rootView, so the root's own id never satisfies them; the first
    // missing id stays in id for the message.
    missingId: {
      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.remove_card;
      MaterialCardView removeCard = ViewBindings.findChildViewById(rootView, id);
      if (removeCard == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; this binding keeps no separate field for the root, so
      // it is reached only through getRoot.
      return new ListImagePreviewBinding((FrameLayout) rootView, imagePreview, removeCard);
    }
    // The full resource name makes the message point to the exact id, such as the package's
    // id/remove_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
