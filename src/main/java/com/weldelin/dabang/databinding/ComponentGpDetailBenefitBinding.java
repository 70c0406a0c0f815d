/*
 * Binds the benefit icon and description of a benefit row that is inflated straight into a
 * container the caller supplies. inflate adds the layout's views to that parent and then binds
 * against the parent itself, so the binding's root is the caller's container, not a new view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentGpDetailBenefitBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView benefitDescription;

  @NonNull
  public final BasicIconCV benefitIcon;

  public ComponentGpDetailBenefitBinding(@NonNull View rootView,
      @NonNull AppCompatTextView benefitDescription, @NonNull BasicIconCV benefitIcon) {
    this.rootView = rootView;
    this.benefitDescription = benefitDescription;
    this.benefitIcon = benefitIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGpDetailBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent; a null parent is rejected up front with a
    // NullPointerException whose message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than a returned child.
    inflater.inflate(R.layout.component_gp_detail_benefit, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentGpDetailBenefitBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.benefitDescription;
      AppCompatTextView benefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = R.id.benefitIcon;
      BasicIconCV benefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitIcon == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since it may be whatever container the
      // caller passed.
      return new ComponentGpDetailBenefitBinding(rootView, benefitDescription, benefitIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
