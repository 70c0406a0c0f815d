/*
 * Holds typed references to the views of a kost broadcast list item: a root view and eight
 * children. inflate adds the item layout's views to the given parent and then calls bind on that
 * same parent, so the parent becomes rootView. bind can also be called directly on any view that
 * already contains the children. A binding returned by bind or inflate holds a non-null view for
 * every child field, because bind throws as soon as one id cannot be found.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ComponentKostBroadcastItemBinding implements ViewBinding {
  /**
   * This is the view bind searched. For a binding built by inflate, it is the parent passed in,
   * not a view taken from the item layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LabelCV genderLabel;

  @NonNull
  public final View kostOverlay;

  @NonNull
  public final LabelCV roomCountLabel;

  @NonNull
  public final RoundedImageView roomPhoto;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final TextView unitType;

  /**
   * Stores the references without checking them; bind is the path that ensures each one was found.
   */
  public ComponentKostBroadcastItemBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull ConstraintLayout container, @NonNull LabelCV genderLabel, @NonNull View kostOverlay,
      @NonNull LabelCV roomCountLabel, @NonNull RoundedImageView roomPhoto,
      @NonNull TextView roomTitle, @NonNull TextView unitType) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.genderLabel = genderLabel;
    this.kostOverlay = kostOverlay;
    this.roomCountLabel = roomCountLabel;
    this.roomPhoto = roomPhoto;
    this.roomTitle = roomTitle;
    this.unitType = unitType;
  }

  /**
   * Returns rootView unchanged, so for an inflate-built binding this is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentKostBroadcastItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in the order address, container, genderLabel, kostOverlay, roomCountLabel,
    // roomPhoto, roomTitle, unitType. If several children are missing, only the first in this
    // order is reported; for example, with container and unitType both absent, id holds
    // R.id.container when the break happens.
    missingId: {
      id = R.id.address;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of the missing-view error; the same holds for each typed lookup
      // below.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      LabelCV genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.kostOverlay;
      View kostOverlay = ViewBindings.findChildViewById(rootView, id);
      if (kostOverlay == null) {
        break missingId;
      }

      id = R.id.roomCountLabel;
      LabelCV roomCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomCountLabel == null) {
        break missingId;
      }

      id = R.id.roomPhoto;
      RoundedImageView roomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (roomPhoto == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.unitType;
      TextView unitType = ViewBindings.findChildViewById(rootView, id);
      if (unitType == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ComponentKostBroadcastItemBinding(rootView, address, container, genderLabel,
          kostOverlay, roomCountLabel, roomPhoto, roomTitle, unitType);
    }
    // Turns the numeric id back into its resource name for the message. Resources.getResourceName
    // throws NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentKostBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this makes a null parent fail with the message
    // "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, which is
    // why bind then searches parent itself.
    inflater.inflate(R.layout.component_kost_broadcast_item, parent);
    return bind(parent);
  }
}
