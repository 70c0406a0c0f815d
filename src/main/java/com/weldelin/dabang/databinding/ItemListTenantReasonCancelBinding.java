/*
 * Holds typed references to the views of the item_list_tenant_reason_cancel layout: a
 * ConstraintLayout root and one AppCompatRadioButton. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up the radio button by ID and throws if it is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemListTenantReasonCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton tenantReasonRadioButton;

  public ItemListTenantReasonCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton tenantReasonRadioButton) {
    this.rootView = rootView;
    this.tenantReasonRadioButton = tenantReasonRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTenantReasonCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTenantReasonCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout parameters. Attaching happens
    // separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_tenant_reason_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTenantReasonCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tenantReasonRadioButton;
      AppCompatRadioButton tenantReasonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tenantReasonRadioButton == null) {
        break missingId;
      }

      return new ItemListTenantReasonCancelBinding((ConstraintLayout) rootView,
          tenantReasonRadioButton);
    }
    // Reached only through the break above, where id still holds the ID that failed; it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
