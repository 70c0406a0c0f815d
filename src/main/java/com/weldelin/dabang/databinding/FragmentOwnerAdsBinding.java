/*
 * Binds the fragment_owner_ads layout, giving final typed fields for the ads list, an
 * EmptyMamiGreyView, a SearchBarLargeCV, a SinggahsiniEntryPointCV, a swipeRefresh layout and the
 * root. The root is exposed twice, as rootView and as ownerMyAddsView, and both fields reference
 * the same object. inflate builds the tree and calls bind. bind finds the five child views by id
 * in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.EmptyMamiGreyView;
import com.weldelin.dabang.lib.ui.component.form.SearchBarLargeCV;
import com.weldelin.dabang.views.components.SinggahsiniEntryPointCV;

public final class FragmentOwnerAdsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adPropertyRecyclerView;

  @NonNull
  public final EmptyMamiGreyView emptyAdsView;

  @NonNull
  public final ConstraintLayout ownerMyAddsView;

  @NonNull
  public final SearchBarLargeCV searchAdsView;

  @NonNull
  public final SinggahsiniEntryPointCV singgahsiniEntryPointCV;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentOwnerAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adPropertyRecyclerView, @NonNull EmptyMamiGreyView emptyAdsView,
      @NonNull ConstraintLayout ownerMyAddsView, @NonNull SearchBarLargeCV searchAdsView,
      @NonNull SinggahsiniEntryPointCV singgahsiniEntryPointCV,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.adPropertyRecyclerView = adPropertyRecyclerView;
    this.emptyAdsView = emptyAdsView;
    this.ownerMyAddsView = ownerMyAddsView;
    this.searchAdsView = searchAdsView;
    this.singgahsiniEntryPointCV = singgahsiniEntryPointCV;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, so the returned view is always the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_owner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerAdsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.adPropertyRecyclerView;
      // A null result, meaning no descendant has this id, sends control straight to the throw with
      // id still naming this view.
      RecyclerView adPropertyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adPropertyRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyAdsView;
      EmptyMamiGreyView emptyAdsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdsView == null) {
        break missingId;
      }

      // the root view itself is the ownerMyAddsView layout
      ConstraintLayout ownerMyAddsView = (ConstraintLayout) rootView;

      // The root was taken without a lookup because findChildViewById searches only below the
      // root; lookups resume here for the remaining children.
      id = R.id.searchAdsView;
      SearchBarLargeCV searchAdsView = ViewBindings.findChildViewById(rootView, id);
      if (searchAdsView == null) {
        break missingId;
      }

      id = R.id.singgahsiniEntryPointCV;
      SinggahsiniEntryPointCV singgahsiniEntryPointCV = ViewBindings.findChildViewById(rootView, id);
      if (singgahsiniEntryPointCV == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root object, so state set through
      // ownerMyAddsView shows on getRoot() and vice versa.
      return new FragmentOwnerAdsBinding((ConstraintLayout) rootView, adPropertyRecyclerView,
          emptyAdsView, ownerMyAddsView, searchAdsView, singgahsiniEntryPointCV, swipeRefresh);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
