/*
 * Collects four views of a category entry: an image, two text views and a relative layout, after
 * their layout has been inflated directly into a caller's parent. inflate requires a non-null
 * parent, adds the views to it and then binds that parent, so the parent is the root and every
 * lookup runs beneath it. bind checks the views in a fixed order and stops at the first one not
 * found. It reports that view by resource name instead of building a partly filled binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class PartialHomeProductCategoryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView apartmentTypeImageView;

  @NonNull
  public final AppCompatTextView apartmentTypeTitleTextView;

  /**
   * Found by id like the other views, so it is a view under the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout apartmentTypeView;

  @NonNull
  public final TextView searchTypeTextView;

  public PartialHomeProductCategoryBinding(@NonNull View rootView,
      @NonNull AppCompatImageView apartmentTypeImageView,
      @NonNull AppCompatTextView apartmentTypeTitleTextView,
      @NonNull RelativeLayout apartmentTypeView, @NonNull TextView searchTypeTextView) {
    this.rootView = rootView;
    this.apartmentTypeImageView = apartmentTypeImageView;
    this.apartmentTypeTitleTextView = apartmentTypeTitleTextView;
    this.apartmentTypeView = apartmentTypeView;
    this.searchTypeTextView = searchTypeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomeProductCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.apartmentTypeImageView;
      AppCompatImageView apartmentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTypeImageView == null) {
        break missingId;
      }

      id = R.id.apartmentTypeTitleTextView;
      AppCompatTextView apartmentTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTypeTitleTextView == null) {
        break missingId;
      }

      // Example: if the image and title are found but this lookup returns null, id is left at
      // R.id.apartmentTypeView and the search-type text view is never looked up.
      id = R.id.apartmentTypeView;
      RelativeLayout apartmentTypeView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTypeView == null) {
        break missingId;
      }

      id = R.id.searchTypeTextView;
      TextView searchTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTextView == null) {
        break missingId;
      }

      return new PartialHomeProductCategoryBinding(rootView, apartmentTypeImageView,
          apartmentTypeTitleTextView, apartmentTypeView, searchTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartialHomeProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent during inflation, which is why bind receives parent rather
    // than a returned view.
    inflater.inflate(R.layout.partial_home_product_category, parent);
    return bind(parent);
  }
}
