/*
 * Binds the view_price_revision_dialog layout: a ConstraintLayout root with a halfScreenGuideline,
 * a lineView, back and confirm ButtonCV instances, an IllustrationCV and title and caption
 * TextViews. inflate creates the tree and passes it to bind, which looks each child up in a fixed
 * order and constructs the binding only after all seven are found. The first missing child makes
 * bind throw a NullPointerException naming its id. The constructor takes its arguments in an order
 * unlike the field order, and bind follows that order.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.dormelor.pay.R;

public final class ViewPriceRevisionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn; bind still requires it, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final View lineView;

  @NonNull
  public final ButtonCV priceRevisionBackButton;

  @NonNull
  public final TextView priceRevisionCaption;

  @NonNull
  public final ButtonCV priceRevisionConfirmButton;

  @NonNull
  public final IllustrationCV priceRevisionIllustration;

  @NonNull
  public final TextView priceRevisionTitle;

  /**
   * Parameter order is lineView, caption, title, then rootView and the rest, not the field order;
   * since several parameters share a type (two TextViews, two ButtonCVs), swapping them still
   * compiles but puts views in the wrong fields.
   */
  public ViewPriceRevisionDialogBinding(@NonNull View lineView,
      @NonNull TextView priceRevisionCaption, @NonNull TextView priceRevisionTitle,
      @NonNull ConstraintLayout rootView, @NonNull Guideline halfScreenGuideline,
      @NonNull ButtonCV priceRevisionBackButton, @NonNull ButtonCV priceRevisionConfirmButton,
      @NonNull IllustrationCV priceRevisionIllustration) {
    this.rootView = rootView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.lineView = lineView;
    this.priceRevisionBackButton = priceRevisionBackButton;
    this.priceRevisionCaption = priceRevisionCaption;
    this.priceRevisionConfirmButton = priceRevisionConfirmButton;
    this.priceRevisionIllustration = priceRevisionIllustration;
    this.priceRevisionTitle = priceRevisionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceRevisionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceRevisionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_price_revision_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceRevisionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Each null ends the block with id still set to the failing lookup, e.g. a missing
    // priceRevisionCaption is reported even if priceRevisionTitle, looked up later, is missing
    // too.
    missingId: {
      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.priceRevisionBackButton;
      ButtonCV priceRevisionBackButton = ViewBindings.findChildViewById(rootView, id);
      if (priceRevisionBackButton == null) {
        break missingId;
      }

      id = R.id.priceRevisionCaption;
      TextView priceRevisionCaption = ViewBindings.findChildViewById(rootView, id);
      if (priceRevisionCaption == null) {
        break missingId;
      }

      id = R.id.priceRevisionConfirmButton;
      ButtonCV priceRevisionConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (priceRevisionConfirmButton == null) {
        break missingId;
      }

      id = R.id.priceRevisionIllustration;
      IllustrationCV priceRevisionIllustration = ViewBindings.findChildViewById(rootView, id);
      if (priceRevisionIllustration == null) {
        break missingId;
      }

      id = R.id.priceRevisionTitle;
      TextView priceRevisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceRevisionTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewPriceRevisionDialogBinding(lineView, priceRevisionCaption,
          priceRevisionTitle, (ConstraintLayout) rootView, halfScreenGuideline,
          priceRevisionBackButton, priceRevisionConfirmButton, priceRevisionIllustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
