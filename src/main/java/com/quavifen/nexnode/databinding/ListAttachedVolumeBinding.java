/*
 * Holds the views of the list_attached_volume layout: a ListItemLayout root containing a card,
 * label and size text views, and a remove button. inflate creates the layout, optionally attaches
 * it to the parent, and hands the root to bind. bind resolves four children by id and returns a
 * holder whose fields are never null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListAttachedVolumeBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  /**
   * Found by the id card, which other layouts also use; the search is limited to this root's
   * descendants, so the shared name does not clash.
   */
  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final MaterialButton volumeRemove;

  @NonNull
  public final TextView volumeSize;

  private ListAttachedVolumeBinding(@NonNull ListItemLayout rootView,
      @NonNull ListItemCardView card, @NonNull TextView volumeLabel,
      @NonNull MaterialButton volumeRemove, @NonNull TextView volumeSize) {
    this.rootView = rootView;
    this.card = card;
    this.volumeLabel = volumeLabel;
    this.volumeRemove = volumeRemove;
    this.volumeSize = volumeSize;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttachedVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttachedVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument may be null here; only the attach branch below requires one.
    View root = inflater.inflate(R.layout.list_attached_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttachedVolumeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first failed lookup, with id holding that view's id;
    // reaching the return means all four children were found.
    missingId: {
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.volume_label;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      id = R.id.volume_remove;
      MaterialButton volumeRemove = ViewBindings.findChildViewById(rootView, id);
      if (volumeRemove == null) {
        break missingId;
      }

      id = R.id.volume_size;
      TextView volumeSize = ViewBindings.findChildViewById(rootView, id);
      if (volumeSize == null) {
        break missingId;
      }

      return new ListAttachedVolumeBinding((ListItemLayout) rootView, card, volumeLabel,
          volumeRemove, volumeSize);
    }
    // Turns the numeric id into a name such as com.quavifen.nexnode:id/volume_remove for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
