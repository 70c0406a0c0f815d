/*
 * A view binding for a layout that inflates straight into a caller's container. inflate adds the
 * layout's views to the parent and then binds against that parent. bind finds the two required
 * children and fails with the resource name of the first one it cannot find.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * Binding for the broadcast alert's merge layout: its icon and message are attached to the parent
 * container.
 */
public final class ComponentBroadcastAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BasicIconCV alertIcon;

  @NonNull
  public final TextView alertMessage;

  private ComponentBroadcastAlertBinding(@NonNull View rootView, @NonNull BasicIconCV alertIcon,
      @NonNull TextView alertMessage) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBroadcastAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot be inflated without a container, so a null parent fails at once with
    // "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so the binding looks them up under parent, and getRoot
    // returns the parent itself.
    inflater.inflate(R.layout.component_broadcast_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBroadcastAlertBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump to one error path. id still holds the id
    // that was searched last, so the error names that view.
    missingId: {
      id = R.id.alertIcon;
      BasicIconCV alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      return new ComponentBroadcastAlertBinding(rootView, alertIcon, alertMessage);
    }
    // For example, if alertIcon is missing, the exception message ends with alertIcon's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
