/*
 * Binds the views of the fragment_summary_package_prime layout, whose root is a NestedScrollView,
 * to thirteen typed child fields. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up the children by ID in the same order as the constructor
 * arguments and builds the binding only when all are present. If any is missing, it throws an
 * exception naming the first one absent, so a built binding never holds a null field.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.feature.mamiprime.ui.components.KeywordPrimeCV;
import com.weldelin.dabang.feature.mamiprime.ui.components.PackagePrimeCV;
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomSelectedCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * A view binding class for the layout file `fragment_summary_package_prime.xml`
 * To inflate this view binding class into a new View, call inflate(Inflater), inflate(Inflater, ViewGroup, boolean), or bind(View).
 */
public final class FragmentSummaryPackagePrimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the inflated layout root to be a
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final TextView descPeriodTextView;

  /**
   * Typed as AlertCV in this layout, though the same ID is bound as a ConstraintLayout in the
   * package prime binding; the type comes from this layout's own view.
   */
  @NonNull
  public final AlertCV gpAlertCV;

  @NonNull
  public final KeywordPrimeCV keywordSelectedCV;

  @NonNull
  public final TextView kosTextView;

  /**
   * One of two dividers in this layout, alongside propertyDivider; each has its own ID, so both
   * are looked up separately.
   */
  @NonNull
  public final DividerCV packageDividerCv;

  @NonNull
  public final PackagePrimeCV packageSelectedCV;

  @NonNull
  public final RecyclerView packagesRecyclerView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final ButtonCV previewAdsButtonCv;

  @NonNull
  public final DividerCV propertyDivider;

  @NonNull
  public final RoomSelectedCV roomSelectedCV;

  @NonNull
  public final TextViewCV titlePackageTextView;

  /**
   * Parameters follow the field declaration order after root, so a new view must be added in the
   * same position here, in the field list and in bind's final call.
   */
  public FragmentSummaryPackagePrimeBinding(@NonNull NestedScrollView root,
      @NonNull TextView chooseTextView, @NonNull TextView descPeriodTextView,
      @NonNull AlertCV gpAlertCV, @NonNull KeywordPrimeCV keywordSelectedCV,
      @NonNull TextView kosTextView, @NonNull DividerCV packageDividerCv,
      @NonNull PackagePrimeCV packageSelectedCV, @NonNull RecyclerView packagesRecyclerView,
      @NonNull TextView periodTextView, @NonNull ButtonCV previewAdsButtonCv,
      @NonNull DividerCV propertyDivider, @NonNull RoomSelectedCV roomSelectedCV,
      @NonNull TextViewCV titlePackageTextView) {
    this.root = root;
    this.chooseTextView = chooseTextView;
    this.descPeriodTextView = descPeriodTextView;
    this.gpAlertCV = gpAlertCV;
    this.keywordSelectedCV = keywordSelectedCV;
    this.kosTextView = kosTextView;
    this.packageDividerCv = packageDividerCv;
    this.packageSelectedCV = packageSelectedCV;
    this.packagesRecyclerView = packagesRecyclerView;
    this.periodTextView = periodTextView;
    this.previewAdsButtonCv = previewAdsButtonCv;
    this.propertyDivider = propertyDivider;
    this.roomSelectedCV = roomSelectedCV;
    this.titlePackageTextView = titlePackageTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSummaryPackagePrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the root element are not applied, so the caller must supply
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryPackagePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; addView then attaches it. Callers
    // that ask to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary_package_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryPackagePrimeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first missing ID; for
    // example, if the first five views exist and packageDividerCv does not, the message names
    // packageDividerCv.
    missingId: {
      id = R.id.chooseTextView;
      TextView chooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.descPeriodTextView;
      TextView descPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (descPeriodTextView == null) {
        break missingId;
      }

      id = R.id.gpAlertCV;
      // The generic lookup infers AlertCV from this assignment, so a view of another class under
      // this ID fails with ClassCastException instead of breaking out.
      AlertCV gpAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (gpAlertCV == null) {
        break missingId;
      }

      id = R.id.keywordSelectedCV;
      KeywordPrimeCV keywordSelectedCV = ViewBindings.findChildViewById(rootView, id);
      if (keywordSelectedCV == null) {
        break missingId;
      }

      id = R.id.kosTextView;
      TextView kosTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTextView == null) {
        break missingId;
      }

      id = R.id.packageDividerCv;
      DividerCV packageDividerCv = ViewBindings.findChildViewById(rootView, id);
      if (packageDividerCv == null) {
        break missingId;
      }

      id = R.id.packageSelectedCV;
      PackagePrimeCV packageSelectedCV = ViewBindings.findChildViewById(rootView, id);
      if (packageSelectedCV == null) {
        break missingId;
      }

      id = R.id.packagesRecyclerView;
      RecyclerView packagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.previewAdsButtonCv;
      ButtonCV previewAdsButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (previewAdsButtonCv == null) {
        break missingId;
      }

      id = R.id.propertyDivider;
      DividerCV propertyDivider = ViewBindings.findChildViewById(rootView, id);
      if (propertyDivider == null) {
        break missingId;
      }

      id = R.id.roomSelectedCV;
      RoomSelectedCV roomSelectedCV = ViewBindings.findChildViewById(rootView, id);
      if (roomSelectedCV == null) {
        break missingId;
      }

      id = R.id.titlePackageTextView;
      TextViewCV titlePackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePackageTextView == null) {
        break missingId;
      }

      // Arguments must match the constructor's positions exactly; the three TextView and two
      // DividerCV parameters share types, so a swap would still compile but bind the wrong views.
      return new FragmentSummaryPackagePrimeBinding((NestedScrollView) rootView, chooseTextView,
          descPeriodTextView, gpAlertCV, keywordSelectedCV, kosTextView, packageDividerCv,
          packageSelectedCV, packagesRecyclerView, periodTextView, previewAdsButtonCv,
          propertyDivider, roomSelectedCV, titlePackageTextView);
    }
    // Reached only through a break, after which id holds the missing ID; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
