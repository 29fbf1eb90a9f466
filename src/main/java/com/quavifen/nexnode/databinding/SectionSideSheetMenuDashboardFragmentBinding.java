/*
 * Binds the section_side_sheet_menu_dashboard_fragment layout, a LinearLayout root that also
 * serves as sideSheetMenu, to typed references for a close icon, its card and a menu RecyclerView.
 * inflate always ends in bind, which looks up the three children by ID in order and builds the
 * binding only when all are found. If one is missing, bind throws with the name of the first
 * absent ID, and the later lookups do not run.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionSideSheetMenuDashboardFragmentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeMenu;

  @NonNull
  public final MaterialCardView closeMenuCard;

  @NonNull
  public final RecyclerView menuRecyclerView;

  /**
   * Not found by ID: it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout sideSheetMenu;

  private SectionSideSheetMenuDashboardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeMenu, @NonNull MaterialCardView closeMenuCard,
      @NonNull RecyclerView menuRecyclerView, @NonNull LinearLayout sideSheetMenu) {
    this.rootView = rootView;
    this.closeMenu = closeMenu;
    this.closeMenuCard = closeMenuCard;
    this.menuRecyclerView = menuRecyclerView;
    this.sideSheetMenu = sideSheetMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static SectionSideSheetMenuDashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSideSheetMenuDashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is handled just below so the
    // inflated root stays the value given to bind.
    View root = inflater.inflate(R.layout.section_side_sheet_menu_dashboard_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a LinearLayout for the casts below to succeed.
   */
  @NonNull
  public static SectionSideSheetMenuDashboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below with id left at the ID that was
    // not found.
    missingId: {
      id = R.id.close_menu;
      ImageView closeMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeMenu == null) {
        break missingId;
      }

      id = R.id.close_menu_card;
      MaterialCardView closeMenuCard = ViewBindings.findChildViewById(rootView, id);
      if (closeMenuCard == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a missing child is reported
      // before any ClassCastException from a root of the wrong type.
      LinearLayout sideSheetMenu = (LinearLayout) rootView;

      return new SectionSideSheetMenuDashboardFragmentBinding((LinearLayout) rootView, closeMenu,
          closeMenuCard, menuRecyclerView, sideSheetMenu);
    }
    // The resource name, not the integer, goes into the message so the missing view can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
