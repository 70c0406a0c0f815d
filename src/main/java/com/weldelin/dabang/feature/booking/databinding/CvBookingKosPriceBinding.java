/*
 * Binds the ten views of the kos-price layout to typed fields. inflate attaches the layout to a
 * parent and then calls bind on that parent. bind resolves each id in turn and constructs the
 * binding only when all ten exist. The first missing id ends the lookups and is reported by its
 * resource name.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.ItemLabelCV;
import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.feature.booking.ui.components.BookingAdditionalPriceCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Bean class for inflating layout cv_booking_kos_price.xml.
 */
public final class CvBookingKosPriceBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind; getRoot returns it unchanged.
   */
  public final View rootView;

  @NonNull
  public final BookingAdditionalPriceCV additionalCv;

  @NonNull
  public final TextViewCV basePriceInfoCv;

  @NonNull
  public final TextViewCV basePriceTitleCv;

  @NonNull
  public final TextViewCV basePriceValueCv;

  @NonNull
  public final DividerCV dividerCv;

  @NonNull
  public final LinkCV editCv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextViewCV titleCv;

  /**
   * totalCv is an ItemLabelCV rather than a TextViewCV, so bind's typed lookup requires that class
   * at this id.
   */
  @NonNull
  public final ItemLabelCV totalCv;

  @NonNull
  public final TextViewCV typeCv;

  /**
   * Performs no checks of its own; bind is the path that ensures every argument is non-null.
   */
  public CvBookingKosPriceBinding(@NonNull View rootView, @NonNull BookingAdditionalPriceCV additionalCv,
      @NonNull TextViewCV basePriceInfoCv, @NonNull TextViewCV basePriceTitleCv,
      @NonNull TextViewCV basePriceValueCv, @NonNull DividerCV dividerCv, @NonNull LinkCV editCv,
      @NonNull Guideline guideline, @NonNull TextViewCV titleCv, @NonNull ItemLabelCV totalCv,
      @NonNull TextViewCV typeCv) {
    this.rootView = rootView;
    this.additionalCv = additionalCv;
    this.basePriceInfoCv = basePriceInfoCv;
    this.basePriceTitleCv = basePriceTitleCv;
    this.basePriceValueCv = basePriceValueCv;
    this.dividerCv = dividerCv;
    this.editCv = editCv;
    this.guideline = guideline;
    this.titleCv = titleCv;
    this.totalCv = totalCv;
    this.typeCv = typeCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingKosPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front: without one, the inflated views would have nowhere to
    // attach, and bind would have no container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout into parent instead of returning a separate root view, which is why bind
    // receives parent itself.
    inflater.inflate(R.layout.cv_booking_kos_price, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingKosPriceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block; a successful run never reaches that
    // code because the block returns.
    missingId: {
      id = R.id.additionalCv;
      // A view found at this id with an incompatible class raises ClassCastException here instead
      // of the missing-view error.
      BookingAdditionalPriceCV additionalCv = ViewBindings.findChildViewById(rootView, id);
      if (additionalCv == null) {
        break missingId;
      }

      id = R.id.basePriceInfoCv;
      TextViewCV basePriceInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (basePriceInfoCv == null) {
        break missingId;
      }

      id = R.id.basePriceTitleCv;
      TextViewCV basePriceTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (basePriceTitleCv == null) {
        break missingId;
      }

      id = R.id.basePriceValueCv;
      TextViewCV basePriceValueCv = ViewBindings.findChildViewById(rootView, id);
      if (basePriceValueCv == null) {
        break missingId;
      }

      id = R.id.dividerCv;
      DividerCV dividerCv = ViewBindings.findChildViewById(rootView, id);
      if (dividerCv == null) {
        break missingId;
      }

      id = R.id.editCv;
      LinkCV editCv = ViewBindings.findChildViewById(rootView, id);
      if (editCv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      id = R.id.totalCv;
      ItemLabelCV totalCv = ViewBindings.findChildViewById(rootView, id);
      if (totalCv == null) {
        break missingId;
      }

      id = R.id.typeCv;
      TextViewCV typeCv = ViewBindings.findChildViewById(rootView, id);
      if (typeCv == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new CvBookingKosPriceBinding(rootView, additionalCv, basePriceInfoCv, basePriceTitleCv,
          basePriceValueCv, dividerCv, editCv, guideline, titleCv, totalCv, typeCv);
    }
    // Builds a readable message from the last attempted id; only the first missing view is
    // reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
