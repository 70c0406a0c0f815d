/*
 * Binds the fragment_add_tenant_share_link layout into final public fields: a ConstraintLayout
 * root, a button and a sample text view. Both inflate methods build the root detached, optionally
 * add it to a parent, and end in bind. bind checks the two children in order and either returns a
 * complete instance or throws naming the first missing child.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;

public final class FragmentAddTenantShareLinkBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. The cast in bind throws ClassCastException if the inflated
   * root is not a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV addTenantShareLinkButton;

  @NonNull
  public final TextView addTenantShareLinkTextSample;

  public FragmentAddTenantShareLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV addTenantShareLinkButton,
      @NonNull TextView addTenantShareLinkTextSample) {
    this.rootView = rootView;
    this.addTenantShareLinkButton = addTenantShareLinkButton;
    this.addTenantShareLinkTextSample = addTenantShareLinkTextSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTenantShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTenantShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below, with the parent used only for layout params.
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_tenant_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTenantShareLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first. If it is missing, the sample text view is never looked up and
      // the message names the button.
      id = R.id.addTenantShareLinkButton;
      ButtonCV addTenantShareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (addTenantShareLinkButton == null) {
        break missingId;
      }

      id = R.id.addTenantShareLinkTextSample;
      TextView addTenantShareLinkTextSample = ViewBindings.findChildViewById(rootView, id);
      if (addTenantShareLinkTextSample == null) {
        break missingId;
      }

      // Reached only when both lookups return views, so neither field is null.
      return new FragmentAddTenantShareLinkBinding((ConstraintLayout) rootView,
          addTenantShareLinkButton, addTenantShareLinkTextSample);
    }
    // getResourceName gives package:type/entry form, so the message names the missing view rather
    // than printing its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
