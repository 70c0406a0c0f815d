/*
 * Binds the activity_option_review_gp layout, whose ConstraintLayout root holds a LinearLayout, an
 * IllustrationCV and two ButtonCV views. inflate builds the tree and passes it to bind. bind finds
 * each child by id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivityOptionReviewGpBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Named exactly as its layout id R.id.ButtonFieldView, capital letter included, so it reads like
   * a type name in calling code.
   */
  @NonNull
  public final LinearLayout ButtonFieldView;

  /**
   * This field and nextGPOptionButton share the ButtonCV type, so only the id tells them apart.
   * Swapping them in a direct constructor call would still compile.
   */
  @NonNull
  public final ButtonCV cancelGPOptionButton;

  @NonNull
  public final IllustrationCV illustrationGPOptionCV;

  @NonNull
  public final ButtonCV nextGPOptionButton;

  public ActivityOptionReviewGpBinding(ConstraintLayout rootView,
      @NonNull LinearLayout ButtonFieldView, @NonNull ButtonCV cancelGPOptionButton,
      @NonNull IllustrationCV illustrationGPOptionCV, @NonNull ButtonCV nextGPOptionButton) {
    this.rootView = rootView;
    this.ButtonFieldView = ButtonFieldView;
    this.cancelGPOptionButton = cancelGPOptionButton;
    this.illustrationGPOptionCV = illustrationGPOptionCV;
    this.nextGPOptionButton = nextGPOptionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionReviewGpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionReviewGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, which bind
    // requires. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_option_review_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionReviewGpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Children are resolved in alphabetical id order. If ButtonFieldView and nextGPOptionButton
    // are both absent, only ButtonFieldView is named, because the block is left at the first null.
    missingId: {
      id = R.id.ButtonFieldView;
      LinearLayout ButtonFieldView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ButtonFieldView == null) {
        break missingId;
      }

      id = R.id.cancelGPOptionButton;
      ButtonCV cancelGPOptionButton = (ButtonCV) ViewBindings.findChildViewById(rootView, id);
      if (cancelGPOptionButton == null) {
        break missingId;
      }

      id = R.id.illustrationGPOptionCV;
      IllustrationCV illustrationGPOptionCV = (IllustrationCV) ViewBindings.findChildViewById(rootView, id);
      if (illustrationGPOptionCV == null) {
        break missingId;
      }

      id = R.id.nextGPOptionButton;
      ButtonCV nextGPOptionButton = (ButtonCV) ViewBindings.findChildViewById(rootView, id);
      if (nextGPOptionButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed, so any
      // missing-view error comes before a type mismatch on the root.
      return new ActivityOptionReviewGpBinding((ConstraintLayout) rootView, ButtonFieldView,
          cancelGPOptionButton, illustrationGPOptionCV, nextGPOptionButton);
    }
    // Converts the failing numeric id into its resource name, of the form package:id/entry, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
