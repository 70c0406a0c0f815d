/*
 * Binds the photo gallery carousel layout to typed fields: a ConstraintLayout root, a close icon,
 * title and photo count text views, a ViewPager and a thumbnail RecyclerView. Callers inflate the
 * layout or pass an existing root to bind. bind resolves each child by id and either returns a
 * fully populated holder or throws for the first child it cannot find, so callers never receive a
 * holder with null fields.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivityPhotoGalleryCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV closeIconCv;

  @NonNull
  public final TextView galleryTitleTextView;

  @NonNull
  public final ViewPager photoGalleryViewPager;

  @NonNull
  public final RecyclerView photoThumbnailRecyclerView;

  @NonNull
  public final TextView photosCountTextView;

  public ActivityPhotoGalleryCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV closeIconCv, @NonNull TextView galleryTitleTextView,
      @NonNull ViewPager photoGalleryViewPager, @NonNull RecyclerView photoThumbnailRecyclerView,
      @NonNull TextView photosCountTextView) {
    this.rootView = rootView;
    this.closeIconCv = closeIconCv;
    this.galleryTitleTextView = galleryTitleTextView;
    this.photoGalleryViewPager = photoGalleryViewPager;
    this.photoThumbnailRecyclerView = photoThumbnailRecyclerView;
    this.photosCountTextView = photosCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, even when a parent is given; attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_photo_gallery_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close icon, title, pager, thumbnails, count. If two views are
    // missing, only the earlier one in that order is named in the exception.
    missingId: {
      id = R.id.closeIconCv;
      BasicIconCV closeIconCv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconCv == null) {
        break missingId;
      }

      id = R.id.galleryTitleTextView;
      TextView galleryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitleTextView == null) {
        break missingId;
      }

      id = R.id.photoGalleryViewPager;
      ViewPager photoGalleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryViewPager == null) {
        break missingId;
      }

      id = R.id.photoThumbnailRecyclerView;
      RecyclerView photoThumbnailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailRecyclerView == null) {
        break missingId;
      }

      id = R.id.photosCountTextView;
      TextView photosCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (photosCountTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, not with the missing-view exception.
      return new ActivityPhotoGalleryCarouselBinding((ConstraintLayout) rootView, closeIconCv,
          galleryTitleTextView, photoGalleryViewPager, photoThumbnailRecyclerView,
          photosCountTextView);
    }
    // Reached only by a break, and id then still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
