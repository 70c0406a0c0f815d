/*
 * Gives typed access to the views of the activity_photo_package layout: a LinearLayout root, three
 * skeleton placeholders, a RecyclerView and a toolbar. Both inflate methods end in bind, which can
 * also be called directly with a root that was inflated elsewhere. bind builds an instance only
 * when all five child ids are found, so none of the fields is ever null.
 */
package com.weldelin.dabang.feature.mamiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.mamiphoto.R;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;

public final class ActivityPhotoPackageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RectangleSkeletonCV loading1CV;

  @NonNull
  public final RectangleSkeletonCV loading2CV;

  @NonNull
  public final RectangleSkeletonCV loading3CV;

  @NonNull
  public final RecyclerView photoPackageRecyclerView;

  @NonNull
  public final MamiToolbarView photoPackageToolbar;

  public ActivityPhotoPackageBinding(@NonNull LinearLayout rootView,
      @NonNull RectangleSkeletonCV loading1CV, @NonNull RectangleSkeletonCV loading2CV,
      @NonNull RectangleSkeletonCV loading3CV, @NonNull RecyclerView photoPackageRecyclerView,
      @NonNull MamiToolbarView photoPackageToolbar) {
    this.rootView = rootView;
    this.loading1CV = loading1CV;
    this.loading2CV = loading2CV;
    this.loading3CV = loading3CV;
    this.photoPackageRecyclerView = photoPackageRecyclerView;
    this.photoPackageToolbar = photoPackageToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false
    // so that inflate returns the new root rather than parent. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_photo_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id holding the
    // view that was not found. Only the first missing view, in lookup order, is reported.
    missingId: {
      id = R.id.loading1CV;
      RectangleSkeletonCV loading1CV = ViewBindings.findChildViewById(rootView, id);
      if (loading1CV == null) {
        break missingId;
      }

      id = R.id.loading2CV;
      RectangleSkeletonCV loading2CV = ViewBindings.findChildViewById(rootView, id);
      if (loading2CV == null) {
        break missingId;
      }

      id = R.id.loading3CV;
      RectangleSkeletonCV loading3CV = ViewBindings.findChildViewById(rootView, id);
      if (loading3CV == null) {
        break missingId;
      }

      id = R.id.photoPackageRecyclerView;
      RecyclerView photoPackageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoPackageRecyclerView == null) {
        break missingId;
      }

      id = R.id.photoPackageToolbar;
      MamiToolbarView photoPackageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (photoPackageToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityPhotoPackageBinding((LinearLayout) rootView, loading1CV, loading2CV,
          loading3CV, photoPackageRecyclerView, photoPackageToolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
