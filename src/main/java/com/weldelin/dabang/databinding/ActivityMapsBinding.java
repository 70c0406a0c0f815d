/*
 * Binds the activity_maps layout, whose root is a CoordinatorLayout, to typed references for its
 * fifteen children. Either inflate overload builds the tree and passes it to bind. bind checks
 * each required ID in a fixed order, builds the object when all are found, and otherwise throws an
 * exception naming the first absent one. The shimmer placeholder is an included layout, so bind
 * wraps its root in a ViewShimmerLocationListBinding and the field exposes that nested binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.AnchoredImageView;
import com.weldelin.dabang.lib.ui.component.databinding.ViewShimmerLocationListBinding;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.ui.views.LabelWarningInfoView;

/**
 * Binding implementation for layout: activity_maps.
 */
public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root it receives to that type. getRoot hands
   * back this same reference.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout currentLocationButton;

  @NonNull
  public final RelativeLayout frameDisableView;

  @NonNull
  public final BasicIconCV imageClearText;

  @NonNull
  public final LabelWarningInfoView labelWarningView;

  @NonNull
  public final AnchoredImageView markerA1AnchoredImageView;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final LinearLayout nextButtonView;

  @NonNull
  public final RecyclerView searchAddressRecyclerView;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final BasicIconCV searchImageView;

  /**
   * The edit text holds the typed text. Hint and error decoration belong to the enclosing
   * TextInputLayout held below, so both are exposed separately.
   */
  @NonNull
  public final TextInputEditText searchLocationEditText;

  @NonNull
  public final TextInputLayout searchLocationInputLayout;

  @NonNull
  public final RelativeLayout searchLocationView;

  /**
   * A binding object rather than a view, because the shimmer placeholder is an included layout
   * whose inner views are reached through it.
   */
  @NonNull
  public final ViewShimmerLocationListBinding shimmerSearchView;

  @NonNull
  public final ToolbarView toolbarView;

  public ActivityMapsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout currentLocationButton, @NonNull RelativeLayout frameDisableView,
      @NonNull BasicIconCV imageClearText, @NonNull LabelWarningInfoView labelWarningView,
      @NonNull AnchoredImageView markerA1AnchoredImageView, @NonNull MamiButtonView nextButton,
      @NonNull LinearLayout nextButtonView, @NonNull RecyclerView searchAddressRecyclerView,
      @NonNull CardView searchCardView, @NonNull BasicIconCV searchImageView,
      @NonNull TextInputEditText searchLocationEditText,
      @NonNull TextInputLayout searchLocationInputLayout,
      @NonNull RelativeLayout searchLocationView,
      @NonNull ViewShimmerLocationListBinding shimmerSearchView,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.currentLocationButton = currentLocationButton;
    this.frameDisableView = frameDisableView;
    this.imageClearText = imageClearText;
    this.labelWarningView = labelWarningView;
    this.markerA1AnchoredImageView = markerA1AnchoredImageView;
    this.nextButton = nextButton;
    this.nextButtonView = nextButtonView;
    this.searchAddressRecyclerView = searchAddressRecyclerView;
    this.searchCardView = searchCardView;
    this.searchImageView = searchImageView;
    this.searchLocationEditText = searchLocationEditText;
    this.searchLocationInputLayout = searchLocationInputLayout;
    this.searchLocationView = searchLocationView;
    this.shimmerSearchView = shimmerSearchView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the result as the layout's own root. The parent, when
    // given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // addView is called directly on parent, so attachToParent set to true with a null parent is
    // not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID that failed is still known after a break.
    int id;
    // Each null lookup breaks out to the throw, skipping construction. For example, if the search
    // list is absent, id is left at R.id.searchAddressRecyclerView and the message names it.
    missingId: {
      id = R.id.currentLocationButton;
      LinearLayout currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.frameDisableView;
      RelativeLayout frameDisableView = ViewBindings.findChildViewById(rootView, id);
      if (frameDisableView == null) {
        break missingId;
      }

      id = R.id.imageClearText;
      BasicIconCV imageClearText = ViewBindings.findChildViewById(rootView, id);
      if (imageClearText == null) {
        break missingId;
      }

      id = R.id.labelWarningView;
      LabelWarningInfoView labelWarningView = ViewBindings.findChildViewById(rootView, id);
      if (labelWarningView == null) {
        break missingId;
      }

      id = R.id.markerA1AnchoredImageView;
      AnchoredImageView markerA1AnchoredImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerA1AnchoredImageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      LinearLayout nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }

      id = R.id.searchAddressRecyclerView;
      RecyclerView searchAddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      BasicIconCV searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLocationEditText;
      TextInputEditText searchLocationEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationEditText == null) {
        break missingId;
      }

      id = R.id.searchLocationInputLayout;
      TextInputLayout searchLocationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationInputLayout == null) {
        break missingId;
      }

      id = R.id.searchLocationView;
      RelativeLayout searchLocationView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationView == null) {
        break missingId;
      }

      id = R.id.shimmerSearchView;
      // Only the included layout's root is located here, as a plain View. Its children are
      // resolved by the nested bind.
      View shimmerSearchView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearchView == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so anything the nested bind throws propagates from this
      // method before toolbarView is checked.
      ViewShimmerLocationListBinding binding_shimmerSearchView = ViewShimmerLocationListBinding.bind(shimmerSearchView);

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // All lookups succeeded by this point. The cast fails with ClassCastException if the given
      // root is not a CoordinatorLayout.
      return new ActivityMapsBinding((CoordinatorLayout) rootView, currentLocationButton,
          frameDisableView, imageClearText, labelWarningView, markerA1AnchoredImageView, nextButton,
          nextButtonView, searchAddressRecyclerView, searchCardView, searchImageView,
          searchLocationEditText, searchLocationInputLayout, searchLocationView,
          binding_shimmerSearchView, toolbarView);
    }
    // Resolves the failing numeric ID to its full resource name so the error identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a required view at bind time, instead of as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
