/*
 * Wraps the fragment_instances layout, giving typed access to its ConstraintLayout root, an
 * empty-state section bound as NothingFoundBinding, a loading indicator, a pull-to-refresh
 * container and a RecyclerView. The inflate overloads create the tree, then bind checks each
 * required child by ID in a fixed order and either builds the binding or throws naming the first
 * absent view. All fields are final and set once in the private constructor.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.quavifen.nexnode.R;

public final class FragmentInstancesBinding implements ViewBinding {
  /**
   * Holds the same view as instancesRoot; getRoot returns it for callers that only know the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout instancesRoot;

  @NonNull
  public final NothingFoundBinding nothingFoundFrame;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, so every argument arrives already checked for null.
   */
  private FragmentInstancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout instancesRoot, @NonNull NothingFoundBinding nothingFoundFrame,
      @NonNull LoadingIndicator progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.instancesRoot = instancesRoot;
    this.nothingFoundFrame = nothingFoundFrame;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstancesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach; the manual addView below does it instead, so a null
    // parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_instances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstancesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Setting id before each lookup lets the throw after this block name whichever view was
    // missing when the break happened.
    missingId: {
      // The root comes from a cast, not a lookup, so it is the same object as rootView; a
      // ClassCastException occurs if the top-level view is some other type.
      ConstraintLayout instancesRoot = (ConstraintLayout) rootView;

      id = R.id.nothing_found_frame;
      View nothingFoundFrame = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundFrame == null) {
        break missingId;
      }
      // The included empty-state layout is wrapped in its own nested binding.
      NothingFoundBinding binding_nothingFoundFrame = NothingFoundBinding.bind(nothingFoundFrame);

      id = R.id.progress_bar;
      LoadingIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentInstancesBinding((ConstraintLayout) rootView, instancesRoot,
          binding_nothingFoundFrame, progressBar, pullToRefresh, recyclerView);
    }
    // Example: if progress_bar is missing, id still holds R.id.progress_bar, so the message ends
    // with a name of the form package:id/progress_bar, and later lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
