/*
 * Keeps references to the root RelativeLayout of R.layout.fragment_owner_history_survey and seven
 * views below it. The two inflate overloads create that tree and pass it to bind, which resolves
 * each required view by id in a fixed order. The binding is constructed only when every view is
 * present; otherwise bind throws for the first absent one. Because the fields are final, a binding
 * stays tied to the one hierarchy it was built from.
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

public final class FragmentOwnerHistorySurveyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final RelativeLayout rlInfoOwnerSurvey;

  @NonNull
  public final RelativeLayout rlRetryOwnerSurvey;

  @NonNull
  public final RelativeLayout rlZero;

  @NonNull
  public final RecyclerView rvHistoryOwnerSurvey;

  @NonNull
  public final TextView tvHistoryEmptyTitle;

  @NonNull
  public final TextView tvInfoOwnerSurvey;

  /**
   * Assigns the arguments without validation; the values that reach it from bind are all non-null.
   */
  public FragmentOwnerHistorySurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivZero, @NonNull RelativeLayout rlInfoOwnerSurvey,
      @NonNull RelativeLayout rlRetryOwnerSurvey, @NonNull RelativeLayout rlZero,
      @NonNull RecyclerView rvHistoryOwnerSurvey, @NonNull TextView tvHistoryEmptyTitle,
      @NonNull TextView tvInfoOwnerSurvey) {
    this.rootView = rootView;
    this.ivZero = ivZero;
    this.rlInfoOwnerSurvey = rlInfoOwnerSurvey;
    this.rlRetryOwnerSurvey = rlRetryOwnerSurvey;
    this.rlZero = rlZero;
    this.rvHistoryOwnerSurvey = rvHistoryOwnerSurvey;
    this.tvHistoryEmptyTitle = tvHistoryEmptyTitle;
    this.tvInfoOwnerSurvey = tvInfoOwnerSurvey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerHistorySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to interpret them, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerHistorySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_owner_history_survey, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating with attach false keeps root as the inflated layout,
      // which bind needs; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerHistorySurveyBinding bind(@NonNull View rootView) {
    // Declared before the block so it is still in scope on the error path below, holding the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.iv_zero;
      // Lookups run in this order and stop at the first null, so once one view is missing, the
      // later views are never searched.
      ImageView ivZero = ViewBindings.findChildViewById(rootView, id);
      if (ivZero == null) {
        break missingId;
      }

      id = R.id.rl_info_owner_survey;
      RelativeLayout rlInfoOwnerSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoOwnerSurvey == null) {
        break missingId;
      }

      id = R.id.rl_retry_owner_survey;
      RelativeLayout rlRetryOwnerSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rlRetryOwnerSurvey == null) {
        break missingId;
      }

      id = R.id.rl_zero;
      RelativeLayout rlZero = ViewBindings.findChildViewById(rootView, id);
      if (rlZero == null) {
        break missingId;
      }

      id = R.id.rv_history_owner_survey;
      RecyclerView rvHistoryOwnerSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryOwnerSurvey == null) {
        break missingId;
      }

      id = R.id.tv_history_empty_title;
      TextView tvHistoryEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_owner_survey;
      TextView tvInfoOwnerSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOwnerSurvey == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; it throws ClassCastException if bind got a
      // view other than a RelativeLayout.
      return new FragmentOwnerHistorySurveyBinding((RelativeLayout) rootView, ivZero,
          rlInfoOwnerSurvey, rlRetryOwnerSurvey, rlZero, rvHistoryOwnerSurvey, tvHistoryEmptyTitle,
          tvInfoOwnerSurvey);
    }
    // Only reached after a break, so id holds a valid view id from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, so a hierarchy lacking rl_zero yields a message
    // ending in :id/rl_zero.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
