/*
 * Holds the root RelativeLayout of R.layout.fragment_owner_history_reviews and seven views inside
 * it, found once so later code reads fields instead of searching. inflate produces the view tree
 * and hands it to bind, which checks for each required view in order. It either constructs the
 * binding or throws for the first view it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FragmentOwnerHistoryReviewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * ivZero, rlZero and tvHistoryEmptyTitle use the same id names as the call and survey history
   * layouts; since R.id constants are shared across layouts, each resolves to the same int in all
   * three bindings.
   */
  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final RelativeLayout rlInfoOwnerReviews;

  @NonNull
  public final RelativeLayout rlRetryOwnerReviews;

  @NonNull
  public final RelativeLayout rlZero;

  @NonNull
  public final RecyclerView rvHistoryOwnerReviews;

  @NonNull
  public final TextView tvHistoryEmptyTitle;

  @NonNull
  public final TextView tvInfoOwnerReviews;

  public FragmentOwnerHistoryReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivZero, @NonNull RelativeLayout rlInfoOwnerReviews,
      @NonNull RelativeLayout rlRetryOwnerReviews, @NonNull RelativeLayout rlZero,
      @NonNull RecyclerView rvHistoryOwnerReviews, @NonNull TextView tvHistoryEmptyTitle,
      @NonNull TextView tvInfoOwnerReviews) {
    this.rootView = rootView;
    this.ivZero = ivZero;
    this.rlInfoOwnerReviews = rlInfoOwnerReviews;
    this.rlRetryOwnerReviews = rlRetryOwnerReviews;
    this.rlZero = rlZero;
    this.rvHistoryOwnerReviews = rvHistoryOwnerReviews;
    this.tvHistoryEmptyTitle = tvHistoryEmptyTitle;
    this.tvInfoOwnerReviews = tvInfoOwnerReviews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerHistoryReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerHistoryReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params from parent but
    // keeps the inflater's return value as the inflated root; attachment happens on the next line
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_owner_history_reviews, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerHistoryReviewsBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block leaves the return unreached and goes straight to building the
    // error message from the last id assigned.
    missingId: {
      id = R.id.iv_zero;
      ImageView ivZero = ViewBindings.findChildViewById(rootView, id);
      if (ivZero == null) {
        break missingId;
      }

      id = R.id.rl_info_owner_reviews;
      RelativeLayout rlInfoOwnerReviews = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoOwnerReviews == null) {
        break missingId;
      }

      id = R.id.rl_retry_owner_reviews;
      RelativeLayout rlRetryOwnerReviews = ViewBindings.findChildViewById(rootView, id);
      if (rlRetryOwnerReviews == null) {
        break missingId;
      }

      id = R.id.rl_zero;
      RelativeLayout rlZero = ViewBindings.findChildViewById(rootView, id);
      if (rlZero == null) {
        break missingId;
      }

      id = R.id.rv_history_owner_reviews;
      RecyclerView rvHistoryOwnerReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryOwnerReviews == null) {
        break missingId;
      }

      id = R.id.tv_history_empty_title;
      TextView tvHistoryEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_owner_reviews;
      TextView tvInfoOwnerReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOwnerReviews == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException when the view given to
      // bind is not a RelativeLayout.
      return new FragmentOwnerHistoryReviewsBinding((RelativeLayout) rootView, ivZero,
          rlInfoOwnerReviews, rlRetryOwnerReviews, rlZero, rvHistoryOwnerReviews,
          tvHistoryEmptyTitle, tvInfoOwnerReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a hierarchy missing rv_history_owner_reviews stops at that lookup, so
    // tv_history_empty_title and tv_info_owner_reviews are never checked, and the message names
    // only rv_history_owner_reviews.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
