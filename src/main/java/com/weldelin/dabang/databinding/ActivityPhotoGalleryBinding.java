/*
 * Binds the photo gallery activity layout to typed fields: a ConstraintLayout root, back, love and
 * share icon views, a loading view, a RecyclerView and a barrier. Both inflate methods end in
 * bind, and bind also serves view trees that already exist. bind looks up each child by id in a
 * fixed order and builds the immutable holder only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV backIconCV;

  @NonNull
  public final LoadingView galleryLoadingView;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final BasicIconCV loveIconCV;

  @NonNull
  public final BasicIconCV shareIconCV;

  @NonNull
  public final Barrier toolbarBarrier;

  public ActivityPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV backIconCV, @NonNull LoadingView galleryLoadingView,
      @NonNull RecyclerView galleryRecyclerView, @NonNull BasicIconCV loveIconCV,
      @NonNull BasicIconCV shareIconCV, @NonNull Barrier toolbarBarrier) {
    this.rootView = rootView;
    this.backIconCV = backIconCV;
    this.galleryLoadingView = galleryLoadingView;
    this.galleryRecyclerView = galleryRecyclerView;
    this.loveIconCV = loveIconCV;
    this.shareIconCV = shareIconCV;
    this.toolbarBarrier = toolbarBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // false so that the inflated root itself is returned and bound, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after any break it still holds the id whose view was
    // missing, and the error message below relies on that.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw; because the checks run in order, the first missing view is the one reported.
    missingId: {
      id = R.id.backIconCV;
      BasicIconCV backIconCV = ViewBindings.findChildViewById(rootView, id);
      if (backIconCV == null) {
        break missingId;
      }

      id = R.id.galleryLoadingView;
      LoadingView galleryLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (galleryLoadingView == null) {
        break missingId;
      }

      id = R.id.galleryRecyclerView;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.loveIconCV;
      BasicIconCV loveIconCV = ViewBindings.findChildViewById(rootView, id);
      if (loveIconCV == null) {
        break missingId;
      }

      id = R.id.shareIconCV;
      BasicIconCV shareIconCV = ViewBindings.findChildViewById(rootView, id);
      if (shareIconCV == null) {
        break missingId;
      }

      id = R.id.toolbarBarrier;
      Barrier toolbarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBarrier == null) {
        break missingId;
      }

      return new ActivityPhotoGalleryBinding((ConstraintLayout) rootView, backIconCV,
          galleryLoadingView, galleryRecyclerView, loveIconCV, shareIconCV, toolbarBarrier);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
