/*
 * Binds the single checkbox of the item_review_gp layout, whose contents go directly into a
 * caller-supplied parent. inflate adds the layout into that parent and then binds the parent, so
 * getRoot returns the caller's container, not a new view. bind throws with the checkbox id's
 * resource name if it is not found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;

public final class ItemReviewGpBinding implements ViewBinding {
  /**
   * The container searched by bind, which after inflate is the parent the caller passed.
   */
  public final View rootView;

  @NonNull
  public final CheckBoxCV reviewGPCheckBox;

  public ItemReviewGpBinding(@NonNull View rootView, @NonNull CheckBoxCV reviewGPCheckBox) {
    this.rootView = rootView;
    this.reviewGPCheckBox = reviewGPCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewGpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated checkbox is added straight into it; null is
    // rejected first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's contents to parent. The return value is ignored and parent is what
    // gets bound.
    inflater.inflate(R.layout.item_review_gp, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemReviewGpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a failure always leaves id as R.id.reviewGPCheckBox for the error
    // message.
    missingId: {
      id = R.id.reviewGPCheckBox;
      CheckBoxCV reviewGPCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (reviewGPCheckBox == null) {
        break missingId;
      }

      return new ItemReviewGpBinding(rootView, reviewGPCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
