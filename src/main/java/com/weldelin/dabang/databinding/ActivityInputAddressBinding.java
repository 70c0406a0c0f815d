/*
 * Gives typed access to the twenty required children of the activity_input_address layout and to
 * its ConstraintLayout root. The children include an app bar, a scrolling form with four
 * StageInputTextCV fields, and a next button that comes from an included layout with its own
 * ViewQuaterlyButtonBinding. Either inflate overload builds the tree and calls bind. bind resolves
 * every child in declaration order and throws on the first missing id, so any binding it returns
 * has all fields set.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.views.createkos.StageInputTextCV;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInputAddressBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView descSearchAddressOnMapsTextView;

  @NonNull
  public final MamiButtonView dismissButton;

  @NonNull
  public final TextView errorAddressTextView;

  @NonNull
  public final EditText inputAddressEditText;

  @NonNull
  public final StageInputTextCV inputCityCV;

  @NonNull
  public final StageInputTextCV inputNotesCV;

  @NonNull
  public final StageInputTextCV inputProvinceCV;

  @NonNull
  public final StageInputTextCV inputSubdistrictCV;

  @NonNull
  public final RelativeLayout keyboardDoneButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout locationView;

  /**
   * Found by id beneath the root, so it is a separate view from the root ConstraintLayout.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  /**
   * Also a ConstraintLayout, but found by id among the root's descendants, so it is a different
   * object from rootLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding for the included button layout rather than a view; the button's parts are
   * reached through its fields.
   */
  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final ButtonCV openMapsButtonCV;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final TextView titleSearchAddressOnMapsTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this field, not mainLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes the twenty-one references as they are and checks none of them, so calling it directly
   * bypasses the missing-view checks in bind.
   */
  public ActivityInputAddressBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull TextView descSearchAddressOnMapsTextView,
      @NonNull MamiButtonView dismissButton, @NonNull TextView errorAddressTextView,
      @NonNull EditText inputAddressEditText, @NonNull StageInputTextCV inputCityCV,
      @NonNull StageInputTextCV inputNotesCV, @NonNull StageInputTextCV inputProvinceCV,
      @NonNull StageInputTextCV inputSubdistrictCV, @NonNull RelativeLayout keyboardDoneButton,
      @NonNull LoadingView loadingView, @NonNull LinearLayout locationView,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ViewQuaterlyButtonBinding nextButtonView,
      @NonNull ButtonCV openMapsButtonCV, @NonNull TextView titleCollapsingToolbarTextView,
      @NonNull TextView titleSearchAddressOnMapsTextView, @NonNull MamiToolbarView toolbarView) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.descSearchAddressOnMapsTextView = descSearchAddressOnMapsTextView;
    this.dismissButton = dismissButton;
    this.errorAddressTextView = errorAddressTextView;
    this.inputAddressEditText = inputAddressEditText;
    this.inputCityCV = inputCityCV;
    this.inputNotesCV = inputNotesCV;
    this.inputProvinceCV = inputProvinceCV;
    this.inputSubdistrictCV = inputSubdistrictCV;
    this.keyboardDoneButton = keyboardDoneButton;
    this.loadingView = loadingView;
    this.locationView = locationView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.nextButtonView = nextButtonView;
    this.openMapsButtonCV = openMapsButtonCV;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.titleSearchAddressOnMapsTextView = titleSearchAddressOnMapsTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned type is narrowed to ConstraintLayout, so callers can use constraint-specific
    // API without casting.
    return rootLayout;
  }

  @NonNull
  public static ActivityInputAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves the root detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is the
    // view bind expects; the parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_input_address, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // overwritten before each lookup, it still names the first absent view; a tree with appBar but
    // no descSearchAddressOnMapsTextView reports descSearchAddressOnMapsTextView.
    missingId: {
      id = R.id.appBar;
      // Checked first, so a tree lacking appBar fails before any other child is examined.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.descSearchAddressOnMapsTextView;
      TextView descSearchAddressOnMapsTextView = ViewBindings.findChildViewById(rootView, id);
      if (descSearchAddressOnMapsTextView == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      MamiButtonView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.errorAddressTextView;
      TextView errorAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorAddressTextView == null) {
        break missingId;
      }

      id = R.id.inputAddressEditText;
      EditText inputAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressEditText == null) {
        break missingId;
      }

      id = R.id.inputCityCV;
      StageInputTextCV inputCityCV = ViewBindings.findChildViewById(rootView, id);
      if (inputCityCV == null) {
        break missingId;
      }

      id = R.id.inputNotesCV;
      StageInputTextCV inputNotesCV = ViewBindings.findChildViewById(rootView, id);
      if (inputNotesCV == null) {
        break missingId;
      }

      id = R.id.inputProvinceCV;
      StageInputTextCV inputProvinceCV = ViewBindings.findChildViewById(rootView, id);
      if (inputProvinceCV == null) {
        break missingId;
      }

      id = R.id.inputSubdistrictCV;
      StageInputTextCV inputSubdistrictCV = ViewBindings.findChildViewById(rootView, id);
      if (inputSubdistrictCV == null) {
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

      id = R.id.locationView;
      LinearLayout locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      // The coordinator and its enclosed layouts are found by id like any other child; bind does
      // not check how they are nested, only that each id exists below the root.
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
      // Typed as a plain View, because only the id on the include's root is checked here; its
      // inner views are resolved by the nested bind below.
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      // Reached only after the null check, so this never receives null; an exception from the
      // nested bind is not caught and leaves id unchanged.
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      // id is reassigned after the nested bind, so a missing openMapsButtonCV is reported under
      // its own id rather than nextButtonView's.
      id = R.id.openMapsButtonCV;
      ButtonCV openMapsButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (openMapsButtonCV == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.titleSearchAddressOnMapsTextView;
      TextView titleSearchAddressOnMapsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchAddressOnMapsTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is stored for nextButtonView. The cast
      // requires the layout root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityInputAddressBinding((ConstraintLayout) rootView, appBar,
          descSearchAddressOnMapsTextView, dismissButton, errorAddressTextView, inputAddressEditText,
          inputCityCV, inputNotesCV, inputProvinceCV, inputSubdistrictCV, keyboardDoneButton,
          loadingView, locationView, mainCoordinatorLayout, mainLayout, nestedScrollView,
          binding_nextButtonView, openMapsButtonCV, titleCollapsingToolbarTextView,
          titleSearchAddressOnMapsTextView, toolbarView);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
