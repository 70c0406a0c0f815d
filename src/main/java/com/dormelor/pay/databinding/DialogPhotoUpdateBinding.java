/*
 * Binds the dialog_photo_update layout to a typed object with a ConstraintLayout root and four
 * AppCompatButton children. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds each button by ID in a fixed order and throws, naming the first one missing; only a
 * full set yields an instance.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class DialogPhotoUpdateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatButton seePhotoButton;

  public DialogPhotoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton deleteButton,
      @NonNull AppCompatButton editButton, @NonNull AppCompatButton seePhotoButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.seePhotoButton = seePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the tree detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root. The addView below then
    // attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks straight to the throw with id holding that view's ID. Example: if
    // editButton is missing, cancelButton and deleteButton were found and seePhotoButton is not
    // looked up.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.seePhotoButton;
      AppCompatButton seePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (seePhotoButton == null) {
        break missingId;
      }

      return new DialogPhotoUpdateBinding((ConstraintLayout) rootView, cancelButton, deleteButton,
          editButton, seePhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
