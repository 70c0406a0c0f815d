/*
 * Holds direct references to the horizontal filter item built from
 * R.layout.item_horizontal_filter: its root ConstraintLayout, a LabelCV and a title TextView.
 * inflate builds the tree and hands the root to bind. bind checks the two children in order and
 * throws with the resource name of the first one missing.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.dormelor.pay.R;

public final class ItemHorizontalFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the view it is given, so no lookup is needed
   * for it.
   */
  @NonNull
  public final ConstraintLayout itemFilterView;

  @NonNull
  public final LabelCV newLabelCV;

  @NonNull
  public final TextView titleFilterTextView;

  public ItemHorizontalFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemFilterView, @NonNull LabelCV newLabelCV,
      @NonNull TextView titleFilterTextView) {
    this.rootView = rootView;
    this.itemFilterView = itemFilterView;
    this.newLabelCV = newLabelCV;
    this.titleFilterTextView = titleFilterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_filter, parent, false);
    // Attaching by hand keeps the inflated root, not the parent, as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    ConstraintLayout itemFilterView = (ConstraintLayout) rootView;

    int id;
    // The lookups run in order, newLabelCV first. If both children are missing, id still holds
    // R.id.newLabelCV when the block is left, so the message names that view.
    missingId: {
      id = R.id.newLabelCV;
      LabelCV newLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (newLabelCV == null) {
        break missingId;
      }

      id = R.id.titleFilterTextView;
      TextView titleFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFilterTextView == null) {
        break missingId;
      }

      // The root is cast again here even though itemFilterView holds the same reference, so both
      // fields share one view.
      return new ItemHorizontalFilterBinding((ConstraintLayout) rootView, itemFilterView, newLabelCV,
          titleFilterTextView);
    }
    // Reached only by a break, when id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
