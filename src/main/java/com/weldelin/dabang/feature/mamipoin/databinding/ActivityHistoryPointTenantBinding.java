/*
 * Gives typed access to the fifteen required child views of the activity_history_point_tenant
 * layout and to its LinearLayout root. Four of the names come in TextView and LinearLayout pairs,
 * such as allPointTextView with allPointView, and both members of each pair are required. Both
 * inflate methods end in bind. bind walks the ids in declaration order and either builds the
 * holder with every reference non-null or throws naming the first id it could not find. Nothing is
 * bound lazily or replaced later.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityHistoryPointTenantBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView allPointTextView;

  @NonNull
  public final LinearLayout allPointView;

  @NonNull
  public final ImageView emptyHistoryTenantImageView;

  @NonNull
  public final LinearLayout emptyHistoryTenantView;

  @NonNull
  public final TextView expiredPointTextView;

  @NonNull
  public final LinearLayout expiredPointView;

  @NonNull
  public final RecyclerView historyPointTenantRecyclerView;

  @NonNull
  public final ToolbarView historyPointTenantToolbarView;

  @NonNull
  public final ConstraintLayout historyPointTenantView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView receivedPointTextView;

  @NonNull
  public final LinearLayout receivedPointView;

  @NonNull
  public final TextView redeemedPointTextView;

  @NonNull
  public final LinearLayout redeemedPointView;

  @NonNull
  public final LinearLayout soonBillView;

  /**
   * Only stores its sixteen arguments. The non-null and correct-type guarantees come from bind, so
   * a direct caller must supply them itself.
   */
  public ActivityHistoryPointTenantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allPointTextView, @NonNull LinearLayout allPointView,
      @NonNull ImageView emptyHistoryTenantImageView,
      @NonNull LinearLayout emptyHistoryTenantView, @NonNull TextView expiredPointTextView,
      @NonNull LinearLayout expiredPointView,
      @NonNull RecyclerView historyPointTenantRecyclerView,
      @NonNull ToolbarView historyPointTenantToolbarView,
      @NonNull ConstraintLayout historyPointTenantView, @NonNull LoadingView loadingView,
      @NonNull TextView receivedPointTextView, @NonNull LinearLayout receivedPointView,
      @NonNull TextView redeemedPointTextView, @NonNull LinearLayout redeemedPointView,
      @NonNull LinearLayout soonBillView) {
    this.rootView = rootView;
    this.allPointTextView = allPointTextView;
    this.allPointView = allPointView;
    this.emptyHistoryTenantImageView = emptyHistoryTenantImageView;
    this.emptyHistoryTenantView = emptyHistoryTenantView;
    this.expiredPointTextView = expiredPointTextView;
    this.expiredPointView = expiredPointView;
    this.historyPointTenantRecyclerView = historyPointTenantRecyclerView;
    this.historyPointTenantToolbarView = historyPointTenantToolbarView;
    this.historyPointTenantView = historyPointTenantView;
    this.loadingView = loadingView;
    this.receivedPointTextView = receivedPointTextView;
    this.receivedPointView = receivedPointView;
    this.redeemedPointTextView = redeemedPointTextView;
    this.redeemedPointView = redeemedPointView;
    this.soonBillView = soonBillView;
  }

  /**
   * Returns the LinearLayout type so callers can use LinearLayout methods on the root without a
   * cast. The root is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryPointTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryPointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind expects. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_history_point_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryPointTenantBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so on a break id always equals the id just
    // checked and the error points at it exactly.
    missingId: {
      id = R.id.allPointTextView;
      TextView allPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (allPointTextView == null) {
        break missingId;
      }

      id = R.id.allPointView;
      LinearLayout allPointView = ViewBindings.findChildViewById(rootView, id);
      if (allPointView == null) {
        break missingId;
      }

      id = R.id.emptyHistoryTenantImageView;
      ImageView emptyHistoryTenantImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryTenantImageView == null) {
        break missingId;
      }

      id = R.id.emptyHistoryTenantView;
      LinearLayout emptyHistoryTenantView = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryTenantView == null) {
        break missingId;
      }

      id = R.id.expiredPointTextView;
      TextView expiredPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredPointTextView == null) {
        break missingId;
      }

      id = R.id.expiredPointView;
      LinearLayout expiredPointView = ViewBindings.findChildViewById(rootView, id);
      if (expiredPointView == null) {
        break missingId;
      }

      id = R.id.historyPointTenantRecyclerView;
      // The RecyclerView is returned as found; bind sets no adapter or layout manager, so callers
      // must configure it before use.
      RecyclerView historyPointTenantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointTenantRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyPointTenantToolbarView;
      ToolbarView historyPointTenantToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointTenantToolbarView == null) {
        break missingId;
      }

      id = R.id.historyPointTenantView;
      ConstraintLayout historyPointTenantView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointTenantView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The same R.id.loadingView name is used with other view types elsewhere. In this layout the
      // assignment requires a LoadingView, and a mismatched class throws ClassCastException
      // instead of taking the error path.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.receivedPointTextView;
      TextView receivedPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedPointTextView == null) {
        break missingId;
      }

      id = R.id.receivedPointView;
      LinearLayout receivedPointView = ViewBindings.findChildViewById(rootView, id);
      if (receivedPointView == null) {
        break missingId;
      }

      id = R.id.redeemedPointTextView;
      TextView redeemedPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointTextView == null) {
        break missingId;
      }

      id = R.id.redeemedPointView;
      LinearLayout redeemedPointView = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointView == null) {
        break missingId;
      }

      // soonBillView is the last lookup, so its absence is reported only when all fourteen earlier
      // views were found.
      id = R.id.soonBillView;
      LinearLayout soonBillView = ViewBindings.findChildViewById(rootView, id);
      if (soonBillView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four are TextViews and six are
      // child LinearLayouts, so swapping two of the same type would still compile.
      return new ActivityHistoryPointTenantBinding((LinearLayout) rootView, allPointTextView,
          allPointView, emptyHistoryTenantImageView, emptyHistoryTenantView, expiredPointTextView,
          expiredPointView, historyPointTenantRecyclerView, historyPointTenantToolbarView,
          historyPointTenantView, loadingView, receivedPointTextView, receivedPointView,
          redeemedPointTextView, redeemedPointView, soonBillView);
    }
    // With fourteen views present and soonBillView absent, id is R.id.soonBillView and the message
    // reads Missing required view with ID: followed by package:id/soonBillView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
