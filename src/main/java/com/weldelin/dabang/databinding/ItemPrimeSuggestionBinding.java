/*
 * Binds the list and loading view of the item_prime_suggestion layout. The layout has no root of
 * its own here. inflate adds its contents directly into the caller's parent and then binds that
 * parent, so getRoot returns the caller's container rather than a view created by this class. bind
 * throws with the missing view's resource name if either child id is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.SearchSuggestionLoadingCV;

public final class ItemPrimeSuggestionBinding implements ViewBinding {
  /**
   * The view the children were looked up in; after inflate, this is the parent the caller passed.
   */
  public final View rootView;

  @NonNull
  public final RecyclerView listPrimeSuggestion;

  @NonNull
  public final SearchSuggestionLoadingCV loadingCv;

  public ItemPrimeSuggestionBinding(@NonNull View rootView,
      @NonNull RecyclerView listPrimeSuggestion, @NonNull SearchSuggestionLoadingCV loadingCv) {
    this.rootView = rootView;
    this.listPrimeSuggestion = listPrimeSuggestion;
    this.loadingCv = loadingCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimeSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are placed directly into it, so a null
    // parent is rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is ignored because
    // bind searches parent itself.
    inflater.inflate(R.layout.item_prime_suggestion, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemPrimeSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the constructor with id naming the absent view, for example
    // R.id.loadingCv when only the list was found.
    missingId: {
      id = R.id.listPrimeSuggestion;
      RecyclerView listPrimeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listPrimeSuggestion == null) {
        break missingId;
      }

      id = R.id.loadingCv;
      SearchSuggestionLoadingCV loadingCv = ViewBindings.findChildViewById(rootView, id);
      if (loadingCv == null) {
        break missingId;
      }

      return new ItemPrimeSuggestionBinding(rootView, listPrimeSuggestion, loadingCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
