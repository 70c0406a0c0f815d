/*
 * Binds the search-suggestion loading layout: a divider and three loading item views. Here inflate
 * places the layout's views straight into a required parent and then binds that parent, so the
 * parent itself becomes rootView. bind searches it for the four children by id and throws, naming
 * the first one absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.views.ItemSearchSuggestionLoadingCV;

public final class LoadingSearchSuggestionBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any root, including the caller's parent that
   * inflate passes in, whose type is not fixed.
   */
  public final View rootView;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final ItemSearchSuggestionLoadingCV oneLoadingCV;

  @NonNull
  public final ItemSearchSuggestionLoadingCV threeLoadingCV;

  @NonNull
  public final ItemSearchSuggestionLoadingCV twoLoadingCV;

  public LoadingSearchSuggestionBinding(@NonNull View rootView, @NonNull DividerCV divider,
      @NonNull ItemSearchSuggestionLoadingCV oneLoadingCV,
      @NonNull ItemSearchSuggestionLoadingCV threeLoadingCV,
      @NonNull ItemSearchSuggestionLoadingCV twoLoadingCV) {
    this.rootView = rootView;
    this.divider = divider;
    this.oneLoadingCV = oneLoadingCV;
    this.threeLoadingCV = threeLoadingCV;
    this.twoLoadingCV = twoLoadingCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the inflated views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the parent, not a new root, holds
    // the four views that bind looks up.
    inflater.inflate(R.layout.loading_search_suggestion, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingSearchSuggestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checked in alphabetical order: divider, oneLoadingCV, threeLoadingCV, twoLoadingCV; if only
    // twoLoadingCV is absent, every earlier lookup succeeds and the message names twoLoadingCV.
    missingId: {
      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.oneLoadingCV;
      ItemSearchSuggestionLoadingCV oneLoadingCV = ViewBindings.findChildViewById(rootView, id);
      if (oneLoadingCV == null) {
        break missingId;
      }

      id = R.id.threeLoadingCV;
      ItemSearchSuggestionLoadingCV threeLoadingCV = ViewBindings.findChildViewById(rootView, id);
      if (threeLoadingCV == null) {
        break missingId;
      }

      id = R.id.twoLoadingCV;
      ItemSearchSuggestionLoadingCV twoLoadingCV = ViewBindings.findChildViewById(rootView, id);
      if (twoLoadingCV == null) {
        break missingId;
      }

      return new LoadingSearchSuggestionBinding(rootView, divider, oneLoadingCV, threeLoadingCV,
          twoLoadingCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
