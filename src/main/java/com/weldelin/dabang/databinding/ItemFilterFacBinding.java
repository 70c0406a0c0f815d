/*
 * Wraps the item_filter_fac layout, a LinearLayout root with one text view found under
 * valueFacilityTextView. The inflate overloads produce the tree and pass it to bind. bind checks
 * for that text view and returns it together with the root, which is exposed both as rootView and
 * as mainFacilityView.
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

public final class ItemFilterFacBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainFacilityView;

  @NonNull
  public final TextView valueFacilityTextView;

  public ItemFilterFacBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainFacilityView, @NonNull TextView valueFacilityTextView) {
    this.rootView = rootView;
    this.mainFacilityView = mainFacilityView;
    this.valueFacilityTextView = valueFacilityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterFacBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; with no parent, no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterFacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to the parent before bind runs; with a null parent, that
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_fac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterFacBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before the child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when valueFacilityTextView is present.
      LinearLayout mainFacilityView = (LinearLayout) rootView;

      id = R.id.valueFacilityTextView;
      TextView valueFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueFacilityTextView == null) {
        break missingId;
      }

      return new ItemFilterFacBinding((LinearLayout) rootView, mainFacilityView,
          valueFacilityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
