/*
 * Gives typed access to a LinearLayout and a ViewPager that are found by id inside a caller's
 * ViewGroup. inflate places the layout's views directly into the given parent and then binds that
 * parent, so rootView is the caller's container and not a new view. bind throws a
 * NullPointerException that names the first child id it cannot find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;

public final class ViewPagePhotoReviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final ViewPager photoReviewViewPager;

  public ViewPagePhotoReviewBinding(@NonNull View rootView, @NonNull LinearLayout indicatorView,
      @NonNull ViewPager photoReviewViewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.photoReviewViewPager = photoReviewViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The view passed in becomes rootView unchanged, and both children must be somewhere below it.
   */
  @NonNull
  public static ViewPagePhotoReviewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.indicatorView;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.photoReviewViewPager;
      ViewPager photoReviewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoReviewViewPager == null) {
        break missingId;
      }

      return new ViewPagePhotoReviewBinding(rootView, indicatorView, photoReviewViewPager);
    }
    // Each step sets id before its lookup, so id still holds the id that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPagePhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail at once with the message "parent", before any inflating
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added to parent itself, which is why bind is given parent rather than
    // a returned root.
    inflater.inflate(R.layout.view_page_photo_review, parent);
    return bind(parent);
  }
}
