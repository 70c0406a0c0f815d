/*
 * Binds the list and loading view of the item_related_room_suggestion layout, whose contents are
 * placed straight into a caller-supplied parent. inflate adds the layout to that parent and binds
 * the parent itself, so getRoot returns the caller's container. bind throws with the resource name
 * of the first child it cannot find.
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

public final class ItemRelatedRoomSuggestionBinding implements ViewBinding {
  /**
   * The container searched by bind; after inflate, this is the parent the caller supplied.
   */
  public final View rootView;

  @NonNull
  public final RecyclerView listRelatedRoomSuggestion;

  @NonNull
  public final SearchSuggestionLoadingCV loadingCv;

  public ItemRelatedRoomSuggestionBinding(@NonNull View rootView,
      @NonNull RecyclerView listRelatedRoomSuggestion, @NonNull SearchSuggestionLoadingCV loadingCv) {
    this.rootView = rootView;
    this.listRelatedRoomSuggestion = listRelatedRoomSuggestion;
    this.loadingCv = loadingCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedRoomSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are added directly to it; null is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. The result is not used because bind looks
    // inside parent directly.
    inflater.inflate(R.layout.item_related_room_suggestion, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRelatedRoomSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child skips the constructor and leaves id naming it. For example, if the list is
    // found but the loading view is not, id is R.id.loadingCv.
    missingId: {
      id = R.id.listRelatedRoomSuggestion;
      RecyclerView listRelatedRoomSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listRelatedRoomSuggestion == null) {
        break missingId;
      }

      id = R.id.loadingCv;
      SearchSuggestionLoadingCV loadingCv = ViewBindings.findChildViewById(rootView, id);
      if (loadingCv == null) {
        break missingId;
      }

      return new ItemRelatedRoomSuggestionBinding(rootView, listRelatedRoomSuggestion, loadingCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
