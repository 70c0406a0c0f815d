/*
 * Wraps the inflated item_top_location layout, a RelativeLayout root holding one required
 * TextView, so callers reach that view through a field instead of repeated lookups. Both inflate
 * overloads end in bind, which finds the child by id and builds the object, or throws an exception
 * naming the id that is missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemTopLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView labelLocationTextView;

  public ItemTopLocationBinding(@NonNull RelativeLayout root,
      @NonNull TextView labelLocationTextView) {
    this.root = root;
    this.labelLocationTextView = labelLocationTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTopLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that parent can still supply layout
    // params, and the add happens separately below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_top_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.labelLocationTextView;
      TextView labelLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelLocationTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ItemTopLocationBinding((RelativeLayout) rootView, labelLocationTextView);
    }
    // getResourceName returns the package:type/entry form, so the message names the absent id in
    // full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
