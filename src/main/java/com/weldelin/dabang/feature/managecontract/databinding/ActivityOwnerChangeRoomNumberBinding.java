/*
 * Collects the twelve required child views of the activity_owner_change_room_number layout into
 * final fields of one binding object. They include a toolbar, a search bar, a RecyclerView, two
 * guidelines and two buttons. inflate builds the view tree and delegates to bind. bind resolves
 * the children one after another and either constructs the binding with all of them or throws, so
 * it never returns a binding with a missing child. getRoot hands back the root for use as content.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.SearchBarMediumCV;

public final class ActivityOwnerChangeRoomNumberBinding implements ViewBinding {
  /**
   * Root of this layout; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiToolbarView activityToolbarView;

  @NonNull
  public final ButtonCV addButton;

  @NonNull
  public final TextView availableTextView;

  @NonNull
  public final ButtonCV confirmButton;

  @NonNull
  public final TextView labelSelectRoomTextView;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn and only serves as an anchor for
   * constraints, yet bind still requires it to be present.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RecyclerView roomNumberRecyclerView;

  @NonNull
  public final SearchBarMediumCV searchRoomCV;

  @NonNull
  public final TextView tenantInfoTextView;

  @NonNull
  public final TextView titleSelectRoomTextView;

  public ActivityOwnerChangeRoomNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiToolbarView activityToolbarView, @NonNull ButtonCV addButton,
      @NonNull TextView availableTextView, @NonNull ButtonCV confirmButton,
      @NonNull TextView labelSelectRoomTextView, @NonNull Guideline leftLine,
      @NonNull MamiPayLoadingView loadingView, @NonNull Guideline rightLine,
      @NonNull RecyclerView roomNumberRecyclerView, @NonNull SearchBarMediumCV searchRoomCV,
      @NonNull TextView tenantInfoTextView, @NonNull TextView titleSelectRoomTextView) {
    this.rootView = rootView;
    this.activityToolbarView = activityToolbarView;
    this.addButton = addButton;
    this.availableTextView = availableTextView;
    this.confirmButton = confirmButton;
    this.labelSelectRoomTextView = labelSelectRoomTextView;
    this.leftLine = leftLine;
    this.loadingView = loadingView;
    this.rightLine = rightLine;
    this.roomNumberRecyclerView = roomNumberRecyclerView;
    this.searchRoomCV = searchRoomCV;
    this.tenantInfoTextView = tenantInfoTextView;
    this.titleSelectRoomTextView = titleSelectRoomTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerChangeRoomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root gets no layout params from its
    // XML attributes until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerChangeRoomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach stays false so inflate returns the new
    // root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_owner_change_room_number, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true and a null parent,
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerChangeRoomNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each child is looked up among rootView's descendants; a null result jumps straight past
      // the constructor call to the error path.
      id = R.id.activityToolbarView;
      MamiToolbarView activityToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarView == null) {
        break missingId;
      }

      id = R.id.addButton;
      ButtonCV addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.availableTextView;
      TextView availableTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ButtonCV confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.labelSelectRoomTextView;
      TextView labelSelectRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectRoomTextView == null) {
        break missingId;
      }

      // The guidelines are resolved like any other child, so removing one from the layout makes
      // bind throw even though nothing draws it.
      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.roomNumberRecyclerView;
      RecyclerView roomNumberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRoomCV;
      SearchBarMediumCV searchRoomCV = ViewBindings.findChildViewById(rootView, id);
      if (searchRoomCV == null) {
        break missingId;
      }

      id = R.id.tenantInfoTextView;
      TextView tenantInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenantInfoTextView == null) {
        break missingId;
      }

      id = R.id.titleSelectRoomTextView;
      TextView titleSelectRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectRoomTextView == null) {
        break missingId;
      }

      // All twelve lookups succeeded here. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root is of another type.
      return new ActivityOwnerChangeRoomNumberBinding((ConstraintLayout) rootView,
          activityToolbarView, addButton, availableTextView, confirmButton, labelSelectRoomTextView,
          leftLine, loadingView, rightLine, roomNumberRecyclerView, searchRoomCV, tenantInfoTextView,
          titleSelectRoomTextView);
    }
    // id is left at the last value assigned before the break, so the message names exactly the
    // missing view. For example, it ends in id/searchRoomCV when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
