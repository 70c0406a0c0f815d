/*
 * Binds the eight child views of the booking promo layout to final fields: a title label, a
 * subtitle, day, hour, minute and second texts, and two separator texts. inflate places the layout
 * into the parent and then calls bind on that parent, while bind can also be called directly on a
 * view that already holds the layout. The lookups follow a fixed order, so when several views are
 * missing only the first one's id is reported.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingPromoBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextViewCV daysCv;

  @NonNull
  public final TextViewCV firstSeparatorCv;

  @NonNull
  public final TextViewCV hourCv;

  @NonNull
  public final TextViewCV minuteCv;

  @NonNull
  public final TextViewCV secondCv;

  @NonNull
  public final TextViewCV secondSeparatorCv;

  @NonNull
  public final TextViewCV subtitleCv;

  @NonNull
  public final LabelCV titleCv;

  public CvBookingPromoBinding(@NonNull View rootView, @NonNull TextViewCV daysCv,
      @NonNull TextViewCV firstSeparatorCv, @NonNull TextViewCV hourCv,
      @NonNull TextViewCV minuteCv, @NonNull TextViewCV secondCv,
      @NonNull TextViewCV secondSeparatorCv, @NonNull TextViewCV subtitleCv,
      @NonNull LabelCV titleCv) {
    this.rootView = rootView;
    this.daysCv = daysCv;
    this.firstSeparatorCv = firstSeparatorCv;
    this.hourCv = hourCv;
    this.minuteCv = minuteCv;
    this.secondCv = secondCv;
    this.secondSeparatorCv = secondSeparatorCv;
    this.subtitleCv = subtitleCv;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingPromoBinding bind(@NonNull View rootView) {
    // Every step overwrites id before its lookup, so the break leaves the failing id behind. For
    // example, if daysCv and hourCv are both absent, the block stops at daysCv's id and never
    // searches for hourCv.
    int id;
    missingId: {
      id = R.id.daysCv;
      TextViewCV daysCv = ViewBindings.findChildViewById(rootView, id);
      if (daysCv == null) {
        break missingId;
      }

      id = R.id.firstSeparatorCv;
      TextViewCV firstSeparatorCv = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparatorCv == null) {
        break missingId;
      }

      id = R.id.hourCv;
      TextViewCV hourCv = ViewBindings.findChildViewById(rootView, id);
      if (hourCv == null) {
        break missingId;
      }

      id = R.id.minuteCv;
      TextViewCV minuteCv = ViewBindings.findChildViewById(rootView, id);
      if (minuteCv == null) {
        break missingId;
      }

      id = R.id.secondCv;
      TextViewCV secondCv = ViewBindings.findChildViewById(rootView, id);
      if (secondCv == null) {
        break missingId;
      }

      id = R.id.secondSeparatorCv;
      TextViewCV secondSeparatorCv = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparatorCv == null) {
        break missingId;
      }

      id = R.id.subtitleCv;
      TextViewCV subtitleCv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCv == null) {
        break missingId;
      }

      id = R.id.titleCv;
      // titleCv is the only view here typed as LabelCV. A view of a class that is not assignable
      // to LabelCV fails the cast with a ClassCastException instead of reaching the null check.
      LabelCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, which is what lets every field carry
      // @NonNull.
      return new CvBookingPromoBinding(rootView, daysCv, firstSeparatorCv, hourCv, minuteCv,
          secondCv, secondSeparatorCv, subtitleCv, titleCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying the resource name, so callers need
    // no try block, and a missing view crashes at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvBookingPromoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here,
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_booking_promo, parent);
    return bind(parent);
  }
}
