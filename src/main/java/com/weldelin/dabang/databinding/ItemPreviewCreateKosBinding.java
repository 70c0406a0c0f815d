/*
 * Holds typed references to the views of the item_preview_create_kos layout so callers can reach
 * them without repeated id lookups. Both inflate methods end in bind, and a caller can also pass
 * an already inflated view straight to bind. bind looks up the eight child views by id and builds
 * the binding only when every one is found. Otherwise it throws, naming the first missing id. The
 * root view must be a RelativeLayout, because bind casts it to one.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class ItemPreviewCreateKosBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; it is the very view handed to bind, cast
   * to RelativeLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgCircleView;

  @NonNull
  public final ImageView checklistImageView;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final RelativeLayout itemRightView;

  @NonNull
  public final ButtonCV nextButtonView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView stepDescriptionTextView;

  @NonNull
  public final TextView stepTitleTextView;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each one was
   * found before this runs.
   */
  public ItemPreviewCreateKosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgCircleView, @NonNull ImageView checklistImageView,
      @NonNull TextView editTextView, @NonNull RelativeLayout itemRightView,
      @NonNull ButtonCV nextButtonView, @NonNull TextView numberTextView,
      @NonNull TextView stepDescriptionTextView, @NonNull TextView stepTitleTextView) {
    this.rootView = rootView;
    this.bgCircleView = bgCircleView;
    this.checklistImageView = checklistImageView;
    this.editTextView = editTextView;
    this.itemRightView = itemRightView;
    this.nextButtonView = nextButtonView;
    this.numberTextView = numberTextView;
    this.stepDescriptionTextView = stepDescriptionTextView;
    this.stepTitleTextView = stepTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemPreviewCreateKosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewCreateKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the new layout root rather
    // than the parent. The parent is still passed so the root gets layout parameters suited to it,
    // and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_preview_create_kos, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewCreateKosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor and reaches the
    // error report with id still naming the view that was not found. For example, if
    // stepDescriptionTextView is absent, id holds R.id.stepDescriptionTextView and the six lookups
    // before it have already succeeded.
    missingId: {
      id = R.id.bgCircleView;
      RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleView == null) {
        break missingId;
      }

      id = R.id.checklistImageView;
      ImageView checklistImageView = ViewBindings.findChildViewById(rootView, id);
      if (checklistImageView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.itemRightView;
      RelativeLayout itemRightView = ViewBindings.findChildViewById(rootView, id);
      if (itemRightView == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      ButtonCV nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.stepDescriptionTextView;
      TextView stepDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.stepTitleTextView;
      TextView stepTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new ItemPreviewCreateKosBinding((RelativeLayout) rootView, bgCircleView,
          checklistImageView, editTextView, itemRightView, nextButtonView, numberTextView,
          stepDescriptionTextView, stepTitleTextView);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the exception
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
