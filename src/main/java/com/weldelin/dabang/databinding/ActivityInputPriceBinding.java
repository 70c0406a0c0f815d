/*
 * Wraps the inflated price-input layout in a holder with one final field per required view, so
 * callers reach each view without repeated lookups. Either inflate overload inflates the layout
 * resource and hands its root to bind. Callers can also call bind directly on a root they already
 * have. bind finds every required id under that root and wraps the included next-button view in
 * its own binding. It runs the constructor only when every lookup succeeds; otherwise it throws
 * instead of returning a partly filled object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.views.createkos.StageInputAdditionalCostCV;
import com.weldelin.dabang.views.createkos.StageInputDownPaymentCV;
import com.weldelin.dabang.views.createkos.StageInputFineCV;
import com.weldelin.dabang.views.createkos.StageInputMultiplePriceCV;
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV;
import com.weldelin.dabang.views.createkos.StageInputTextCV;
import com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInputPriceBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the given root to
   * ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View createBottomView;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to each view it references in the
   * layout rather than to a single view.
   */
  @NonNull
  public final Group createView;

  @NonNull
  public final MamiButtonView doneButton;

  @NonNull
  public final StageInputTextCV editDescriptionCV;

  @NonNull
  public final TextView editSubTitleTextView;

  /**
   * Also a Group, distinct from createView; its visibility changes reach the views it references.
   */
  @NonNull
  public final Group editView;

  @NonNull
  public final StageInputAdditionalCostCV inputAdditionalPriceView;

  @NonNull
  public final StageInputMultiplePriceCV inputAnotherPricesCV;

  /**
   * Shares its type with inputPriceMonthlyCV; the two are told apart only by the id each was found
   * under in bind.
   */
  @NonNull
  public final StageInputPriceWithCheklistCV inputDepositCV;

  @NonNull
  public final StageInputDownPaymentCV inputDownPaymentCV;

  @NonNull
  public final StageInputFineCV inputFineCV;

  @NonNull
  public final StageInputTextWithCheklistCV inputMinimumPaymentCV;

  @NonNull
  public final StageInputPriceWithCheklistCV inputPriceMonthlyCV;

  @NonNull
  public final RelativeLayout keyboardDoneButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a nested binding rather than a raw View, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final ButtonCV updatePriceButtonCV;

  public ActivityInputPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View createBottomView, @NonNull Group createView,
      @NonNull MamiButtonView doneButton, @NonNull StageInputTextCV editDescriptionCV,
      @NonNull TextView editSubTitleTextView, @NonNull Group editView,
      @NonNull StageInputAdditionalCostCV inputAdditionalPriceView,
      @NonNull StageInputMultiplePriceCV inputAnotherPricesCV,
      @NonNull StageInputPriceWithCheklistCV inputDepositCV,
      @NonNull StageInputDownPaymentCV inputDownPaymentCV, @NonNull StageInputFineCV inputFineCV,
      @NonNull StageInputTextWithCheklistCV inputMinimumPaymentCV,
      @NonNull StageInputPriceWithCheklistCV inputPriceMonthlyCV,
      @NonNull RelativeLayout keyboardDoneButton, @NonNull LoadingView loadingView,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewQuaterlyButtonBinding nextButtonView,
      @NonNull TextView titleCollapsingToolbarTextView, @NonNull TextView titleTextView,
      @NonNull MamiToolbarView toolbarView, @NonNull ButtonCV updatePriceButtonCV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.createBottomView = createBottomView;
    this.createView = createView;
    this.doneButton = doneButton;
    this.editDescriptionCV = editDescriptionCV;
    this.editSubTitleTextView = editSubTitleTextView;
    this.editView = editView;
    this.inputAdditionalPriceView = inputAdditionalPriceView;
    this.inputAnotherPricesCV = inputAnotherPricesCV;
    this.inputDepositCV = inputDepositCV;
    this.inputDownPaymentCV = inputDownPaymentCV;
    this.inputFineCV = inputFineCV;
    this.inputMinimumPaymentCV = inputMinimumPaymentCV;
    this.inputPriceMonthlyCV = inputPriceMonthlyCV;
    this.keyboardDoneButton = keyboardDoneButton;
    this.loadingView = loadingView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.nextButtonView = nextButtonView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.titleTextView = titleTextView;
    this.toolbarView = toolbarView;
    this.updatePriceButtonCV = updatePriceButtonCV;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, which satisfies ViewBinding and spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the returned
   * root is detached.
   */
  @NonNull
  public static ActivityInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so inflate returns the
    // layout's own root rather than the parent, and that root is what bind needs; a given parent
    // still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_input_price, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sits inside the labeled block missingId and leaves it with break on null, so the
   * constructor runs only when all views were found; any failure falls through to the throw after
   * the block.
   */
  @NonNull
  public static ActivityInputPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it still names the view that was
      // absent. For example, if appBar and createBottomView exist but createView does not, id
      // holds R.id.createView when the block exits.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.createBottomView;
      View createBottomView = ViewBindings.findChildViewById(rootView, id);
      if (createBottomView == null) {
        break missingId;
      }

      id = R.id.createView;
      Group createView = ViewBindings.findChildViewById(rootView, id);
      if (createView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MamiButtonView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.editDescriptionCV;
      StageInputTextCV editDescriptionCV = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionCV == null) {
        break missingId;
      }

      id = R.id.editSubTitleTextView;
      TextView editSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (editSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.editView;
      Group editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.inputAdditionalPriceView;
      StageInputAdditionalCostCV inputAdditionalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (inputAdditionalPriceView == null) {
        break missingId;
      }

      id = R.id.inputAnotherPricesCV;
      StageInputMultiplePriceCV inputAnotherPricesCV = ViewBindings.findChildViewById(rootView, id);
      if (inputAnotherPricesCV == null) {
        break missingId;
      }

      id = R.id.inputDepositCV;
      StageInputPriceWithCheklistCV inputDepositCV = ViewBindings.findChildViewById(rootView, id);
      if (inputDepositCV == null) {
        break missingId;
      }

      id = R.id.inputDownPaymentCV;
      StageInputDownPaymentCV inputDownPaymentCV = ViewBindings.findChildViewById(rootView, id);
      if (inputDownPaymentCV == null) {
        break missingId;
      }

      id = R.id.inputFineCV;
      StageInputFineCV inputFineCV = ViewBindings.findChildViewById(rootView, id);
      if (inputFineCV == null) {
        break missingId;
      }

      id = R.id.inputMinimumPaymentCV;
      StageInputTextWithCheklistCV inputMinimumPaymentCV = ViewBindings.findChildViewById(rootView, id);
      if (inputMinimumPaymentCV == null) {
        break missingId;
      }

      id = R.id.inputPriceMonthlyCV;
      StageInputPriceWithCheklistCV inputPriceMonthlyCV = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceMonthlyCV == null) {
        break missingId;
      }

      id = R.id.keyboardDoneButton;
      RelativeLayout keyboardDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDoneButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      // The included layout's root is found as a plain View; it is handed to
      // ViewQuaterlyButtonBinding.bind only after the null check.
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what the constructor receives for nextButtonView.
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.updatePriceButtonCV;
      ButtonCV updatePriceButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceButtonCV == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException even though every lookup succeeded.
      return new ActivityInputPriceBinding((ConstraintLayout) rootView, appBar, createBottomView,
          createView, doneButton, editDescriptionCV, editSubTitleTextView, editView,
          inputAdditionalPriceView, inputAnotherPricesCV, inputDepositCV, inputDownPaymentCV,
          inputFineCV, inputMinimumPaymentCV, inputPriceMonthlyCV, keyboardDoneButton, loadingView,
          mainCoordinatorLayout, mainLayout, nestedScrollView, binding_nextButtonView,
          titleCollapsingToolbarTextView, titleTextView, toolbarView, updatePriceButtonCV);
    }
    // Reached only through a break. getResourceName turns the last id into its package:type/name
    // text for the message, so only the first missing view in lookup order is reported even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
