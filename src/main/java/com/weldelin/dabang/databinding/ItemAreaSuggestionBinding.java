/*
 * Wraps the item_area_suggestion layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The parent therefore becomes the binding's root,
 * and bind searches it for the suggestion list and the loading view. Unlike the other inflate
 * methods here, a parent is mandatory and is always attached to.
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
import com.weldelin.dabang.R;
import com.weldelin.dabang.views.SearchSuggestionLoadingCV;

public final class ItemAreaSuggestionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView listAreaSuggestion;

  @NonNull
  public final SearchSuggestionLoadingCV loadingCv;

  public ItemAreaSuggestionBinding(@NonNull View rootView,
      @NonNull RecyclerView listAreaSuggestion, @NonNull SearchSuggestionLoadingCV loadingCv) {
    this.rootView = rootView;
    this.listAreaSuggestion = listAreaSuggestion;
    this.loadingCv = loadingCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views must land in a real container and the later
    // lookups run against it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because it is non-null, and returns parent, not
    // a new root.
    inflater.inflate(R.layout.item_area_suggestion, parent);
    // Binding against parent works because the inflated views are now its children; rootView in
    // the result is that parent.
    return bind(parent);
  }

  @NonNull
  public static ItemAreaSuggestionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.listAreaSuggestion;
      RecyclerView listAreaSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listAreaSuggestion == null) {
        break missingId;
      }

      id = R.id.loadingCv;
      SearchSuggestionLoadingCV loadingCv = ViewBindings.findChildViewById(rootView, id);
      if (loadingCv == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail here, unlike the other bindings.
      return new ItemAreaSuggestionBinding(rootView, listAreaSuggestion, loadingCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
