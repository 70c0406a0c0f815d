/*
 * Wraps the item_goldplus_package layout, a ConstraintLayout holding an action button, a discount
 * label, a divider, a benefits RecyclerView, a logo image, two price text views, two LinearLayout
 * containers and four Guidelines. The inflate overloads build the tree and pass it to bind, which
 * looks up all thirteen children by id in a fixed order. The binding is built only when every one
 * of them is found. Any missing child stops the search and raises a NullPointerException naming
 * that child's resource, so later children are not checked.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ItemGoldplusPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV actionButtonCV;

  /**
   * The four Guideline fields are required just like the visible children; a layout lacking any
   * one of them fails in bind.
   */
  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final LabelCV discountLabelCV;

  @NonNull
  public final DividerCV dividerView;

  @NonNull
  public final Guideline leftLine;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or items.
   */
  @NonNull
  public final RecyclerView listBenefitsView;

  @NonNull
  public final ImageView logoGoldplusImageView;

  @NonNull
  public final AppCompatTextView markupPriceTextView;

  @NonNull
  public final LinearLayout priceConstraintView;

  @NonNull
  public final LinearLayout priceDiscountView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final Guideline topLine;

  /**
   * After the root, parameters follow the same order in which bind looks the children up, which is
   * alphabetical by field name. Adding a child means changing the fields, this constructor and
   * bind together.
   */
  public ItemGoldplusPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV actionButtonCV, @NonNull Guideline bottomLine,
      @NonNull LabelCV discountLabelCV, @NonNull DividerCV dividerView, @NonNull Guideline leftLine,
      @NonNull RecyclerView listBenefitsView, @NonNull ImageView logoGoldplusImageView,
      @NonNull AppCompatTextView markupPriceTextView,
      @NonNull LinearLayout priceConstraintView, @NonNull LinearLayout priceDiscountView,
      @NonNull AppCompatTextView priceTextView, @NonNull Guideline rightLine,
      @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.actionButtonCV = actionButtonCV;
    this.bottomLine = bottomLine;
    this.discountLabelCV = discountLabelCV;
    this.dividerView = dividerView;
    this.leftLine = leftLine;
    this.listBenefitsView = listBenefitsView;
    this.logoGoldplusImageView = logoGoldplusImageView;
    this.markupPriceTextView = markupPriceTextView;
    this.priceConstraintView = priceConstraintView;
    this.priceDiscountView = priceDiscountView;
    this.priceTextView = priceTextView;
    this.rightLine = rightLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldplusPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldplusPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goldplus_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldplusPackageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run top to bottom. With both actionButtonCV and topLine absent, the message names
      // actionButtonCV; once that is fixed, rebinding would report topLine.
      id = R.id.actionButtonCV;
      ButtonCV actionButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCV == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.discountLabelCV;
      LabelCV discountLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelCV == null) {
        break missingId;
      }

      id = R.id.dividerView;
      DividerCV dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.listBenefitsView;
      RecyclerView listBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (listBenefitsView == null) {
        break missingId;
      }

      id = R.id.logoGoldplusImageView;
      ImageView logoGoldplusImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoGoldplusImageView == null) {
        break missingId;
      }

      id = R.id.markupPriceTextView;
      AppCompatTextView markupPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (markupPriceTextView == null) {
        break missingId;
      }

      // priceConstraintView is a LinearLayout found by id like the other children, not taken from
      // the ConstraintLayout root.
      id = R.id.priceConstraintView;
      LinearLayout priceConstraintView = ViewBindings.findChildViewById(rootView, id);
      if (priceConstraintView == null) {
        break missingId;
      }

      id = R.id.priceDiscountView;
      LinearLayout priceDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ItemGoldplusPackageBinding((ConstraintLayout) rootView, actionButtonCV,
          bottomLine, discountLabelCV, dividerView, leftLine, listBenefitsView, logoGoldplusImageView,
          markupPriceTextView, priceConstraintView, priceDiscountView, priceTextView, rightLine,
          topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
