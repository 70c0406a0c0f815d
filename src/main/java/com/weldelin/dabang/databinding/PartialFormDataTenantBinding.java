/*
 * Binds the partial_form_data_tenant layout, whose LinearLayout root holds eighteen required
 * children: the TextViews and ConstraintLayout rows of the tenant data form. The layout is
 * inflated by inflate and handed to bind, or bind is applied directly to a root inflated
 * elsewhere. bind finds each child by resource id in alphabetical order and either builds a
 * binding with all eighteen views set or throws with the resource name of the first one absent.
 * The fields are final and set only in the constructor, so the binding is a fixed snapshot of one
 * inflated tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class PartialFormDataTenantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView additionalPriceTextView;

  /**
   * Typed as ConstraintLayout, so the layout must use that class or a subclass for this id,
   * otherwise the assignment in bind throws ClassCastException; the same holds for
   * chooseDateTempoView and chooseRoomNumberView.
   */
  @NonNull
  public final ConstraintLayout additionalPriceView;

  @NonNull
  public final TextView chooseAdditionalPriceTextView;

  @NonNull
  public final TextView chooseDateTempoTextView;

  @NonNull
  public final ConstraintLayout chooseDateTempoView;

  @NonNull
  public final TextView chooseInformationTenantTextView;

  @NonNull
  public final TextView chooseRentPriceTextView;

  @NonNull
  public final TextView chooseRoomNumberTextView;

  @NonNull
  public final ConstraintLayout chooseRoomNumberView;

  @NonNull
  public final TextView dateTempoTextView;

  @NonNull
  public final TextView rentPriceTextView;

  @NonNull
  public final TextView roomNumberTextView;

  @NonNull
  public final TextView tenantInformationTextView;

  @NonNull
  public final TextView titleAdditionalPriceTextView;

  @NonNull
  public final TextView titleDateTempoTextView;

  @NonNull
  public final TextView titleRentPriceTextView;

  @NonNull
  public final TextView titleRoomNumberTextView;

  @NonNull
  public final TextView titleTenantInformationTextView;

  /**
   * Assigns the nineteen arguments without validation; null is not rejected at run time despite
   * the annotations.
   */
  public PartialFormDataTenantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalPriceTextView, @NonNull ConstraintLayout additionalPriceView,
      @NonNull TextView chooseAdditionalPriceTextView, @NonNull TextView chooseDateTempoTextView,
      @NonNull ConstraintLayout chooseDateTempoView,
      @NonNull TextView chooseInformationTenantTextView, @NonNull TextView chooseRentPriceTextView,
      @NonNull TextView chooseRoomNumberTextView, @NonNull ConstraintLayout chooseRoomNumberView,
      @NonNull TextView dateTempoTextView, @NonNull TextView rentPriceTextView,
      @NonNull TextView roomNumberTextView, @NonNull TextView tenantInformationTextView,
      @NonNull TextView titleAdditionalPriceTextView, @NonNull TextView titleDateTempoTextView,
      @NonNull TextView titleRentPriceTextView, @NonNull TextView titleRoomNumberTextView,
      @NonNull TextView titleTenantInformationTextView) {
    this.rootView = rootView;
    this.additionalPriceTextView = additionalPriceTextView;
    this.additionalPriceView = additionalPriceView;
    this.chooseAdditionalPriceTextView = chooseAdditionalPriceTextView;
    this.chooseDateTempoTextView = chooseDateTempoTextView;
    this.chooseDateTempoView = chooseDateTempoView;
    this.chooseInformationTenantTextView = chooseInformationTenantTextView;
    this.chooseRentPriceTextView = chooseRentPriceTextView;
    this.chooseRoomNumberTextView = chooseRoomNumberTextView;
    this.chooseRoomNumberView = chooseRoomNumberView;
    this.dateTempoTextView = dateTempoTextView;
    this.rentPriceTextView = rentPriceTextView;
    this.roomNumberTextView = roomNumberTextView;
    this.tenantInformationTextView = tenantInformationTextView;
    this.titleAdditionalPriceTextView = titleAdditionalPriceTextView;
    this.titleDateTempoTextView = titleDateTempoTextView;
    this.titleRentPriceTextView = titleRentPriceTextView;
    this.titleRoomNumberTextView = titleRoomNumberTextView;
    this.titleTenantInformationTextView = titleTenantInformationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no container-based LayoutParams and remains
   * unattached.
   */
  @NonNull
  public static PartialFormDataTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFormDataTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false keeps the returned view as the layout's own root while
    // still taking LayoutParams from parent; if true were passed, the inflater would return parent
    // and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.partial_form_data_tenant, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the LinearLayout root of this layout or an equivalent view whose
   * descendants carry all eighteen ids.
   */
  @NonNull
  public static PartialFormDataTenantBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each failed lookup breaks out of this block to the shared throw below, skipping the
    // constructor call entirely.
    missingId: {
      id = R.id.additionalPriceTextView;
      // Looks only among rootView's descendants and yields null on no match; the found view is
      // cast to the declared local type.
      TextView additionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceTextView == null) {
        break missingId;
      }

      id = R.id.additionalPriceView;
      ConstraintLayout additionalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceView == null) {
        break missingId;
      }

      id = R.id.chooseAdditionalPriceTextView;
      TextView chooseAdditionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseAdditionalPriceTextView == null) {
        break missingId;
      }

      id = R.id.chooseDateTempoTextView;
      TextView chooseDateTempoTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateTempoTextView == null) {
        break missingId;
      }

      id = R.id.chooseDateTempoView;
      ConstraintLayout chooseDateTempoView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateTempoView == null) {
        break missingId;
      }

      id = R.id.chooseInformationTenantTextView;
      TextView chooseInformationTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseInformationTenantTextView == null) {
        break missingId;
      }

      id = R.id.chooseRentPriceTextView;
      TextView chooseRentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseRentPriceTextView == null) {
        break missingId;
      }

      id = R.id.chooseRoomNumberTextView;
      TextView chooseRoomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseRoomNumberTextView == null) {
        break missingId;
      }

      id = R.id.chooseRoomNumberView;
      ConstraintLayout chooseRoomNumberView = ViewBindings.findChildViewById(rootView, id);
      if (chooseRoomNumberView == null) {
        break missingId;
      }

      id = R.id.dateTempoTextView;
      TextView dateTempoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTempoTextView == null) {
        break missingId;
      }

      id = R.id.rentPriceTextView;
      TextView rentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentPriceTextView == null) {
        break missingId;
      }

      id = R.id.roomNumberTextView;
      TextView roomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberTextView == null) {
        break missingId;
      }

      // Example: for a layout missing tenantInformationTextView and titleRentPriceTextView, the
      // first twelve lookups succeed, this thirteenth one breaks with id set to
      // R.id.tenantInformationTextView, and titleRentPriceTextView is never checked, so only the
      // first gap is reported.
      id = R.id.tenantInformationTextView;
      TextView tenantInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenantInformationTextView == null) {
        break missingId;
      }

      id = R.id.titleAdditionalPriceTextView;
      TextView titleAdditionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAdditionalPriceTextView == null) {
        break missingId;
      }

      id = R.id.titleDateTempoTextView;
      TextView titleDateTempoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDateTempoTextView == null) {
        break missingId;
      }

      id = R.id.titleRentPriceTextView;
      TextView titleRentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRentPriceTextView == null) {
        break missingId;
      }

      id = R.id.titleRoomNumberTextView;
      TextView titleRoomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRoomNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleTenantInformationTextView;
      TextView titleTenantInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTenantInformationTextView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; casting rootView throws
      // ClassCastException if it is not a LinearLayout.
      return new PartialFormDataTenantBinding((LinearLayout) rootView, additionalPriceTextView,
          additionalPriceView, chooseAdditionalPriceTextView, chooseDateTempoTextView,
          chooseDateTempoView, chooseInformationTenantTextView, chooseRentPriceTextView,
          chooseRoomNumberTextView, chooseRoomNumberView, dateTempoTextView, rentPriceTextView,
          roomNumberTextView, tenantInformationTextView, titleAdditionalPriceTextView,
          titleDateTempoTextView, titleRentPriceTextView, titleRoomNumberTextView,
          titleTenantInformationTextView);
    }
    // getResourceName gives the package-qualified name, in package:id/entry form, of the id whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
