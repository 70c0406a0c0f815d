/*
 * Binds the partial_tag_detail_view layout, whose root is a ConstraintLayout, to fields for a
 * LinearLayout, a skeleton loader, an icon and a title TextView. The root is exposed twice, as
 * rootView and as containerView. inflate always hands its root to bind. bind first casts the root,
 * then looks up the four children in order, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;

public final class PartialTagDetailViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changing either field's view changes both.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RectangleSkeletonCV shimmerLayout;

  @NonNull
  public final BasicIconCV tagIcon;

  @NonNull
  public final TextView titleTagTextView;

  public PartialTagDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull LinearLayout llMain,
      @NonNull RectangleSkeletonCV shimmerLayout, @NonNull BasicIconCV tagIcon,
      @NonNull TextView titleTagTextView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.llMain = llMain;
    this.shimmerLayout = shimmerLayout;
    this.tagIcon = tagIcon;
    this.titleTagTextView = titleTagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTagDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTagDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_tag_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTagDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child id is checked. The id lookups below search among the
    // root's children, which is why the root itself is taken directly.
    missingId: {
      // The root view itself serves as the container view.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Children are checked in the order llMain, shimmerLayout, tagIcon, titleTagTextView; if
      // several are missing, only the first of these is reported.
      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      RectangleSkeletonCV shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tagIcon;
      BasicIconCV tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.titleTagTextView;
      TextView titleTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTagTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containerView, so both fields point
      // to one view.
      return new PartialTagDetailViewBinding((ConstraintLayout) rootView, containerView, llMain,
          shimmerLayout, tagIcon, titleTagTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
