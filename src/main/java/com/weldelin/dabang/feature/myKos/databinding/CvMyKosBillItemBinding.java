/*
 * Binds the views of a bill item layout to final typed fields: a divider, due-date and status text
 * views, a price text view and a pay button. Callers either inflate the layout into a parent,
 * which then serves as the root, or pass an existing tree to bind. Each required view is looked up
 * once at bind time, and after that the fields hand back the same instances. An absent id ends the
 * bind with a NullPointerException, so no half-filled binding is returned.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvMyKosBillItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final TextViewCV dueDateCV;

  @NonNull
  public final TextViewCV dueDateStatusCV;

  @NonNull
  public final TextViewCV paidStatusCV;

  @NonNull
  public final ButtonCV payCV;

  @NonNull
  public final TextViewCV priceCV;

  public CvMyKosBillItemBinding(@NonNull View rootView, @NonNull DividerCV dividerCV,
      @NonNull TextViewCV dueDateCV, @NonNull TextViewCV dueDateStatusCV,
      @NonNull TextViewCV paidStatusCV, @NonNull ButtonCV payCV, @NonNull TextViewCV priceCV) {
    this.rootView = rootView;
    this.dividerCV = dividerCV;
    this.dueDateCV = dueDateCV;
    this.dueDateStatusCV = dueDateStatusCV;
    this.paidStatusCV = paidStatusCV;
    this.payCV = payCV;
    this.priceCV = priceCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMyKosBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is written out because @NonNull is not enforced at runtime, and a null parent
    // would otherwise reach inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_my_kos_bill_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CvMyKosBillItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids, and that order decides which id is reported:
      // if both dueDateCV and payCV are absent, the message names dueDateCV.
      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.dueDateCV;
      TextViewCV dueDateCV = ViewBindings.findChildViewById(rootView, id);
      if (dueDateCV == null) {
        break missingId;
      }

      id = R.id.dueDateStatusCV;
      TextViewCV dueDateStatusCV = ViewBindings.findChildViewById(rootView, id);
      if (dueDateStatusCV == null) {
        break missingId;
      }

      id = R.id.paidStatusCV;
      TextViewCV paidStatusCV = ViewBindings.findChildViewById(rootView, id);
      if (paidStatusCV == null) {
        break missingId;
      }

      id = R.id.payCV;
      // The result is cast to ButtonCV on assignment, so a view with this id but of another type
      // throws ClassCastException instead of breaking out.
      ButtonCV payCV = ViewBindings.findChildViewById(rootView, id);
      if (payCV == null) {
        break missingId;
      }

      id = R.id.priceCV;
      TextViewCV priceCV = ViewBindings.findChildViewById(rootView, id);
      if (priceCV == null) {
        break missingId;
      }

      return new CvMyKosBillItemBinding(rootView, dividerCV, dueDateCV, dueDateStatusCV,
          paidStatusCV, payCV, priceCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
