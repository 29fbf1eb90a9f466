/*
 * Wraps a small statistic card: the card root plus a count text, an icon and a label text. inflate
 * builds the tree from R.layout.section_dashboard_card_stat and passes it to bind. bind checks all
 * three children before returning a holder, so every field is non-null. cardStat and rootView are
 * the same view.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavifen.nexnode.R;

public final class SectionDashboardCardStatBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardStat;

  @NonNull
  public final TextView statCount;

  @NonNull
  public final ShapeableImageView statIcon;

  @NonNull
  public final TextView statLabel;

  private SectionDashboardCardStatBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardStat, @NonNull TextView statCount,
      @NonNull ShapeableImageView statIcon, @NonNull TextView statLabel) {
    this.rootView = rootView;
    this.cardStat = cardStat;
    this.statCount = statCount;
    this.statIcon = statIcon;
    this.statLabel = statLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDashboardCardStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDashboardCardStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the card root is what bind receives; the parent only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.section_dashboard_card_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDashboardCardStatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cardStat sorts before the child ids, so the root is cast first. If the root is not a
      // MaterialCardView, ClassCastException is thrown before any lookup runs.
      MaterialCardView cardStat = (MaterialCardView) rootView;

      // From here on, id always holds the id being searched, so a break reports the first missing
      // child.
      id = R.id.stat_count;
      TextView statCount = ViewBindings.findChildViewById(rootView, id);
      if (statCount == null) {
        break missingId;
      }

      id = R.id.stat_icon;
      ShapeableImageView statIcon = ViewBindings.findChildViewById(rootView, id);
      if (statIcon == null) {
        break missingId;
      }

      id = R.id.stat_label;
      TextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      // Passes the root twice: as rootView for getRoot and as the public cardStat field.
      return new SectionDashboardCardStatBinding((MaterialCardView) rootView, cardStat, statCount,
          statIcon, statLabel);
    }
    // For example, a layout missing stat_icon arrives here with id equal to R.id.stat_icon, and
    // that resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
