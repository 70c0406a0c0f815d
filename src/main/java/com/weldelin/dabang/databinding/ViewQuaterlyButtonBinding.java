/*
 * Binds a ConstraintLayout row that holds a divider View, a Guideline and a ButtonCV, all found by
 * id. inflate creates the row from its layout, attaches it only when asked, and hands it to bind.
 * bind returns a binding only if all three ids resolve, and otherwise throws naming the missing
 * one.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class ViewQuaterlyButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Guideline is a ConstraintLayout helper that positions other children, and it is looked up and
   * held like any other view.
   */
  @NonNull
  public final Guideline middleGuidline;

  @NonNull
  public final ButtonCV nextButton;

  public ViewQuaterlyButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline middleGuidline, @NonNull ButtonCV nextButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.middleGuidline = middleGuidline;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuaterlyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuaterlyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which is the view bind expects to
    // cast.
    View root = inflater.inflate(R.layout.view_quaterly_button, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuaterlyButtonBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.middleGuidline;
      Guideline middleGuidline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuidline == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ButtonCV nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new ViewQuaterlyButtonBinding((ConstraintLayout) rootView, divider, middleGuidline,
          nextButton);
    }
    // id names whichever of divider, middleGuidline or nextButton was looked up last, which is the
    // one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
