/*
 * Binds a test screen layout that has a ConstraintLayout root and a title text view. The inflate
 * overloads build a detached root, attach it only when asked, and call bind. bind reuses the root
 * as clTestLayout and looks up only tvTitle.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class LayoutTestActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clTestLayout and rootView refer to the same object, since bind sets both from the view it is
   * given.
   */
  @NonNull
  public final ConstraintLayout clTestLayout;

  @NonNull
  public final TextView tvTitle;

  public LayoutTestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTestLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTestLayout = clTestLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // clTestLayout needs no lookup because it is the root itself, and the cast throws
      // ClassCastException for a root of any other type. id is assigned only at the tvTitle
      // lookup, so tvTitle is the only id the message below can name.
      ConstraintLayout clTestLayout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTestActivityBinding((ConstraintLayout) rootView, clTestLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
