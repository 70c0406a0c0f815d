/*
 * Gives typed access to the views of the dialog_paid_billing_filter layout: a ConstraintLayout
 * root holding an ImageView, a RadioGroupCV and a TextView. inflate builds the layout and passes
 * its root to bind, and bind can also be called directly on a view already inflated from that
 * layout. bind looks the children up by id in a fixed order and either returns a binding holding
 * all three or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;

public final class DialogPaidBillingFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView draggableIndicator;

  @NonNull
  public final RadioGroupCV radioGroupCV;

  @NonNull
  public final TextView title;

  public DialogPaidBillingFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView draggableIndicator, @NonNull RadioGroupCV radioGroupCV,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.draggableIndicator = draggableIndicator;
    this.radioGroupCV = radioGroupCV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaidBillingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidBillingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, even when a parent is given. The parent then only
    // supplies layout params, and the returned View is the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_paid_billing_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaidBillingFilterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A null lookup breaks out of this labelled block with id still set to the view just searched.
    // For example, if draggableIndicator is found but radioGroupCV is not, control leaves with id
    // equal to R.id.radioGroupCV.
    missingId: {
      id = R.id.draggableIndicator;
      ImageView draggableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (draggableIndicator == null) {
        break missingId;
      }

      id = R.id.radioGroupCV;
      RadioGroupCV radioGroupCV = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPaidBillingFilterBinding((ConstraintLayout) rootView, draggableIndicator,
          radioGroupCV, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
