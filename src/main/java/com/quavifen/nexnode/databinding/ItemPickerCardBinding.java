/*
 * Holds direct references to the five child views of the item_picker_card layout, whose root must
 * be a MaterialCardView. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. bind resolves every child by id in a fixed order and builds the
 * immutable holder only when all are present.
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
import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class ItemPickerCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cardChevron;

  @NonNull
  public final MaterialButton cardClear;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  private ItemPickerCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView cardChevron, @NonNull MaterialButton cardClear,
      @NonNull ImageView cardIcon, @NonNull TextView cardSubtitle, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardChevron = cardChevron;
    this.cardClear = cardClear;
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters from, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerCardBinding bind(@NonNull View rootView) {
    // Holds the id being searched; when a lookup fails, the labeled block is left with id still
    // naming that view, which is what the error reports.
    int id;
    missingId: {
      // Lookups go in field order, so if card_chevron and card_title were both absent, only
      // card_chevron would be reported.
      id = R.id.card_chevron;
      ImageView cardChevron = ViewBindings.findChildViewById(rootView, id);
      if (cardChevron == null) {
        break missingId;
      }

      id = R.id.card_clear;
      MaterialButton cardClear = ViewBindings.findChildViewById(rootView, id);
      if (cardClear == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found; a root of another type
      // throws ClassCastException here.
      return new ItemPickerCardBinding((MaterialCardView) rootView, cardChevron, cardClear,
          cardIcon, cardSubtitle, cardTitle);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.quavifen.nexnode:id/card_clear".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a layout lacking one of these ids shows up as a runtime
    // failure, with no throws clause on bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
