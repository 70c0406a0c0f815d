/*
 * Wraps a layout whose root is itself a GoldPlusEntryPointCV. inflate loads
 * R.layout.component_gold_plus_entry_point, and bind casts the root instead of searching for
 * children, so both fields point to the same view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.components.GoldPlusEntryPointCV;

public final class ComponentGoldPlusEntryPointBinding implements ViewBinding {
  @NonNull
  public final GoldPlusEntryPointCV rootView;

  /**
   * This is the same object as rootView, since bind assigns the one cast reference to both fields.
   */
  @NonNull
  public final GoldPlusEntryPointCV ownerProfileGoldPlusCV;

  public ComponentGoldPlusEntryPointBinding(@NonNull GoldPlusEntryPointCV rootView,
      @NonNull GoldPlusEntryPointCV ownerProfileGoldPlusCV) {
    this.rootView = rootView;
    this.ownerProfileGoldPlusCV = ownerProfileGoldPlusCV;
  }

  @Override
  @NonNull
  public GoldPlusEntryPointCV getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGoldPlusEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGoldPlusEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_gold_plus_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGoldPlusEntryPointBinding bind(@NonNull View rootView) {
    // This bind does no ID lookup that would fail on a null root, so it checks for null
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    GoldPlusEntryPointCV ownerProfileGoldPlusCV = (GoldPlusEntryPointCV) rootView;

    return new ComponentGoldPlusEntryPointBinding((GoldPlusEntryPointCV) rootView,
        ownerProfileGoldPlusCV);
  }
}
