/*
 * Binds a layout that is inflated directly into a supplied parent. inflate attaches
 * R.layout.cv_gold_plus_entry_point to parent, and bind then finds ten child views inside parent
 * by ID. The binding's root is the parent itself, kept as a plain View. The first absent ID ends
 * the lookups with a NullPointerException that carries that resource's name, so a returned binding
 * has every field set.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class CvGoldPlusEntryPointBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView brandTextView;

  /**
   * This is a ConstraintLayout Group, whose visibility applies to the views it references; bind
   * requires it to be present like any other child.
   */
  @NonNull
  public final Group buttonGroupView;

  @NonNull
  public final LabelCV goldPlusLabelCV;

  @NonNull
  public final AppCompatImageView gpIconImageView;

  @NonNull
  public final ButtonCV gpRegisterButtonCV;

  @NonNull
  public final ViewFlipper gpRegisterViewFlipper;

  @NonNull
  public final TextView gpWarningTextView;

  @NonNull
  public final Group labelGroupView;

  @NonNull
  public final BasicIconCV navigationIconCV;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View redDotView;

  public CvGoldPlusEntryPointBinding(@NonNull View rootView, @NonNull TextView brandTextView,
      @NonNull Group buttonGroupView, @NonNull LabelCV goldPlusLabelCV,
      @NonNull AppCompatImageView gpIconImageView, @NonNull ButtonCV gpRegisterButtonCV,
      @NonNull ViewFlipper gpRegisterViewFlipper, @NonNull TextView gpWarningTextView,
      @NonNull Group labelGroupView, @NonNull BasicIconCV navigationIconCV,
      @NonNull View redDotView) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.buttonGroupView = buttonGroupView;
    this.goldPlusLabelCV = goldPlusLabelCV;
    this.gpIconImageView = gpIconImageView;
    this.gpRegisterButtonCV = gpRegisterButtonCV;
    this.gpRegisterViewFlipper = gpRegisterViewFlipper;
    this.gpWarningTextView = gpWarningTextView;
    this.labelGroupView = labelGroupView;
    this.navigationIconCV = navigationIconCV;
    this.redDotView = redDotView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory, because the inflated views are attached to it and it becomes the
   * binding's root.
   */
  @NonNull
  public static CvGoldPlusEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before inflating, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent immediately, because the root argument is non-null.
    inflater.inflate(R.layout.cv_gold_plus_entry_point, parent);
    // Binding parent means getRoot returns the caller's container, not a separately inflated view.
    return bind(parent);
  }

  @NonNull
  public static CvGoldPlusEntryPointBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return and falls through to the error code.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.buttonGroupView;
      Group buttonGroupView = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupView == null) {
        break missingId;
      }

      id = R.id.goldPlusLabelCV;
      // Custom types are matched by class as well as by ID: a view with this ID but another class
      // fails with ClassCastException at this assignment, not with the missing-view message.
      LabelCV goldPlusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusLabelCV == null) {
        break missingId;
      }

      id = R.id.gpIconImageView;
      AppCompatImageView gpIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpIconImageView == null) {
        break missingId;
      }

      id = R.id.gpRegisterButtonCV;
      ButtonCV gpRegisterButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (gpRegisterButtonCV == null) {
        break missingId;
      }

      id = R.id.gpRegisterViewFlipper;
      ViewFlipper gpRegisterViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (gpRegisterViewFlipper == null) {
        break missingId;
      }

      id = R.id.gpWarningTextView;
      TextView gpWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (gpWarningTextView == null) {
        break missingId;
      }

      id = R.id.labelGroupView;
      Group labelGroupView = ViewBindings.findChildViewById(rootView, id);
      if (labelGroupView == null) {
        break missingId;
      }

      id = R.id.navigationIconCV;
      BasicIconCV navigationIconCV = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconCV == null) {
        break missingId;
      }

      id = R.id.redDotView;
      // This is the last lookup; once it passes, all ten children exist.
      View redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      return new CvGoldPlusEntryPointBinding(rootView, brandTextView, buttonGroupView,
          goldPlusLabelCV, gpIconImageView, gpRegisterButtonCV, gpRegisterViewFlipper,
          gpWarningTextView, labelGroupView, navigationIconCV, redDotView);
    }
    // The numeric id becomes a package:type/entry resource name, so a missing redDotView, for
    // example, is reported by its ID entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
