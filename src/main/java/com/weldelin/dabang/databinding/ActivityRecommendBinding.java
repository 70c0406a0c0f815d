/*
 * Binds the activity_recommend layout, whose root is a LinearLayout, to nine typed descendants.
 * Inflation builds the tree and passes it to bind, which looks each view up by id in a fixed
 * order, stops at the first one that is absent, and only then constructs the instance. The stored
 * views include a drawer, a list, a RecyclerView, a progress bar and several panels. Which ones
 * are visible is decided by whoever holds the binding, not here.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The DrawerLayout sits below the LinearLayout root rather than being it, so bind finds it by id
   * like any other child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final ProgressBar progressLoadingSubscribe;

  @NonNull
  public final RecyclerView recyclerViewSubscribe;

  @NonNull
  public final RelativeLayout rlInfoSubscribe;

  @NonNull
  public final RelativeLayout rlRetrySubscribe;

  @NonNull
  public final RelativeLayout rlZero;

  @NonNull
  public final ListView sidebar;

  @NonNull
  public final TextView tvInfoSubscribe;

  public ActivityRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivZero,
      @NonNull ProgressBar progressLoadingSubscribe,
      @NonNull RecyclerView recyclerViewSubscribe, @NonNull RelativeLayout rlInfoSubscribe,
      @NonNull RelativeLayout rlRetrySubscribe, @NonNull RelativeLayout rlZero,
      @NonNull ListView sidebar, @NonNull TextView tvInfoSubscribe) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivZero = ivZero;
    this.progressLoadingSubscribe = progressLoadingSubscribe;
    this.recyclerViewSubscribe = recyclerViewSubscribe;
    this.rlInfoSubscribe = rlInfoSubscribe;
    this.rlRetrySubscribe = rlRetrySubscribe;
    this.rlZero = rlZero;
    this.sidebar = sidebar;
    this.tvInfoSubscribe = tvInfoSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the inflated root has no
    // parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The explicit addView below does the attaching, so
    // the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId:
    {
      // The R.id constants keep the layout's snake_case names. A failed lookup is therefore
      // reported as id/drawer_layout, not by the field name drawerLayout.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.iv_zero;
      ImageView ivZero = ViewBindings.findChildViewById(rootView, id);
      if (ivZero == null) {
        break missingId;
      }

      id = R.id.progress_loading_subscribe;
      ProgressBar progressLoadingSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingSubscribe == null) {
        break missingId;
      }

      id = R.id.recycler_view_subscribe;
      RecyclerView recyclerViewSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubscribe == null) {
        break missingId;
      }

      id = R.id.rl_info_subscribe;
      RelativeLayout rlInfoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoSubscribe == null) {
        break missingId;
      }

      id = R.id.rl_retry_subscribe;
      RelativeLayout rlRetrySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlRetrySubscribe == null) {
        break missingId;
      }

      id = R.id.rl_zero;
      RelativeLayout rlZero = ViewBindings.findChildViewById(rootView, id);
      if (rlZero == null) {
        break missingId;
      }

      id = R.id.sidebar;
      // If the view with this id is not a ListView, the assignment throws ClassCastException
      // rather than giving null, so only absent views reach the exception below.
      ListView sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_info_subscribe;
      TextView tvInfoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSubscribe == null) {
        break missingId;
      }

      // Runs only when all nine views were found. The cast then requires the root itself to be a
      // LinearLayout.
      return new ActivityRecommendBinding((LinearLayout) rootView, drawerLayout, ivZero,
          progressLoadingSubscribe, recyclerViewSubscribe, rlInfoSubscribe, rlRetrySubscribe,
          rlZero, sidebar, tvInfoSubscribe);
    }
    // id still holds the constant of the lookup that failed, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
