/*
 * Binds the dialog_update_room layout, whose LinearLayout root holds four buttons, a spinner, two
 * LinearLayout containers, a guideline, a title TextView and a section bound through
 * ItemRoomUpdateBinding. inflate creates the tree and calls bind. bind checks the ten children by
 * id in a fixed order. For that one section it wraps the found view in an ItemRoomUpdateBinding
 * before continuing, so the finished object exposes the section as a nested binding. Any absent
 * child stops binding and raises a NullPointerException carrying the id's resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogUpdateRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout apartmentAmountView;

  @NonNull
  public final AppCompatButton cancelChangesButton;

  @NonNull
  public final AppCompatButton emptyApartmentButton;

  @NonNull
  public final AppCompatButton fullApartmentButton;

  /**
   * Typed as ItemRoomUpdateBinding rather than a View, so this section is used through that nested
   * binding.
   */
  @NonNull
  public final ItemRoomUpdateBinding itemRoomUpdateView;

  @NonNull
  public final Guideline lineUpdateRoom;

  @NonNull
  public final AppCompatSpinner roomAmountSpinner;

  @NonNull
  public final LinearLayout roomAmountView;

  @NonNull
  public final AppCompatButton saveChangesButton;

  @NonNull
  public final TextView updatePriceTitleTextView;

  /**
   * The ten children and the root are passed positionally. Four share the AppCompatButton type and
   * three the LinearLayout type, counting rootView, so swapped arguments of those types would
   * compile and assign the wrong views.
   */
  public DialogUpdateRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apartmentAmountView, @NonNull AppCompatButton cancelChangesButton,
      @NonNull AppCompatButton emptyApartmentButton, @NonNull AppCompatButton fullApartmentButton,
      @NonNull ItemRoomUpdateBinding itemRoomUpdateView, @NonNull Guideline lineUpdateRoom,
      @NonNull AppCompatSpinner roomAmountSpinner, @NonNull LinearLayout roomAmountView,
      @NonNull AppCompatButton saveChangesButton, @NonNull TextView updatePriceTitleTextView) {
    this.rootView = rootView;
    this.apartmentAmountView = apartmentAmountView;
    this.cancelChangesButton = cancelChangesButton;
    this.emptyApartmentButton = emptyApartmentButton;
    this.fullApartmentButton = fullApartmentButton;
    this.itemRoomUpdateView = itemRoomUpdateView;
    this.lineUpdateRoom = lineUpdateRoom;
    this.roomAmountSpinner = roomAmountSpinner;
    this.roomAmountView = roomAmountView;
    this.saveChangesButton = saveChangesButton;
    this.updatePriceTitleTextView = updatePriceTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects. A true attachToParent needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.dialog_update_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id naming that view.
    // For example, a missing cancelChangesButton is reported even if later views are also absent.
    missingId: {
      id = R.id.apartmentAmountView;
      LinearLayout apartmentAmountView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentAmountView == null) {
        break missingId;
      }

      id = R.id.cancelChangesButton;
      AppCompatButton cancelChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelChangesButton == null) {
        break missingId;
      }

      id = R.id.emptyApartmentButton;
      AppCompatButton emptyApartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyApartmentButton == null) {
        break missingId;
      }

      id = R.id.fullApartmentButton;
      AppCompatButton fullApartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (fullApartmentButton == null) {
        break missingId;
      }

      id = R.id.itemRoomUpdateView;
      // Looked up as a plain View and only checked for null here; its contents are handled by
      // ItemRoomUpdateBinding.
      View itemRoomUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomUpdateView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and id is not reassigned inside this call, so id still
      // equals R.id.itemRoomUpdateView until lineUpdateRoom is searched.
      ItemRoomUpdateBinding binditemRoomUpdateView = ItemRoomUpdateBinding.bind(itemRoomUpdateView);

      id = R.id.lineUpdateRoom;
      Guideline lineUpdateRoom = ViewBindings.findChildViewById(rootView, id);
      if (lineUpdateRoom == null) {
        break missingId;
      }

      id = R.id.roomAmountSpinner;
      AppCompatSpinner roomAmountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roomAmountSpinner == null) {
        break missingId;
      }

      id = R.id.roomAmountView;
      LinearLayout roomAmountView = ViewBindings.findChildViewById(rootView, id);
      if (roomAmountView == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      AppCompatButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.updatePriceTitleTextView;
      TextView updatePriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceTitleTextView == null) {
        break missingId;
      }

      // The nested binding, not the raw View found above, is what gets stored, and the root is
      // cast to LinearLayout.
      return new DialogUpdateRoomBinding((LinearLayout) rootView, apartmentAmountView,
          cancelChangesButton, emptyApartmentButton, fullApartmentButton, binditemRoomUpdateView,
          lineUpdateRoom, roomAmountSpinner, roomAmountView, saveChangesButton,
          updatePriceTitleTextView);
    }
    // getResourceName turns the integer id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
