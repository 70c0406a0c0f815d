/*
 * Binds item_landing_suggestion, whose children are inflated straight into the given parent. The
 * binding exposes that parent as its root, plus a RecyclerView and a SearchSuggestionLoadingCV
 * found beneath it. Both views must be present, and bind checks the list first, then the loading
 * view.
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

public final class ItemLandingSuggestionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView listLandingSuggestion;

  @NonNull
  public final SearchSuggestionLoadingCV loadingCv;

  public ItemLandingSuggestionBinding(@NonNull View rootView,
      @NonNull RecyclerView listLandingSuggestion,
      @NonNull SearchSuggestionLoadingCV loadingCv) {
    this.rootView = rootView;
    this.listLandingSuggestion = listLandingSuggestion;
    this.loadingCv = loadingCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks to the throw below. Since id is reassigned before each lookup, the
    // message names whichever view was missing first, which is the list when both are absent.
    missingId: {
      id = R.id.listLandingSuggestion;
      RecyclerView listLandingSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listLandingSuggestion == null) {
        break missingId;
      }

      id = R.id.loadingCv;
      SearchSuggestionLoadingCV loadingCv = ViewBindings.findChildViewById(rootView, id);
      if (loadingCv == null) {
        break missingId;
      }

      return new ItemLandingSuggestionBinding(rootView, listLandingSuggestion, loadingCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLandingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as the root without an attach flag, inflate attaches the layout to
    // parent, and parent becomes the binding's root.
    inflater.inflate(R.layout.item_landing_suggestion, parent);
    return ItemLandingSuggestionBinding.bind(parent);
  }
}
