/*
 * Maps the fragment_my_voucher layout onto six typed view fields. inflate creates the tree and
 * passes its root to bind. bind finds each child by id in field-name order and builds the binding
 * only if all six exist. Otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns that same root view.
 */
package com.weldelin.dabang.feature.myVoucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV;
import com.weldelin.dabang.feature.myVoucher.R;

public final class FragmentMyVoucherBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. It must be a ConstraintLayout, because bind casts it once all
   * lookups have passed.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyAvailableVoucherView;

  @NonNull
  public final TextView emptyVoucherTextView;

  @NonNull
  public final HorizontalFilterCV filterVoucherView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final RecyclerView myAvailableVoucherRecyclerView;

  @NonNull
  public final NestedScrollView myVoucherNestedScrollView;

  /**
   * Stores the views without checks. A binding built through bind has every field non-null, but a
   * binding built by calling this directly does not.
   */
  public FragmentMyVoucherBinding(ConstraintLayout rootView,
      LinearLayout emptyAvailableVoucherView, TextView emptyVoucherTextView,
      HorizontalFilterCV filterVoucherView, MamiPayLoadingView loadingView,
      RecyclerView myAvailableVoucherRecyclerView,
      NestedScrollView myVoucherNestedScrollView) {
    this.rootView = rootView;
    this.emptyAvailableVoucherView = emptyAvailableVoucherView;
    this.emptyVoucherTextView = emptyVoucherTextView;
    this.filterVoucherView = filterVoucherView;
    this.loadingView = loadingView;
    this.myAvailableVoucherRecyclerView = myAvailableVoucherRecyclerView;
    this.myVoucherNestedScrollView = myVoucherNestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. Attaching is done separately, so attachToParent
    // set to true with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.fragment_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // The return inside the block is its only normal exit. Code after the block runs only after a
    // break, with id set to the view that was not found.
    missingId: {
      id = R.id.emptyAvailableVoucherView;
      LinearLayout emptyAvailableVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAvailableVoucherView == null) {
        break missingId;
      }

      id = R.id.emptyVoucherTextView;
      TextView emptyVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyVoucherTextView == null) {
        break missingId;
      }

      id = R.id.filterVoucherView;
      HorizontalFilterCV filterVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (filterVoucherView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.myAvailableVoucherRecyclerView;
      RecyclerView myAvailableVoucherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAvailableVoucherRecyclerView == null) {
        break missingId;
      }

      id = R.id.myVoucherNestedScrollView;
      NestedScrollView myVoucherNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherNestedScrollView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. Only the ConstraintLayout cast of the root can
      // still throw.
      return new FragmentMyVoucherBinding((ConstraintLayout) rootView, emptyAvailableVoucherView,
          emptyVoucherTextView, filterVoucherView, loadingView, myAvailableVoucherRecyclerView,
          myVoucherNestedScrollView);
    }
    // Resolves the failed id to a name of the form package:id/entry. For instance, a layout
    // without the recycler view would produce a name ending in id/myAvailableVoucherRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
