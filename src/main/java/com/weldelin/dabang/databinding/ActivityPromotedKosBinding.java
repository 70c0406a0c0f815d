/*
 * Binds the activity_promoted_kos layout, whose children include an app bar with a back image, an
 * empty-list group, a load-more loading view, a city label and row, and a RecyclerView. inflate
 * builds the view tree and passes its root to bind. bind resolves the nine required children by
 * id, one after another, and either returns a binding holding all of them or throws
 * NullPointerException naming the first id it did not find. Nothing here is optional, so every
 * field of a returned binding is non-null.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPromotedKosBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView emptyListImageView;

  @NonNull
  public final TextView emptyListTitleTextView;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final LoadingView loadMoreLoadingView;

  @NonNull
  public final TextView promoCityTextView;

  @NonNull
  public final LinearLayout promotedCitiesView;

  @NonNull
  public final RecyclerView promotedKosRecyclerView;

  /**
   * Assigns the fields as given and performs no lookup or checking.
   */
  public ActivityPromotedKosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backImageView,
      @NonNull ImageView emptyListImageView, @NonNull TextView emptyListTitleTextView,
      @NonNull LinearLayout emptyListView, @NonNull LoadingView loadMoreLoadingView,
      @NonNull TextView promoCityTextView, @NonNull LinearLayout promotedCitiesView,
      @NonNull RecyclerView promotedKosRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backImageView = backImageView;
    this.emptyListImageView = emptyListImageView;
    this.emptyListTitleTextView = emptyListTitleTextView;
    this.emptyListView = emptyListView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.promoCityTextView = promoCityTextView;
    this.promotedCitiesView = promotedCitiesView;
    this.promotedKosRecyclerView = promotedKosRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotedKosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotedKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root rather than the parent;
    // attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.activity_promoted_kos, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotedKosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this labelled block through any break bypasses the return, so control reaches the
    // throw with id naming the failed lookup.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backImageView;
      // The lookup's generic return is cast to ImageView on assignment, so a view with this id of
      // another class throws ClassCastException rather than being treated as missing.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.emptyListImageView;
      ImageView emptyListImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImageView == null) {
        break missingId;
      }

      id = R.id.emptyListTitleTextView;
      TextView emptyListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyListView;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      // Lookups run in field order, e.g. if both loadMoreLoadingView and promotedKosRecyclerView
      // are absent, id still holds R.id.loadMoreLoadingView when the block is left, so only that
      // name reaches the message.
      id = R.id.loadMoreLoadingView;
      LoadingView loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.promoCityTextView;
      TextView promoCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCityTextView == null) {
        break missingId;
      }

      id = R.id.promotedCitiesView;
      LinearLayout promotedCitiesView = ViewBindings.findChildViewById(rootView, id);
      if (promotedCitiesView == null) {
        break missingId;
      }

      id = R.id.promotedKosRecyclerView;
      RecyclerView promotedKosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotedKosRecyclerView == null) {
        break missingId;
      }

      // Runs only when all nine lookups found a view; a root of any type other than
      // ConstraintLayout throws ClassCastException.
      return new ActivityPromotedKosBinding((ConstraintLayout) rootView, appBarLayout, backImageView,
          emptyListImageView, emptyListTitleTextView, emptyListView, loadMoreLoadingView,
          promoCityTextView, promotedCitiesView, promotedKosRecyclerView);
    }
    // getResourceName gives the readable package:type/name form of the id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
