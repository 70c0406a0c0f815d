/*
 * Wraps the add-tenant onboarding layout in typed references to its illustration, subtitle and
 * title. Both inflate overloads end in bind, which searches beneath the root for each view in turn
 * and stops at the first one missing, reporting its resource name in a NullPointerException.
 * Otherwise bind casts the root to ConstraintLayout and builds the binding.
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

import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.dormelor.pay.R;

public final class FragmentOnboardingAddTenantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IllustrationCV onboardingAddTenantFragIcon;

  @NonNull
  public final TextView onboardingAddTenantFragSubtitle;

  @NonNull
  public final TextView onboardingAddTenantFragTitle;

  public FragmentOnboardingAddTenantBinding(@NonNull ConstraintLayout rootView,
      @NonNull IllustrationCV onboardingAddTenantFragIcon,
      @NonNull TextView onboardingAddTenantFragSubtitle,
      @NonNull TextView onboardingAddTenantFragTitle) {
    this.rootView = rootView;
    this.onboardingAddTenantFragIcon = onboardingAddTenantFragIcon;
    this.onboardingAddTenantFragSubtitle = onboardingAddTenantFragSubtitle;
    this.onboardingAddTenantFragTitle = onboardingAddTenantFragTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAddTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAddTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added explicitly, so the returned value is always
    // the layout's own root rather than the parent. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_add_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAddTenantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, with id left at the ID that failed,
    // such as R.id.onboardingAddTenantFragSubtitle when only the subtitle is absent.
    missingId: {
      id = R.id.onboardingAddTenantFragIcon;
      IllustrationCV onboardingAddTenantFragIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddTenantFragIcon == null) {
        break missingId;
      }

      id = R.id.onboardingAddTenantFragSubtitle;
      TextView onboardingAddTenantFragSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddTenantFragSubtitle == null) {
        break missingId;
      }

      id = R.id.onboardingAddTenantFragTitle;
      TextView onboardingAddTenantFragTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddTenantFragTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new FragmentOnboardingAddTenantBinding((ConstraintLayout) rootView,
          onboardingAddTenantFragIcon, onboardingAddTenantFragSubtitle,
          onboardingAddTenantFragTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
