/*
 * Binds the view tree of R.layout.fragment_add_kost_one_user to sixteen typed final fields, from
 * its LinearLayout root down to buttons, edit texts, text input layouts, text views and several
 * project view types. inflate builds the tree and passes it to bind, which checks fifteen child
 * ids in a fixed order, stops at the first one it cannot find and throws with that id's resource
 * name; only when all are found does it call the constructor. An instance never changes after
 * construction, so callers read the fields directly.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.LockableScrollView;
import com.weldelin.dabang.helper.AnchoredImageView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddKostOneUserBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root must be one; getRoot
   * returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeLocation;

  @NonNull
  public final AnchoredImageView centerMarkerPinA1;

  @NonNull
  public final AnchoredImageView centerMarkerPinA2;

  @NonNull
  public final EditText etAgentKostAddress;

  @NonNull
  public final EditText etAgentOwnerPhone;

  @NonNull
  public final BasicIconCV ivMagnifier;

  @NonNull
  public final LinearLayout llSafePhone;

  @NonNull
  public final RelativeLayout rlAutocompleteAddress;

  @NonNull
  public final LockableScrollView scrollUser;

  @NonNull
  public final TextInputLayout tilAgentKostAddress;

  @NonNull
  public final TextInputLayout tilAgentOwnerPhone;

  @NonNull
  public final TextView tvAddressAutocompleteValue;

  @NonNull
  public final TextView tvTitleAddressKostOwner;

  @NonNull
  public final TextView tvTitleLokasi;

  @NonNull
  public final TextView tvTitleOwnerPhone;

  /**
   * Stores each reference as given without any null check; bind only calls it after every lookup
   * has succeeded.
   */
  public FragmentAddKostOneUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChangeLocation,
      @NonNull AnchoredImageView centerMarkerPinA1, @NonNull AnchoredImageView centerMarkerPinA2,
      @NonNull EditText etAgentKostAddress, @NonNull EditText etAgentOwnerPhone,
      @NonNull BasicIconCV ivMagnifier, @NonNull LinearLayout llSafePhone,
      @NonNull RelativeLayout rlAutocompleteAddress, @NonNull LockableScrollView scrollUser,
      @NonNull TextInputLayout tilAgentKostAddress, @NonNull TextInputLayout tilAgentOwnerPhone,
      @NonNull TextView tvAddressAutocompleteValue, @NonNull TextView tvTitleAddressKostOwner,
      @NonNull TextView tvTitleLokasi, @NonNull TextView tvTitleOwnerPhone) {
    this.rootView = rootView;
    this.btnChangeLocation = btnChangeLocation;
    this.centerMarkerPinA1 = centerMarkerPinA1;
    this.centerMarkerPinA2 = centerMarkerPinA2;
    this.etAgentKostAddress = etAgentKostAddress;
    this.etAgentOwnerPhone = etAgentOwnerPhone;
    this.ivMagnifier = ivMagnifier;
    this.llSafePhone = llSafePhone;
    this.rlAutocompleteAddress = rlAutocompleteAddress;
    this.scrollUser = scrollUser;
    this.tilAgentKostAddress = tilAgentKostAddress;
    this.tilAgentOwnerPhone = tilAgentOwnerPhone;
    this.tvAddressAutocompleteValue = tvAddressAutocompleteValue;
    this.tvTitleAddressKostOwner = tvTitleAddressKostOwner;
    this.tvTitleLokasi = tvTitleLokasi;
    this.tvTitleOwnerPhone = tvTitleOwnerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddKostOneUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddKostOneUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can shape the root's layout params, and
    // attaching is left to the flag below; a true flag needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_add_kost_one_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddKostOneUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of these checks decides which id is reported when several are absent: if both
    // et_agent_owner_phone (fifth) and tv_title_lokasi (fourteenth) are missing, the break happens
    // at the fifth check and the message names et_agent_owner_phone.
    missingId: {
      id = R.id.btn_change_location;
      AppCompatButton btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.center_marker_pin_a1;
      // findChildViewById is generic, so its result is cast to the declared AnchoredImageView on
      // assignment; a view with this id of some other class throws ClassCastException here instead
      // of taking the missing-id path.
      AnchoredImageView centerMarkerPinA1 = ViewBindings.findChildViewById(rootView, id);
      if (centerMarkerPinA1 == null) {
        break missingId;
      }

      id = R.id.center_marker_pin_a2;
      AnchoredImageView centerMarkerPinA2 = ViewBindings.findChildViewById(rootView, id);
      if (centerMarkerPinA2 == null) {
        break missingId;
      }

      id = R.id.et_agent_kost_address;
      EditText etAgentKostAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAgentKostAddress == null) {
        break missingId;
      }

      id = R.id.et_agent_owner_phone;
      EditText etAgentOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAgentOwnerPhone == null) {
        break missingId;
      }

      id = R.id.iv_magnifier;
      BasicIconCV ivMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier == null) {
        break missingId;
      }

      id = R.id.ll_safe_phone;
      LinearLayout llSafePhone = ViewBindings.findChildViewById(rootView, id);
      if (llSafePhone == null) {
        break missingId;
      }

      id = R.id.rl_autocomplete_address;
      RelativeLayout rlAutocompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAutocompleteAddress == null) {
        break missingId;
      }

      id = R.id.scroll_user;
      LockableScrollView scrollUser = ViewBindings.findChildViewById(rootView, id);
      if (scrollUser == null) {
        break missingId;
      }

      id = R.id.til_agent_kost_address;
      TextInputLayout tilAgentKostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAgentKostAddress == null) {
        break missingId;
      }

      id = R.id.til_agent_owner_phone;
      TextInputLayout tilAgentOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilAgentOwnerPhone == null) {
        break missingId;
      }

      id = R.id.tv_address_autocomplete_value;
      TextView tvAddressAutocompleteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAutocompleteValue == null) {
        break missingId;
      }

      id = R.id.tv_title_address_kost_owner;
      TextView tvTitleAddressKostOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddressKostOwner == null) {
        break missingId;
      }

      id = R.id.tv_title_lokasi;
      TextView tvTitleLokasi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLokasi == null) {
        break missingId;
      }

      id = R.id.tv_title_owner_phone;
      TextView tvTitleOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOwnerPhone == null) {
        break missingId;
      }

      // Arguments are matched by position, and several share a type (two AnchoredImageViews, two
      // EditTexts, two TextInputLayouts, four TextViews), so swapping two of one type would still
      // compile but wire the wrong views; keep this order equal to the constructor's.
      return new FragmentAddKostOneUserBinding((LinearLayout) rootView, btnChangeLocation,
          centerMarkerPinA1, centerMarkerPinA2, etAgentKostAddress, etAgentOwnerPhone, ivMagnifier,
          llSafePhone, rlAutocompleteAddress, scrollUser, tilAgentKostAddress, tilAgentOwnerPhone,
          tvAddressAutocompleteValue, tvTitleAddressKostOwner, tvTitleLokasi, tvTitleOwnerPhone);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/scroll_user when that lookup failed, which is clearer in the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
