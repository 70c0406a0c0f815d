/*
 * Holds typed, final references to the views of the activity_rooms_waiting_list layout, so callers
 * skip repeated id lookups and casts. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up six required children by id in a fixed order. It then either returns
 * a binding holding all of them or throws a NullPointerException naming the first id it could not
 * find. A binding obtained through bind therefore has every field filled.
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
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ActivityRoomsWaitingListBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonGroupCV confirmButtonCV;

  @NonNull
  public final DividerCV dividerButtonCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  @NonNull
  public final TitleNavBarCV titleNavBarCV;

  @NonNull
  public final TextViewCV titleWaitingListTextView;

  public ActivityRoomsWaitingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonGroupCV confirmButtonCV, @NonNull DividerCV dividerButtonCV,
      @NonNull LoadingView loadingView, @NonNull RecyclerView roomsRecyclerView,
      @NonNull TitleNavBarCV titleNavBarCV, @NonNull TextViewCV titleWaitingListTextView) {
    this.rootView = rootView;
    this.confirmButtonCV = confirmButtonCV;
    this.dividerButtonCV = dividerButtonCV;
    this.loadingView = loadingView;
    this.roomsRecyclerView = roomsRecyclerView;
    this.titleNavBarCV = titleNavBarCV;
    this.titleWaitingListTextView = titleWaitingListTextView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomsWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the layout is inflated on its own, with no
    // parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomsWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build LayoutParams for the root
    // from the layout's attributes; attaching is done separately below. An attachToParent of true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_rooms_waiting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws from bind if the inflated tree lacks any required view.
    return bind(root);
  }

  @NonNull
  public static ActivityRoomsWaitingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. If confirmButtonCV is found but
      // dividerButtonCV is not, id still holds R.id.dividerButtonCV when the block is left.
      id = R.id.confirmButtonCV;
      ButtonGroupCV confirmButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCV == null) {
        break missingId;
      }

      id = R.id.dividerButtonCV;
      DividerCV dividerButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerButtonCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.roomsRecyclerView;
      RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomsRecyclerView == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivityRoomsWaitingListBinding((ConstraintLayout) rootView, confirmButtonCV,
          dividerButtonCV, loadingView, roomsRecyclerView, titleNavBarCV, titleWaitingListTextView);
    }
    // Turns the numeric id into its resource name so the exception names the view, for example
    // "com.weldelin.dabang:id/loadingView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
