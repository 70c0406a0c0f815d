/*
 * Binds the room-number item layout's two child views, a TextView and a RadioButtonView, to final
 * fields under a RelativeLayout root. inflate creates the tree and passes the root to bind. bind
 * returns a binding only when both children are found.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RadioButtonView;

public final class ItemOwnerRoomNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addRoomLabel;

  @NonNull
  public final RadioButtonView roomNumberRadioView;

  public ItemOwnerRoomNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addRoomLabel, @NonNull RadioButtonView roomNumberRadioView) {
    this.rootView = rootView;
    this.addRoomLabel = addRoomLabel;
    this.roomNumberRadioView = roomNumberRadioView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerRoomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerRoomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_owner_room_number, parent, false);
    // parent must be non-null here; with attachToParent true and a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerRoomNumberBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // If addRoomLabel is missing, the break leaves id at R.id.addRoomLabel and the
    // roomNumberRadioView lookup never runs, so the error names addRoomLabel.
    missingId: {
      id = R.id.addRoomLabel;
      TextView addRoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (addRoomLabel == null) {
        break missingId;
      }

      id = R.id.roomNumberRadioView;
      RadioButtonView roomNumberRadioView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberRadioView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class fails
      // with ClassCastException.
      return new ItemOwnerRoomNumberBinding((RelativeLayout) rootView, addRoomLabel,
          roomNumberRadioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
