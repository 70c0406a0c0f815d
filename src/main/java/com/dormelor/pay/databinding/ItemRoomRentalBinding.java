/*
 * Binds the item_room_rental layout, a RelativeLayout root with a divider view and two text views.
 * Both inflate overloads end in bind. bind resolves lineView, rentTextView and titleTextView by id
 * in that order. It either returns a binding holding them or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ItemRoomRentalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView rentTextView;

  @NonNull
  public final TextView titleTextView;

  public ItemRoomRentalBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull TextView rentTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rentTextView = rentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent fails at parent.addView; the layout is always
   * inflated detached and then added separately, so otherwise the parent only lends its layout
   * params.
   */
  @NonNull
  public static ItemRoomRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRentalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing; if
    // rentTextView is absent, the message carries R.id.rentTextView's resource name.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rentTextView;
      TextView rentTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup and then fails here with
      // ClassCastException.
      return new ItemRoomRentalBinding((RelativeLayout) rootView, lineView, rentTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
