/*
 * Maps the views of the billing search layout to typed fields. inflate builds
 * R.layout.activity_billing_search and hands its root to bind, which looks up seven child views by
 * ID and throws if any of them is absent. The root view fills two fields, rootView and
 * billingContainerView, so both refer to one ConstraintLayout, and a change made through either
 * field shows through the other.
 */
package com.weldelin.dabang.databinding;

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

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.form.SearchBarMediumCV;
import com.weldelin.dabang.views.DetailToolbarView;

public final class ActivityBillingSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind never looks this up by ID, so it is set even if the layout has
   * no view with a billingContainerView ID.
   */
  @NonNull
  public final ConstraintLayout billingContainerView;

  @NonNull
  public final LoadingView billingLoadingView;

  @NonNull
  public final RecyclerView billingRecyclerView;

  @NonNull
  public final SearchBarMediumCV billingSearchView;

  @NonNull
  public final DetailToolbarView billingToolbarView;

  @NonNull
  public final LinearLayout emptyComponentView;

  /**
   * This view and emptyLayoutTitle are looked up from rootView like every other view, not from
   * inside emptyComponentView, so bind does not check that they sit within it.
   */
  @NonNull
  public final TextView emptyLayoutMessage;

  @NonNull
  public final TextView emptyLayoutTitle;

  /**
   * Stores references only; nothing here checks that billingContainerView and rootView are the
   * same object, although bind always passes them that way.
   */
  public ActivityBillingSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billingContainerView, @NonNull LoadingView billingLoadingView,
      @NonNull RecyclerView billingRecyclerView, @NonNull SearchBarMediumCV billingSearchView,
      @NonNull DetailToolbarView billingToolbarView, @NonNull LinearLayout emptyComponentView,
      @NonNull TextView emptyLayoutMessage, @NonNull TextView emptyLayoutTitle) {
    this.rootView = rootView;
    this.billingContainerView = billingContainerView;
    this.billingLoadingView = billingLoadingView;
    this.billingRecyclerView = billingRecyclerView;
    this.billingSearchView = billingSearchView;
    this.billingToolbarView = billingToolbarView;
    this.emptyComponentView = emptyComponentView;
    this.emptyLayoutMessage = emptyLayoutMessage;
    this.emptyLayoutTitle = emptyLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root, which bind needs,
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_billing_search, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingSearchBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-ID check runs.
    missingId: {
      // The root view doubles as the container view.
      ConstraintLayout billingContainerView = (ConstraintLayout) rootView;

      // On each failed lookup, id keeps the ID that failed; lookups go in this order, so the first
      // absent view is the one reported.
      id = R.id.billingLoadingView;
      LoadingView billingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (billingLoadingView == null) {
        break missingId;
      }

      id = R.id.billingRecyclerView;
      RecyclerView billingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billingRecyclerView == null) {
        break missingId;
      }

      id = R.id.billingSearchView;
      SearchBarMediumCV billingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (billingSearchView == null) {
        break missingId;
      }

      id = R.id.billingToolbarView;
      DetailToolbarView billingToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (billingToolbarView == null) {
        break missingId;
      }

      id = R.id.emptyComponentView;
      LinearLayout emptyComponentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyComponentView == null) {
        break missingId;
      }

      id = R.id.emptyLayoutMessage;
      TextView emptyLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutMessage == null) {
        break missingId;
      }

      id = R.id.emptyLayoutTitle;
      TextView emptyLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutTitle == null) {
        break missingId;
      }

      // rootView appears twice because it serves as both the root and billingContainerView; all
      // seven looked-up views are non-null by this point.
      return new ActivityBillingSearchBinding((ConstraintLayout) rootView, billingContainerView,
          billingLoadingView, billingRecyclerView, billingSearchView, billingToolbarView,
          emptyComponentView, emptyLayoutMessage, emptyLayoutTitle);
    }
    // Converts the failed ID into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views throw, so a binding returned by bind always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
