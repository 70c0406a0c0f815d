/*
 * Wraps the views of the cv_nav_bar_close layout in one object with typed fields. An instance
 * comes either from inflate, which inflates the layout and hands its root to bind, or from bind on
 * a view tree that already exists. bind requires the close icon child and throws, naming its
 * resource, when it is absent. The root is stored twice, as rootView and closeNavBar, and both
 * hold the same object.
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
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvNavBarCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV closeIcon;

  @NonNull
  public final ConstraintLayout closeNavBar;

  public CvNavBarCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV closeIcon, @NonNull ConstraintLayout closeNavBar) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.closeNavBar = closeNavBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvNavBarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout attributes are not resolved
    // into parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvNavBarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent build the root's layout params;
    // because the view is then added by hand, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cv_nav_bar_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvNavBarCloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.closeIcon;
      BasicIconCV closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below the
      // root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout closeNavBar = (ConstraintLayout) rootView;

      return new CvNavBarCloseBinding((ConstraintLayout) rootView, closeIcon, closeNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
