/*
 * Binds a login choice screen with a constraint layout root holding two guidelines, two login
 * option components, a link component and two text views. The layout is inflated as its own root,
 * added to a parent only on request, and passed to bind. bind checks the seven child views in a
 * fixed order and throws for the first that is missing. The guidelines are required fields like
 * the visible views, so removing one from the layout also makes bind throw.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.views.components.LoginOptionCV;

public final class PartialLoginOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinkCV helperLinkCV;

  @NonNull
  public final TextView messageLoginAccountTextView;

  /**
   * Same type as tenantLoginComponent; the two are told apart only by their ids, so swapping the
   * ids in the layout would swap these fields.
   */
  @NonNull
  public final LoginOptionCV ownerLoginComponent;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LoginOptionCV tenantLoginComponent;

  @NonNull
  public final TextView titleLoginTextView;

  public PartialLoginOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull LinkCV helperLinkCV,
      @NonNull TextView messageLoginAccountTextView, @NonNull LoginOptionCV ownerLoginComponent,
      @NonNull Guideline startGuideline, @NonNull LoginOptionCV tenantLoginComponent,
      @NonNull TextView titleLoginTextView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.helperLinkCV = helperLinkCV;
    this.messageLoginAccountTextView = messageLoginAccountTextView;
    this.ownerLoginComponent = ownerLoginComponent;
    this.startGuideline = startGuideline;
    this.tenantLoginComponent = tenantLoginComponent;
    this.titleLoginTextView = titleLoginTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // ConstraintLayout; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.partial_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLoginOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.helperLinkCV;
      LinkCV helperLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (helperLinkCV == null) {
        break missingId;
      }

      id = R.id.messageLoginAccountTextView;
      TextView messageLoginAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageLoginAccountTextView == null) {
        break missingId;
      }

      id = R.id.ownerLoginComponent;
      LoginOptionCV ownerLoginComponent = ViewBindings.findChildViewById(rootView, id);
      if (ownerLoginComponent == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds but the tenant component is absent, id holds
      // R.id.tenantLoginComponent and the title text view is never searched for.
      id = R.id.tenantLoginComponent;
      LoginOptionCV tenantLoginComponent = ViewBindings.findChildViewById(rootView, id);
      if (tenantLoginComponent == null) {
        break missingId;
      }

      id = R.id.titleLoginTextView;
      TextView titleLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLoginTextView == null) {
        break missingId;
      }

      // The cast is done last, after all seven lookups, so a missing child is reported before a
      // wrong root type would be.
      return new PartialLoginOptionsBinding((ConstraintLayout) rootView, endGuideline,
          helperLinkCV, messageLoginAccountTextView, ownerLoginComponent, startGuideline,
          tenantLoginComponent, titleLoginTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
