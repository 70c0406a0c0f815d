/*
 * Holds the one linear layout that a small layout puts into a caller's parent view. inflate merges
 * that layout into the parent and passes the parent to bind. So getRoot returns the caller's own
 * view group, and the lookup for the linear layout searches beneath it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class PartialHomePotsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout potsButtonView;

  public PartialHomePotsBinding(@NonNull View rootView, @NonNull LinearLayout potsButtonView) {
    this.rootView = rootView;
    this.potsButtonView = potsButtonView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomePotsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.potsButtonView;
      LinearLayout potsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (potsButtonView == null) {
        break missingId;
      }

      return new PartialHomePotsBinding(rootView, potsButtonView);
    }
    // Reached only after a break, with id still set to the lookup that came back null;
    // getResourceName turns that id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartialHomePotsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_home_pots, parent);
    return bind(parent);
  }
}
