/*
 * Binds the item_selection layout, whose root is a FrameLayout, to typed fields for a check icon
 * and a title TextView. inflate inflates the layout and hands its root to bind. bind looks up the
 * two children, reuses the root itself as rootSelectionView, and throws with the id's resource
 * name if a child is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BasicIconCV checkSelectionImageView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout rootSelectionView;

  @NonNull
  public final TextView titleSelectionTextView;

  public ItemSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull BasicIconCV checkSelectionImageView, @NonNull FrameLayout rootSelectionView,
      @NonNull TextView titleSelectionTextView) {
    this.rootView = rootView;
    this.checkSelectionImageView = checkSelectionImageView;
    this.rootSelectionView = rootSelectionView;
    this.titleSelectionTextView = titleSelectionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so that inflate returns the layout's root
    // rather than parent and bind receives that root.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.weldelin.dabang.R.id.checkSelectionImageView;
      BasicIconCV checkSelectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkSelectionImageView == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this view needs no null check and
      // never triggers the throw.
      FrameLayout rootSelectionView = (FrameLayout) rootView;

      id = com.weldelin.dabang.R.id.titleSelectionTextView;
      TextView titleSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectionTextView == null) {
        break missingId;
      }

      return new ItemSelectionBinding((FrameLayout) rootView, checkSelectionImageView,
          rootSelectionView, titleSelectionTextView);
    }
    // id still holds whichever child lookup failed: checkSelectionImageView is checked first, then
    // titleSelectionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
