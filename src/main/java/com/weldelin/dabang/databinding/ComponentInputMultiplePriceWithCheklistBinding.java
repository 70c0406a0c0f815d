/*
 * Binds the component_input_multiple_price_with_cheklist layout, which holds a checkbox, a title,
 * a container view and five StageInputPriceWithCheklistCV views. The layout is merged into a
 * caller-supplied container. inflate attaches the layout's views to parent, then bind runs on
 * parent, so the container is rootView and all ids are searched below it. bind looks the eight ids
 * up one by one and throws for the first that is absent. A binding therefore always carries all
 * eight views.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV;

public final class ComponentInputMultiplePriceWithCheklistBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final StageInputPriceWithCheklistCV inputPriceDailyCV;

  @NonNull
  public final StageInputPriceWithCheklistCV inputPriceQuaterlyCV;

  @NonNull
  public final StageInputPriceWithCheklistCV inputPriceSemiAnnuallyCV;

  @NonNull
  public final StageInputPriceWithCheklistCV inputPriceWeeklyCV;

  @NonNull
  public final StageInputPriceWithCheklistCV inputPriceYearlyCV;

  @NonNull
  public final LinearLayout inputPricesView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the references without checks; the five price views are typed as
   * StageInputPriceWithCheklistCV, so callers reach that class's own methods directly.
   */
  public ComponentInputMultiplePriceWithCheklistBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull StageInputPriceWithCheklistCV inputPriceDailyCV,
      @NonNull StageInputPriceWithCheklistCV inputPriceQuaterlyCV,
      @NonNull StageInputPriceWithCheklistCV inputPriceSemiAnnuallyCV,
      @NonNull StageInputPriceWithCheklistCV inputPriceWeeklyCV,
      @NonNull StageInputPriceWithCheklistCV inputPriceYearlyCV,
      @NonNull LinearLayout inputPricesView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.inputPriceDailyCV = inputPriceDailyCV;
    this.inputPriceQuaterlyCV = inputPriceQuaterlyCV;
    this.inputPriceSemiAnnuallyCV = inputPriceSemiAnnuallyCV;
    this.inputPriceWeeklyCV = inputPriceWeeklyCV;
    this.inputPriceYearlyCV = inputPriceYearlyCV;
    this.inputPricesView = inputPricesView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's container rather than a view from this layout, since the layout has no
    // root of its own.
    return rootView;
  }

  @NonNull
  public static ComponentInputMultiplePriceWithCheklistBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaching needs a real container, so a null parent fails here before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, after its existing children; calling this
    // twice on one container adds two sets of views.
    inflater.inflate(R.layout.component_input_multiple_price_with_cheklist, parent);
    // bind runs on parent because the inflated views now live inside it.
    return bind(parent);
  }

  @NonNull
  public static ComponentInputMultiplePriceWithCheklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.inputPriceDailyCV;
      // The typed assignment needs the view with this id to be a StageInputPriceWithCheklistCV; a
      // plain view under that id throws ClassCastException here instead of reaching the missing-id
      // message.
      StageInputPriceWithCheklistCV inputPriceDailyCV = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceDailyCV == null) {
        break missingId;
      }

      // The price views are checked in name order, not period order: daily, quarterly,
      // semi-annual, weekly, then yearly.
      id = R.id.inputPriceQuaterlyCV;
      StageInputPriceWithCheklistCV inputPriceQuaterlyCV = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceQuaterlyCV == null) {
        break missingId;
      }

      id = R.id.inputPriceSemiAnnuallyCV;
      StageInputPriceWithCheklistCV inputPriceSemiAnnuallyCV = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceSemiAnnuallyCV == null) {
        break missingId;
      }

      id = R.id.inputPriceWeeklyCV;
      StageInputPriceWithCheklistCV inputPriceWeeklyCV = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceWeeklyCV == null) {
        break missingId;
      }

      id = R.id.inputPriceYearlyCV;
      StageInputPriceWithCheklistCV inputPriceYearlyCV = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceYearlyCV == null) {
        break missingId;
      }

      id = R.id.inputPricesView;
      LinearLayout inputPricesView = ViewBindings.findChildViewById(rootView, id);
      if (inputPricesView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every reference was checked non-null above, so the binding never holds a null field.
      return new ComponentInputMultiplePriceWithCheklistBinding(rootView, checkBox,
          inputPriceDailyCV, inputPriceQuaterlyCV, inputPriceSemiAnnuallyCV, inputPriceWeeklyCV,
          inputPriceYearlyCV, inputPricesView, titleTextView);
    }
    // If inputPriceWeeklyCV and inputPricesView are both missing, the weekly view is checked
    // first, so the message names inputPriceWeeklyCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
