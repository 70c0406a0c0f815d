/*
 * Wraps the LinearLayout root of the facilities-dialog shimmer item layout, which exposes no child
 * views; inflate builds the layout and passes its root to bind, which only checks for null and
 * casts.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;

public final class ViewShimmerItemKosFacilitiesDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewShimmerItemKosFacilitiesDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerItemKosFacilitiesDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerItemKosFacilitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, which bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_shimmer_item_kos_facilities_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerItemKosFacilitiesDialogBinding bind(@NonNull View rootView) {
    // There is no child id to report here, so a null root fails with just the parameter name; a
    // non-LinearLayout root fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShimmerItemKosFacilitiesDialogBinding((LinearLayout) rootView);
  }
}
