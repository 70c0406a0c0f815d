/*
 * Keeps typed references to the two identified children of the fragment_singgahsini_plus layout, a
 * TransparentLoadingView and a RecyclerView, under a FrameLayout root. The inflate overloads build
 * the tree and pass it to bind. bind looks up loadingView and then mainRecyclerView, and it either
 * constructs the binding or throws naming the first absent ID.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.TransparentLoadingView;
import com.weldelin.dabang.feature.mamipoin.R;

public final class FragmentSinggahsiniPlusBinding implements ViewBinding {
  @NonNull
  public final TransparentLoadingView loadingView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * Stores the arguments unchecked; the non-null fields rely on bind having found both views
   * first.
   */
  public FragmentSinggahsiniPlusBinding(@NonNull FrameLayout rootView,
      @NonNull TransparentLoadingView loadingView, @NonNull RecyclerView mainRecyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mainRecyclerView = mainRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public final FrameLayout rootView;

  @NonNull
  public static FragmentSinggahsiniPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinggahsiniPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies the root's layout params.
    // Attaching happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_singgahsini_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinggahsiniPlusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If loadingView is absent, bind stops here and reports it, even when mainRecyclerView is
      // missing too.
      id = R.id.loadingView;
      TransparentLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      // The cast requires the top of the tree to be a FrameLayout.
      return new FragmentSinggahsiniPlusBinding((FrameLayout) rootView, loadingView,
          mainRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
