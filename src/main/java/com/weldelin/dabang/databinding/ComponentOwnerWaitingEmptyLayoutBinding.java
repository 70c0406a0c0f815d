/*
 * Wraps the single LinearLayout of the owner waiting empty layout so callers can reach it as a
 * final field. bind looks it up by id under the root and throws if it is absent. inflate attaches
 * the component_owner_waiting_empty_layout layout to a parent and binds that parent.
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

public final class ComponentOwnerWaitingEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout emptyLoadingLayout;

  public ComponentOwnerWaitingEmptyLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyLoadingLayout) {
    this.rootView = rootView;
    this.emptyLoadingLayout = emptyLoadingLayout;
  }

  @NonNull
  public static ComponentOwnerWaitingEmptyLayoutBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; the id is checked once and its resource name
    // goes straight into the exception message.
    int id = R.id.emptyLoadingLayout;
    LinearLayout emptyLoadingLayout = ViewBindings.findChildViewById(rootView, id);
    if (emptyLoadingLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ComponentOwnerWaitingEmptyLayoutBinding(rootView, emptyLoadingLayout);
  }

  @NonNull
  public static ComponentOwnerWaitingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent becomes this binding's root.
    inflater.inflate(R.layout.component_owner_waiting_empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public final View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
