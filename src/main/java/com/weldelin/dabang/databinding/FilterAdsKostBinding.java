/*
 * Gives typed, final references to the views of the filter_ads_kost layout: three RadioGroups,
 * eight AppCompatRadioButtons, two AutoCompleteTextView price inputs, two
 * ExpandableHeightGridViews and ten TextViews. Both inflate overloads create the layout's root and
 * pass it to bind, and callers that already hold a hierarchy can call bind themselves. bind
 * resolves every required id in a fixed order and either builds one binding through the
 * constructor or throws, naming the first id it could not find. The binding shares its view
 * objects with the hierarchy, so a change made through a field shows on screen.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.ExpandableHeightGridView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once by the constructor, so a binding never changes which views it points to.
 */
public final class FilterAdsKostBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before storing it here, so a layout whose root has
   * another type fails with a ClassCastException instead of producing a binding.
   */
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton basicPlusRadioButton;

  @NonNull
  public final AppCompatRadioButton basicRadioButton;

  /**
   * Each RadioGroup field is found by its own id, independently of the radio button fields, so
   * bind does not check which buttons sit inside which group.
   */
  @NonNull
  public final RadioGroup basicRadioGroup;

  @NonNull
  public final AppCompatRadioButton exclusiveMaxRadioButton;

  @NonNull
  public final AppCompatRadioButton exclusivePlusRadioButton;

  @NonNull
  public final AppCompatRadioButton exclusiveRadioButton;

  @NonNull
  public final RadioGroup exclusiveRadioGroup;

  /**
   * This is the same object as rootView, because bind assigns the root itself instead of looking
   * up a child; changes through either field affect one LinearLayout.
   */
  @NonNull
  public final LinearLayout mainFilterKostView;

  @NonNull
  public final AutoCompleteTextView maxPriceEditText;

  @NonNull
  public final AutoCompleteTextView minPriceEditText;

  @NonNull
  public final AppCompatRadioButton residenceMaxRadioButton;

  @NonNull
  public final AppCompatRadioButton residencePlusRadioButton;

  @NonNull
  public final AppCompatRadioButton residenceRadioButton;

  @NonNull
  public final RadioGroup residenceRadioGroup;

  @NonNull
  public final ExpandableHeightGridView tagFacilityGridView;

  @NonNull
  public final ExpandableHeightGridView tagOtherGridView;

  @NonNull
  public final TextView timePeriodTextView;

  @NonNull
  public final TextView titleClassTextView;

  @NonNull
  public final TextView titleFacilityTextView;

  @NonNull
  public final TextView titleKostTypeTextView;

  @NonNull
  public final TextView titleMinimumPaymentTextView;

  @NonNull
  public final TextView titleOtherFacilityTextView;

  @NonNull
  public final TextView titleRangePriceTextView;

  @NonNull
  public final TextView titleRangeTimeTextView;

  @NonNull
  public final TextView valueKostTypeTextView;

  @NonNull
  public final TextView valueMinimumPaymentTextView;

  /**
   * Stores the views as given without any null or consistency check; only bind guarantees each one
   * was found, so a direct caller has to supply non-null views from one hierarchy itself.
   */
  public FilterAdsKostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton basicPlusRadioButton,
      @NonNull AppCompatRadioButton basicRadioButton, @NonNull RadioGroup basicRadioGroup,
      @NonNull AppCompatRadioButton exclusiveMaxRadioButton,
      @NonNull AppCompatRadioButton exclusivePlusRadioButton,
      @NonNull AppCompatRadioButton exclusiveRadioButton, @NonNull RadioGroup exclusiveRadioGroup,
      @NonNull LinearLayout mainFilterKostView, @NonNull AutoCompleteTextView maxPriceEditText,
      @NonNull AutoCompleteTextView minPriceEditText,
      @NonNull AppCompatRadioButton residenceMaxRadioButton,
      @NonNull AppCompatRadioButton residencePlusRadioButton,
      @NonNull AppCompatRadioButton residenceRadioButton, @NonNull RadioGroup residenceRadioGroup,
      @NonNull ExpandableHeightGridView tagFacilityGridView,
      @NonNull ExpandableHeightGridView tagOtherGridView, @NonNull TextView timePeriodTextView,
      @NonNull TextView titleClassTextView, @NonNull TextView titleFacilityTextView,
      @NonNull TextView titleKostTypeTextView, @NonNull TextView titleMinimumPaymentTextView,
      @NonNull TextView titleOtherFacilityTextView, @NonNull TextView titleRangePriceTextView,
      @NonNull TextView titleRangeTimeTextView, @NonNull TextView valueKostTypeTextView,
      @NonNull TextView valueMinimumPaymentTextView) {
    this.rootView = rootView;
    this.basicPlusRadioButton = basicPlusRadioButton;
    this.basicRadioButton = basicRadioButton;
    this.basicRadioGroup = basicRadioGroup;
    this.exclusiveMaxRadioButton = exclusiveMaxRadioButton;
    this.exclusivePlusRadioButton = exclusivePlusRadioButton;
    this.exclusiveRadioButton = exclusiveRadioButton;
    this.exclusiveRadioGroup = exclusiveRadioGroup;
    this.mainFilterKostView = mainFilterKostView;
    this.maxPriceEditText = maxPriceEditText;
    this.minPriceEditText = minPriceEditText;
    this.residenceMaxRadioButton = residenceMaxRadioButton;
    this.residencePlusRadioButton = residencePlusRadioButton;
    this.residenceRadioButton = residenceRadioButton;
    this.residenceRadioGroup = residenceRadioGroup;
    this.tagFacilityGridView = tagFacilityGridView;
    this.tagOtherGridView = tagOtherGridView;
    this.timePeriodTextView = timePeriodTextView;
    this.titleClassTextView = titleClassTextView;
    this.titleFacilityTextView = titleFacilityTextView;
    this.titleKostTypeTextView = titleKostTypeTextView;
    this.titleMinimumPaymentTextView = titleMinimumPaymentTextView;
    this.titleOtherFacilityTextView = titleOtherFacilityTextView;
    this.titleRangePriceTextView = titleRangePriceTextView;
    this.titleRangeTimeTextView = titleRangeTimeTextView;
    this.valueKostTypeTextView = valueKostTypeTextView;
    this.valueMinimumPaymentTextView = valueMinimumPaymentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; for a binding made by inflate(inflater) this
    // root has no parent until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static FilterAdsKostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_* attributes from the XML are not applied; use the three-argument overload when they
    // matter.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, since parent.addView would otherwise
   * throw a NullPointerException.
   */
  @NonNull
  public static FilterAdsKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind must receive; parent is still used to create layout params of the
    // matching type.
    View root = inflater.inflate(R.layout.filter_ads_kost, parent, false);
    if (attachToParent) {
      // Adding the view after inflation attaches it as inflating with true would, while root keeps
      // pointing at the layout's own root view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, not only on one made by inflate; the root
   * must be a LinearLayout and each found view must be assignable to its field's type, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public static FilterAdsKostBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves the id of the first view not found in id.
    int id;
    // The block never completes normally because it ends in return, so execution only reaches the
    // code after it when a lookup came back null.
    missingId: {
      id = R.id.basicPlusRadioButton;
      // findChildViewById searches the children of rootView, not rootView itself, and its generic
      // result is cast to the local variable's type at this assignment.
      AppCompatRadioButton basicPlusRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (basicPlusRadioButton == null) {
        break missingId;
      }

      id = R.id.basicRadioButton;
      AppCompatRadioButton basicRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (basicRadioButton == null) {
        break missingId;
      }

      id = R.id.basicRadioGroup;
      RadioGroup basicRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (basicRadioGroup == null) {
        break missingId;
      }

      id = R.id.exclusiveMaxRadioButton;
      AppCompatRadioButton exclusiveMaxRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveMaxRadioButton == null) {
        break missingId;
      }

      id = R.id.exclusivePlusRadioButton;
      AppCompatRadioButton exclusivePlusRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (exclusivePlusRadioButton == null) {
        break missingId;
      }

      id = R.id.exclusiveRadioButton;
      AppCompatRadioButton exclusiveRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveRadioButton == null) {
        break missingId;
      }

      id = R.id.exclusiveRadioGroup;
      RadioGroup exclusiveRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveRadioGroup == null) {
        break missingId;
      }

      // The root is used directly here instead of a lookup, and this cast comes after seven
      // lookups, so a non-LinearLayout root whose layout also lacks basicRadioButton reports that
      // missing id rather than the cast failure.
      LinearLayout mainFilterKostView = (LinearLayout) rootView;

      id = R.id.maxPriceEditText;
      AutoCompleteTextView maxPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceEditText == null) {
        break missingId;
      }

      id = R.id.minPriceEditText;
      AutoCompleteTextView minPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (minPriceEditText == null) {
        break missingId;
      }

      id = R.id.residenceMaxRadioButton;
      AppCompatRadioButton residenceMaxRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (residenceMaxRadioButton == null) {
        break missingId;
      }

      id = R.id.residencePlusRadioButton;
      AppCompatRadioButton residencePlusRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (residencePlusRadioButton == null) {
        break missingId;
      }

      id = R.id.residenceRadioButton;
      AppCompatRadioButton residenceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (residenceRadioButton == null) {
        break missingId;
      }

      id = R.id.residenceRadioGroup;
      RadioGroup residenceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (residenceRadioGroup == null) {
        break missingId;
      }

      id = R.id.tagFacilityGridView;
      ExpandableHeightGridView tagFacilityGridView = ViewBindings.findChildViewById(rootView, id);
      if (tagFacilityGridView == null) {
        break missingId;
      }

      id = R.id.tagOtherGridView;
      ExpandableHeightGridView tagOtherGridView = ViewBindings.findChildViewById(rootView, id);
      if (tagOtherGridView == null) {
        break missingId;
      }

      id = R.id.timePeriodTextView;
      TextView timePeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodTextView == null) {
        break missingId;
      }

      id = R.id.titleClassTextView;
      TextView titleClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleClassTextView == null) {
        break missingId;
      }

      id = R.id.titleFacilityTextView;
      TextView titleFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFacilityTextView == null) {
        break missingId;
      }

      id = R.id.titleKostTypeTextView;
      TextView titleKostTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleKostTypeTextView == null) {
        break missingId;
      }

      id = R.id.titleMinimumPaymentTextView;
      TextView titleMinimumPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMinimumPaymentTextView == null) {
        break missingId;
      }

      id = R.id.titleOtherFacilityTextView;
      TextView titleOtherFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOtherFacilityTextView == null) {
        break missingId;
      }

      id = R.id.titleRangePriceTextView;
      TextView titleRangePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRangePriceTextView == null) {
        break missingId;
      }

      id = R.id.titleRangeTimeTextView;
      TextView titleRangeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRangeTimeTextView == null) {
        break missingId;
      }

      id = R.id.valueKostTypeTextView;
      TextView valueKostTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueKostTypeTextView == null) {
        break missingId;
      }

      id = R.id.valueMinimumPaymentTextView;
      TextView valueMinimumPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueMinimumPaymentTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several neighbours share
      // a type, such as the runs of AppCompatRadioButtons and TextViews, so a swap would compile
      // and bind the wrong views.
      return new FilterAdsKostBinding((LinearLayout) rootView, basicPlusRadioButton,
          basicRadioButton, basicRadioGroup, exclusiveMaxRadioButton, exclusivePlusRadioButton,
          exclusiveRadioButton, exclusiveRadioGroup, mainFilterKostView, maxPriceEditText,
          minPriceEditText, residenceMaxRadioButton, residencePlusRadioButton, residenceRadioButton,
          residenceRadioGroup, tagFacilityGridView, tagOtherGridView, timePeriodTextView,
          titleClassTextView, titleFacilityTextView, titleKostTypeTextView,
          titleMinimumPaymentTextView, titleOtherFacilityTextView, titleRangePriceTextView,
          titleRangeTimeTextView, valueKostTypeTextView, valueMinimumPaymentTextView);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, for
    // example one ending in id/residenceRadioGroup when that group is absent, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need no try/catch, and it surfaces as soon as the
    // layout and this binding disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
