/*
 * Holds direct references to the row built from R.layout.item_input_auto_complete: its root
 * LinearLayout and a single title TextView. inflate builds the tree and passes the root to bind.
 * bind looks up the title by ID and throws, naming that ID, if the view is not there.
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

public final class ItemInputAutoCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  public ItemInputAutoCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_auto_complete, parent, false);
    if (attachToParent) {
      // Added here rather than through the inflater, because inflating with attach set returns the
      // parent and bind needs the row's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputAutoCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a LinearLayout; any other type fails
      // here with a ClassCastException.
      return new ItemInputAutoCompleteBinding((LinearLayout) rootView, titleTextView);
    }
    // With a single lookup, id can only be R.id.titleTextView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
