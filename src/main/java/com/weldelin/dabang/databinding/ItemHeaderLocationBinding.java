/*
 * Holds typed references to the views of the item_header_location layout: a LinearLayout root, two
 * TextViews and a FlexboxLayout. Callers either inflate the layout with one of the inflate
 * overloads, which hand the new root to bind, or call bind on a view they already have. bind looks
 * up each child by ID, then either builds the holder or throws with the name of the first missing
 * ID. The fields are final and set once in the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemHeaderLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subTitleHeaderTextView;

  @NonNull
  public final TextView titleItemHeader;

  @NonNull
  public final FlexboxLayout valueHeaderView;

  public ItemHeaderLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitleHeaderTextView, @NonNull TextView titleItemHeader,
      @NonNull FlexboxLayout valueHeaderView) {
    this.rootView = rootView;
    this.subTitleHeaderTextView = subTitleHeaderTextView;
    this.titleItemHeader = titleItemHeader;
    this.valueHeaderView = valueHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself rather than the parent, which is the view
    // bind needs; the parent still supplies layout parameters. Attaching, when asked for, is done
    // on the next line, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id naming the
    // view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.subTitleHeaderTextView;
      TextView subTitleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleHeaderTextView == null) {
        break missingId;
      }

      id = R.id.titleItemHeader;
      TextView titleItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleItemHeader == null) {
        break missingId;
      }

      id = R.id.valueHeaderView;
      FlexboxLayout valueHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (valueHeaderView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must itself be a LinearLayout or the
      // cast fails.
      return new ItemHeaderLocationBinding((LinearLayout) rootView, subTitleHeaderTextView,
          titleItemHeader, valueHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
