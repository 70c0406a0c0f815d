/*
 * Binds the fourteen required child views of the activity_my_reward layout to final fields behind
 * a LinearLayout root. Both inflate methods inflate the layout, optionally attach it to a parent,
 * and pass the root to bind. bind looks up each child id in a fixed sequence and builds the
 * binding only when all fourteen are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find. After construction the binding only holds references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

/**
 * Several fields come in TextView and LinearLayout pairs, for all, failed, onProcess and success.
 * Each member of a pair is looked up on its own, so bind reports whichever one is missing.
 */
public final class ActivityMyRewardBinding implements ViewBinding {
  @NonNull
  public final TextView allRewardTextView;

  @NonNull
  public final LinearLayout allRewardView;

  @NonNull
  public final LinearLayout emptyRewardView;

  @NonNull
  public final TextView failedRewardTextView;

  @NonNull
  public final LinearLayout failedRewardView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView myRewardRecyclerView;

  @NonNull
  public final ToolbarView myRewardToolbarView;

  @NonNull
  public final ConstraintLayout myVoucherView;

  @NonNull
  public final TextView onProcessRewardTextView;

  @NonNull
  public final LinearLayout onProcessRewardView;

  @NonNull
  public final LinearLayout soonBillView;

  @NonNull
  public final TextView successRewardTextView;

  @NonNull
  public final LinearLayout successRewardView;

  /**
   * Stores the given views without checks; only bind ensures each was found before calling this.
   */
  public ActivityMyRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allRewardTextView, @NonNull LinearLayout allRewardView,
      @NonNull LinearLayout emptyRewardView, @NonNull TextView failedRewardTextView,
      @NonNull LinearLayout failedRewardView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView myRewardRecyclerView, @NonNull ToolbarView myRewardToolbarView,
      @NonNull ConstraintLayout myVoucherView, @NonNull TextView onProcessRewardTextView,
      @NonNull LinearLayout onProcessRewardView, @NonNull LinearLayout soonBillView,
      @NonNull TextView successRewardTextView, @NonNull LinearLayout successRewardView) {
    this.rootView = rootView;
    this.allRewardTextView = allRewardTextView;
    this.allRewardView = allRewardView;
    this.emptyRewardView = emptyRewardView;
    this.failedRewardTextView = failedRewardTextView;
    this.failedRewardView = failedRewardView;
    this.loadingView = loadingView;
    this.myRewardRecyclerView = myRewardRecyclerView;
    this.myRewardToolbarView = myRewardToolbarView;
    this.myVoucherView = myVoucherView;
    this.onProcessRewardTextView = onProcessRewardTextView;
    this.onProcessRewardView = onProcessRewardView;
    this.soonBillView = soonBillView;
    this.successRewardTextView = successRewardTextView;
    this.successRewardView = successRewardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, which for inflate-made bindings is the inflated
    // layout root.
    return rootView;
  }

  /**
   * Must be a LinearLayout, because bind casts the given root to that type before constructing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMyRewardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, skipping the return, with id holding
    // the id that failed.
    missingId: {
      // The order of these lookups decides which absent view is named. For example, if
      // emptyRewardView and soonBillView are both missing, the break happens at
      // R.id.emptyRewardView and only that one is reported.
      id = R.id.allRewardTextView;
      TextView allRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (allRewardTextView == null) {
        break missingId;
      }

      id = R.id.allRewardView;
      LinearLayout allRewardView = ViewBindings.findChildViewById(rootView, id);
      if (allRewardView == null) {
        break missingId;
      }

      id = R.id.emptyRewardView;
      LinearLayout emptyRewardView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardView == null) {
        break missingId;
      }

      id = R.id.failedRewardTextView;
      TextView failedRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (failedRewardTextView == null) {
        break missingId;
      }

      id = R.id.failedRewardView;
      LinearLayout failedRewardView = ViewBindings.findChildViewById(rootView, id);
      if (failedRewardView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.myRewardRecyclerView;
      RecyclerView myRewardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardRecyclerView == null) {
        break missingId;
      }

      id = R.id.myRewardToolbarView;
      ToolbarView myRewardToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardToolbarView == null) {
        break missingId;
      }

      id = R.id.myVoucherView;
      ConstraintLayout myVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherView == null) {
        break missingId;
      }

      id = R.id.onProcessRewardTextView;
      TextView onProcessRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (onProcessRewardTextView == null) {
        break missingId;
      }

      id = R.id.onProcessRewardView;
      LinearLayout onProcessRewardView = ViewBindings.findChildViewById(rootView, id);
      if (onProcessRewardView == null) {
        break missingId;
      }

      id = R.id.soonBillView;
      LinearLayout soonBillView = ViewBindings.findChildViewById(rootView, id);
      if (soonBillView == null) {
        break missingId;
      }

      id = R.id.successRewardTextView;
      TextView successRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (successRewardTextView == null) {
        break missingId;
      }

      id = R.id.successRewardView;
      LinearLayout successRewardView = ViewBindings.findChildViewById(rootView, id);
      if (successRewardView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivityMyRewardBinding((LinearLayout) rootView, allRewardTextView, allRewardView,
          emptyRewardView, failedRewardTextView, failedRewardView, loadingView, myRewardRecyclerView,
          myRewardToolbarView, myVoucherView, onProcessRewardTextView, onProcessRewardView,
          soonBillView, successRewardTextView, successRewardView);
    }
    // Turns the failed numeric id into its resource name for the message, or throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause to receive it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
