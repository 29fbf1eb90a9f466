/*
 * Binds the list_backups layout, whose root is a ListItemLayout, to six child views: date, label
 * and status text views, a status dot image, a card and a restore button. Holders come only from
 * bind, reached directly or through inflate, since the constructor is private. bind checks each id
 * in turn and stops at the first one absent, throwing rather than returning a partly filled
 * holder.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListBackupsBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final TextView backupDate;

  @NonNull
  public final TextView backupLabel;

  @NonNull
  public final ImageView backupStatusDot;

  @NonNull
  public final TextView backupStatusText;

  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final MaterialButton restoreButton;

  private ListBackupsBinding(@NonNull ListItemLayout rootView, @NonNull TextView backupDate,
      @NonNull TextView backupLabel, @NonNull ImageView backupStatusDot,
      @NonNull TextView backupStatusText, @NonNull ListItemCardView card,
      @NonNull MaterialButton restoreButton) {
    this.rootView = rootView;
    this.backupDate = backupDate;
    this.backupLabel = backupLabel;
    this.backupStatusDot = backupStatusDot;
    this.backupStatusText = backupStatusText;
    this.card = card;
    this.restoreButton = restoreButton;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is unattached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_backups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the root returned by the inflater, not on the parent, so the holder is the
    // same whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ListBackupsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backup_date;
      TextView backupDate = ViewBindings.findChildViewById(rootView, id);
      if (backupDate == null) {
        break missingId;
      }

      id = R.id.backup_label;
      TextView backupLabel = ViewBindings.findChildViewById(rootView, id);
      if (backupLabel == null) {
        break missingId;
      }

      id = R.id.backup_status_dot;
      // The result is cast to ImageView at this assignment, so a view of another type under
      // backup_status_dot throws ClassCastException instead of a missing-view error.
      ImageView backupStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (backupStatusDot == null) {
        break missingId;
      }

      id = R.id.backup_status_text;
      TextView backupStatusText = ViewBindings.findChildViewById(rootView, id);
      if (backupStatusText == null) {
        break missingId;
      }

      // Looked up after the four backup_ views, so a layout missing both backup_label and card
      // reports backup_label.
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.restore_button;
      MaterialButton restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      return new ListBackupsBinding((ListItemLayout) rootView, backupDate, backupLabel,
          backupStatusDot, backupStatusText, card, restoreButton);
    }
    // For example, "Missing required view with ID: com.quavifen.nexnode:id/restore_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
