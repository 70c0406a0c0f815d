/*
 * Holds direct references to every view of activity_activation_booking_kost_list under a
 * ConstraintLayout root: a toolbar, a coordinator view, three RecyclerViews with their wrapping
 * layouts and labels, loading indicators, an alert, buttons, a divider line, a Group and an
 * included layout. inflate builds the tree and passes it to bind. bind resolves twenty-two ids in
 * field order and constructs the binding only when all are present; otherwise it throws
 * NullPointerException carrying the resource name of the first id that failed. The include is
 * wrapped in its own PartialListPropertyEmptyViewBinding, so its children are reached through that
 * nested object.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator;
import com.dormelor.pay.R;

public final class ActivityActivationBookingKostListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiButtonView activationBookingKosButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Toggling it
   * therefore shows or hides those views together, and a single member's visibility set directly
   * can be overridden by the group.
   */
  @NonNull
  public final Group bottomMenuGroup;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View buttonLineView;

  /**
   * A nested binding rather than a View. Its views, and its root via getRoot, come from that
   * object; bind builds it from the include's root view.
   */
  @NonNull
  public final PartialListPropertyEmptyViewBinding emptyPropertyView;

  @NonNull
  public final AlertCV infoBookingAlertView;

  @NonNull
  public final CircularIndicator isWaitingLoadingView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final LinearLayout newCreatedKostView;

  /**
   * Each of the three RecyclerView fields is a separate instance, so each needs its own adapter
   * and layout manager from the caller before it can display items.
   */
  @NonNull
  public final RecyclerView newCreatedRecyclerView;

  @NonNull
  public final RecyclerView notActiveKostRecyclerView;

  @NonNull
  public final TextView notActiveKostTextView;

  @NonNull
  public final LinearLayout notActiveKostView;

  @NonNull
  public final CircularIndicator notActiveLoadingView;

  @NonNull
  public final MamiButtonView seeMoreNotActiveBtnView;

  @NonNull
  public final LinearLayout seeMoreNotActiveView;

  @NonNull
  public final MamiButtonView seeMoreWaitingBtnView;

  @NonNull
  public final TextView textInfoTotalKostAutoBbk;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final RecyclerView waitingKostRecyclerView;

  @NonNull
  public final TextView waitingKostTextView;

  @NonNull
  public final LinearLayout waitingKostView;

  /**
   * Stores the views as given without checking them. The non-null guarantee the annotations
   * declare holds for instances made by bind; a direct caller must provide it themselves.
   */
  public ActivityActivationBookingKostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiButtonView activationBookingKosButton, @NonNull Group bottomMenuGroup,
      @NonNull View buttonLineView, @NonNull PartialListPropertyEmptyViewBinding emptyPropertyView,
      @NonNull AlertCV infoBookingAlertView, @NonNull CircularIndicator isWaitingLoadingView,
      @NonNull MamiPayLoadingView loadingView, @NonNull CoordinatorLayout mainView,
      @NonNull LinearLayout newCreatedKostView, @NonNull RecyclerView newCreatedRecyclerView,
      @NonNull RecyclerView notActiveKostRecyclerView, @NonNull TextView notActiveKostTextView,
      @NonNull LinearLayout notActiveKostView, @NonNull CircularIndicator notActiveLoadingView,
      @NonNull MamiButtonView seeMoreNotActiveBtnView, @NonNull LinearLayout seeMoreNotActiveView,
      @NonNull MamiButtonView seeMoreWaitingBtnView, @NonNull TextView textInfoTotalKostAutoBbk,
      @NonNull MamiToolbarView toolbarView, @NonNull RecyclerView waitingKostRecyclerView,
      @NonNull TextView waitingKostTextView, @NonNull LinearLayout waitingKostView) {
    this.rootView = rootView;
    this.activationBookingKosButton = activationBookingKosButton;
    this.bottomMenuGroup = bottomMenuGroup;
    this.buttonLineView = buttonLineView;
    this.emptyPropertyView = emptyPropertyView;
    this.infoBookingAlertView = infoBookingAlertView;
    this.isWaitingLoadingView = isWaitingLoadingView;
    this.loadingView = loadingView;
    this.mainView = mainView;
    this.newCreatedKostView = newCreatedKostView;
    this.newCreatedRecyclerView = newCreatedRecyclerView;
    this.notActiveKostRecyclerView = notActiveKostRecyclerView;
    this.notActiveKostTextView = notActiveKostTextView;
    this.notActiveKostView = notActiveKostView;
    this.notActiveLoadingView = notActiveLoadingView;
    this.seeMoreNotActiveBtnView = seeMoreNotActiveBtnView;
    this.seeMoreNotActiveView = seeMoreNotActiveView;
    this.seeMoreWaitingBtnView = seeMoreWaitingBtnView;
    this.textInfoTotalKostAutoBbk = textInfoTotalKostAutoBbk;
    this.toolbarView = toolbarView;
    this.waitingKostRecyclerView = waitingKostRecyclerView;
    this.waitingKostTextView = waitingKostTextView;
    this.waitingKostView = waitingKostView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationBookingKostListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot in the window
    // or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationBookingKostListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. A non-null parent still supplies
    // layout params, and the explicit addView below attaches exactly once. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_activation_booking_kost_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationBookingKostListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    // Each null lookup breaks out of this block past the return. Reaching the statements after the
    // block therefore always means id names a view that was not found.
    missingId: {
      id = R.id.activationBookingKosButton;
      MamiButtonView activationBookingKosButton = ViewBindings.findChildViewById(rootView, id);
      if (activationBookingKosButton == null) {
        break missingId;
      }

      id = R.id.bottomMenuGroup;
      Group bottomMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuGroup == null) {
        break missingId;
      }

      id = R.id.buttonLineView;
      View buttonLineView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLineView == null) {
        break missingId;
      }

      id = R.id.emptyPropertyView;
      // The include is found as a plain View by its root id. The nested bind below then works on
      // that view's own children.
      View emptyPropertyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPropertyView == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so any exception the nested bind raises
      // propagates from here, even if later ids of this layout are also missing.
      PartialListPropertyEmptyViewBinding binding_emptyPropertyView = PartialListPropertyEmptyViewBinding.bind(emptyPropertyView);

      id = R.id.infoBookingAlertView;
      AlertCV infoBookingAlertView = ViewBindings.findChildViewById(rootView, id);
      if (infoBookingAlertView == null) {
        break missingId;
      }

      id = R.id.isWaitingLoadingView;
      CircularIndicator isWaitingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (isWaitingLoadingView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Every lookup, including this one and all later ones, starts from rootView. Finding
      // mainView does not narrow the search for the views that follow.
      id = R.id.mainView;
      CoordinatorLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.newCreatedKostView;
      LinearLayout newCreatedKostView = ViewBindings.findChildViewById(rootView, id);
      if (newCreatedKostView == null) {
        break missingId;
      }

      id = R.id.newCreatedRecyclerView;
      RecyclerView newCreatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newCreatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.notActiveKostRecyclerView;
      RecyclerView notActiveKostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveKostRecyclerView == null) {
        break missingId;
      }

      id = R.id.notActiveKostTextView;
      TextView notActiveKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveKostTextView == null) {
        break missingId;
      }

      id = R.id.notActiveKostView;
      LinearLayout notActiveKostView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveKostView == null) {
        break missingId;
      }

      id = R.id.notActiveLoadingView;
      CircularIndicator notActiveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveLoadingView == null) {
        break missingId;
      }

      id = R.id.seeMoreNotActiveBtnView;
      MamiButtonView seeMoreNotActiveBtnView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreNotActiveBtnView == null) {
        break missingId;
      }

      id = R.id.seeMoreNotActiveView;
      LinearLayout seeMoreNotActiveView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreNotActiveView == null) {
        break missingId;
      }

      id = R.id.seeMoreWaitingBtnView;
      MamiButtonView seeMoreWaitingBtnView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreWaitingBtnView == null) {
        break missingId;
      }

      id = R.id.textInfoTotalKostAutoBbk;
      TextView textInfoTotalKostAutoBbk = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTotalKostAutoBbk == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.waitingKostRecyclerView;
      RecyclerView waitingKostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waitingKostRecyclerView == null) {
        break missingId;
      }

      id = R.id.waitingKostTextView;
      TextView waitingKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (waitingKostTextView == null) {
        break missingId;
      }

      id = R.id.waitingKostView;
      LinearLayout waitingKostView = ViewBindings.findChildViewById(rootView, id);
      if (waitingKostView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches field order in this class. The cast
      // throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new ActivityActivationBookingKostListBinding((ConstraintLayout) rootView,
          activationBookingKosButton, bottomMenuGroup, buttonLineView, binding_emptyPropertyView,
          infoBookingAlertView, isWaitingLoadingView, loadingView, mainView, newCreatedKostView,
          newCreatedRecyclerView, notActiveKostRecyclerView, notActiveKostTextView,
          notActiveKostView, notActiveLoadingView, seeMoreNotActiveBtnView, seeMoreNotActiveView,
          seeMoreWaitingBtnView, textInfoTotalKostAutoBbk, toolbarView, waitingKostRecyclerView,
          waitingKostTextView, waitingKostView);
    }
    // Example: if no view under rootView has the loadingView id, id still holds R.id.loadingView.
    // The message is then "Missing required view with ID: " followed by getResourceName's
    // package:type/entry string for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
