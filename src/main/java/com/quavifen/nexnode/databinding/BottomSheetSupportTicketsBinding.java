/*
 * Binds the support-tickets filter bottom sheet to its two chips and the ChipGroup that holds
 * them. Inflating goes through bind, which resolves each child by ID and fails fast on the first
 * one absent. A binding that is returned always has every field set.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.quavifen.nexnode.R;

public final class BottomSheetSupportTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipClosed;

  @NonNull
  public final Chip chipOpened;

  @NonNull
  public final ChipGroup supportTicketsFilterChips;

  private BottomSheetSupportTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull Chip chipClosed, @NonNull Chip chipOpened,
      @NonNull ChipGroup supportTicketsFilterChips) {
    this.rootView = rootView;
    this.chipClosed = chipClosed;
    this.chipOpened = chipOpened;
    this.supportTicketsFilterChips = supportTicketsFilterChips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form attaches to nothing, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The view is added below only when asked, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_support_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSupportTicketsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order closed chip, opened chip, group. If both chips are missing, the
    // error names chip_closed, since the break happens before chip_opened is tried.
    missingId: {
      id = R.id.chip_closed;
      Chip chipClosed = ViewBindings.findChildViewById(rootView, id);
      if (chipClosed == null) {
        break missingId;
      }

      id = R.id.chip_opened;
      Chip chipOpened = ViewBindings.findChildViewById(rootView, id);
      if (chipOpened == null) {
        break missingId;
      }

      id = R.id.support_tickets_filter_chips;
      ChipGroup supportTicketsFilterChips = ViewBindings.findChildViewById(rootView, id);
      if (supportTicketsFilterChips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BottomSheetSupportTicketsBinding((LinearLayout) rootView, chipClosed, chipOpened,
          supportTicketsFilterChips);
    }
    // The int ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
