/*
 * Binds the activation row layout: a switch, a right-arrow icon and two text views. inflate adds
 * the layout's views straight into the given parent and binds against that parent, so getRoot
 * returns the parent rather than a view of its own. bind looks up the four children by ID in a
 * fixed order and builds the object only after all are found, so either every field is set or none
 * is.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;

public final class ComponentMamiadsActivateBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final SwitchesCV activateSwitchView;

  @NonNull
  public final BasicIconCV arrowRightIconCV;

  @NonNull
  public final AppCompatTextView mamiAdsActivateTextView;

  @NonNull
  public final AppCompatTextView messageAdsPositionTextView;

  /**
   * Only stores the references and does no lookup or checks of its own, so nothing ties these
   * views to rootView except the caller.
   */
  public ComponentMamiadsActivateBinding(@NonNull View rootView,
      @NonNull SwitchesCV activateSwitchView, @NonNull BasicIconCV arrowRightIconCV,
      @NonNull AppCompatTextView mamiAdsActivateTextView,
      @NonNull AppCompatTextView messageAdsPositionTextView) {
    this.rootView = rootView;
    this.activateSwitchView = activateSwitchView;
    this.arrowRightIconCV = arrowRightIconCV;
    this.mamiAdsActivateTextView = mamiAdsActivateTextView;
    this.messageAdsPositionTextView = messageAdsPositionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMamiadsActivateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at runtime. Without
    // this check, a null would pass through inflate and fail later in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_mamiads_activate, parent);
    // Binding to parent instead of to inflate's return value works because this two-argument call
    // returns parent itself once it has attached the views.
    return bind(parent);
  }

  @NonNull
  public static ComponentMamiadsActivateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activateSwitchView;
      SwitchesCV activateSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (activateSwitchView == null) {
        break missingId;
      }

      id = R.id.arrowRightIconCV;
      BasicIconCV arrowRightIconCV = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIconCV == null) {
        break missingId;
      }

      id = R.id.mamiAdsActivateTextView;
      AppCompatTextView mamiAdsActivateTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsActivateTextView == null) {
        break missingId;
      }

      id = R.id.messageAdsPositionTextView;
      AppCompatTextView messageAdsPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageAdsPositionTextView == null) {
        break missingId;
      }

      return new ComponentMamiadsActivateBinding(rootView, activateSwitchView,
          arrowRightIconCV, mamiAdsActivateTextView, messageAdsPositionTextView);
    }
    // For example, if the switch is missing, id still holds R.id.activateSwitchView and the
    // remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
