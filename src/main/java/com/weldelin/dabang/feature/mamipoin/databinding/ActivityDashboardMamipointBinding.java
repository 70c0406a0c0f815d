/*
 * Binds the views of the activity_dashboard_mamipoint layout into one object, with the root
 * LinearLayout and thirteen descendants as final typed fields. Both inflate methods inflate that
 * layout and hand the result to bind, which can also be called on an existing tree. bind checks
 * the ids one after another and builds the binding only when all thirteen are present. Otherwise
 * it reports the first missing id by name in a NullPointerException.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivityDashboardMamipointBinding implements ViewBinding {
  /**
   * rootView is the view bind was given, cast to LinearLayout; unlike every other field, it is not
   * found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BasicIconCV backPointImageView;

  @NonNull
  public final TextView expiredMamipoinTextView;

  @NonNull
  public final Guideline guidelineMamipointView;

  @NonNull
  public final ConstraintLayout headerMamipoinView;

  @NonNull
  public final LinearLayout historyPointView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView mamipoinValueTextView;

  @NonNull
  public final LinearLayout mamipointDashboardView;

  @NonNull
  public final LinearLayout mamipointGuidelineView;

  @NonNull
  public final LinearLayout myRewardView;

  @NonNull
  public final LinearLayout redeemPointDescView;

  @NonNull
  public final BasicIconCV redeemPointImageView;

  @NonNull
  public final ConstraintLayout redeemPointView;

  /**
   * Takes the views in the same order bind passes them and only assigns them. Parameters of the
   * same type, such as the two BasicIconCV icons or the two ConstraintLayouts, could be swapped
   * without any error, so argument order matters.
   */
  public ActivityDashboardMamipointBinding(@NonNull LinearLayout rootView,
      @NonNull BasicIconCV backPointImageView, @NonNull TextView expiredMamipoinTextView,
      @NonNull Guideline guidelineMamipointView,
      @NonNull ConstraintLayout headerMamipoinView, @NonNull LinearLayout historyPointView,
      @NonNull LoadingView loadingView, @NonNull TextView mamipoinValueTextView,
      @NonNull LinearLayout mamipointDashboardView, @NonNull LinearLayout mamipointGuidelineView,
      @NonNull LinearLayout myRewardView, @NonNull LinearLayout redeemPointDescView,
      @NonNull BasicIconCV redeemPointImageView,
      @NonNull ConstraintLayout redeemPointView) {
    this.rootView = rootView;
    this.backPointImageView = backPointImageView;
    this.expiredMamipoinTextView = expiredMamipoinTextView;
    this.guidelineMamipointView = guidelineMamipointView;
    this.headerMamipoinView = headerMamipoinView;
    this.historyPointView = historyPointView;
    this.loadingView = loadingView;
    this.mamipoinValueTextView = mamipoinValueTextView;
    this.mamipointDashboardView = mamipointDashboardView;
    this.mamipointGuidelineView = mamipointGuidelineView;
    this.myRewardView = myRewardView;
    this.redeemPointDescView = redeemPointDescView;
    this.redeemPointImageView = redeemPointImageView;
    this.redeemPointView = redeemPointView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, since parent.addView is called on it.
   * Passing null and false, as the one-argument inflate does, gives a detached root.
   */
  @NonNull
  public static ActivityDashboardMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; attachment, if asked for, happens
    // in the next step through addView, before bind runs.
    View root = inflater.inflate(R.layout.activity_dashboard_mamipoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById under rootView in field order. Each null result
   * jumps past the return to the error path at the end, and a view with a matching id but another
   * class fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityDashboardMamipointBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backPointImageView;
      BasicIconCV backPointImageView = ViewBindings.findChildViewById(rootView, id);
      if (backPointImageView == null) {
        break missingId;
      }

      id = R.id.expiredMamipoinTextView;
      TextView expiredMamipoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredMamipoinTextView == null) {
        break missingId;
      }

      id = R.id.guidelineMamipointView;
      Guideline guidelineMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMamipointView == null) {
        break missingId;
      }

      id = R.id.headerMamipoinView;
      ConstraintLayout headerMamipoinView = ViewBindings.findChildViewById(rootView, id);
      if (headerMamipoinView == null) {
        break missingId;
      }

      id = R.id.historyPointView;
      LinearLayout historyPointView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamipoinValueTextView;
      TextView mamipoinValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamipoinValueTextView == null) {
        break missingId;
      }

      id = R.id.mamipointDashboardView;
      LinearLayout mamipointDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointDashboardView == null) {
        break missingId;
      }

      id = R.id.mamipointGuidelineView;
      LinearLayout mamipointGuidelineView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointGuidelineView == null) {
        break missingId;
      }

      id = R.id.myRewardView;
      LinearLayout myRewardView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardView == null) {
        break missingId;
      }

      id = R.id.redeemPointDescView;
      LinearLayout redeemPointDescView = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointDescView == null) {
        break missingId;
      }

      id = R.id.redeemPointImageView;
      BasicIconCV redeemPointImageView = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointImageView == null) {
        break missingId;
      }

      id = R.id.redeemPointView;
      ConstraintLayout redeemPointView = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all thirteen lookups succeed. A tree with a
      // different root type therefore fails here with a ClassCastException instead of the
      // missing-view error.
      return new ActivityDashboardMamipointBinding((LinearLayout) rootView, backPointImageView,
          expiredMamipoinTextView, guidelineMamipointView, headerMamipoinView, historyPointView,
          loadingView, mamipoinValueTextView, mamipointDashboardView, mamipointGuidelineView,
          myRewardView, redeemPointDescView, redeemPointImageView, redeemPointView);
    }
    // Example: if myRewardView is missing while the nine views looked up before it exist, id is
    // R.id.myRewardView when the block is left, and its package:id/entry name goes into the
    // message. Views after it are never looked up, so other gaps stay unreported until this one is
    // fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
