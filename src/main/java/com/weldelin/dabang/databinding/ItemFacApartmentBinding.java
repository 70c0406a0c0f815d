/*
 * Wraps the item_fac_apartment layout, a RelativeLayout root holding a checkbox and a text view.
 * The inflate overloads create the tree and hand it to bind. bind finds cb_fac and tv_fac by id
 * and returns them with the root, which is also exposed as llFac, the same object as rootView.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemFacApartmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFac;

  @NonNull
  public final RelativeLayout llFac;

  @NonNull
  public final TextView tvFac;

  public ItemFacApartmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbFac, @NonNull RelativeLayout llFac, @NonNull TextView tvFac) {
    this.rootView = rootView;
    this.cbFac = cbFac;
    this.llFac = llFac;
    this.tvFac = tvFac;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; a true attachToParent adds the root to it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fac_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacApartmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // cb_fac is searched first, so if both children are missing, the exception names cb_fac.
      id = R.id.cb_fac;
      AppCompatCheckBox cbFac = ViewBindings.findChildViewById(rootView, id);
      if (cbFac == null) {
        break missingId;
      }

      // The root is reused as llFac instead of being looked up. A root that is not a
      // RelativeLayout throws ClassCastException here, but only after cb_fac was found.
      RelativeLayout llFac = (RelativeLayout) rootView;

      id = R.id.tv_fac;
      TextView tvFac = ViewBindings.findChildViewById(rootView, id);
      if (tvFac == null) {
        break missingId;
      }

      return new ItemFacApartmentBinding((RelativeLayout) rootView, cbFac, llFac, tvFac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
