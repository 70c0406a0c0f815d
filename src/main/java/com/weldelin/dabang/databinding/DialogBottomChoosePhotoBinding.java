/*
 * Binds the photo-source dialog to typed fields: a CardView root, a LinearLayout content view, two
 * MamiButtonView buttons and a warning TextView. inflate creates the view tree and calls bind.
 * bind resolves the four required ids in order and throws on the first one missing, so a returned
 * binding has every field non-null.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class DialogBottomChoosePhotoBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final MamiButtonView cameraButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final MamiButtonView galleryButton;

  @NonNull
  public final TextView warningMessageTextView;

  /**
   * cameraButton and galleryButton share a type, so swapping them here or at the call in bind
   * would compile but point each field at the other view.
   */
  public DialogBottomChoosePhotoBinding(CardView rootView,
      MamiButtonView cameraButton, LinearLayout contentView,
      MamiButtonView galleryButton, TextView warningMessageTextView) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.contentView = contentView;
    this.galleryButton = galleryButton;
    this.warningMessageTextView = warningMessageTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true the root
   * is added to the parent afterwards, which needs a non-null parent.
   */
  @NonNull
  public static DialogBottomChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChoosePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id set to the failing view. If cameraButton is absent, the
    // exception names cameraButton and nothing else is searched.
    missingId: {
      id = R.id.cameraButton;
      MamiButtonView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      MamiButtonView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.warningMessageTextView;
      TextView warningMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageTextView == null) {
        break missingId;
      }

      // The root is cast to CardView, so a different root class fails with ClassCastException
      // instead of the missing-view error.
      return new DialogBottomChoosePhotoBinding((CardView) rootView, cameraButton, contentView,
          galleryButton, warningMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
