/*
 * Binds the dialog_file_picker layout to typed fields: a drag indicator, containers and icons for
 * picking an image and for picking a file, and a description text for the file option. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up eight children by
 * id in a fixed order and returns a binding only when all are present; otherwise it throws, naming
 * the first absent id.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class DialogFilePickerBinding implements ViewBinding {
  /**
   * Root view handed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragIndicatorImageView;

  @NonNull
  public final BasicIconCV fileIcon;

  @NonNull
  public final FrameLayout fileIconContainerView;

  @NonNull
  public final LinearLayout pickFileContainerView;

  @NonNull
  public final TextView pickFileDescTextView;

  @NonNull
  public final LinearLayout pickImageContainerView;

  @NonNull
  public final BasicIconCV pictureIcon;

  @NonNull
  public final FrameLayout pictureIconContainerView;

  /**
   * Takes views that are already resolved; bind is the usual caller and guarantees that none is
   * null.
   */
  public DialogFilePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragIndicatorImageView, @NonNull BasicIconCV fileIcon,
      @NonNull FrameLayout fileIconContainerView, @NonNull LinearLayout pickFileContainerView,
      @NonNull TextView pickFileDescTextView, @NonNull LinearLayout pickImageContainerView,
      @NonNull BasicIconCV pictureIcon, @NonNull FrameLayout pictureIconContainerView) {
    this.rootView = rootView;
    this.dragIndicatorImageView = dragIndicatorImageView;
    this.fileIcon = fileIcon;
    this.fileIconContainerView = fileIconContainerView;
    this.pickFileContainerView = pickFileContainerView;
    this.pickFileDescTextView = pickFileDescTextView;
    this.pickImageContainerView = pickImageContainerView;
    this.pictureIcon = pictureIcon;
    this.pictureIconContainerView = pictureIconContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; bind
    // relies on that to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_file_picker, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilePickerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the view that failed, e.g.
    // pickFileDescTextView if the four lookups before it succeeded.
    missingId: {
      id = R.id.dragIndicatorImageView;
      ImageView dragIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      BasicIconCV fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileIconContainerView;
      FrameLayout fileIconContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconContainerView == null) {
        break missingId;
      }

      id = R.id.pickFileContainerView;
      LinearLayout pickFileContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pickFileContainerView == null) {
        break missingId;
      }

      id = R.id.pickFileDescTextView;
      TextView pickFileDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickFileDescTextView == null) {
        break missingId;
      }

      id = R.id.pickImageContainerView;
      LinearLayout pickImageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pickImageContainerView == null) {
        break missingId;
      }

      id = R.id.pictureIcon;
      BasicIconCV pictureIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureIcon == null) {
        break missingId;
      }

      id = R.id.pictureIconContainerView;
      FrameLayout pictureIconContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconContainerView == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed, so no field of the binding is null.
      return new DialogFilePickerBinding((ConstraintLayout) rootView, dragIndicatorImageView,
          fileIcon, fileIconContainerView, pickFileContainerView, pickFileDescTextView,
          pickImageContainerView, pictureIcon, pictureIconContainerView);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
