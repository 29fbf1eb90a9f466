/*
 * Binds the section_profile_logins layout, a LinearLayout root that also serves as
 * loginHistoryFrame, to a typed reference for its one required RecyclerView child. inflate always
 * hands the inflated root to bind, and bind throws, naming the ID, if the RecyclerView is absent.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavifen.nexnode.R;

public final class SectionProfileLoginsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so getRoot and this field refer to one view.
   */
  @NonNull
  public final LinearLayout loginHistoryFrame;

  @NonNull
  public final RecyclerView recyclerViewLoginHistory;

  private SectionProfileLoginsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginHistoryFrame,
      @NonNull RecyclerView recyclerViewLoginHistory) {
    this.rootView = rootView;
    this.loginHistoryFrame = loginHistoryFrame;
    this.recyclerViewLoginHistory = recyclerViewLoginHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static SectionProfileLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProfileLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so root is always the layout's
    // own root view.
    View root = inflater.inflate(R.layout.section_profile_logins, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast throws a ClassCastException before any lookup
   * runs.
   */
  @NonNull
  public static SectionProfileLoginsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout loginHistoryFrame = (LinearLayout) rootView;

      // The only ID lookup; if it fails, the break leaves id set to this value for the message
      // below.
      id = R.id.recycler_view_login_history;
      RecyclerView recyclerViewLoginHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLoginHistory == null) {
        break missingId;
      }

      return new SectionProfileLoginsBinding((LinearLayout) rootView, loginHistoryFrame,
          recyclerViewLoginHistory);
    }
    // Reports the missing ID by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
