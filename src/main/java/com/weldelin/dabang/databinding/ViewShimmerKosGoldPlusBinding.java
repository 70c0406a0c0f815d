/*
 * Binds a layout with a ConstraintLayout root and one required child found by id. The inflate
 * overloads hand the inflated root to bind. bind looks the child up and either builds the binding
 * or throws an exception that names the missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewShimmerKosGoldPlusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View kosPhotoView;

  public ViewShimmerKosGoldPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View kosPhotoView) {
    this.rootView = rootView;
    this.kosPhotoView = kosPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerKosGoldPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerKosGoldPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but does not attach there. The result is then
    // the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.view_shimmer_kos_gold_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerKosGoldPlusBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path below. id keeps
    // the last id tried, so the message names the view that was not found.
    missingId: {
      id = R.id.kosPhotoView;
      View kosPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (kosPhotoView == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a missing child is reported before a
      // wrong root type.
      return new ViewShimmerKosGoldPlusBinding((ConstraintLayout) rootView, kosPhotoView);
    }
    // getResourceName turns the int id into its package:type/entry text, which here ends in
    // id/kosPhotoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
