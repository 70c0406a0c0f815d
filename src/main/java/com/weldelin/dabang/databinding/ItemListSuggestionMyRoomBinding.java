/*
 * Binds item_list_suggestion_my_room, a FrameLayout root with one TextView child, and holds the
 * root both as rootView and as itemSuggestionMyRoomView. With only one lookup, bind throws
 * directly instead of using a labeled block.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemListSuggestionMyRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is always the same FrameLayout as rootView, since bind passes one reference for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout itemSuggestionMyRoomView;

  @NonNull
  public final TextView titleSuggestionMyRoomTextView;

  public ItemListSuggestionMyRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemSuggestionMyRoomView,
      @NonNull TextView titleSuggestionMyRoomTextView) {
    this.rootView = rootView;
    this.itemSuggestionMyRoomView = itemSuggestionMyRoomView;
    this.titleSuggestionMyRoomTextView = titleSuggestionMyRoomTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSuggestionMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSuggestionMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The row is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_suggestion_my_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSuggestionMyRoomBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when the text view exists.
    FrameLayout itemSuggestionMyRoomView = (FrameLayout) rootView;

    int id = R.id.titleSuggestionMyRoomTextView;
    TextView titleSuggestionMyRoomTextView = ViewBindings.findChildViewById(rootView, id);
    if (titleSuggestionMyRoomTextView == null) {
      // This is reached only when the text view is missing, and the message ends with that id's
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemListSuggestionMyRoomBinding(itemSuggestionMyRoomView, itemSuggestionMyRoomView,
        titleSuggestionMyRoomTextView);
  }
}
