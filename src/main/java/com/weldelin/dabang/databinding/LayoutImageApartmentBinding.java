/*
 * Binds layout_image_apartment: a RelativeLayout root with a count TextView, a ViewPager and an
 * ImageView below it. inflate builds the tree and passes it to bind. bind finds the three children
 * by id in order, reuses the root as imageApartmentView, and throws naming the first id missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;

public final class LayoutImageApartmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView countImageTextView;

  /**
   * This is the same RelativeLayout as root, because bind casts rootView for both.
   */
  @NonNull
  public final RelativeLayout imageApartmentView;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final ImageView transparentImageView;

  /**
   * bind passes rootView twice here, as root and as imageApartmentView, so the argument order must
   * match the field order.
   */
  public LayoutImageApartmentBinding(@NonNull RelativeLayout root,
      @NonNull TextView countImageTextView, @NonNull RelativeLayout imageApartmentView,
      @NonNull ViewPager photoViewPager, @NonNull ImageView transparentImageView) {
    this.root = root;
    this.countImageTextView = countImageTextView;
    this.imageApartmentView = imageApartmentView;
    this.photoViewPager = photoViewPager;
    this.transparentImageView = transparentImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutImageApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent can supply layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_image_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageApartmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id set to that lookup's id.
    missingId: {
      id = R.id.countImageTextView;
      TextView countImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (countImageTextView == null) {
        break missingId;
      }

      // The root cast happens between lookups. A non-RelativeLayout root throws ClassCastException
      // even after countImageTextView was found.
      RelativeLayout imageApartmentView = (RelativeLayout) rootView;

      id = R.id.photoViewPager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      // transparentImageView is checked last, so it is reported only when countImageTextView and
      // photoViewPager were both found.
      id = R.id.transparentImageView;
      ImageView transparentImageView = ViewBindings.findChildViewById(rootView, id);
      if (transparentImageView == null) {
        break missingId;
      }

      return new LayoutImageApartmentBinding((RelativeLayout) rootView, countImageTextView,
          imageApartmentView, photoViewPager, transparentImageView);
    }
    // For example, a layout lacking photoViewPager ends here with id equal to R.id.photoViewPager,
    // and the message ends in id/photoViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
