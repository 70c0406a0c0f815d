/*
 * Gives typed access to the framework Switch declared in component_switches. inflate attaches the
 * layout's views into the supplied parent and binds with that parent as root, so getRoot hands
 * back the caller's container. If no child carries the switchView id, bind throws
 * NullPointerException with that id's resource name.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

import java.util.Objects;

public final class ComponentSwitchesBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind, kept without a cast, so its type is not checked.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Switch switchView;

  public ComponentSwitchesBinding(@NonNull View rootView, @NonNull Switch switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_switches, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSwitchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.switchView;
      // The lookup's result is cast to the framework Switch, so a view of another class under this
      // id throws ClassCastException here, not the missing-view error.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ComponentSwitchesBinding(rootView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
