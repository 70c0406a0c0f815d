/*
 * Binds the three placeholder views of the cv_kos_grid_skeleton layout, typed only as plain View,
 * into one holder object. inflate attaches the layout to a given parent and binds that parent;
 * bind looks the three ids up in order and throws, naming the id, on the first one missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class CvKosGridSkeletonBinding implements ViewBinding {

  /**
   * After inflate this is the caller's parent, since the layout's views are attached to it rather
   * than returned separately.
   */
  public final View rootView;

  @NonNull
  public final View kosDescriptionShimmer1;

  @NonNull
  public final View kosDescriptionShimmer2;

  @NonNull
  public final View kosItemImageShimmer;

  public CvKosGridSkeletonBinding(@NonNull View rootView, @NonNull View kosDescriptionShimmer1,
      @NonNull View kosDescriptionShimmer2, @NonNull View kosItemImageShimmer) {
    this.rootView = rootView;
    this.kosDescriptionShimmer1 = kosDescriptionShimmer1;
    this.kosDescriptionShimmer2 = kosDescriptionShimmer2;
    this.kosItemImageShimmer = kosItemImageShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvKosGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, because the annotation alone does not stop a null parent from
    // reaching the inflate call.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_kos_grid_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static CvKosGridSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so if both description views are missing the
      // error names kosDescriptionShimmer1, the first one tried.
      id = R.id.kosDescriptionShimmer1;
      View kosDescriptionShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionShimmer1 == null) {
        break missingId;
      }

      id = R.id.kosDescriptionShimmer2;
      View kosDescriptionShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionShimmer2 == null) {
        break missingId;
      }

      id = R.id.kosItemImageShimmer;
      View kosItemImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (kosItemImageShimmer == null) {
        break missingId;
      }

      return new CvKosGridSkeletonBinding(rootView, kosDescriptionShimmer1, kosDescriptionShimmer2,
          kosItemImageShimmer);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
