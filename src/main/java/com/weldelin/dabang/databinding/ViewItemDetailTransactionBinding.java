/*
 * Binds a two-text row, made of a title and a value, under a LinearLayout root. inflate creates
 * the layout, optionally attaches it, and calls bind. bind finds the title and then the value by
 * ID and returns the binding. If either is absent, it throws a NullPointerException naming the
 * missing ID.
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

public final class ViewItemDetailTransactionBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the view to add to a container that lists these rows.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titlePriceKosTextView;

  @NonNull
  public final TextView valuePriceKosTextView;

  /**
   * Assigns the views as given. bind is the path that guarantees both exist.
   */
  public ViewItemDetailTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titlePriceKosTextView, @NonNull TextView valuePriceKosTextView) {
    this.rootView = rootView;
    this.titlePriceKosTextView = titlePriceKosTextView;
    this.valuePriceKosTextView = valuePriceKosTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line, so the parent here only shapes layout params. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_item_detail_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDetailTransactionBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, leaving id set to the failed lookup.
    missingId: {
      // The title is looked up first, so if both texts are missing the error names the title.
      id = R.id.titlePriceKosTextView;
      TextView titlePriceKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePriceKosTextView == null) {
        break missingId;
      }

      id = R.id.valuePriceKosTextView;
      TextView valuePriceKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (valuePriceKosTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewItemDetailTransactionBinding((LinearLayout) rootView, titlePriceKosTextView,
          valuePriceKosTextView);
    }
    // getResourceName gives the readable name of the missing ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
