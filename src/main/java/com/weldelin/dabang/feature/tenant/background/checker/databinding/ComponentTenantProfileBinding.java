/*
 * Holds typed references to the views of the component_tenant_profile layout: an AlertCV, an
 * AvatarCV, a Flow helper and three text views. inflate attaches the layout into the caller's
 * parent and then calls bind on that same parent, so the parent becomes the binding's root. bind
 * fetches the six IDs one by one beneath the root. The first one absent aborts with an exception
 * carrying its resource name. Otherwise all six non-null views go to the constructor in field
 * order.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;

public final class ComponentTenantProfileBinding implements ViewBinding {
  /**
   * Not created by this binding: it is whatever container inflate attached into, or the view
   * passed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AlertCV alertLegalCv;

  @NonNull
  public final TextView jobTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final AvatarCV photoAvatarCV;

  /**
   * A ConstraintLayout Flow helper is itself a view with an ID, so it is looked up and required
   * like the visible children.
   */
  @NonNull
  public final Flow profileInfoFlow;

  @NonNull
  public final TextView statusTextView;

  public ComponentTenantProfileBinding(@NonNull View rootView, @NonNull AlertCV alertLegalCv,
      @NonNull TextView jobTextView, @NonNull TextView nameTextView,
      @NonNull AvatarCV photoAvatarCV, @NonNull Flow profileInfoFlow,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.alertLegalCv = alertLegalCv;
    this.jobTextView = jobTextView;
    this.nameTextView = nameTextView;
    this.photoAvatarCV = photoAvatarCV;
    this.profileInfoFlow = profileInfoFlow;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTenantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at run time, so a null parent is rejected
    // explicitly here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what lets bind find the new children under parent in the next step.
    inflater.inflate(R.layout.component_tenant_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTenantProfileBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup leaves this block with id still holding the ID that was not found; for
    // example, if nameTextView is absent, photoAvatarCV and the later IDs are never searched.
    missingId: {
      id = R.id.alertLegalCv;
      AlertCV alertLegalCv = ViewBindings.findChildViewById(rootView, id);
      if (alertLegalCv == null) {
        break missingId;
      }

      id = R.id.jobTextView;
      TextView jobTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoAvatarCV;
      AvatarCV photoAvatarCV = ViewBindings.findChildViewById(rootView, id);
      if (photoAvatarCV == null) {
        break missingId;
      }

      id = R.id.profileInfoFlow;
      Flow profileInfoFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoFlow == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // All six references are non-null here.
      return new ComponentTenantProfileBinding(rootView, alertLegalCv, jobTextView, nameTextView,
          photoAvatarCV, profileInfoFlow, statusTextView);
    }
    // Converts the integer ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
