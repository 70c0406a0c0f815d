/*
 * Binds a layout whose root is a ConstraintLayout and exposes its title, caption, button,
 * illustration and divider views as typed final fields. The inflate overloads create the view tree
 * and pass it to bind, which looks up each of the five children and stops at the first one it
 * cannot find. Only when all five are present does bind cast the root and call the constructor, so
 * a caller either gets a fully populated binding or an exception naming the missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class GeneralBottomSheetWithCtaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView generalBottomSheetCTAButton;

  @NonNull
  public final TextView generalBottomSheetCTACaption;

  /**
   * Its declared type is an app component class, so the view found under this id must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final IllustrationCV generalBottomSheetCTAImage;

  @NonNull
  public final TextView generalBottomSheetCTATitle;

  @NonNull
  public final View lineView;

  /**
   * The parameter order differs from the field order: lineView comes first and rootView fifth. Any
   * direct caller must match this order, because several adjacent parameters share the TextView
   * type and a swap would still compile.
   */
  public GeneralBottomSheetWithCtaBinding(@NonNull View lineView,
      @NonNull TextView generalBottomSheetCTAButton,
      @NonNull TextView generalBottomSheetCTACaption,
      @NonNull TextView generalBottomSheetCTATitle, @NonNull ConstraintLayout rootView,
      @NonNull IllustrationCV generalBottomSheetCTAImage) {
    this.rootView = rootView;
    this.generalBottomSheetCTAButton = generalBottomSheetCTAButton;
    this.generalBottomSheetCTACaption = generalBottomSheetCTACaption;
    this.generalBottomSheetCTAImage = generalBottomSheetCTAImage;
    this.generalBottomSheetCTATitle = generalBottomSheetCTATitle;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralBottomSheetWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralBottomSheetWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. Passing parent only supplies its layout parameters,
    // and the addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.general_bottom_sheet_with_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralBottomSheetWithCtaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, which is not the constructor's order. When several
      // children are missing, the error names the earliest one here, so a layout without both the
      // button and lineView reports the button.
      id = R.id.generalBottomSheetCTAButton;
      TextView generalBottomSheetCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (generalBottomSheetCTAButton == null) {
        break missingId;
      }

      id = R.id.generalBottomSheetCTACaption;
      TextView generalBottomSheetCTACaption = ViewBindings.findChildViewById(rootView, id);
      if (generalBottomSheetCTACaption == null) {
        break missingId;
      }

      id = R.id.generalBottomSheetCTAImage;
      IllustrationCV generalBottomSheetCTAImage = ViewBindings.findChildViewById(rootView, id);
      if (generalBottomSheetCTAImage == null) {
        break missingId;
      }

      id = R.id.generalBottomSheetCTATitle;
      TextView generalBottomSheetCTATitle = ViewBindings.findChildViewById(rootView, id);
      if (generalBottomSheetCTATitle == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Declared as a plain View, so any view type carrying this id satisfies the lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new GeneralBottomSheetWithCtaBinding(lineView, generalBottomSheetCTAButton,
          generalBottomSheetCTACaption, generalBottomSheetCTATitle, (ConstraintLayout) rootView,
          generalBottomSheetCTAImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
