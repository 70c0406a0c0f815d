/*
 * Maps one inflated owner apartment card layout to typed references to its child views, so callers
 * reach each view through a field instead of repeated id lookups. The inflate methods turn the
 * layout resource into a view tree and hand it to bind. Bind finds every required child by id,
 * wraps two nested sub-layouts in their own binding objects, and then builds the instance through
 * the constructor. Once built, the object only holds references and does no further lookups. A
 * view tree lacking any required id makes bind throw instead of returning a partial binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ItemOwnerApartmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind fills it by casting the view it was given, so that view must
   * be a CardView.
   */
  public final CardView rootView;

  @NonNull
  public final View apartmentLineView;

  @NonNull
  public final TextView apartmentNotesTextView;

  @NonNull
  public final AppCompatButton btnApartmentStatistic;

  @NonNull
  public final AppCompatButton countApartmentButton;

  @NonNull
  public final TextView deleteApartment2TextView;

  @NonNull
  public final BasicIconCV detailArrowImageView;

  @NonNull
  public final TextView editApartment2TextView;

  @NonNull
  public final LinearLayout editListApartmentView;

  /**
   * Holds a binding for the sub-layout found under the itemApartmentView id rather than the view
   * itself, so that sub-layout's children are reached through this object.
   */
  @NonNull
  public final ItemApartmentBinding itemApartmentView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root view for this
   * argument instead of looking up a child.
   */
  @NonNull
  public final CardView mainApartmentView;

  /**
   * Like itemApartmentView, this is a nested binding over the view found under the
   * ownerApartmentDescView id, not a plain view.
   */
  @NonNull
  public final OwnerApartmentDescViewBinding ownerApartmentDescView;

  @NonNull
  public final RelativeLayout partialApartmentView;

  @NonNull
  public final AppCompatButton settingApartmentButton;

  @NonNull
  public final RelativeLayout settingApartmentView;

  @NonNull
  public final TextView stateApartmentTextView;

  @NonNull
  public final RelativeLayout stateApartmentView;

  /**
   * Takes the root first and then the children in alphabetical order of field name, and stores
   * each as given without null checks; bind is the path that guarantees every argument was
   * actually found.
   */
  public ItemOwnerApartmentBinding(@NonNull CardView rootView, @NonNull View apartmentLineView,
      @NonNull TextView apartmentNotesTextView, @NonNull AppCompatButton btnApartmentStatistic,
      @NonNull AppCompatButton countApartmentButton, @NonNull TextView deleteApartment2TextView,
      @NonNull BasicIconCV detailArrowImageView, @NonNull TextView editApartment2TextView,
      @NonNull LinearLayout editListApartmentView, @NonNull ItemApartmentBinding itemApartmentView,
      @NonNull CardView mainApartmentView, @NonNull OwnerApartmentDescViewBinding ownerApartmentDescView,
      @NonNull RelativeLayout partialApartmentView, @NonNull AppCompatButton settingApartmentButton,
      @NonNull RelativeLayout settingApartmentView, @NonNull TextView stateApartmentTextView,
      @NonNull RelativeLayout stateApartmentView) {
    this.rootView = rootView;
    this.apartmentLineView = apartmentLineView;
    this.apartmentNotesTextView = apartmentNotesTextView;
    this.btnApartmentStatistic = btnApartmentStatistic;
    this.countApartmentButton = countApartmentButton;
    this.deleteApartment2TextView = deleteApartment2TextView;
    this.detailArrowImageView = detailArrowImageView;
    this.editApartment2TextView = editApartment2TextView;
    this.editListApartmentView = editListApartmentView;
    this.itemApartmentView = itemApartmentView;
    this.mainApartmentView = mainApartmentView;
    this.ownerApartmentDescView = ownerApartmentDescView;
    this.partialApartmentView = partialApartmentView;
    this.settingApartmentButton = settingApartmentButton;
    this.settingApartmentView = settingApartmentView;
    this.stateApartmentTextView = stateApartmentTextView;
    this.stateApartmentView = stateApartmentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left unattached and no parent
    // supplies layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching is requested, then adds the root by hand
    // below; the parent is still passed so it supplies the root's layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_owner_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, a root already added above stays in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOwnerApartmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first absent view: with both btnApartmentStatistic
    // and stateApartmentView absent, the error names btnApartmentStatistic only, since its check
    // comes third.
    missingId: {
      id = R.id.apartmentLineView;
      View apartmentLineView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLineView == null) {
        break missingId;
      }

      id = R.id.apartmentNotesTextView;
      TextView apartmentNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNotesTextView == null) {
        break missingId;
      }

      id = R.id.btnApartmentStatistic;
      AppCompatButton btnApartmentStatistic = ViewBindings.findChildViewById(rootView, id);
      if (btnApartmentStatistic == null) {
        break missingId;
      }

      id = R.id.countApartmentButton;
      AppCompatButton countApartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (countApartmentButton == null) {
        break missingId;
      }

      id = R.id.deleteApartment2TextView;
      TextView deleteApartment2TextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteApartment2TextView == null) {
        break missingId;
      }

      id = R.id.detailArrowImageView;
      BasicIconCV detailArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailArrowImageView == null) {
        break missingId;
      }

      id = R.id.editApartment2TextView;
      TextView editApartment2TextView = ViewBindings.findChildViewById(rootView, id);
      if (editApartment2TextView == null) {
        break missingId;
      }

      id = R.id.editListApartmentView;
      LinearLayout editListApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (editListApartmentView == null) {
        break missingId;
      }

      id = R.id.itemApartmentView;
      View itemApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (itemApartmentView == null) {
        break missingId;
      }
      // The nested binding is created here from the found view, before any of the remaining
      // lookups for this card run.
      ItemApartmentBinding binditemApartmentView = ItemApartmentBinding.bind(itemApartmentView);

      // No lookup is done for this field: the root itself serves as this view, and the cast fails
      // with a ClassCastException if the root is not a CardView.
      CardView mainApartmentView = (CardView) rootView;

      id = R.id.ownerApartmentDescView;
      View ownerApartmentDescView = ViewBindings.findChildViewById(rootView, id);
      if (ownerApartmentDescView == null) {
        break missingId;
      }
      // Same pattern as the item view: the child is found by id first and only then wrapped by its
      // own binding class.
      OwnerApartmentDescViewBinding bindownerApartmentDescView = OwnerApartmentDescViewBinding.bind(ownerApartmentDescView);

      id = R.id.partialApartmentView;
      RelativeLayout partialApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (partialApartmentView == null) {
        break missingId;
      }

      id = R.id.settingApartmentButton;
      AppCompatButton settingApartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (settingApartmentButton == null) {
        break missingId;
      }

      id = R.id.settingApartmentView;
      RelativeLayout settingApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (settingApartmentView == null) {
        break missingId;
      }

      id = R.id.stateApartmentTextView;
      TextView stateApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateApartmentTextView == null) {
        break missingId;
      }

      id = R.id.stateApartmentView;
      RelativeLayout stateApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (stateApartmentView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments must follow the constructor's
      // parameter order exactly; several neighbours share a type, such as settingApartmentView and
      // stateApartmentView, so a swap would still compile.
      return new ItemOwnerApartmentBinding((CardView) rootView, apartmentLineView,
          apartmentNotesTextView, btnApartmentStatistic, countApartmentButton,
          deleteApartment2TextView, detailArrowImageView, editApartment2TextView,
          editListApartmentView, binditemApartmentView, mainApartmentView,
          bindownerApartmentDescView, partialApartmentView, settingApartmentButton,
          settingApartmentView, stateApartmentTextView, stateApartmentView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry resource name, so the message names the view rather than showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
