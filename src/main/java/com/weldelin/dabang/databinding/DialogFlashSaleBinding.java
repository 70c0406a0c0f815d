/*
 * Holds typed references to the views of the flash-sale dialog layout. Either inflate overload
 * builds R.layout.dialog_flash_sale and passes its root to bind. bind finds the seven required
 * children, stops at the first one that is absent, and builds the binding. getRoot returns the
 * FrameLayout root. Every field is final and set once, so one instance stays tied to one view
 * tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class DialogFlashSaleBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so a layout with any other root type fails there
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BasicIconCV closeImageView;

  @NonNull
  public final MamiButtonView confirmButton;

  @NonNull
  public final TextView flashSaleDescriptionTextView;

  @NonNull
  public final ImageView flashSaleImageView;

  @NonNull
  public final TextView flashSaleTitleTextView;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final MamiButtonView seeMoreButton;

  /**
   * Stores the views without checks; when bind calls it, every argument has already been found
   * non-null.
   */
  public DialogFlashSaleBinding(@NonNull FrameLayout rootView,
      @NonNull BasicIconCV closeImageView, @NonNull MamiButtonView confirmButton,
      @NonNull TextView flashSaleDescriptionTextView, @NonNull ImageView flashSaleImageView,
      @NonNull TextView flashSaleTitleTextView, @NonNull Guideline halfGuideline,
      @NonNull MamiButtonView seeMoreButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.flashSaleDescriptionTextView = flashSaleDescriptionTextView;
    this.flashSaleImageView = flashSaleImageView;
    this.flashSaleTitleTextView = flashSaleTitleTextView;
    this.halfGuideline = halfGuideline;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so its layout attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not parent; parent
    // only supplies the LayoutParams type. addView then attaches the root when asked.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks run in a fixed order: if closeImageView and seeMoreButton are both absent, the
    // exception names closeImageView.
    missingId: {
      id = R.id.closeImageView;
      BasicIconCV closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MamiButtonView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.flashSaleDescriptionTextView;
      TextView flashSaleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.flashSaleImageView;
      ImageView flashSaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleImageView == null) {
        break missingId;
      }

      id = R.id.flashSaleTitleTextView;
      TextView flashSaleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleTitleTextView == null) {
        break missingId;
      }

      id = R.id.halfGuideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.seeMoreButton;
      MamiButtonView seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      return new DialogFlashSaleBinding((FrameLayout) rootView, closeImageView, confirmButton,
          flashSaleDescriptionTextView, flashSaleImageView, flashSaleTitleTextView, halfGuideline,
          seeMoreButton);
    }
    // getResourceName turns the int id into its full resource name, so the message ends in
    // id/confirmButton when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
