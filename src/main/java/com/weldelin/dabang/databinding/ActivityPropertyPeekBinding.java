/*
 * Maps the views of the activity_property_peek layout to typed final fields, so callers reach each
 * view without doing their own id lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each required child by id, wraps the nested propertyAroundView in its
 * own ViewPropertyAroundBinding, and hands everything to the constructor. If any id is absent,
 * bind stops at the first one and throws a NullPointerException naming that resource, so a
 * returned binding never holds an unfound view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.views.ChartView;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class ActivityPropertyPeekBinding implements ViewBinding {
  /**
   * The layout's top-level view, stored as a ConstraintLayout because bind casts the inflated root
   * to that type; getRoot returns this same instance.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final TextView chartDescTextView;

  @NonNull
  public final ChartView chartItemView;

  @NonNull
  public final View chartLineView;

  @NonNull
  public final ConstraintLayout chartView;

  @NonNull
  public final TextView countSearchTextView;

  @NonNull
  public final TextView descSearchTextView;

  @NonNull
  public final View ftueEmptyPropertyView;

  @NonNull
  public final View ftueLargeDeviceChartView;

  @NonNull
  public final View ftuePropertyAroundView;

  @NonNull
  public final View ftueSmallDeviceChartView;

  @NonNull
  public final View lineHorizontalView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final View locationView;

  @NonNull
  public final TextView maxPriceTextView;

  /**
   * A Guideline is still an ordinary child view with an id, which is why bind looks it up like any
   * other required view even though it only positions siblings.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView minPriceTextView;

  @NonNull
  public final TextView priceRentFilterTextView;

  @NonNull
  public final TextView priceRentTextView;

  @NonNull
  public final ConstraintLayout priceRentView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; bind builds it from
   * the found child view with ViewPropertyAroundBinding.bind.
   */
  @NonNull
  public final ViewPropertyAroundBinding propertyAroundView;

  @NonNull
  public final AppCompatImageView propertyEmptyImageView;

  @NonNull
  public final TextView propertyEmptyTextView;

  @NonNull
  public final View propertyLineView;

  @NonNull
  public final TextView propertyNearbyTextView;

  @NonNull
  public final LinearLayout propertyNearbyView;

  @NonNull
  public final ConstraintLayout propertyPeekConstraintLayout;

  @NonNull
  public final LinearLayout propertyView;

  @NonNull
  public final ConstraintLayout rentPriceFilterView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spaceBottomView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Public but intended to be reached through bind, which guarantees each argument came from one
   * view tree; calling it directly skips those lookups and checks.
   */
  public ActivityPropertyPeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull TextView chartDescTextView,
      @NonNull ChartView chartItemView, @NonNull View chartLineView,
      @NonNull ConstraintLayout chartView, @NonNull TextView countSearchTextView,
      @NonNull TextView descSearchTextView, @NonNull View ftueEmptyPropertyView,
      @NonNull View ftueLargeDeviceChartView, @NonNull View ftuePropertyAroundView,
      @NonNull View ftueSmallDeviceChartView, @NonNull View lineHorizontalView,
      @NonNull View lineView, @NonNull LoadingView loadingView, @NonNull TextView locationTextView,
      @NonNull View locationView, @NonNull TextView maxPriceTextView,
      @NonNull Guideline middleGuideline, @NonNull TextView minPriceTextView,
      @NonNull TextView priceRentFilterTextView, @NonNull TextView priceRentTextView,
      @NonNull ConstraintLayout priceRentView, @NonNull TextView priceTextView,
      @NonNull ViewPropertyAroundBinding propertyAroundView,
      @NonNull AppCompatImageView propertyEmptyImageView, @NonNull TextView propertyEmptyTextView,
      @NonNull View propertyLineView, @NonNull TextView propertyNearbyTextView,
      @NonNull LinearLayout propertyNearbyView,
      @NonNull ConstraintLayout propertyPeekConstraintLayout, @NonNull LinearLayout propertyView,
      @NonNull ConstraintLayout rentPriceFilterView, @NonNull NestedScrollView scrollView,
      @NonNull View spaceBottomView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.chartDescTextView = chartDescTextView;
    this.chartItemView = chartItemView;
    this.chartLineView = chartLineView;
    this.chartView = chartView;
    this.countSearchTextView = countSearchTextView;
    this.descSearchTextView = descSearchTextView;
    this.ftueEmptyPropertyView = ftueEmptyPropertyView;
    this.ftueLargeDeviceChartView = ftueLargeDeviceChartView;
    this.ftuePropertyAroundView = ftuePropertyAroundView;
    this.ftueSmallDeviceChartView = ftueSmallDeviceChartView;
    this.lineHorizontalView = lineHorizontalView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.locationTextView = locationTextView;
    this.locationView = locationView;
    this.maxPriceTextView = maxPriceTextView;
    this.middleGuideline = middleGuideline;
    this.minPriceTextView = minPriceTextView;
    this.priceRentFilterTextView = priceRentFilterTextView;
    this.priceRentTextView = priceRentTextView;
    this.priceRentView = priceRentView;
    this.priceTextView = priceTextView;
    this.propertyAroundView = propertyAroundView;
    this.propertyEmptyImageView = propertyEmptyImageView;
    this.propertyEmptyTextView = propertyEmptyTextView;
    this.propertyLineView = propertyLineView;
    this.propertyNearbyTextView = propertyNearbyTextView;
    this.propertyNearbyView = propertyNearbyView;
    this.propertyPeekConstraintLayout = propertyPeekConstraintLayout;
    this.propertyView = propertyView;
    this.rentPriceFilterView = rentPriceFilterView;
    this.scrollView = scrollView;
    this.spaceBottomView = spaceBottomView;
    this.titleTextView = titleTextView;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, which is the view an
   * activity would pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated standalone and left unattached, so the
   * caller decides where the root goes.
   */
  @NonNull
  public static ActivityPropertyPeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the code calls
   * parent.addView directly and a null parent would throw.
   */
  @NonNull
  public static ActivityPropertyPeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout
    // parameters; attaching, if requested, happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_property_peek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind path resolves the children, so both
    // inflate forms enforce identical required-view checks.
    return bind(root);
  }

  /**
   * Accepts an already-inflated root, for example one created by the system, and resolves each
   * field beneath it; the root must be a ConstraintLayout or the final cast fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityPropertyPeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Labeled block used as a single exit for failures: any break jumps past the return to the
    // error code, with id still holding the lookup that failed.
    missingId: {
      // id is overwritten before each lookup, so at a break it names exactly the view that was not
      // found, e.g. if chartItemView is absent the thrown message names R.id.chartItemView rather
      // than an earlier id.
      id = R.id.backImageView;
      // ViewBindings.findChildViewById searches beneath rootView and returns null instead of
      // throwing when nothing matches, which is what lets each result be tested here.
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.chartDescTextView;
      TextView chartDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (chartDescTextView == null) {
        break missingId;
      }

      id = R.id.chartItemView;
      ChartView chartItemView = ViewBindings.findChildViewById(rootView, id);
      if (chartItemView == null) {
        break missingId;
      }

      id = R.id.chartLineView;
      View chartLineView = ViewBindings.findChildViewById(rootView, id);
      if (chartLineView == null) {
        break missingId;
      }

      id = R.id.chartView;
      ConstraintLayout chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.countSearchTextView;
      TextView countSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (countSearchTextView == null) {
        break missingId;
      }

      id = R.id.descSearchTextView;
      TextView descSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (descSearchTextView == null) {
        break missingId;
      }

      id = R.id.ftueEmptyPropertyView;
      View ftueEmptyPropertyView = ViewBindings.findChildViewById(rootView, id);
      if (ftueEmptyPropertyView == null) {
        break missingId;
      }

      id = R.id.ftueLargeDeviceChartView;
      View ftueLargeDeviceChartView = ViewBindings.findChildViewById(rootView, id);
      if (ftueLargeDeviceChartView == null) {
        break missingId;
      }

      id = R.id.ftuePropertyAroundView;
      View ftuePropertyAroundView = ViewBindings.findChildViewById(rootView, id);
      if (ftuePropertyAroundView == null) {
        break missingId;
      }

      id = R.id.ftueSmallDeviceChartView;
      View ftueSmallDeviceChartView = ViewBindings.findChildViewById(rootView, id);
      if (ftueSmallDeviceChartView == null) {
        break missingId;
      }

      id = R.id.lineHorizontalView;
      View lineHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.locationView;
      View locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.maxPriceTextView;
      TextView maxPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceTextView == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.minPriceTextView;
      TextView minPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceRentFilterTextView;
      TextView priceRentFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRentFilterTextView == null) {
        break missingId;
      }

      id = R.id.priceRentTextView;
      TextView priceRentTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRentTextView == null) {
        break missingId;
      }

      id = R.id.priceRentView;
      ConstraintLayout priceRentView = ViewBindings.findChildViewById(rootView, id);
      if (priceRentView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Looked up as a plain View because only its id is checked here; its own children are
      // resolved next by the nested binding.
      id = R.id.propertyAroundView;
      View propertyAroundView = ViewBindings.findChildViewById(rootView, id);
      if (propertyAroundView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and the result, not the raw view,
      // is what the constructor receives for this field.
      ViewPropertyAroundBinding binding_propertyAroundView = ViewPropertyAroundBinding.bind(propertyAroundView);

      id = R.id.propertyEmptyImageView;
      AppCompatImageView propertyEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyEmptyImageView == null) {
        break missingId;
      }

      id = R.id.propertyEmptyTextView;
      TextView propertyEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyEmptyTextView == null) {
        break missingId;
      }

      id = R.id.propertyLineView;
      View propertyLineView = ViewBindings.findChildViewById(rootView, id);
      if (propertyLineView == null) {
        break missingId;
      }

      id = R.id.propertyNearbyTextView;
      TextView propertyNearbyTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNearbyTextView == null) {
        break missingId;
      }

      id = R.id.propertyNearbyView;
      LinearLayout propertyNearbyView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNearbyView == null) {
        break missingId;
      }

      id = R.id.propertyPeekConstraintLayout;
      ConstraintLayout propertyPeekConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyPeekConstraintLayout == null) {
        break missingId;
      }

      id = R.id.propertyView;
      LinearLayout propertyView = ViewBindings.findChildViewById(rootView, id);
      if (propertyView == null) {
        break missingId;
      }

      id = R.id.rentPriceFilterView;
      ConstraintLayout rentPriceFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rentPriceFilterView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceBottomView;
      View spaceBottomView = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomView == null) {
        break missingId;
      }

      // Last required lookup; reaching past it means all lookups succeeded, so the return below is
      // the only path that builds a binding.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since many
      // parameters share types such as View or TextView and a swap would still compile.
      return new ActivityPropertyPeekBinding((ConstraintLayout) rootView, backImageView,
          chartDescTextView, chartItemView, chartLineView, chartView, countSearchTextView,
          descSearchTextView, ftueEmptyPropertyView, ftueLargeDeviceChartView, ftuePropertyAroundView,
          ftueSmallDeviceChartView, lineHorizontalView, lineView, loadingView, locationTextView,
          locationView, maxPriceTextView, middleGuideline, minPriceTextView, priceRentFilterTextView,
          priceRentTextView, priceRentView, priceTextView, binding_propertyAroundView,
          propertyEmptyImageView, propertyEmptyTextView, propertyLineView, propertyNearbyTextView,
          propertyNearbyView, propertyPeekConstraintLayout, propertyView, rentPriceFilterView,
          scrollView, spaceBottomView, titleTextView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its qualified resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view, with the failing resource name appended
    // to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
