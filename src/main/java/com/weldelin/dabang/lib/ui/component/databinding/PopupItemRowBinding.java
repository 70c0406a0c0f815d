/*
 * Wraps one inflated popup_item_row layout, holding its root ConstraintLayout and three required
 * descendant views as final fields. The inflate overloads inflate the layout and pass the root to
 * bind, or a caller passes an existing view straight to bind. bind finds each child by id and
 * throws if one is absent, so a constructed instance always has every field set.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class PopupItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvMain;

  public PopupItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull DividerCV dividerCV,
      @NonNull ImageView ivMain, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.dividerCV = dividerCV;
    this.ivMain = ivMain;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so parent still supplies layout params while the
    // explicit addView below does the attaching; attachToParent true requires a non-null parent or
    // that call fails.
    View root = inflater.inflate(R.layout.popup_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemRowBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id set.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new PopupItemRowBinding((ConstraintLayout) rootView, clContainer, dividerCV, ivMain,
          tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
