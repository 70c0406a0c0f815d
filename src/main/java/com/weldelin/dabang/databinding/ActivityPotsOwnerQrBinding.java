/*
 * Binds the views of the owner QR layout into one object of typed, final fields, so callers can
 * reach each view without looking it up themselves. A caller gets an instance from inflate, which
 * builds the layout and hands the root to bind, or calls bind directly on a view tree inflated
 * elsewhere. bind looks up each required child by ID in a fixed order. It stops at the first one
 * that is absent and throws with that ID's resource name. On success every field is set once and
 * never changes.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityPotsOwnerQrBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot returns it, and ownerQRContainerView points at the same object.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final TextView infoQRTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView ownerQRCodeImageView;

  @NonNull
  public final ConstraintLayout ownerQRContainerView;

  @NonNull
  public final ToolbarView ownerToolbarView;

  @NonNull
  public final MamiButtonView resetButton;

  @NonNull
  public final MamiButtonView shareButton;

  public ActivityPotsOwnerQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull NestedScrollView emptyView,
      @NonNull TextView infoQRTextView, @NonNull LoadingView loadingView,
      @NonNull ImageView logoImageView, @NonNull ImageView ownerQRCodeImageView,
      @NonNull ConstraintLayout ownerQRContainerView, @NonNull ToolbarView ownerToolbarView,
      @NonNull MamiButtonView resetButton, @NonNull MamiButtonView shareButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.infoQRTextView = infoQRTextView;
    this.loadingView = loadingView;
    this.logoImageView = logoImageView;
    this.ownerQRCodeImageView = ownerQRCodeImageView;
    this.ownerQRContainerView = ownerQRContainerView;
    this.ownerToolbarView = ownerToolbarView;
    this.resetButton = resetButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPotsOwnerQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent and false, the result has no parent, and the
    // caller must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPotsOwnerQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the next step, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pots_owner_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPotsOwnerQrBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after any break it names the view that was not
    // found.
    int id;
    // Each break leaves this labeled block, skips the constructor and lands on the exception code
    // below.
    missingId: {
      id = R.id.contentView;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID.
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.infoQRTextView;
      TextView infoQRTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoQRTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.ownerQRCodeImageView;
      ImageView ownerQRCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerQRCodeImageView == null) {
        break missingId;
      }

      // No lookup happens here. The root itself is the container, so this cast and the one in the
      // constructor call yield the same object, and both throw ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout ownerQRContainerView = (ConstraintLayout) rootView;

      id = R.id.ownerToolbarView;
      ToolbarView ownerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (ownerToolbarView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MamiButtonView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MamiButtonView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ActivityPotsOwnerQrBinding((ConstraintLayout) rootView, contentView, emptyView,
          infoQRTextView, loadingView, logoImageView, ownerQRCodeImageView, ownerQRContainerView,
          ownerToolbarView, resetButton, shareButton);
    }
    // For example, if resetButton is absent, id still equals R.id.resetButton and the message ends
    // with its name in package:id/resetButton form. Views after it in the order are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
