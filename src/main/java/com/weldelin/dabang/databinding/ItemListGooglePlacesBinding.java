/*
 * Wraps an inflated place-suggestion list row and holds typed references to its views, without any
 * data binding. inflate builds the row from its layout and hands it to bind. bind looks up each
 * required child by id and builds the holder, or throws an exception naming the first child it
 * cannot find.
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

/**
 * Every field is final and assigned once by the constructor.
 */
public final class ItemListGooglePlacesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView descriptionLocationTextView;

  @NonNull
  public final LinearLayout infoItemView;

  @NonNull
  public final RelativeLayout itemSuggestionPlaceView;

  @NonNull
  public final View lineBottomView;

  @NonNull
  public final ImageView suggestionTypeImageView;

  @NonNull
  public final TextView titleLocationTextView;

  public ItemListGooglePlacesBinding(@NonNull RelativeLayout root,
      @NonNull TextView descriptionLocationTextView, @NonNull LinearLayout infoItemView,
      @NonNull RelativeLayout itemSuggestionPlaceView, @NonNull View lineBottomView,
      @NonNull ImageView suggestionTypeImageView, @NonNull TextView titleLocationTextView) {
    this.root = root;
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
    return root;
  }

  /**
   * Inflates without a parent, so the row gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ItemListGooglePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the row itself when asked. Attaching needs a non-null parent, as parent.addView is called
   * directly.
   */
  @NonNull
  public static ItemListGooglePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_google_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGooglePlacesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, skipping
    // the return.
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

      // The root view is itself the itemSuggestionPlaceView, so it is cast rather than searched
      // for; root and itemSuggestionPlaceView end up as the same object.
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

      return new ItemListGooglePlacesBinding((RelativeLayout) rootView, descriptionLocationTextView,
          infoItemView, itemSuggestionPlaceView, lineBottomView, suggestionTypeImageView,
          titleLocationTextView);
    }
    // Builds the message from the id of the first missing child in lookup order. For example, if
    // lineBottomView is absent while the two earlier views exist, the exception names
    // lineBottomView's resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
