/*
 * Exposes the views of the activity_all_kos_type layout as fields. It inflates from the layout
 * resource or binds an existing tree, and finds each required child by id in a fixed order. An
 * included shimmer layout is exposed as its own binding object rather than a raw view. If any
 * lookup fails, it throws a NullPointerException naming the id that was missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * The constructor only stores what bind found; it performs no checks of its own.
 */
public final class ActivityAllKosTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allKosToolbarTitle;

  @NonNull
  public final ShimmerFrameLayout allKosTypeLoadMoreShimmerView;

  @NonNull
  public final RecyclerView allKosTypeRecyclerView;

  /**
   * A nested binding rather than a view; callers reach the shimmer card's views through it.
   */
  @NonNull
  public final ViewShimmerAllKosTypeCardBinding allKosTypeShimmerView;

  @NonNull
  public final BasicIconCV closeIcon;

  @NonNull
  public final TextView kosNameTextView;

  @NonNull
  public final LoadingView mainLoadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  public ActivityAllKosTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allKosToolbarTitle,
      @NonNull ShimmerFrameLayout allKosTypeLoadMoreShimmerView,
      @NonNull RecyclerView allKosTypeRecyclerView,
      @NonNull ViewShimmerAllKosTypeCardBinding allKosTypeShimmerView,
      @NonNull BasicIconCV closeIcon, @NonNull TextView kosNameTextView,
      @NonNull LoadingView mainLoadingView, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.allKosToolbarTitle = allKosToolbarTitle;
    this.allKosTypeLoadMoreShimmerView = allKosTypeLoadMoreShimmerView;
    this.allKosTypeRecyclerView = allKosTypeRecyclerView;
    this.allKosTypeShimmerView = allKosTypeShimmerView;
    this.closeIcon = closeIcon;
    this.kosNameTextView = kosNameTextView;
    this.mainLoadingView = mainLoadingView;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllKosTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllKosTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the step below when requested.
    View root = inflater.inflate(R.layout.activity_all_kos_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllKosTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.allKosToolbarTitle;
      TextView allKosToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (allKosToolbarTitle == null) {
        break missingId;
      }

      id = R.id.allKosTypeLoadMoreShimmerView;
      ShimmerFrameLayout allKosTypeLoadMoreShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (allKosTypeLoadMoreShimmerView == null) {
        break missingId;
      }

      id = R.id.allKosTypeRecyclerView;
      RecyclerView allKosTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allKosTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.allKosTypeShimmerView;
      // Found as a plain View because it is the root of the included layout, which is then wrapped
      // below.
      View allKosTypeShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (allKosTypeShimmerView == null) {
        break missingId;
      }
      // The included root is passed to the nested binding's bind, and the resulting binding is
      // what the field stores.
      ViewShimmerAllKosTypeCardBinding binding_allKosTypeShimmerView = ViewShimmerAllKosTypeCardBinding.bind(allKosTypeShimmerView);

      id = R.id.closeIcon;
      BasicIconCV closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      TextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.mainLoadingView;
      LoadingView mainLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; the nested binding is passed in place
      // of the raw included view.
      return new ActivityAllKosTypeBinding((ConstraintLayout) rootView, allKosToolbarTitle,
          allKosTypeLoadMoreShimmerView, allKosTypeRecyclerView, binding_allKosTypeShimmerView,
          closeIcon, kosNameTextView, mainLoadingView, nestedScrollView);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
