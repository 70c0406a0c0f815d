/*
 * Binds the view_bottom_menu_upload layout, a LinearLayout with four text items labelled for
 * seeing, editing, deleting and cancelling a photo. The inflate methods create the view and then
 * bind it; bind looks up the four items by id and the constructor stores them. The root is stored
 * twice, once as rootView and once as bottomMenuLinearLayout, and no id lookup is done for the
 * second.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewBottomMenuUploadBinding implements ViewBinding {
  /**
   * Holds the same object as bottomMenuLinearLayout, since bind passes one view for both.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenuLinearLayout;

  @NonNull
  public final TextView cancelPhotoMenuTextView;

  @NonNull
  public final TextView deletePhotoMenuTextView;

  @NonNull
  public final TextView editPhotoMenuTextView;

  @NonNull
  public final TextView seePhotoMenuTextView;

  public ViewBottomMenuUploadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenuLinearLayout, @NonNull TextView cancelPhotoMenuTextView,
      @NonNull TextView deletePhotoMenuTextView, @NonNull TextView editPhotoMenuTextView,
      @NonNull TextView seePhotoMenuTextView) {
    this.rootView = rootView;
    this.bottomMenuLinearLayout = bottomMenuLinearLayout;
    this.cancelPhotoMenuTextView = cancelPhotoMenuTextView;
    this.deletePhotoMenuTextView = deletePhotoMenuTextView;
    this.editPhotoMenuTextView = editPhotoMenuTextView;
    this.seePhotoMenuTextView = seePhotoMenuTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMenuUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMenuUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs in order
    // to cast it; attaching with addView happens only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_bottom_menu_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMenuUploadBinding bind(@NonNull View rootView) {
    int id;
    // A root that is not a LinearLayout throws ClassCastException at the first cast, before any
    // lookup. Only the four text items can trigger the break.
    missingId: {
      // The root view itself is the bottom menu layout
      LinearLayout bottomMenuLinearLayout = (LinearLayout) rootView;

      id = R.id.cancelPhotoMenuTextView;
      TextView cancelPhotoMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPhotoMenuTextView == null) {
        break missingId;
      }

      id = R.id.deletePhotoMenuTextView;
      TextView deletePhotoMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoMenuTextView == null) {
        break missingId;
      }

      id = R.id.editPhotoMenuTextView;
      TextView editPhotoMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoMenuTextView == null) {
        break missingId;
      }

      id = R.id.seePhotoMenuTextView;
      TextView seePhotoMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (seePhotoMenuTextView == null) {
        break missingId;
      }

      // rootView and bottomMenuLinearLayout receive the same view, so changing one of them changes
      // both.
      return new ViewBottomMenuUploadBinding((LinearLayout) rootView, bottomMenuLinearLayout,
          cancelPhotoMenuTextView, deletePhotoMenuTextView, editPhotoMenuTextView,
          seePhotoMenuTextView);
    }
    // For example, if cancelPhotoMenuTextView is absent, id still holds its id and the message
    // ends in "com.weldelin.dabang:id/cancelPhotoMenuTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
