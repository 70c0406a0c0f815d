/*
 * Binds the three text views of the cv_bill_item layout to typed fields, so callers skip repeated
 * findViewById lookups. The layout is inflated straight into a parent the caller supplies, and
 * that parent then serves as the root that bind searches; the binding holds no other state.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class CvBillItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView valueTextView;

  public CvBillItemBinding(@NonNull View rootView, @NonNull TextView detailTextView,
      @NonNull TextView nameTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.detailTextView = detailTextView;
    this.nameTextView = nameTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, so the views already
    // exist under parent when bind looks for them there.
    inflater.inflate(R.layout.cv_bill_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBillItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. With detailTextView present and nameTextView absent, the message names nameTextView
    // and valueTextView is never searched.
    missingId: {
      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new CvBillItemBinding(rootView, detailTextView, nameTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
