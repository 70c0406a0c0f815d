/*
 * Holds typed references to the views of the activity_manage_booking_kost_list layout, so callers
 * reach them without repeated lookups. A caller either uses one of the inflate overloads, which
 * inflate that layout and pass it to bind, or calls bind on a view it already has. bind finds
 * twenty-two required children by id, casts the root to ConstraintLayout and hands everything to
 * the constructor, which stores each view in a final field. getRoot then returns that root, and no
 * field is reassigned after construction.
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
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.HorizontalFilterView;

/**
 * A binding obtained through inflate or bind never holds a null view, because bind refuses to
 * build one unless every child lookup succeeded.
 */
public final class ActivityManageBookingKostListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout's top-level element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiButtonView activationBookingKosButton;

  @NonNull
  public final CircularIndicator approvedKostLoadingView;

  @NonNull
  public final TextView approvedKostTextView;

  @NonNull
  public final LinearLayout approvedKostView;

  @NonNull
  public final RecyclerView approvedRecyclerView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group bottomMenuGroup;

  @NonNull
  public final View buttonLineView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final AlertCV infoManageBookingAlertCV;

  @NonNull
  public final HorizontalFilterView kosFilterView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final CircularIndicator notActiveKostLoadingView;

  @NonNull
  public final RecyclerView notActiveKostRecyclerView;

  @NonNull
  public final TextView notActiveKostTextView;

  @NonNull
  public final LinearLayout notActiveKostView;

  @NonNull
  public final TextView titleFilterTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final CircularIndicator waitingKostLoadingView;

  @NonNull
  public final RecyclerView waitingKostRecyclerView;

  @NonNull
  public final TextView waitingKostTextView;

  @NonNull
  public final LinearLayout waitingKostView;

  /**
   * Several parameters share a type (three CircularIndicator, three RecyclerView, three
   * LinearLayout, four TextView), so the argument order in bind must match this list exactly; a
   * swap would still compile but store the wrong view in a field.
   */
  public ActivityManageBookingKostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiButtonView activationBookingKosButton,
      @NonNull CircularIndicator approvedKostLoadingView, @NonNull TextView approvedKostTextView,
      @NonNull LinearLayout approvedKostView, @NonNull RecyclerView approvedRecyclerView,
      @NonNull Group bottomMenuGroup, @NonNull View buttonLineView,
      @NonNull EmptyStateCV emptyStateCV, @NonNull AlertCV infoManageBookingAlertCV,
      @NonNull HorizontalFilterView kosFilterView, @NonNull MamiPayLoadingView loadingView,
      @NonNull CoordinatorLayout mainView, @NonNull CircularIndicator notActiveKostLoadingView,
      @NonNull RecyclerView notActiveKostRecyclerView, @NonNull TextView notActiveKostTextView,
      @NonNull LinearLayout notActiveKostView, @NonNull TextView titleFilterTextView,
      @NonNull MamiToolbarView toolbarView, @NonNull CircularIndicator waitingKostLoadingView,
      @NonNull RecyclerView waitingKostRecyclerView, @NonNull TextView waitingKostTextView,
      @NonNull LinearLayout waitingKostView) {
    this.rootView = rootView;
    this.activationBookingKosButton = activationBookingKosButton;
    this.approvedKostLoadingView = approvedKostLoadingView;
    this.approvedKostTextView = approvedKostTextView;
    this.approvedKostView = approvedKostView;
    this.approvedRecyclerView = approvedRecyclerView;
    this.bottomMenuGroup = bottomMenuGroup;
    this.buttonLineView = buttonLineView;
    this.emptyStateCV = emptyStateCV;
    this.infoManageBookingAlertCV = infoManageBookingAlertCV;
    this.kosFilterView = kosFilterView;
    this.loadingView = loadingView;
    this.mainView = mainView;
    this.notActiveKostLoadingView = notActiveKostLoadingView;
    this.notActiveKostRecyclerView = notActiveKostRecyclerView;
    this.notActiveKostTextView = notActiveKostTextView;
    this.notActiveKostView = notActiveKostView;
    this.titleFilterTextView = titleFilterTextView;
    this.toolbarView = toolbarView;
    this.waitingKostLoadingView = waitingKostLoadingView;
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
  public static ActivityManageBookingKostListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes in the XML are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBookingKostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attaching, it would return the parent instead of
    // the inflated view, so attaching is done below and root stays the layout itself; a given
    // parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_manage_booking_kost_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBookingKostListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels in their own namespace. The block ends in a return, so only a
    // break reaches the code after it.
    missingId: {
      // The lookup order decides which id is reported. If both toolbarView and waitingKostView are
      // absent, the break happens at toolbarView and the message names only that one.
      id = R.id.activationBookingKosButton;
      MamiButtonView activationBookingKosButton = ViewBindings.findChildViewById(rootView, id);
      if (activationBookingKosButton == null) {
        break missingId;
      }

      id = R.id.approvedKostLoadingView;
      CircularIndicator approvedKostLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (approvedKostLoadingView == null) {
        break missingId;
      }

      id = R.id.approvedKostTextView;
      TextView approvedKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (approvedKostTextView == null) {
        break missingId;
      }

      id = R.id.approvedKostView;
      LinearLayout approvedKostView = ViewBindings.findChildViewById(rootView, id);
      if (approvedKostView == null) {
        break missingId;
      }

      id = R.id.approvedRecyclerView;
      RecyclerView approvedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (approvedRecyclerView == null) {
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

      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.infoManageBookingAlertCV;
      AlertCV infoManageBookingAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (infoManageBookingAlertCV == null) {
        break missingId;
      }

      id = R.id.kosFilterView;
      HorizontalFilterView kosFilterView = ViewBindings.findChildViewById(rootView, id);
      if (kosFilterView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainView;
      CoordinatorLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.notActiveKostLoadingView;
      CircularIndicator notActiveKostLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveKostLoadingView == null) {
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

      id = R.id.titleFilterTextView;
      TextView titleFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFilterTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.waitingKostLoadingView;
      CircularIndicator waitingKostLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingKostLoadingView == null) {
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

      // Reached only when all twenty-two lookups succeeded. The cast comes last, so a root of
      // another type throws ClassCastException only after every child was found.
      return new ActivityManageBookingKostListBinding((ConstraintLayout) rootView,
          activationBookingKosButton, approvedKostLoadingView, approvedKostTextView,
          approvedKostView, approvedRecyclerView, bottomMenuGroup, buttonLineView, emptyStateCV,
          infoManageBookingAlertCV, kosFilterView, loadingView, mainView, notActiveKostLoadingView,
          notActiveKostRecyclerView, notActiveKostTextView, notActiveKostView, titleFilterTextView,
          toolbarView, waitingKostLoadingView, waitingKostRecyclerView, waitingKostTextView,
          waitingKostView);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into the full package:type/entry form, ending in id/mainView when the mainView lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller of bind or inflate receives a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
