/*
 * Wraps a ConstraintLayout root holding empty-list texts and an illustration, a remaining-room
 * text, a room RecyclerView, a save ButtonCV, a room number InputFieldCV and a plain View. inflate
 * builds the tree, and bind casts the root, resolves nine children in turn and throws a
 * NullPointerException naming the first ID it cannot find. containerView and rootView end up as
 * the same object after bind, so either reaches the root.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.dormelor.pay.R;

public final class FragmentProcessTenantContractRoomAllotmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView emptyListCaptionMessage;

  @NonNull
  public final AppCompatImageView emptyListIllustration;

  @NonNull
  public final TextView emptyListTitleMessage;

  @NonNull
  public final TextView emptyListToUpdateRoom;

  @NonNull
  public final TextView processContractRemainingRoom;

  @NonNull
  public final RecyclerView processContractRoomList;

  @NonNull
  public final ButtonCV processContractSaveRoomButton;

  @NonNull
  public final InputFieldCV roomNumberInputFieldCV;

  /**
   * Typed only as View, so any view class carrying the view4 ID satisfies the lookup.
   */
  @NonNull
  public final View view4;

  /**
   * Callers of this constructor may pass different objects for rootView and containerView, but
   * bind always passes the same root for both.
   */
  public FragmentProcessTenantContractRoomAllotmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull TextView emptyListCaptionMessage,
      @NonNull AppCompatImageView emptyListIllustration, @NonNull TextView emptyListTitleMessage,
      @NonNull TextView emptyListToUpdateRoom, @NonNull TextView processContractRemainingRoom,
      @NonNull RecyclerView processContractRoomList,
      @NonNull ButtonCV processContractSaveRoomButton,
      @NonNull InputFieldCV roomNumberInputFieldCV, @NonNull View view4) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.emptyListCaptionMessage = emptyListCaptionMessage;
    this.emptyListIllustration = emptyListIllustration;
    this.emptyListTitleMessage = emptyListTitleMessage;
    this.emptyListToUpdateRoom = emptyListToUpdateRoom;
    this.processContractRemainingRoom = processContractRemainingRoom;
    this.processContractRoomList = processContractRoomList;
    this.processContractSaveRoomButton = processContractSaveRoomButton;
    this.roomNumberInputFieldCV = roomNumberInputFieldCV;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessTenantContractRoomAllotmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessTenantContractRoomAllotmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout's own. addView then attaches it when
    // asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_process_tenant_contract_room_allotment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessTenantContractRoomAllotmentBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    ConstraintLayout containerView = (ConstraintLayout) rootView;

    // Because the cast above runs first, a root that is not a ConstraintLayout throws
    // ClassCastException before any ID is checked, unlike the other bindings here that cast last.
    // id holds the ID under lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.emptyListCaptionMessage;
      TextView emptyListCaptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListCaptionMessage == null) {
        break missingId;
      }

      id = R.id.emptyListIllustration;
      AppCompatImageView emptyListIllustration = ViewBindings.findChildViewById(rootView, id);
      if (emptyListIllustration == null) {
        break missingId;
      }

      id = R.id.emptyListTitleMessage;
      TextView emptyListTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitleMessage == null) {
        break missingId;
      }

      id = R.id.emptyListToUpdateRoom;
      TextView emptyListToUpdateRoom = ViewBindings.findChildViewById(rootView, id);
      if (emptyListToUpdateRoom == null) {
        break missingId;
      }

      // The remaining-room text comes after the four empty-list lookups; with several views
      // missing, only the first in this order is reported.
      id = R.id.processContractRemainingRoom;
      TextView processContractRemainingRoom = ViewBindings.findChildViewById(rootView, id);
      if (processContractRemainingRoom == null) {
        break missingId;
      }

      id = R.id.processContractRoomList;
      RecyclerView processContractRoomList = ViewBindings.findChildViewById(rootView, id);
      if (processContractRoomList == null) {
        break missingId;
      }

      id = R.id.processContractSaveRoomButton;
      ButtonCV processContractSaveRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (processContractSaveRoomButton == null) {
        break missingId;
      }

      // findChildViewById does not check the view's class, so a layout giving this ID to another
      // view type fails at this assignment with ClassCastException instead of the missing-view
      // message.
      id = R.id.roomNumberInputFieldCV;
      InputFieldCV roomNumberInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberInputFieldCV == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside containerView, which is the same object.
      return new FragmentProcessTenantContractRoomAllotmentBinding((ConstraintLayout) rootView,
          containerView, emptyListCaptionMessage, emptyListIllustration, emptyListTitleMessage,
          emptyListToUpdateRoom, processContractRemainingRoom, processContractRoomList,
          processContractSaveRoomButton, roomNumberInputFieldCV, view4);
    }
    // For example, a layout without the save button leaves id at
    // R.id.processContractSaveRoomButton, and the message ends with
    // id/processContractSaveRoomButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
