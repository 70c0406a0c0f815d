/*
 * Binds the item_step_input_photo layout: a LinearLayout root, also exposed as containerItemView,
 * holding a label, two text views, an alert, a rounded image and a nested loading view. bind
 * checks the children in the order cover label, edit text, error alert, photo image, photo name,
 * loading view. It then wraps the loading view in its own ViewStepLoadingBinding, so callers reach
 * that view's inner parts through stepLoadingView. A missing child stops construction with a
 * NullPointerException that names it.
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
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemStepInputPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout containerItemView;

  @NonNull
  public final LabelCV coverLabelCV;

  @NonNull
  public final TextView editPhotoTextView;

  @NonNull
  public final AlertCV errorAlertCV;

  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final TextView photoNameTextView;

  /**
   * Holds a nested binding rather than a view; its root is the child found under the
   * stepLoadingView id.
   */
  @NonNull
  public final ViewStepLoadingBinding stepLoadingView;

  public ItemStepInputPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItemView, @NonNull LabelCV coverLabelCV,
      @NonNull TextView editPhotoTextView, @NonNull AlertCV errorAlertCV,
      @NonNull RoundedImageView photoImageView, @NonNull TextView photoNameTextView,
      @NonNull ViewStepLoadingBinding stepLoadingView) {
    this.rootView = rootView;
    this.containerItemView = containerItemView;
    this.coverLabelCV = coverLabelCV;
    this.editPhotoTextView = editPhotoTextView;
    this.errorAlertCV = errorAlertCV;
    this.photoImageView = photoImageView;
    this.photoNameTextView = photoNameTextView;
    this.stepLoadingView = stepLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepInputPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params; the explicit addView attaches the tree and
    // requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_step_input_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepInputPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when every child is present.
      LinearLayout containerItemView = (LinearLayout) rootView;

      id = R.id.coverLabelCV;
      LabelCV coverLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (coverLabelCV == null) {
        break missingId;
      }

      id = R.id.editPhotoTextView;
      TextView editPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoTextView == null) {
        break missingId;
      }

      id = R.id.errorAlertCV;
      AlertCV errorAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCV == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.photoNameTextView;
      TextView photoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTextView == null) {
        break missingId;
      }

      id = R.id.stepLoadingView;
      // Typed as a plain View because only ViewStepLoadingBinding.bind inspects its inner
      // structure; any exception thrown there propagates out of this method instead of going
      // through the message built below.
      View stepLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (stepLoadingView == null) {
        break missingId;
      }
      ViewStepLoadingBinding binding_stepLoadingView = ViewStepLoadingBinding.bind(stepLoadingView);

      return new ItemStepInputPhotoBinding((LinearLayout) rootView, containerItemView,
          coverLabelCV, editPhotoTextView, errorAlertCV, photoImageView, photoNameTextView,
          binding_stepLoadingView);
    }
    // With photoImageView missing, for example, the three earlier lookups have succeeded and id
    // names photoImageView, so photoNameTextView and stepLoadingView are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
