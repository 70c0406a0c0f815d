/*
 * Holds typed references to the partial_price_apartment_detail layout, a LinearLayout root. Its
 * required children are a BasicIconCV and four LinearLayouts and four TextViews named for daily,
 * weekly, monthly and yearly prices. inflate passes the inflated root to bind. bind looks up the
 * nine children by ID in a fixed order, uses the root itself as priceView, and builds the binding
 * only when all are present. A missing child stops binding with a NullPointerException naming its
 * resource ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class PartialPriceApartmentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BasicIconCV closePriceView;

  @NonNull
  public final TextView dailyPriceTextView;

  @NonNull
  public final LinearLayout priceDailyView;

  @NonNull
  public final TextView priceMonthlyTextView;

  @NonNull
  public final LinearLayout priceMonthlyView;

  /**
   * Same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final LinearLayout priceWeeklyView;

  @NonNull
  public final LinearLayout priceYearlyView;

  @NonNull
  public final TextView weeklyPriceTextView;

  @NonNull
  public final TextView yearlyPriceTextView;

  /**
   * Assigns the views without checks; bind ensures each is non-null first.
   */
  public PartialPriceApartmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BasicIconCV closePriceView, @NonNull TextView dailyPriceTextView,
      @NonNull LinearLayout priceDailyView, @NonNull TextView priceMonthlyTextView,
      @NonNull LinearLayout priceMonthlyView, @NonNull LinearLayout priceView,
      @NonNull LinearLayout priceWeeklyView, @NonNull LinearLayout priceYearlyView,
      @NonNull TextView weeklyPriceTextView, @NonNull TextView yearlyPriceTextView) {
    this.rootView = rootView;
    this.closePriceView = closePriceView;
    this.dailyPriceTextView = dailyPriceTextView;
    this.priceDailyView = priceDailyView;
    this.priceMonthlyTextView = priceMonthlyTextView;
    this.priceMonthlyView = priceMonthlyView;
    this.priceView = priceView;
    this.priceWeeklyView = priceWeeklyView;
    this.priceYearlyView = priceYearlyView;
    this.weeklyPriceTextView = weeklyPriceTextView;
    this.yearlyPriceTextView = yearlyPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPriceApartmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPriceApartmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_price_apartment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPriceApartmentDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id always holds the ID of the step in progress, so a break leaves the failed ID for the
    // message. Example: with both priceDailyView and yearlyPriceTextView absent, the
    // priceDailyView check breaks first and only it is reported.
    missingId: {
      id = R.id.closePriceView;
      BasicIconCV closePriceView = ViewBindings.findChildViewById(rootView, id);
      if (closePriceView == null) {
        break missingId;
      }

      id = R.id.dailyPriceTextView;
      TextView dailyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceDailyView;
      LinearLayout priceDailyView = ViewBindings.findChildViewById(rootView, id);
      if (priceDailyView == null) {
        break missingId;
      }

      id = R.id.priceMonthlyTextView;
      TextView priceMonthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthlyTextView == null) {
        break missingId;
      }

      id = R.id.priceMonthlyView;
      LinearLayout priceMonthlyView = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthlyView == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the first five lookups succeed and before the weekly and
      // yearly ones run.
      LinearLayout priceView = (LinearLayout) rootView;

      id = R.id.priceWeeklyView;
      LinearLayout priceWeeklyView = ViewBindings.findChildViewById(rootView, id);
      if (priceWeeklyView == null) {
        break missingId;
      }

      id = R.id.priceYearlyView;
      LinearLayout priceYearlyView = ViewBindings.findChildViewById(rootView, id);
      if (priceYearlyView == null) {
        break missingId;
      }

      id = R.id.weeklyPriceTextView;
      TextView weeklyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceTextView == null) {
        break missingId;
      }

      id = R.id.yearlyPriceTextView;
      TextView yearlyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTextView == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view, so every argument is non-null.
      return new PartialPriceApartmentDetailBinding((LinearLayout) rootView, closePriceView,
          dailyPriceTextView, priceDailyView, priceMonthlyTextView, priceMonthlyView, priceView,
          priceWeeklyView, priceYearlyView, weeklyPriceTextView, yearlyPriceTextView);
    }
    // getResourceName gives the package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/priceWeeklyView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
