/*
 * Gives typed access to the views of the tenants waiting list layout. A root from either inflate
 * overload, or one supplied by the caller, passes through bind. bind resolves six views by ID one
 * after another and stops at the first one it cannot find. When all six are found, it wraps them
 * with the root in a new instance; when one is missing, it throws with that ID's resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.views.roomowner.RoomSelectedItemCV;

public final class ActivityTenantsWaitingListBinding implements ViewBinding {
  /**
   * Same object as the argument to bind; getRoot hands it back.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RoomSelectedItemCV selectedRoomItemCV;

  @NonNull
  public final RecyclerView tenantsWaitingListRecyclerView;

  @NonNull
  public final TitleNavBarCV titleNavBarCV;

  @NonNull
  public final TextViewCV titleWaitingListTextView;

  /**
   * Assigns the seven references without checking them, leaving validation to bind.
   */
  public ActivityTenantsWaitingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerCV dividerCV, @NonNull LoadingView loadingView,
      @NonNull RoomSelectedItemCV selectedRoomItemCV,
      @NonNull RecyclerView tenantsWaitingListRecyclerView, @NonNull TitleNavBarCV titleNavBarCV,
      @NonNull TextViewCV titleWaitingListTextView) {
    this.rootView = rootView;
    this.dividerCV = dividerCV;
    this.loadingView = loadingView;
    this.selectedRoomItemCV = selectedRoomItemCV;
    this.tenantsWaitingListRecyclerView = tenantsWaitingListRecyclerView;
    this.titleNavBarCV = titleNavBarCV;
    this.titleWaitingListTextView = titleWaitingListTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantsWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantsWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means the returned view is the inflated layout itself rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_tenants_waiting_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantsWaitingListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the constructor and falls through to the exception, carrying
    // the last assigned id.
    missingId: {
      // Setting id before each search lets the error message name exactly the view that was not
      // found; earlier views in this order are reported first.
      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.selectedRoomItemCV;
      RoomSelectedItemCV selectedRoomItemCV = ViewBindings.findChildViewById(rootView, id);
      if (selectedRoomItemCV == null) {
        break missingId;
      }

      id = R.id.tenantsWaitingListRecyclerView;
      RecyclerView tenantsWaitingListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tenantsWaitingListRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleNavBarCV;
      TitleNavBarCV titleNavBarCV = ViewBindings.findChildViewById(rootView, id);
      if (titleNavBarCV == null) {
        break missingId;
      }

      id = R.id.titleWaitingListTextView;
      TextViewCV titleWaitingListTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleWaitingListTextView == null) {
        break missingId;
      }

      // This succeeds only if the layout's outermost element is a ConstraintLayout, because the
      // cast throws otherwise.
      return new ActivityTenantsWaitingListBinding((ConstraintLayout) rootView, dividerCV,
          loadingView, selectedRoomItemCV, tenantsWaitingListRecyclerView, titleNavBarCV,
          titleWaitingListTextView);
    }
    // Converts the failing numeric ID into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
