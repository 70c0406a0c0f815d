/*
 * Gives typed access to the fifteen views of the upgrade modal layout, among them two BasicIconCV
 * icons, a NestedScrollView, nested ConstraintLayouts, a SwiperCV and a ButtonCV.
 * inflate(inflater) delegates to the three-argument inflate. That method inflates the layout
 * unattached, adds it to the parent if asked, and then calls bind. bind finds each child by ID and
 * either builds the binding or throws a NullPointerException that names the first absent ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV;

public final class ComponentGpUpgradeModalBinding implements ViewBinding {
  /**
   * Outer container; bind casts its argument to this type, so only a ConstraintLayout root can be
   * bound.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LabelCV benefitLabelCV;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ButtonCV buyPackageGp2ButtonCV;

  /**
   * closeIconCV and infoIconCV share the BasicIconCV type and are told apart only by their IDs, so
   * swapping the IDs in the layout would swap the field each view lands in.
   */
  @NonNull
  public final BasicIconCV closeIconCV;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final SwiperCV gpBenefitsSwiperCV;

  @NonNull
  public final AppCompatImageView gpIconImageView;

  /**
   * headerView and stickiedView are ConstraintLayouts inside the root, found by ID like any other
   * child, whereas the root itself is never looked up this way.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final BasicIconCV infoIconCV;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout stickiedView;

  @NonNull
  public final TextView titleTextView;

  public ComponentGpUpgradeModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelCV benefitLabelCV, @NonNull TextView brandTextView,
      @NonNull ButtonCV buyPackageGp2ButtonCV, @NonNull BasicIconCV closeIconCV,
      @NonNull TextView descriptionTextView, @NonNull DividerCV dividerCV,
      @NonNull SwiperCV gpBenefitsSwiperCV, @NonNull AppCompatImageView gpIconImageView,
      @NonNull ConstraintLayout headerView, @NonNull BasicIconCV infoIconCV,
      @NonNull TextView infoTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout stickiedView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.benefitLabelCV = benefitLabelCV;
    this.brandTextView = brandTextView;
    this.buyPackageGp2ButtonCV = buyPackageGp2ButtonCV;
    this.closeIconCV = closeIconCV;
    this.descriptionTextView = descriptionTextView;
    this.dividerCV = dividerCV;
    this.gpBenefitsSwiperCV = gpBenefitsSwiperCV;
    this.gpIconImageView = gpIconImageView;
    this.headerView = headerView;
    this.infoIconCV = infoIconCV;
    this.infoTextView = infoTextView;
    this.nestedScrollView = nestedScrollView;
    this.stickiedView = stickiedView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root has no parent until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ComponentGpUpgradeModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGpUpgradeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the modal's own root, which
    // bind needs, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.component_gp_upgrade_modal, parent, false);
    // The root is added only on request; with attachToParent true the parent must not be null, and
    // addView appends the root after any children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGpUpgradeModalBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Fourteen lookups run in a fixed order, and the first null breaks out of the block with id
    // set to that view's ID, skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.benefitLabelCV;
      LabelCV benefitLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (benefitLabelCV == null) {
        break missingId;
      }

      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.buyPackageGp2ButtonCV;
      ButtonCV buyPackageGp2ButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (buyPackageGp2ButtonCV == null) {
        break missingId;
      }

      id = R.id.closeIconCV;
      BasicIconCV closeIconCV = ViewBindings.findChildViewById(rootView, id);
      if (closeIconCV == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.gpBenefitsSwiperCV;
      SwiperCV gpBenefitsSwiperCV = ViewBindings.findChildViewById(rootView, id);
      if (gpBenefitsSwiperCV == null) {
        break missingId;
      }

      id = R.id.gpIconImageView;
      AppCompatImageView gpIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpIconImageView == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.infoIconCV;
      BasicIconCV infoIconCV = ViewBindings.findChildViewById(rootView, id);
      if (infoIconCV == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.stickiedView;
      ConstraintLayout stickiedView = ViewBindings.findChildViewById(rootView, id);
      if (stickiedView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every lookup succeeded, so each constructor argument is non-null; the root cast fails with
      // a ClassCastException if the layout's top view is some other class.
      return new ComponentGpUpgradeModalBinding((ConstraintLayout) rootView, benefitLabelCV,
          brandTextView, buyPackageGp2ButtonCV, closeIconCV, descriptionTextView, dividerCV,
          gpBenefitsSwiperCV, gpIconImageView, headerView, infoIconCV, infoTextView, nestedScrollView,
          stickiedView, titleTextView);
    }
    // Turns the failing numeric ID into its resource name, for example one ending in
    // id/titleTextView when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
