/*
 * Binds the check-box filter layout, which is inflated straight into a parent the caller supplies.
 * inflate adds the layout's views under that parent and then calls bind on the parent itself, so
 * getRoot() returns the caller's ViewGroup rather than a new view. bind finds the check box and
 * label by ID and throws, naming the ID, when either is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.MamiCheckBox;

public final class CvCheckBoxFilterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MamiCheckBox filterCheckBox;

  @NonNull
  public final TextView filterTextView;

  public CvCheckBoxFilterBinding(@NonNull View rootView, @NonNull MamiCheckBox filterCheckBox,
      @NonNull TextView filterTextView) {
    this.rootView = rootView;
    this.filterCheckBox = filterCheckBox;
    this.filterTextView = filterTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCheckBoxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", even though the parameter is annotated
    // non-null, rather than deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a root is given and no attach flag, the inflater adds the inflated views to parent
    // at once. The returned view is not needed.
    inflater.inflate(R.layout.cv_check_box_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static CvCheckBoxFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is check box, then text; the first one missing decides the ID in the
      // exception.
      id = R.id.filterCheckBox;
      MamiCheckBox filterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      id = R.id.filterTextView;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      // No cast is made, so any View type is accepted as the root.
      return new CvCheckBoxFilterBinding(rootView, filterCheckBox, filterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
