/*
 * Binds the item_spinner_default_green layout, a lone TextView root that is reachable both as
 * rootView and as text1. bind performs no lookups beyond a null check and a cast.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;

public final class ItemSpinnerDefaultGreenBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public ItemSpinnerDefaultGreenBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDefaultGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDefaultGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_default_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDefaultGreenBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException carrying the parameter name, rather than
    // failing later inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens because the layout's only view is the root; a non-TextView root
    // throws ClassCastException, and both fields then share one object.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerDefaultGreenBinding((TextView) rootView, text1);
  }
}
