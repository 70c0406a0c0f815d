/*
 * Binds item_list_search_location, a RelativeLayout row with two text views, an image view, a
 * LinearLayout container and a bottom line view. inflate creates the row and passes it to bind,
 * which looks up the five children by id in field order and reuses the root as
 * itemSuggestionPlaceView. The returned holder keeps all seven references.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemListSearchLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionLocationTextView;

  @NonNull
  public final LinearLayout infoItemView;

  /**
   * This is the same object as rootView. bind assigns it from the cast root rather than by id.
   */
  @NonNull
  public final RelativeLayout itemSuggestionPlaceView;

  /**
   * This field is typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View lineBottomView;

  @NonNull
  public final ImageView suggestionTypeImageView;

  @NonNull
  public final TextView titleLocationTextView;

  public ItemListSearchLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionLocationTextView, @NonNull LinearLayout infoItemView,
      @NonNull RelativeLayout itemSuggestionPlaceView, @NonNull View lineBottomView,
      @NonNull ImageView suggestionTypeImageView, @NonNull TextView titleLocationTextView) {
    this.rootView = rootView;
    this.descriptionLocationTextView = descriptionLocationTextView;
    this.infoItemView = infoItemView;
    this.itemSuggestionPlaceView = itemSuggestionPlaceView;
    this.lineBottomView = lineBottomView;
    this.suggestionTypeImageView = suggestionTypeImageView;
    this.titleLocationTextView = titleLocationTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row, and the caller is responsible for adding getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout parameters on the row while leaving
    // placement to addView. addView runs only when attachToParent is true, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchLocationBinding bind(@NonNull View rootView) {
    int id;
    // When a check breaks here, id is the one just tried. For example, with titleLocationTextView
    // absent, the four earlier views were found and the message names the title's id.
    missingId: {
      id = R.id.descriptionLocationTextView;
      TextView descriptionLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLocationTextView == null) {
        break missingId;
      }

      id = R.id.infoItemView;
      LinearLayout infoItemView = ViewBindings.findChildViewById(rootView, id);
      if (infoItemView == null) {
        break missingId;
      }

      // No lookup guards this cast. A root that is not a RelativeLayout throws ClassCastException
      // once the first two lookups have passed.
      RelativeLayout itemSuggestionPlaceView = (RelativeLayout) rootView;

      id = R.id.lineBottomView;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.suggestionTypeImageView;
      ImageView suggestionTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTypeImageView == null) {
        break missingId;
      }

      id = R.id.titleLocationTextView;
      TextView titleLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLocationTextView == null) {
        break missingId;
      }

      return new ItemListSearchLocationBinding((RelativeLayout) rootView,
          descriptionLocationTextView, infoItemView, itemSuggestionPlaceView, lineBottomView,
          suggestionTypeImageView, titleLocationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
