/*
 * Binds the label and value text views of one cost item. inflate adds the layout's views into an
 * existing parent, which becomes the root, while bind wraps an already inflated view.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;

public final class CvCostItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView labelTv;

  @NonNull
  public final AppCompatTextView valueTv;

  public CvCostItemBinding(@NonNull View rootView, @NonNull AppCompatTextView labelTv,
      @NonNull AppCompatTextView valueTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are added as children of parent, and findChildViewById searches only below the view
   * it is given, so the root itself is never matched against the item IDs.
   */
  @NonNull
  public static CvCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_cost_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CvCostItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // labelTv is looked up first, so when both views are absent the exception names labelTv.
      id = R.id.labelTv;
      AppCompatTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      AppCompatTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new CvCostItemBinding(rootView, labelTv, valueTv);
    }
    // This is reached only through a break, when id holds the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
