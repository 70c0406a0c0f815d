/*
 * Holds typed references to the root ConstraintLayout of the notif_form_update_owner layout and
 * thirty of its child views, so callers reach the form's checkboxes, edit texts, spinner, button
 * and text views without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id and builds the object only after
 * every lookup succeeds. If the layout lacks any of these views, bind throws instead of returning.
 * Fields are final and set once in the constructor, so a binding stays tied to the one tree it was
 * built from.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.ItemOwnerKostUpdate;

public final class NotifFormUpdateOwnerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it from View, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdateNotifForm;

  @NonNull
  public final AppCompatCheckBox cbIncludeListrik;

  @NonNull
  public final AppCompatCheckBox cbKmDalam;

  @NonNull
  public final AppCompatCheckBox cbKmLuar;

  @NonNull
  public final AppCompatCheckBox cbWithoutListrik;

  @NonNull
  public final EditText etLebar;

  @NonNull
  public final EditText etPanjang;

  @NonNull
  public final EditText etRoomCount;

  @NonNull
  public final Guideline gd;

  @NonNull
  public final ItemOwnerKostUpdate itemOwnerKostUpdateNotif;

  @NonNull
  public final AppCompatSpinner spinnerMinPay;

  @NonNull
  public final TextView txtX1;

  @NonNull
  public final TextView txtX10;

  @NonNull
  public final TextView txtX11;

  @NonNull
  public final TextView txtX12;

  @NonNull
  public final TextView txtX13;

  @NonNull
  public final TextView txtX14;

  @NonNull
  public final TextView txtX15;

  @NonNull
  public final TextView txtX16;

  @NonNull
  public final TextView txtX17;

  @NonNull
  public final TextView txtX18;

  @NonNull
  public final TextView txtX2;

  @NonNull
  public final TextView txtX3;

  @NonNull
  public final TextView txtX4;

  @NonNull
  public final TextView txtX5;

  @NonNull
  public final TextView txtX6;

  @NonNull
  public final TextView txtX7;

  @NonNull
  public final TextView txtX8;

  @NonNull
  public final TextView txtX9;

  @NonNull
  public final View viewGrey;

  /**
   * Stores each argument as given, with no null or type checks; the argument order follows the
   * lookup order in bind, where txtX10 to txtX18 come before txtX2.
   */
  public NotifFormUpdateOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdateNotifForm, @NonNull AppCompatCheckBox cbIncludeListrik,
      @NonNull AppCompatCheckBox cbKmDalam, @NonNull AppCompatCheckBox cbKmLuar,
      @NonNull AppCompatCheckBox cbWithoutListrik, @NonNull EditText etLebar,
      @NonNull EditText etPanjang, @NonNull EditText etRoomCount, @NonNull Guideline gd,
      @NonNull ItemOwnerKostUpdate itemOwnerKostUpdateNotif,
      @NonNull AppCompatSpinner spinnerMinPay, @NonNull TextView txtX1, @NonNull TextView txtX10,
      @NonNull TextView txtX11, @NonNull TextView txtX12, @NonNull TextView txtX13,
      @NonNull TextView txtX14, @NonNull TextView txtX15, @NonNull TextView txtX16,
      @NonNull TextView txtX17, @NonNull TextView txtX18, @NonNull TextView txtX2,
      @NonNull TextView txtX3, @NonNull TextView txtX4, @NonNull TextView txtX5,
      @NonNull TextView txtX6, @NonNull TextView txtX7, @NonNull TextView txtX8,
      @NonNull TextView txtX9, @NonNull View viewGrey) {
    this.rootView = rootView;
    this.btnUpdateNotifForm = btnUpdateNotifForm;
    this.cbIncludeListrik = cbIncludeListrik;
    this.cbKmDalam = cbKmDalam;
    this.cbKmLuar = cbKmLuar;
    this.cbWithoutListrik = cbWithoutListrik;
    this.etLebar = etLebar;
    this.etPanjang = etPanjang;
    this.etRoomCount = etRoomCount;
    this.gd = gd;
    this.itemOwnerKostUpdateNotif = itemOwnerKostUpdateNotif;
    this.spinnerMinPay = spinnerMinPay;
    this.txtX1 = txtX1;
    this.txtX10 = txtX10;
    this.txtX11 = txtX11;
    this.txtX12 = txtX12;
    this.txtX13 = txtX13;
    this.txtX14 = txtX14;
    this.txtX15 = txtX15;
    this.txtX16 = txtX16;
    this.txtX17 = txtX17;
    this.txtX18 = txtX18;
    this.txtX2 = txtX2;
    this.txtX3 = txtX3;
    this.txtX4 = txtX4;
    this.txtX5 = txtX5;
    this.txtX6 = txtX6;
    this.txtX7 = txtX7;
    this.txtX8 = txtX8;
    this.txtX9 = txtX9;
    this.viewGrey = viewGrey;
  }

  /**
   * Returns the same ConstraintLayout held in rootView, the single view to place in a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so layout_ attributes
   * on the layout's root element are dropped until the caller adds the view somewhere.
   */
  @NonNull
  public static NotifFormUpdateOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifFormUpdateOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, while attaching is left to the
    // step below; attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.notif_form_update_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws for a missing view the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up the ids one at a time and stops at the first absent one, so later ids are never
   * checked and the message names only that first gap; a view found under a matching id but of a
   * different class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static NotifFormUpdateOwnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnUpdateNotifForm;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and yields null when rootView is not a ViewGroup; if ids repeat, the
      // match under the earliest child wins.
      AppCompatButton btnUpdateNotifForm = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNotifForm == null) {
        break missingId;
      }

      id = R.id.cbIncludeListrik;
      AppCompatCheckBox cbIncludeListrik = ViewBindings.findChildViewById(rootView, id);
      if (cbIncludeListrik == null) {
        break missingId;
      }

      id = R.id.cbKmDalam;
      AppCompatCheckBox cbKmDalam = ViewBindings.findChildViewById(rootView, id);
      if (cbKmDalam == null) {
        break missingId;
      }

      id = R.id.cbKmLuar;
      AppCompatCheckBox cbKmLuar = ViewBindings.findChildViewById(rootView, id);
      if (cbKmLuar == null) {
        break missingId;
      }

      id = R.id.cbWithoutListrik;
      AppCompatCheckBox cbWithoutListrik = ViewBindings.findChildViewById(rootView, id);
      if (cbWithoutListrik == null) {
        break missingId;
      }

      id = R.id.etLebar;
      EditText etLebar = ViewBindings.findChildViewById(rootView, id);
      if (etLebar == null) {
        break missingId;
      }

      id = R.id.etPanjang;
      EditText etPanjang = ViewBindings.findChildViewById(rootView, id);
      if (etPanjang == null) {
        break missingId;
      }

      id = R.id.etRoomCount;
      EditText etRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (etRoomCount == null) {
        break missingId;
      }

      id = R.id.gd;
      Guideline gd = ViewBindings.findChildViewById(rootView, id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.itemOwnerKostUpdateNotif;
      // The result is cast to ItemOwnerKostUpdate at this assignment, so the view under this id
      // must be of that class or a subclass.
      ItemOwnerKostUpdate itemOwnerKostUpdateNotif = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerKostUpdateNotif == null) {
        break missingId;
      }

      id = R.id.spinnerMinPay;
      AppCompatSpinner spinnerMinPay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMinPay == null) {
        break missingId;
      }

      id = R.id.txtX1;
      // The text views are checked in string order of their ids: txtX1, then txtX10 through
      // txtX18, then txtX2 through txtX9. If txtX2 and txtX12 were both absent, id would hold
      // R.id.txtX12 when the block is left, and the error would name txtX12.
      TextView txtX1 = ViewBindings.findChildViewById(rootView, id);
      if (txtX1 == null) {
        break missingId;
      }

      id = R.id.txtX10;
      TextView txtX10 = ViewBindings.findChildViewById(rootView, id);
      if (txtX10 == null) {
        break missingId;
      }

      id = R.id.txtX11;
      TextView txtX11 = ViewBindings.findChildViewById(rootView, id);
      if (txtX11 == null) {
        break missingId;
      }

      id = R.id.txtX12;
      TextView txtX12 = ViewBindings.findChildViewById(rootView, id);
      if (txtX12 == null) {
        break missingId;
      }

      id = R.id.txtX13;
      TextView txtX13 = ViewBindings.findChildViewById(rootView, id);
      if (txtX13 == null) {
        break missingId;
      }

      id = R.id.txtX14;
      TextView txtX14 = ViewBindings.findChildViewById(rootView, id);
      if (txtX14 == null) {
        break missingId;
      }

      id = R.id.txtX15;
      TextView txtX15 = ViewBindings.findChildViewById(rootView, id);
      if (txtX15 == null) {
        break missingId;
      }

      id = R.id.txtX16;
      TextView txtX16 = ViewBindings.findChildViewById(rootView, id);
      if (txtX16 == null) {
        break missingId;
      }

      id = R.id.txtX17;
      TextView txtX17 = ViewBindings.findChildViewById(rootView, id);
      if (txtX17 == null) {
        break missingId;
      }

      id = R.id.txtX18;
      TextView txtX18 = ViewBindings.findChildViewById(rootView, id);
      if (txtX18 == null) {
        break missingId;
      }

      id = R.id.txtX2;
      TextView txtX2 = ViewBindings.findChildViewById(rootView, id);
      if (txtX2 == null) {
        break missingId;
      }

      id = R.id.txtX3;
      TextView txtX3 = ViewBindings.findChildViewById(rootView, id);
      if (txtX3 == null) {
        break missingId;
      }

      id = R.id.txtX4;
      TextView txtX4 = ViewBindings.findChildViewById(rootView, id);
      if (txtX4 == null) {
        break missingId;
      }

      id = R.id.txtX5;
      TextView txtX5 = ViewBindings.findChildViewById(rootView, id);
      if (txtX5 == null) {
        break missingId;
      }

      id = R.id.txtX6;
      TextView txtX6 = ViewBindings.findChildViewById(rootView, id);
      if (txtX6 == null) {
        break missingId;
      }

      id = R.id.txtX7;
      TextView txtX7 = ViewBindings.findChildViewById(rootView, id);
      if (txtX7 == null) {
        break missingId;
      }

      id = R.id.txtX8;
      TextView txtX8 = ViewBindings.findChildViewById(rootView, id);
      if (txtX8 == null) {
        break missingId;
      }

      id = R.id.txtX9;
      TextView txtX9 = ViewBindings.findChildViewById(rootView, id);
      if (txtX9 == null) {
        break missingId;
      }

      id = R.id.viewGrey;
      // viewGrey is typed as plain View, so any view class under this id is accepted.
      View viewGrey = ViewBindings.findChildViewById(rootView, id);
      if (viewGrey == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the cast of rootView runs last, so a root
      // that is not a ConstraintLayout fails here with ClassCastException even though every child
      // was found.
      return new NotifFormUpdateOwnerBinding((ConstraintLayout) rootView, btnUpdateNotifForm,
          cbIncludeListrik, cbKmDalam, cbKmLuar, cbWithoutListrik, etLebar, etPanjang, etRoomCount,
          gd, itemOwnerKostUpdateNotif, spinnerMinPay, txtX1, txtX10, txtX11, txtX12, txtX13, txtX14,
          txtX15, txtX16, txtX17, txtX18, txtX2, txtX3, txtX4, txtX5, txtX6, txtX7, txtX8, txtX9,
          viewGrey);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, such as
    // com.weldelin.dabang:id/etLebar when etLebar is the missing one; an id unknown to these
    // resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code that wants to react to a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
