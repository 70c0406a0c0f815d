/*
 * Wraps the photo package component's views so callers get typed references to the benefits list,
 * divider, package name, price, markup price and button instead of looking each one up. inflate
 * adds the layout's views straight into a caller-supplied parent and then binds against that
 * parent, so the parent itself becomes the root. bind can also be called on any view that already
 * holds those children. Each lookup in bind must succeed, or construction stops with an exception
 * naming the missing ID.
 */
package com.weldelin.dabang.feature.mamiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiphoto.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ComponentPhotoPackageBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container was passed to bind or inflate, not a
   * view that this layout creates.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout benefitsView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final AppCompatTextView packageNameTextView;

  @NonNull
  public final ButtonCV photoButtonCV;

  @NonNull
  public final AppCompatTextView photoMarkupPriceTextView;

  @NonNull
  public final AppCompatTextView photoPriceTextView;

  /**
   * Stores the given views without checking them; bind is the path that makes sure each one is
   * non-null.
   */
  public ComponentPhotoPackageBinding(@NonNull View rootView,
      @NonNull LinearLayout benefitsView, @NonNull DividerCV dividerCV,
      @NonNull AppCompatTextView packageNameTextView, @NonNull ButtonCV photoButtonCV,
      @NonNull AppCompatTextView photoMarkupPriceTextView,
      @NonNull AppCompatTextView photoPriceTextView) {
    this.rootView = rootView;
    this.benefitsView = benefitsView;
    this.dividerCV = dividerCV;
    this.packageNameTextView = packageNameTextView;
    this.photoButtonCV = photoButtonCV;
    this.photoMarkupPriceTextView = photoMarkupPriceTextView;
    this.photoPriceTextView = photoPriceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPhotoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are attached into it rather than returned as a
    // separate root, and this class has no inflate overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because binding is done against parent itself.
    inflater.inflate(R.layout.component_photo_package, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPhotoPackageBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.benefitsView;
      LinearLayout benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      AppCompatTextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.photoButtonCV;
      ButtonCV photoButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (photoButtonCV == null) {
        break missingId;
      }

      id = R.id.photoMarkupPriceTextView;
      AppCompatTextView photoMarkupPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoMarkupPriceTextView == null) {
        break missingId;
      }

      id = R.id.photoPriceTextView;
      AppCompatTextView photoPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoPriceTextView == null) {
        break missingId;
      }

      return new ComponentPhotoPackageBinding(rootView, benefitsView, dividerCV, packageNameTextView,
          photoButtonCV, photoMarkupPriceTextView, photoPriceTextView);
    }
    // Example: if dividerCV is not found, the first lookup has passed and id still holds
    // R.id.dividerCV, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
