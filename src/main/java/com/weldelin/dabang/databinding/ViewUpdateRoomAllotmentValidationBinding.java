/*
 * Binds the view_update_room_allotment_validation layout to typed fields. inflate builds the tree
 * and hands its root to bind, which finds five required children by ID and passes them with the
 * ConstraintLayout root to the constructor. The binding holds only these references; getRoot
 * returns the root so it can be shown or attached. Any missing child makes bind throw a
 * NullPointerException naming it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ViewUpdateRoomAllotmentValidationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView viewUpdateRoomValidationCTAButton;

  @NonNull
  public final TextView viewUpdateRoomValidationCaption;

  @NonNull
  public final IllustrationCV viewUpdateRoomValidationImage;

  @NonNull
  public final TextView viewUpdateRoomValidationTitle;

  /**
   * Parameter order differs from field order: rootView comes fifth and the image comes last.
   * Because the fields are assigned by name, callers must follow this signature, as bind does, or
   * views of matching types could land in the wrong fields.
   */
  public ViewUpdateRoomAllotmentValidationBinding(@NonNull View lineView,
      @NonNull TextView viewUpdateRoomValidationCTAButton,
      @NonNull TextView viewUpdateRoomValidationCaption,
      @NonNull TextView viewUpdateRoomValidationTitle, @NonNull ConstraintLayout rootView,
      @NonNull IllustrationCV viewUpdateRoomValidationImage) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.viewUpdateRoomValidationCTAButton = viewUpdateRoomValidationCTAButton;
    this.viewUpdateRoomValidationCaption = viewUpdateRoomValidationCaption;
    this.viewUpdateRoomValidationImage = viewUpdateRoomValidationImage;
    this.viewUpdateRoomValidationTitle = viewUpdateRoomValidationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateRoomAllotmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from XML are not created until it joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateRoomAllotmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_update_room_allotment_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateRoomAllotmentValidationBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its ID for the error message.
    int id;
    // The lookups run in order: line, button, caption, image, title. When several are missing, the
    // earliest one in this order is reported.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.viewUpdateRoomValidationCTAButton;
      TextView viewUpdateRoomValidationCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateRoomValidationCTAButton == null) {
        break missingId;
      }

      id = R.id.viewUpdateRoomValidationCaption;
      TextView viewUpdateRoomValidationCaption = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateRoomValidationCaption == null) {
        break missingId;
      }

      id = R.id.viewUpdateRoomValidationImage;
      IllustrationCV viewUpdateRoomValidationImage = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateRoomValidationImage == null) {
        break missingId;
      }

      id = R.id.viewUpdateRoomValidationTitle;
      TextView viewUpdateRoomValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateRoomValidationTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, with the cast root fifth. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewUpdateRoomAllotmentValidationBinding(lineView,
          viewUpdateRoomValidationCTAButton, viewUpdateRoomValidationCaption,
          viewUpdateRoomValidationTitle, (ConstraintLayout) rootView,
          viewUpdateRoomValidationImage);
    }
    // Only a break leads here. id holds the missing child, and getResourceName turns it into text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
