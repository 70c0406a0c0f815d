/*
 * Wraps the partial_main_search_map_result layout, whose root RelativeLayout is its only bound
 * view, so mapResultView and rootView are the same object. inflate passes the inflated root to
 * bind, which does no child lookups. bind fails only on a null root or on a root that is not a
 * RelativeLayout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;

public final class PartialMainSearchMapResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mapResultView;

  public PartialMainSearchMapResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mapResultView) {
    this.rootView = rootView;
    this.mapResultView = mapResultView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMainSearchMapResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMainSearchMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_main_search_map_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMainSearchMapResultBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout mapResultView = (RelativeLayout) rootView;

    return new PartialMainSearchMapResultBinding((RelativeLayout) rootView, mapResultView);
  }
}
