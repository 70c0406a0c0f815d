/*
 * Binds the fragment_add_tenant_select_kos layout: a ConstraintLayout root with a caption, a
 * RecyclerView, a SwipeRefreshLayout and a ShimmerFrameLayout from the Facebook Shimmer library.
 * The inflate methods build the root detached, optionally add it to a parent, and call bind. bind
 * looks up the four children in order and builds the instance only when all four exist; otherwise
 * it throws with the first missing one's resource name.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dormelor.pay.R;

public final class FragmentAddTenantSelectKosBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the root to ConstraintLayout, so another root
   * class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView selectKosCaption;

  @NonNull
  public final RecyclerView selectKosRecyclerView;

  /**
   * Looked up by ID like the other children. bind does not check whether it contains the
   * RecyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout selectKosRefresh;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so a plain layout with this ID fails the
   * cast in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmeringViews;

  public FragmentAddTenantSelectKosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectKosCaption, @NonNull RecyclerView selectKosRecyclerView,
      @NonNull SwipeRefreshLayout selectKosRefresh,
      @NonNull ShimmerFrameLayout shimmeringViews) {
    this.rootView = rootView;
    this.selectKosCaption = selectKosCaption;
    this.selectKosRecyclerView = selectKosRecyclerView;
    this.selectKosRefresh = selectKosRefresh;
    this.shimmeringViews = shimmeringViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTenantSelectKosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTenantSelectKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only, and attaching is left to the check below.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_add_tenant_select_kos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTenantSelectKosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order caption, recycler view, refresh layout, shimmer, and stop at
      // the first null. A layout missing both the refresh layout and the shimmer reports only
      // selectKosRefresh.
      id = R.id.selectKosCaption;
      TextView selectKosCaption = ViewBindings.findChildViewById(rootView, id);
      if (selectKosCaption == null) {
        break missingId;
      }

      id = R.id.selectKosRecyclerView;
      RecyclerView selectKosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectKosRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectKosRefresh;
      SwipeRefreshLayout selectKosRefresh = ViewBindings.findChildViewById(rootView, id);
      if (selectKosRefresh == null) {
        break missingId;
      }

      id = R.id.shimmeringViews;
      ShimmerFrameLayout shimmeringViews = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringViews == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the new instance is
      // non-null.
      return new FragmentAddTenantSelectKosBinding((ConstraintLayout) rootView, selectKosCaption,
          selectKosRecyclerView, selectKosRefresh, shimmeringViews);
    }
    // The resource name is in package:type/entry form. An ID not found in the resources would
    // raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
