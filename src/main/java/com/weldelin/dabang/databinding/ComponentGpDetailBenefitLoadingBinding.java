/*
 * Holds the placeholder views shown while the benefit detail loads, all kept as plain View fields
 * apart from the shimmer container. As in the non-loading benefit binding, inflate writes the
 * layout into the caller's parent and binds against that parent, so getRoot returns the caller's
 * container. bind requires all eight child views and, in lookup order, throws for the first one it
 * cannot find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;

public final class ComponentGpDetailBenefitLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View description;

  @NonNull
  public final View description2;

  @NonNull
  public final View icon;

  /**
   * The only child with a specific type; every other child is a plain View, so bind accepts any
   * view class under those IDs.
   */
  @NonNull
  public final ShimmerFrameLayout loadingShimmerView;

  @NonNull
  public final View screenTitle;

  @NonNull
  public final View subBenefitDesc;

  @NonNull
  public final View subBenefitDesc2;

  @NonNull
  public final View subBenefitImage;

  /**
   * Parameters follow the same order that bind uses for its lookups; the constructor itself checks
   * nothing.
   */
  public ComponentGpDetailBenefitLoadingBinding(@NonNull View rootView,
      @NonNull View description, @NonNull View description2, @NonNull View icon,
      @NonNull ShimmerFrameLayout loadingShimmerView, @NonNull View screenTitle,
      @NonNull View subBenefitDesc, @NonNull View subBenefitDesc2, @NonNull View subBenefitImage) {
    this.rootView = rootView;
    this.description = description;
    this.description2 = description2;
    this.icon = icon;
    this.loadingShimmerView = loadingShimmerView;
    this.screenTitle = screenTitle;
    this.subBenefitDesc = subBenefitDesc;
    this.subBenefitDesc2 = subBenefitDesc2;
    this.subBenefitImage = subBenefitImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGpDetailBenefitLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout is inflated into the parent
    // and the parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views directly to parent; calling inflate again on the same parent adds another
    // set of views.
    inflater.inflate(R.layout.component_gp_detail_benefit_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentGpDetailBenefitLoadingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description2;
      View description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loadingShimmerView;
      ShimmerFrameLayout loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      View screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.subBenefitDesc;
      View subBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (subBenefitDesc == null) {
        break missingId;
      }

      id = R.id.subBenefitDesc2;
      View subBenefitDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (subBenefitDesc2 == null) {
        break missingId;
      }

      id = R.id.subBenefitImage;
      View subBenefitImage = ViewBindings.findChildViewById(rootView, id);
      if (subBenefitImage == null) {
        break missingId;
      }

      return new ComponentGpDetailBenefitLoadingBinding(rootView, description, description2, icon,
          loadingShimmerView, screenTitle, subBenefitDesc, subBenefitDesc2, subBenefitImage);
    }
    // Reached only through a break, with id holding the last ID tried; a missing subBenefitImage,
    // for instance, is reported only if the seven lookups before it all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
