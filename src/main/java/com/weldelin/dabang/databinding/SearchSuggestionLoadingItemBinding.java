/*
 * Binds the three skeleton placeholder views of search_suggestion_loading_item. Here inflate adds
 * the layout's views directly into the given parent and binds parent itself as the root, so
 * getRoot() returns the caller's container rather than a new view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;

public final class SearchSuggestionLoadingItemBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever parent was passed to inflate or whatever
   * view was given to bind.
   */
  public final View rootView;

  @NonNull
  public final RectangleSkeletonCV placeHolderLoadingView;

  @NonNull
  public final RectangleSkeletonCV subtitleLoadingView;

  @NonNull
  public final RectangleSkeletonCV titleLoadingView;

  public SearchSuggestionLoadingItemBinding(View rootView,
      RectangleSkeletonCV placeHolderLoadingView,
      RectangleSkeletonCV subtitleLoadingView,
      RectangleSkeletonCV titleLoadingView) {
    this.rootView = rootView;
    this.placeHolderLoadingView = placeHolderLoadingView;
    this.subtitleLoadingView = subtitleLoadingView;
    this.titleLoadingView = titleLoadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop null at run time, so this check makes a null parent fail here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // and parent is bound instead, so the three placeholder ids are searched among all of parent's
    // children, including any it already held.
    inflater.inflate(R.layout.search_suggestion_loading_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchSuggestionLoadingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeHolderLoadingView;
      RectangleSkeletonCV placeHolderLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderLoadingView == null) {
        break missingId;
      }

      id = R.id.subtitleLoadingView;
      RectangleSkeletonCV subtitleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLoadingView == null) {
        break missingId;
      }

      id = R.id.titleLoadingView;
      RectangleSkeletonCV titleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (titleLoadingView == null) {
        break missingId;
      }

      return new SearchSuggestionLoadingItemBinding(rootView, placeHolderLoadingView,
          subtitleLoadingView, titleLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
