/*
 * Binds one benefits row made of an icon, a step title and a step description. inflate adds the
 * layout into the given parent and binds the parent, so getRoot returns that parent. bind resolves
 * the three children by id, icon first, and throws with the resource name of the first one
 * missing.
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

public final class ComponentGoldplusBenefitsItemBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final BasicIconCV benefitsImageView;

  @NonNull
  public final TextView descriptionStepTextView;

  @NonNull
  public final TextView titleStepTextView;

  /**
   * The parameter order differs from both the field order and the lookup order: description, then
   * title, then icon. Callers, bind included, must pass arguments in this order; swapping the two
   * TextViews would still compile.
   */
  public ComponentGoldplusBenefitsItemBinding(@NonNull View rootView,
      @NonNull TextView descriptionStepTextView, @NonNull TextView titleStepTextView,
      @NonNull BasicIconCV benefitsImageView) {
    this.rootView = rootView;
    this.benefitsImageView = benefitsImageView;
    this.descriptionStepTextView = descriptionStepTextView;
    this.titleStepTextView = titleStepTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGoldplusBenefitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the @NonNull contract, thrown before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent because a non-null root is given with no attach flag.
    inflater.inflate(R.layout.component_goldplus_benefits_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentGoldplusBenefitsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.benefitsImageView;
      BasicIconCV benefitsImageView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsImageView == null) {
        break missingId;
      }

      id = R.id.descriptionStepTextView;
      TextView descriptionStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStepTextView == null) {
        break missingId;
      }

      id = R.id.titleStepTextView;
      TextView titleStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStepTextView == null) {
        break missingId;
      }

      // The arguments are reordered to the constructor's order of description, title and icon,
      // although the lookups ran icon first.
      return new ComponentGoldplusBenefitsItemBinding(rootView, descriptionStepTextView,
          titleStepTextView, benefitsImageView);
    }
    // id holds the first id whose lookup failed. A missing icon is reported even if both texts
    // exist, because the icon is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
