/*
 * Binds the single check box of the cv_item_add_fee layout. inflate adds the layout's content to
 * the given non-null parent and binds that parent, so the binding's root is the caller's
 * container. bind throws a NullPointerException naming addFeeCheckBoxCV if that child cannot be
 * found.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;

public final class CvItemAddFeeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBoxCV addFeeCheckBoxCV;

  public CvItemAddFeeBinding(@NonNull View rootView, @NonNull CheckBoxCV addFeeCheckBoxCV) {
    this.rootView = rootView;
    this.addFeeCheckBoxCV = addFeeCheckBoxCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvItemAddFeeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent here, which is why bind receives parent rather than the
    // inflate result.
    inflater.inflate(R.layout.cv_item_add_fee, parent);
    return bind(parent);
  }

  @NonNull
  public static CvItemAddFeeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.addFeeCheckBoxCV;
      CheckBoxCV addFeeCheckBoxCV = ViewBindings.findChildViewById(rootView, id);
      if (addFeeCheckBoxCV == null) {
        break missingId;
      }

      return new CvItemAddFeeBinding(rootView, addFeeCheckBoxCV);
    }
    // Only the check box lookup can reach this point, so the reported name is always that of
    // addFeeCheckBoxCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
