/*
 * Wraps the item_plan_header layout, a LinearLayout root with a single required text view, in a
 * holder object. The inflate overloads inflate the layout, add it to the parent only when asked,
 * and pass it to bind, which can also be used on its own for a view already inflated.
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

public final class ItemPlanHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerClass;

  private ItemPlanHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerClass) {
    this.rootView = rootView;
    this.headerClass = headerClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_class;
      TextView headerClass = ViewBindings.findChildViewById(rootView, id);
      if (headerClass == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a missing header_class is reported before
      // a wrong root type would be.
      return new ItemPlanHeaderBinding((LinearLayout) rootView, headerClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
