/*
 * Wraps the views of the cv_nav_bar_search layout, which are a back icon, a medium search bar and
 * the root. inflate inflates the layout and hands its root to bind. bind looks up the back icon
 * and then the search bar, and throws with the name of the first one missing. The root fills both
 * rootView and searchBarView with the same object.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.form.SearchBarMediumCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvNavBarSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV backImageView;

  @NonNull
  public final SearchBarMediumCV searchBarCV;

  @NonNull
  public final ConstraintLayout searchBarView;

  public CvNavBarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV backImageView, @NonNull SearchBarMediumCV searchBarCV,
      @NonNull ConstraintLayout searchBarView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.searchBarCV = searchBarCV;
    this.searchBarView = searchBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvNavBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached and its root layout attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvNavBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_nav_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvNavBarSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.backImageView;
      BasicIconCV backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.searchBarCV;
      SearchBarMediumCV searchBarCV = ViewBindings.findChildViewById(rootView, id);
      if (searchBarCV == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root itself is obtained by a cast; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout searchBarView = (ConstraintLayout) rootView;

      return new CvNavBarSearchBinding((ConstraintLayout) rootView, backImageView, searchBarCV,
          searchBarView);
    }
    // The name has the form package:id/name; an id without a resource entry makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
