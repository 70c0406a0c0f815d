/*
 * Holds direct references to the filter row built from R.layout.item_filter: its root LinearLayout
 * and one TextView. inflate builds the tree and passes the root to bind, which looks up the text
 * view and throws with that view's resource name if it is absent.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one view it receives.
   */
  @NonNull
  public final LinearLayout filterItemView;

  @NonNull
  public final TextView filterTextView;

  public ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterItemView,
      @NonNull TextView filterTextView) {
    this.rootView = rootView;
    this.filterItemView = filterItemView;
    this.filterTextView = filterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      // The root is added here rather than by the inflater so that bind gets the inflated root;
      // inflating with attach set would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    LinearLayout filterItemView = (LinearLayout) rootView;

    int id;
    // filterItemView comes from the cast above rather than from a lookup, because
    // findChildViewById skips the root itself. That leaves filterTextView as the only view that
    // can be reported missing here.
    missingId: {
      id = R.id.filterTextView;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      return new ItemFilterBinding((LinearLayout) rootView, filterItemView, filterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
