/*
 * Binds the views of the activity_main_search layout to typed fields, so callers reach each child
 * without their own findViewById calls. Both inflate methods end in bind, and bind can also be
 * called directly on an already inflated root; it looks up every required child by ID and hands
 * them all to the constructor. The two map sections are not stored as plain views but as nested
 * bindings built from their included root views. Two fields hold ViewStub placeholders rather than
 * the content those stubs inflate. Any missing child makes bind throw instead of returning a
 * partly filled binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.icon.CustomIconCV;
import com.weldelin.dabang.views.components.IconButtonCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A view binding class for the '{@code activity_main_search}' layout file.
 */
public final class ActivityMainSearchBinding implements ViewBinding {

  /**
   * Top-level view of the layout; bind casts the passed root to ConstraintLayout, so the layout's
   * outermost element has to be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availableFilterView;

  @NonNull
  public final TextView availableTextView;

  @NonNull
  public final FrameLayout dimSlideView;

  @NonNull
  public final BasicIconCV displayFloatButtonImageView;

  @NonNull
  public final TextView displayFloatButtonTextView;

  @NonNull
  public final LinearLayout displayFloatButtonView;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final CustomIconCV filterTopIconCV;

  @NonNull
  public final TextView filterTopNumberTextView;

  @NonNull
  public final FrameLayout filterTopNumberView;

  @NonNull
  public final LinearLayout filterTopView;

  @NonNull
  public final CustomIconCV flashSaleIconCV;

  @NonNull
  public final LinearLayout flashSaleView;

  @NonNull
  public final CustomIconCV goldPlusIconCV;

  @NonNull
  public final TextView goldPlusTextView;

  @NonNull
  public final LinearLayout goldPlusView;

  @NonNull
  public final IconButtonCV leftFilterSliderButton;

  @NonNull
  public final FrameLayout listLoadingContainer;

  /**
   * Holds the ViewStub itself, not the layout it inflates; once the stub is inflated it is
   * replaced in the hierarchy, so its content has to be reached through the view that
   * ViewStub.inflate returns, not through this field.
   */
  @NonNull
  public final ViewStub mainFilterView;

  @NonNull
  public final AppBarLayout mainHeaderAppBarLayout;

  @NonNull
  public final LoadingView mainListLoadingView;

  @NonNull
  public final CollapsingToolbarLayout mainMapCollapsingToolbar;

  /**
   * Like mainFilterView, a reference to the stub that keeps pointing at the stub after inflation.
   */
  @NonNull
  public final ViewStub mainSortingView;

  @NonNull
  public final LinearLayout manageByDormelorFilterView;

  @NonNull
  public final CustomIconCV manageByDormelorIconCV;

  @NonNull
  public final FrameLayout mapLoadingContainer;

  @NonNull
  public final LoadingView mapLoadingIndicator;

  /**
   * Nested binding for an included layout, built by bind from the view carrying this ID, so the
   * included children are reached through this object's own fields rather than through fields of
   * this class.
   */
  @NonNull
  public final PartialMapsFilterMainSearchBinding mapsFilterMainSearch;

  @NonNull
  public final PartialMapsMainSearchBinding mapsMainSearch;

  @NonNull
  public final TextView relatedKosNameTextView;

  @NonNull
  public final IconButtonCV rightFilterSliderButton;

  @NonNull
  public final FrameLayout toggleFilterView;

  /**
   * Only stores the given views and performs no lookups or checks, so the non-null promise of
   * every field rests on bind, which rejects a missing child before it calls this constructor.
   */
  public ActivityMainSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableFilterView, @NonNull TextView availableTextView,
      @NonNull FrameLayout dimSlideView, @NonNull BasicIconCV displayFloatButtonImageView,
      @NonNull TextView displayFloatButtonTextView, @NonNull LinearLayout displayFloatButtonView,
      @NonNull HorizontalScrollView filterScrollView, @NonNull CustomIconCV filterTopIconCV,
      @NonNull TextView filterTopNumberTextView, @NonNull FrameLayout filterTopNumberView,
      @NonNull LinearLayout filterTopView, @NonNull CustomIconCV flashSaleIconCV,
      @NonNull LinearLayout flashSaleView, @NonNull CustomIconCV goldPlusIconCV,
      @NonNull TextView goldPlusTextView, @NonNull LinearLayout goldPlusView,
      @NonNull IconButtonCV leftFilterSliderButton, @NonNull FrameLayout listLoadingContainer,
      @NonNull ViewStub mainFilterView, @NonNull AppBarLayout mainHeaderAppBarLayout,
      @NonNull LoadingView mainListLoadingView,
      @NonNull CollapsingToolbarLayout mainMapCollapsingToolbar, @NonNull ViewStub mainSortingView,
      @NonNull LinearLayout manageByDormelorFilterView, @NonNull CustomIconCV manageByDormelorIconCV,
      @NonNull FrameLayout mapLoadingContainer, @NonNull LoadingView mapLoadingIndicator,
      @NonNull PartialMapsFilterMainSearchBinding mapsFilterMainSearch,
      @NonNull PartialMapsMainSearchBinding mapsMainSearch,
      @NonNull TextView relatedKosNameTextView, @NonNull IconButtonCV rightFilterSliderButton,
      @NonNull FrameLayout toggleFilterView) {
    this.rootView = rootView;
    this.availableFilterView = availableFilterView;
    this.availableTextView = availableTextView;
    this.dimSlideView = dimSlideView;
    this.displayFloatButtonImageView = displayFloatButtonImageView;
    this.displayFloatButtonTextView = displayFloatButtonTextView;
    this.displayFloatButtonView = displayFloatButtonView;
    this.filterScrollView = filterScrollView;
    this.filterTopIconCV = filterTopIconCV;
    this.filterTopNumberTextView = filterTopNumberTextView;
    this.filterTopNumberView = filterTopNumberView;
    this.filterTopView = filterTopView;
    this.flashSaleIconCV = flashSaleIconCV;
    this.flashSaleView = flashSaleView;
    this.goldPlusIconCV = goldPlusIconCV;
    this.goldPlusTextView = goldPlusTextView;
    this.goldPlusView = goldPlusView;
    this.leftFilterSliderButton = leftFilterSliderButton;
    this.listLoadingContainer = listLoadingContainer;
    this.mainFilterView = mainFilterView;
    this.mainHeaderAppBarLayout = mainHeaderAppBarLayout;
    this.mainListLoadingView = mainListLoadingView;
    this.mainMapCollapsingToolbar = mainMapCollapsingToolbar;
    this.mainSortingView = mainSortingView;
    this.manageByDormelorFilterView = manageByDormelorFilterView;
    this.manageByDormelorIconCV = manageByDormelorIconCV;
    this.mapLoadingContainer = mapLoadingContainer;
    this.mapLoadingIndicator = mapLoadingIndicator;
    this.mapsFilterMainSearch = mapsFilterMainSearch;
    this.mapsMainSearch = mapsMainSearch;
    this.relatedKosNameTextView = relatedKosNameTextView;
    this.rightFilterSliderButton = rightFilterSliderButton;
    this.toggleFilterView = toggleFilterView;
  }

  /**
   * Satisfies ViewBinding by returning the same object that was passed to bind, already cast to
   * ConstraintLayout, so callers get the layout's root without a further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller has to place it on screen itself.
   */
  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters while the inflater still returns the
    // layout's own root instead of the parent; the optional attach follows with addView, so the
    // binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, checking required children in a fixed order. That
   * order decides which ID is reported when several are missing: if both dimSlideView and
   * toggleFilterView are absent, the exception names dimSlideView, because its check runs first
   * and breaks out of the block.
   */
  @NonNull
  public static ActivityMainSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out with id still holding the
    // ID it searched for, and only a run that passes every check reaches the return inside the
    // block.
    missingId: {
      id = R.id.availableFilterView;
      LinearLayout availableFilterView = ViewBindings.findChildViewById(rootView, id);
      if (availableFilterView == null) {
        break missingId;
      }

      id = R.id.availableTextView;
      TextView availableTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTextView == null) {
        break missingId;
      }

      id = R.id.dimSlideView;
      FrameLayout dimSlideView = ViewBindings.findChildViewById(rootView, id);
      if (dimSlideView == null) {
        break missingId;
      }

      id = R.id.displayFloatButtonImageView;
      BasicIconCV displayFloatButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayFloatButtonImageView == null) {
        break missingId;
      }

      id = R.id.displayFloatButtonTextView;
      TextView displayFloatButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayFloatButtonTextView == null) {
        break missingId;
      }

      id = R.id.displayFloatButtonView;
      LinearLayout displayFloatButtonView = ViewBindings.findChildViewById(rootView, id);
      if (displayFloatButtonView == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.filterTopIconCV;
      CustomIconCV filterTopIconCV = ViewBindings.findChildViewById(rootView, id);
      if (filterTopIconCV == null) {
        break missingId;
      }

      id = R.id.filterTopNumberTextView;
      TextView filterTopNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTopNumberTextView == null) {
        break missingId;
      }

      id = R.id.filterTopNumberView;
      FrameLayout filterTopNumberView = ViewBindings.findChildViewById(rootView, id);
      if (filterTopNumberView == null) {
        break missingId;
      }

      id = R.id.filterTopView;
      LinearLayout filterTopView = ViewBindings.findChildViewById(rootView, id);
      if (filterTopView == null) {
        break missingId;
      }

      id = R.id.flashSaleIconCV;
      CustomIconCV flashSaleIconCV = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleIconCV == null) {
        break missingId;
      }

      id = R.id.flashSaleView;
      LinearLayout flashSaleView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleView == null) {
        break missingId;
      }

      id = R.id.goldPlusIconCV;
      CustomIconCV goldPlusIconCV = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusIconCV == null) {
        break missingId;
      }

      id = R.id.goldPlusTextView;
      TextView goldPlusTextView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusTextView == null) {
        break missingId;
      }

      id = R.id.goldPlusView;
      LinearLayout goldPlusView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusView == null) {
        break missingId;
      }

      id = R.id.leftFilterSliderButton;
      IconButtonCV leftFilterSliderButton = ViewBindings.findChildViewById(rootView, id);
      if (leftFilterSliderButton == null) {
        break missingId;
      }

      id = R.id.listLoadingContainer;
      FrameLayout listLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (listLoadingContainer == null) {
        break missingId;
      }

      // Matches the stub by its own ID, so bind expects to run while the stub is still in the
      // hierarchy, before it has been inflated.
      id = R.id.mainFilterView;
      ViewStub mainFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterView == null) {
        break missingId;
      }

      id = R.id.mainHeaderAppBarLayout;
      AppBarLayout mainHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mainListLoadingView;
      LoadingView mainListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mainListLoadingView == null) {
        break missingId;
      }

      id = R.id.mainMapCollapsingToolbar;
      CollapsingToolbarLayout mainMapCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainMapCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.mainSortingView;
      ViewStub mainSortingView = ViewBindings.findChildViewById(rootView, id);
      if (mainSortingView == null) {
        break missingId;
      }

      id = R.id.manageByDormelorFilterView;
      LinearLayout manageByDormelorFilterView = ViewBindings.findChildViewById(rootView, id);
      if (manageByDormelorFilterView == null) {
        break missingId;
      }

      id = R.id.manageByDormelorIconCV;
      CustomIconCV manageByDormelorIconCV = ViewBindings.findChildViewById(rootView, id);
      if (manageByDormelorIconCV == null) {
        break missingId;
      }

      id = R.id.mapLoadingContainer;
      FrameLayout mapLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingContainer == null) {
        break missingId;
      }

      id = R.id.mapLoadingIndicator;
      LoadingView mapLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.mapsFilterMainSearch;
      // Fetched as a plain View because only the included root is needed here; its typed children
      // are resolved by the nested bind below.
      View mapsFilterMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapsFilterMainSearch == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included view and throws its own
      // missing-view exception, so a fault in the included layout surfaces here, before the checks
      // for relatedKosNameTextView and the later IDs run.
      PartialMapsFilterMainSearchBinding binding_mapsFilterMainSearch = PartialMapsFilterMainSearchBinding.bind(mapsFilterMainSearch);

      id = R.id.mapsMainSearch;
      View mapsMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapsMainSearch == null) {
        break missingId;
      }
      // Same pattern for the second included layout; a failure inside it likewise pre-empts the
      // three checks that follow.
      PartialMapsMainSearchBinding binding_mapsMainSearch = PartialMapsMainSearchBinding.bind(mapsMainSearch);

      id = R.id.relatedKosNameTextView;
      TextView relatedKosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (relatedKosNameTextView == null) {
        break missingId;
      }

      id = R.id.rightFilterSliderButton;
      IconButtonCV rightFilterSliderButton = ViewBindings.findChildViewById(rootView, id);
      if (rightFilterSliderButton == null) {
        break missingId;
      }

      id = R.id.toggleFilterView;
      FrameLayout toggleFilterView = ViewBindings.findChildViewById(rootView, id);
      if (toggleFilterView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so every argument is non-null. The argument
      // order must match the constructor's parameter order, since many neighbouring parameters
      // share a type, such as the TextView and LinearLayout ones, and a swap would still compile.
      return new ActivityMainSearchBinding((ConstraintLayout) rootView, availableFilterView,
          availableTextView, dimSlideView, displayFloatButtonImageView, displayFloatButtonTextView,
          displayFloatButtonView, filterScrollView, filterTopIconCV, filterTopNumberTextView,
          filterTopNumberView, filterTopView, flashSaleIconCV, flashSaleView, goldPlusIconCV,
          goldPlusTextView, goldPlusView, leftFilterSliderButton, listLoadingContainer,
          mainFilterView, mainHeaderAppBarLayout, mainListLoadingView, mainMapCollapsingToolbar,
          mainSortingView, manageByDormelorFilterView, manageByDormelorIconCV, mapLoadingContainer,
          mapLoadingIndicator, binding_mapsFilterMainSearch, binding_mapsMainSearch,
          relatedKosNameTextView, rightFilterSliderButton, toggleFilterView);
    }
    // Runs only after a break, with id naming the failed lookup; getResourceName turns it into the
    // package:type/entry form, such as one ending in id/dimSlideView, so the message names the XML
    // ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding whose non-null fields are actually
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
