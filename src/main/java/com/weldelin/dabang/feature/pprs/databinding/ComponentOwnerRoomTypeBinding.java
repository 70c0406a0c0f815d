/*
 * Binds the views of the component_owner_room_type layout: a radio button, kos name and type
 * texts, a rounded photo, a divider and a barrier. Unlike bindings that own their root, inflate
 * adds the layout's views directly into a caller-supplied parent and then binds that parent. As a
 * result, there is no detached form of inflate, and bind expects a view whose children include all
 * six ids. rootView is kept as a plain View, so the root is never cast.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentOwnerRoomTypeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final AppCompatTextView kosNameTextView;

  @NonNull
  public final RoundedImageView kosPhotoImageView;

  @NonNull
  public final AppCompatTextView kosTypeTextView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final Barrier spaceBarrier;

  /**
   * Parameters are not in field order: the radio button comes first and the photo last. bind
   * passes its arguments in this order, so a change to either side must keep them aligned.
   */
  public ComponentOwnerRoomTypeBinding(@NonNull View rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView kosNameTextView,
      @NonNull AppCompatTextView kosTypeTextView, @NonNull Barrier spaceBarrier,
      @NonNull DividerCV dividerCV, @NonNull RoundedImageView kosPhotoImageView) {
    this.rootView = rootView;
    this.dividerCV = dividerCV;
    this.kosNameTextView = kosNameTextView;
    this.kosPhotoImageView = kosPhotoImageView;
    this.kosTypeTextView = kosTypeTextView;
    this.radioButton = radioButton;
    this.spaceBarrier = spaceBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOwnerRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at runtime what @NonNull only declares, failing with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become parent's children;
    // the returned view is ignored, and parent itself is bound below.
    inflater.inflate(R.layout.component_owner_room_type, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentOwnerRoomTypeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order divider, name, photo, type, radio button, barrier; the first
    // missing one is the id reported.
    missingId: {
      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      AppCompatTextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.kosPhotoImageView;
      RoundedImageView kosPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosPhotoImageView == null) {
        break missingId;
      }

      id = R.id.kosTypeTextView;
      AppCompatTextView kosTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.spaceBarrier;
      // The barrier is required like a visible view, so a layout without it fails here.
      Barrier spaceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (spaceBarrier == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new ComponentOwnerRoomTypeBinding(rootView, radioButton, kosNameTextView,
          kosTypeTextView, spaceBarrier, dividerCV, kosPhotoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the missing id by its resource name, through the same labeled-block path as
    // the other bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
