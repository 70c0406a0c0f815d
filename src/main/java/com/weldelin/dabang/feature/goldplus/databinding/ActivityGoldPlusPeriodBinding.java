/*
 * Binds the views of the activity_gold_plus_period layout to typed final fields: a choose button,
 * a divider, a RecyclerView, three rectangle skeletons and a title nav bar. The inflate overloads
 * create the layout and hand its root to bind. bind looks the seven views up in a fixed order and
 * returns a binding only if every one is found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.weldelin.dabang.feature.goldplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.goldplus.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;

public final class ActivityGoldPlusPeriodBinding implements ViewBinding {

  @NonNull
  public final ButtonCV chooseButton;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final RecyclerView gpPeriodRecyclerView;

  @NonNull
  public final RectangleSkeletonCV loading1CV;

  @NonNull
  public final RectangleSkeletonCV loading2CV;

  @NonNull
  public final RectangleSkeletonCV loading3CV;

  @NonNull
  public final TitleNavBarCV toolbarView;

  /**
   * Holds the view given to bind after the cast to ConstraintLayout, and is what getRoot returns.
   */
  public final ConstraintLayout root;

  public ActivityGoldPlusPeriodBinding(@NonNull ConstraintLayout root,
      @NonNull ButtonCV chooseButton, @NonNull DividerCV dividerCV,
      @NonNull RecyclerView gpPeriodRecyclerView, @NonNull RectangleSkeletonCV loading1CV,
      @NonNull RectangleSkeletonCV loading2CV, @NonNull RectangleSkeletonCV loading3CV,
      @NonNull TitleNavBarCV toolbarView) {
    this.root = root;
    this.chooseButton = chooseButton;
    this.dividerCV = dividerCV;
    this.gpPeriodRecyclerView = gpPeriodRecyclerView;
    this.loading1CV = loading1CV;
    this.loading2CV = loading2CV;
    this.loading3CV = loading3CV;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGoldPlusPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPlusPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; with true the
    // inflater would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_gold_plus_period, parent, false);
    // addView on parent means a null parent cannot be combined with attachToParent set to true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPlusPeriodBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // Any null lookup breaks out of this block and skips the return inside it, which leaves the
    // error path after the block as the only other exit.
    missingId: {
      id = R.id.chooseButton;
      ButtonCV chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.gpPeriodRecyclerView;
      RecyclerView gpPeriodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gpPeriodRecyclerView == null) {
        break missingId;
      }

      // The three skeleton views are separate ids, each checked on its own, so the layout must
      // declare all three for bind to succeed.
      id = R.id.loading1CV;
      RectangleSkeletonCV loading1CV = ViewBindings.findChildViewById(rootView, id);
      if (loading1CV == null) {
        break missingId;
      }

      id = R.id.loading2CV;
      RectangleSkeletonCV loading2CV = ViewBindings.findChildViewById(rootView, id);
      if (loading2CV == null) {
        break missingId;
      }

      id = R.id.loading3CV;
      RectangleSkeletonCV loading3CV = ViewBindings.findChildViewById(rootView, id);
      if (loading3CV == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TitleNavBarCV toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException after every
      // lookup has already passed.
      return new ActivityGoldPlusPeriodBinding((ConstraintLayout) rootView, chooseButton, dividerCV,
          gpPeriodRecyclerView, loading1CV, loading2CV, loading3CV, toolbarView);
    }
    // id still holds the lookup that failed; for example, if gpPeriodRecyclerView is missing, the
    // message names it and loading1CV, loading2CV, loading3CV and toolbarView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
