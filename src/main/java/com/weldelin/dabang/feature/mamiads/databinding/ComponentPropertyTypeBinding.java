/*
 * Binds a property row layout: a radio button, name and type texts, a photo, a divider and a
 * barrier. inflate places the views in the given parent and binds against that parent, which
 * becomes getRoot. bind looks up the six children by ID and the constructor stores them. The
 * constructor's parameter order matches neither the field order nor the lookup order.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentPropertyTypeBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final Barrier spaceBarrier;

  @NonNull
  public final AppCompatTextView typeTextView;

  /**
   * Parameters run radio button, name, type, barrier, divider, photo. nameTextView and
   * typeTextView share a type and sit side by side, so swapping them compiles but shows each text
   * in the other's view; bind passes them in this order.
   */
  public ComponentPropertyTypeBinding(@NonNull View rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView typeTextView, @NonNull Barrier spaceBarrier,
      @NonNull DividerCV dividerCV, @NonNull RoundedImageView photoImageView) {
    this.rootView = rootView;
    this.dividerCV = dividerCV;
    this.nameTextView = nameTextView;
    this.photoImageView = photoImageView;
    this.radioButton = radioButton;
    this.spaceBarrier = spaceBarrier;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit guard, since the annotation does not stop a null at runtime; it throws before
    // parent gets any children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the views to parent and returns parent, so bind(parent) searches the
    // views just added.
    inflater.inflate(R.layout.component_property_type, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPropertyTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups go in alphabetical ID order, not constructor order. If both dividerCV and
    // radioButton are missing, dividerCV is the one named.
    missingId: {
      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.spaceBarrier;
      Barrier spaceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (spaceBarrier == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      return new ComponentPropertyTypeBinding(rootView, radioButton, nameTextView,
          typeTextView, spaceBarrier, dividerCV, photoImageView);
    }
    // The block only falls through to here by a break, so id always names a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
