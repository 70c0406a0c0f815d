/*
 * Holds direct references to the views of the activity_gold_plus_statistic layout. An inflate
 * overload creates the tree and calls bind, or a caller passes an existing root straight to bind.
 * bind finds eleven child views by ID in a fixed order, stops at the first one that is missing,
 * and throws with its resource name. When all are found, bind casts the root to ConstraintLayout
 * and stores everything in final fields through the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.google.android.material.appbar.AppBarLayout;
import com.dormelor.pay.ui.views.HorizontalFilterView;

public final class ActivityGoldPlusStatisticBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final AppBarLayout goldPlusAppBar;

  @NonNull
  public final HorizontalFilterView goldPlusFilterView;

  @NonNull
  public final AppCompatImageView iconBackImageView;

  @NonNull
  public final RecyclerView kosGoldPlusRecyclerView;

  @NonNull
  public final NestedScrollView kosGoldPlusScrollView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatEditText searchKosEditText;

  @NonNull
  public final AppCompatEditText searchKosToolbarEditText;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final TextView titleToolbarTextView;

  /**
   * Assigns the arguments unchecked; bind is the path that verifies each view exists under the
   * given root.
   */
  public ActivityGoldPlusStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateCV emptyStateCV, @NonNull AppBarLayout goldPlusAppBar,
      @NonNull HorizontalFilterView goldPlusFilterView,
      @NonNull AppCompatImageView iconBackImageView, @NonNull RecyclerView kosGoldPlusRecyclerView,
      @NonNull NestedScrollView kosGoldPlusScrollView, @NonNull LoadingView loadingView,
      @NonNull AppCompatEditText searchKosEditText,
      @NonNull AppCompatEditText searchKosToolbarEditText,
      @NonNull TextView titleCollapsingToolbarTextView, @NonNull TextView titleToolbarTextView) {
    this.rootView = rootView;
    this.emptyStateCV = emptyStateCV;
    this.goldPlusAppBar = goldPlusAppBar;
    this.goldPlusFilterView = goldPlusFilterView;
    this.iconBackImageView = iconBackImageView;
    this.kosGoldPlusRecyclerView = kosGoldPlusRecyclerView;
    this.kosGoldPlusScrollView = kosGoldPlusScrollView;
    this.loadingView = loadingView;
    this.searchKosEditText = searchKosEditText;
    this.searchKosToolbarEditText = searchKosToolbarEditText;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.titleToolbarTextView = titleToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldPlusStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPlusStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for the explicit
    // addView below, so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_gold_plus_statistic, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPlusStatisticBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be named in the
    // exception.
    int id;
    // A null result from any lookup breaks out; only the path that finds all eleven views reaches
    // the return.
    missingId: {
      // Order matters for diagnostics: if both emptyStateCV and loadingView are missing, only
      // emptyStateCV is reported, because it is looked up first.
      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.goldPlusAppBar;
      AppBarLayout goldPlusAppBar = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusAppBar == null) {
        break missingId;
      }

      id = R.id.goldPlusFilterView;
      HorizontalFilterView goldPlusFilterView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusFilterView == null) {
        break missingId;
      }

      id = R.id.iconBackImageView;
      AppCompatImageView iconBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconBackImageView == null) {
        break missingId;
      }

      id = R.id.kosGoldPlusRecyclerView;
      RecyclerView kosGoldPlusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosGoldPlusRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosGoldPlusScrollView;
      NestedScrollView kosGoldPlusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (kosGoldPlusScrollView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.searchKosEditText;
      AppCompatEditText searchKosEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchKosEditText == null) {
        break missingId;
      }

      id = R.id.searchKosToolbarEditText;
      AppCompatEditText searchKosToolbarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchKosToolbarEditText == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.titleToolbarTextView;
      TextView titleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child view was found.
      return new ActivityGoldPlusStatisticBinding((ConstraintLayout) rootView, emptyStateCV,
          goldPlusAppBar, goldPlusFilterView, iconBackImageView, kosGoldPlusRecyclerView,
          kosGoldPlusScrollView, loadingView, searchKosEditText, searchKosToolbarEditText,
          titleCollapsingToolbarTextView, titleToolbarTextView);
    }
    // For example, a missing searchKosEditText leaves id equal to R.id.searchKosEditText, and the
    // message ends with its entry name, id/searchKosEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
