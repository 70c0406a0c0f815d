/*
 * Binds an inflated facilities-input screen layout to one object with a typed, final reference for
 * each view the screen uses, mostly checklist input views plus toolbar, scroll, loading and button
 * views. The inflate methods create the view tree from the layout resource and pass its root to
 * bind. bind checks every required descendant in a fixed order and builds the instance only when
 * all are found. Otherwise it throws a NullPointerException naming the first absent id. The
 * included button layout is held as a nested binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.views.createkos.StageInputChecklistCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Fields are final and set once in the constructor, so an instance stays tied to the tree it was
 * bound to; binding another tree needs a new instance.
 */
public final class ActivityInputFacilitiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StageInputChecklistCV bathromFacilitiesView;

  @NonNull
  public final MamiButtonView doneButton;

  @NonNull
  public final RelativeLayout keyboardDoneButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final StageInputChecklistCV nearFacilitiesView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding for the included button layout, not a view; use it to reach that layout's
   * children.
   */
  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final StageInputChecklistCV parkingFacilitiesView;

  @NonNull
  public final StageInputChecklistCV publicFacilitiesView;

  @NonNull
  public final StageInputChecklistCV roomFacilitiesView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Assigns the references without validation; the NonNull annotations only state the contract.
   * Prefer bind, which verifies each view exists and passes them in this parameter order.
   */
  public ActivityInputFacilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull StageInputChecklistCV bathromFacilitiesView,
      @NonNull MamiButtonView doneButton, @NonNull RelativeLayout keyboardDoneButton,
      @NonNull LoadingView loadingView, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull LinearLayout mainLayout, @NonNull StageInputChecklistCV nearFacilitiesView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ViewQuaterlyButtonBinding nextButtonView,
      @NonNull StageInputChecklistCV parkingFacilitiesView,
      @NonNull StageInputChecklistCV publicFacilitiesView,
      @NonNull StageInputChecklistCV roomFacilitiesView,
      @NonNull TextView titleCollapsingToolbarTextView, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bathromFacilitiesView = bathromFacilitiesView;
    this.doneButton = doneButton;
    this.keyboardDoneButton = keyboardDoneButton;
    this.loadingView = loadingView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainLayout = mainLayout;
    this.nearFacilitiesView = nearFacilitiesView;
    this.nestedScrollView = nestedScrollView;
    this.nextButtonView = nextButtonView;
    this.parkingFacilitiesView = parkingFacilitiesView;
    this.publicFacilitiesView = publicFacilitiesView;
    this.roomFacilitiesView = roomFacilitiesView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityInputFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create matching layout params for the root. false keeps
    // the root detached, so the returned view is the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_input_facilities, parent, false);
    // parent is dereferenced on this path, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, and only the first absent one is reported. Lookups
   * search the root's descendants, not the root itself, and the root is kept only through the cast
   * at construction.
   */
  @NonNull
  public static ActivityInputFacilitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Returning from inside the block is the success path; code after it runs only after a break,
    // with id holding the id that was not found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bathromFacilitiesView;
      StageInputChecklistCV bathromFacilitiesView = ViewBindings.findChildViewById(rootView, id);
      if (bathromFacilitiesView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MamiButtonView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nearFacilitiesView;
      StageInputChecklistCV nearFacilitiesView = ViewBindings.findChildViewById(rootView, id);
      if (nearFacilitiesView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      // Found as a plain View since the included layout sets its concrete type; only its presence
      // is checked here.
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      // The constructor takes this wrapper binding, not the raw included view.
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      id = R.id.parkingFacilitiesView;
      StageInputChecklistCV parkingFacilitiesView = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilitiesView == null) {
        break missingId;
      }

      id = R.id.publicFacilitiesView;
      StageInputChecklistCV publicFacilitiesView = ViewBindings.findChildViewById(rootView, id);
      if (publicFacilitiesView == null) {
        break missingId;
      }

      id = R.id.roomFacilitiesView;
      StageInputChecklistCV roomFacilitiesView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilitiesView == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast here without a check, so a root that is not a ConstraintLayout fails with
      // a ClassCastException instead of the missing-view message.
      return new ActivityInputFacilitiesBinding((ConstraintLayout) rootView, appBar,
          bathromFacilitiesView, doneButton, keyboardDoneButton, loadingView, mainCoordinatorLayout,
          mainLayout, nearFacilitiesView, nestedScrollView, binding_nextButtonView,
          parkingFacilitiesView, publicFacilitiesView, roomFacilitiesView,
          titleCollapsingToolbarTextView, toolbarView);
    }
    // Converts the remembered id to its resource name. For example, if roomFacilitiesView is
    // absent, the message is "Missing required view with ID: " followed by a name of the form
    // package:id/roomFacilitiesView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
