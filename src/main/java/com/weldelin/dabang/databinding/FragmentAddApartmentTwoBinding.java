/*
 * Holds final references to the views of the fragment_add_apartment_two layout: three EditTexts,
 * three TextInputLayouts, three AutoResizeTextViews and an AppCompatButton under a LinearLayout
 * root. The inflate overloads build the root and pass it to bind; bind, which can also be called
 * on an existing hierarchy, resolves all ten ids in order and returns a binding or throws with the
 * name of the first missing id. The fields point at the live views, so reading text through
 * etEmailOwnerApartment reads what the view currently holds.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.AutoResizeTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is assigned once in the constructor; the binding keeps references to the views
 * rather than any of their state.
 */
public final class FragmentAddApartmentTwoBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Each EditText is looked up by its own id, separately from the TextInputLayout fields, so bind
   * does not check that an EditText sits inside the matching TextInputLayout.
   */
  @NonNull
  public final EditText etEmailOwnerApartment;

  @NonNull
  public final EditText etNameOwnerApartment;

  @NonNull
  public final EditText etPswdOwnerApartment;

  @NonNull
  public final AppCompatButton nextApartmentTwoButton;

  @NonNull
  public final TextInputLayout tilEmailOwnerApartment;

  @NonNull
  public final TextInputLayout tilNameOwnerApartment;

  @NonNull
  public final TextInputLayout tilPswdOwnerApartment;

  @NonNull
  public final AutoResizeTextView tvTitleEmailOwnerApartment;

  @NonNull
  public final AutoResizeTextView tvTitleNameOwnerApartment;

  @NonNull
  public final AutoResizeTextView tvTitlePswdOwnerApartment;

  /**
   * Accepts the views without checks; the three EditTexts, three TextInputLayouts and three
   * AutoResizeTextViews each arrive as adjacent same-typed parameters, so swapping two of them
   * still compiles.
   */
  public FragmentAddApartmentTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmailOwnerApartment, @NonNull EditText etNameOwnerApartment,
      @NonNull EditText etPswdOwnerApartment, @NonNull AppCompatButton nextApartmentTwoButton,
      @NonNull TextInputLayout tilEmailOwnerApartment, @NonNull TextInputLayout tilNameOwnerApartment,
      @NonNull TextInputLayout tilPswdOwnerApartment,
      @NonNull AutoResizeTextView tvTitleEmailOwnerApartment,
      @NonNull AutoResizeTextView tvTitleNameOwnerApartment,
      @NonNull AutoResizeTextView tvTitlePswdOwnerApartment) {
    this.rootView = rootView;
    this.etEmailOwnerApartment = etEmailOwnerApartment;
    this.etNameOwnerApartment = etNameOwnerApartment;
    this.etPswdOwnerApartment = etPswdOwnerApartment;
    this.nextApartmentTwoButton = nextApartmentTwoButton;
    this.tilEmailOwnerApartment = tilEmailOwnerApartment;
    this.tilNameOwnerApartment = tilNameOwnerApartment;
    this.tilPswdOwnerApartment = tilPswdOwnerApartment;
    this.tvTitleEmailOwnerApartment = tvTitleEmailOwnerApartment;
    this.tvTitleNameOwnerApartment = tvTitleNameOwnerApartment;
    this.tvTitlePswdOwnerApartment = tvTitlePswdOwnerApartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddApartmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML get no LayoutParams; use the
    // parent overload when the root's size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddApartmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_apartment_two, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddApartmentTwoBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves the id of the first view not found in id.
    int id;
    // The ten lookups run in field order; if a layout lacked both til_name_owner_apartment and
    // tv_title_pswd_owner_apartment, id would hold the first of them when the block is left, so
    // only that name is reported.
    missingId: {
      id = R.id.et_email_owner_apartment;
      EditText etEmailOwnerApartment = ViewBindings.findChildViewById(rootView, id);
      if (etEmailOwnerApartment == null) {
        break missingId;
      }

      id = R.id.et_name_owner_apartment;
      EditText etNameOwnerApartment = ViewBindings.findChildViewById(rootView, id);
      if (etNameOwnerApartment == null) {
        break missingId;
      }

      id = R.id.et_pswd_owner_apartment;
      EditText etPswdOwnerApartment = ViewBindings.findChildViewById(rootView, id);
      if (etPswdOwnerApartment == null) {
        break missingId;
      }

      id = R.id.nextApartmentTwoButton;
      AppCompatButton nextApartmentTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (nextApartmentTwoButton == null) {
        break missingId;
      }

      id = R.id.til_email_owner_apartment;
      TextInputLayout tilEmailOwnerApartment = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailOwnerApartment == null) {
        break missingId;
      }

      id = R.id.til_name_owner_apartment;
      TextInputLayout tilNameOwnerApartment = ViewBindings.findChildViewById(rootView, id);
      if (tilNameOwnerApartment == null) {
        break missingId;
      }

      id = R.id.til_pswd_owner_apartment;
      TextInputLayout tilPswdOwnerApartment = ViewBindings.findChildViewById(rootView, id);
      if (tilPswdOwnerApartment == null) {
        break missingId;
      }

      id = R.id.tv_title_email_owner_apartment;
      AutoResizeTextView tvTitleEmailOwnerApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmailOwnerApartment == null) {
        break missingId;
      }

      id = R.id.tv_title_name_owner_apartment;
      AutoResizeTextView tvTitleNameOwnerApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameOwnerApartment == null) {
        break missingId;
      }

      id = R.id.tv_title_pswd_owner_apartment;
      AutoResizeTextView tvTitlePswdOwnerApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePswdOwnerApartment == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten views are found, so a layout with a
      // missing id reports that id even if its root has another type.
      return new FragmentAddApartmentTwoBinding((LinearLayout) rootView, etEmailOwnerApartment,
          etNameOwnerApartment, etPswdOwnerApartment, nextApartmentTwoButton, tilEmailOwnerApartment,
          tilNameOwnerApartment, tilPswdOwnerApartment, tvTitleEmailOwnerApartment,
          tvTitleNameOwnerApartment, tvTitlePswdOwnerApartment);
    }
    // getResourceName expands the int id into a package:type/entry string, for example one ending
    // in id/et_pswd_owner_apartment when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
