/*
 * Gives callers typed, final references to the card at the root of the
 * section_instance_detail_backups layout and to nine views beneath it. Both inflate overloads
 * create the tree and end in bind, and bind can also take a tree inflated elsewhere. bind resolves
 * the children in a fixed order. It either builds the instance through the private constructor or
 * throws naming the first ID it could not find. The root must be a MaterialCardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionInstanceDetailBackupsBinding implements ViewBinding {
  /**
   * Same object as cardBackups; read through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout backupsBadge;

  @NonNull
  public final LinearLayout backupsInfo;

  @NonNull
  public final TextView backupsLastValue;

  @NonNull
  public final MaterialButton backupsManageBtn;

  @NonNull
  public final TextView backupsNextValue;

  @NonNull
  public final ImageView backupsStatusDot;

  @NonNull
  public final TextView backupsStatusText;

  @NonNull
  public final TextView backupsTitle;

  @NonNull
  public final MaterialButton backupsToggleBtn;

  /**
   * Not a child view: bind fills it by casting the root, so it is the card getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardBackups;

  private SectionInstanceDetailBackupsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout backupsBadge, @NonNull LinearLayout backupsInfo,
      @NonNull TextView backupsLastValue, @NonNull MaterialButton backupsManageBtn,
      @NonNull TextView backupsNextValue, @NonNull ImageView backupsStatusDot,
      @NonNull TextView backupsStatusText, @NonNull TextView backupsTitle,
      @NonNull MaterialButton backupsToggleBtn, @NonNull MaterialCardView cardBackups) {
    this.rootView = rootView;
    this.backupsBadge = backupsBadge;
    this.backupsInfo = backupsInfo;
    this.backupsLastValue = backupsLastValue;
    this.backupsManageBtn = backupsManageBtn;
    this.backupsNextValue = backupsNextValue;
    this.backupsStatusDot = backupsStatusDot;
    this.backupsStatusText = backupsStatusText;
    this.backupsTitle = backupsTitle;
    this.backupsToggleBtn = backupsToggleBtn;
    this.cardBackups = cardBackups;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceDetailBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes have no container to build params from, and
    // the card is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceDetailBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the card, not parent, while a given parent still shapes the
    // card's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.section_instance_detail_backups, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceDetailBackupsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves this block with id still set to the ID just tried; if backups_info is
    // absent, id is R.id.backups_info when the throw runs.
    missingId: {
      id = R.id.backups_badge;
      // findChildViewById searches the views under rootView and yields null when none carries the
      // ID.
      LinearLayout backupsBadge = ViewBindings.findChildViewById(rootView, id);
      if (backupsBadge == null) {
        break missingId;
      }

      id = R.id.backups_info;
      LinearLayout backupsInfo = ViewBindings.findChildViewById(rootView, id);
      if (backupsInfo == null) {
        break missingId;
      }

      id = R.id.backups_last_value;
      TextView backupsLastValue = ViewBindings.findChildViewById(rootView, id);
      if (backupsLastValue == null) {
        break missingId;
      }

      id = R.id.backups_manage_btn;
      MaterialButton backupsManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (backupsManageBtn == null) {
        break missingId;
      }

      id = R.id.backups_next_value;
      TextView backupsNextValue = ViewBindings.findChildViewById(rootView, id);
      if (backupsNextValue == null) {
        break missingId;
      }

      id = R.id.backups_status_dot;
      ImageView backupsStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (backupsStatusDot == null) {
        break missingId;
      }

      id = R.id.backups_status_text;
      TextView backupsStatusText = ViewBindings.findChildViewById(rootView, id);
      if (backupsStatusText == null) {
        break missingId;
      }

      id = R.id.backups_title;
      TextView backupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (backupsTitle == null) {
        break missingId;
      }

      id = R.id.backups_toggle_btn;
      MaterialButton backupsToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (backupsToggleBtn == null) {
        break missingId;
      }

      // Cast after all lookups, so a missing child is reported before a root of the wrong type
      // fails with ClassCastException.
      MaterialCardView cardBackups = (MaterialCardView) rootView;

      return new SectionInstanceDetailBackupsBinding((MaterialCardView) rootView, backupsBadge,
          backupsInfo, backupsLastValue, backupsManageBtn, backupsNextValue, backupsStatusDot,
          backupsStatusText, backupsTitle, backupsToggleBtn, cardBackups);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/ and the
    // layout's ID, such as id/backups_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; views later in the order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
