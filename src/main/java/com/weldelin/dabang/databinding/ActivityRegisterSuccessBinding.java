/*
 * Binds the activity_register_success layout to four typed views under a ConstraintLayout root.
 * The inflate overloads build the tree and delegate to bind, which requires each view by id and
 * throws on the first one absent before creating the instance.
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
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV primaryButton;

  /**
   * The two TextView fields share a type and are told apart only by the ids subTitleTextView and
   * titleTextView.
   */
  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final IllustrationCV successIllustrationCV;

  @NonNull
  public final TextView titleTextView;

  public ActivityRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV primaryButton, @NonNull TextView subTitleTextView,
      @NonNull IllustrationCV successIllustrationCV, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.subTitleTextView = subTitleTextView;
    this.successIllustrationCV = successIllustrationCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root stays detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId:
    {
      id = R.id.primaryButton;
      // Searches below the root only, so a root view carrying this id would not count.
      ButtonCV primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.successIllustrationCV;
      IllustrationCV successIllustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (successIllustrationCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached once all four views are found. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityRegisterSuccessBinding((ConstraintLayout) rootView, primaryButton,
          subTitleTextView, successIllustrationCV, titleTextView);
    }
    // id holds the first failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
