/*
 * Holds typed references to the views of the activity_input_room_type layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child, wraps the nextButtonView child in its own nested
 * binding, and then constructs the instance. If a child is missing, bind throws a
 * NullPointerException naming that id. The root must be a CoordinatorLayout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.views.createkos.StageInputTextCV;

public final class ActivityInputRoomTypeBinding implements ViewBinding {
  /**
   * This is the layout's top view, which bind casts from its argument and getRoot returns.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final StageInputTextCV inputRoomTypeCV;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is a nested binding, not a view: its own bind runs on the child found under
   * nextButtonView, so those inner views are reached through this field.
   */
  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final ToolbarView toolbarView;

  public ActivityInputRoomTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StageInputTextCV inputRoomTypeCV, @NonNull LoadingView loadingView,
      @NonNull ViewQuaterlyButtonBinding nextButtonView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.inputRoomTypeCV = inputRoomTypeCV;
    this.loadingView = loadingView;
    this.nextButtonView = nextButtonView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent; attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputRoomTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.inputRoomTypeCV;
      StageInputTextCV inputRoomTypeCV = ViewBindings.findChildViewById(rootView, id);
      if (inputRoomTypeCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      // This runs only after the child was found, so the nested bind is never handed null.
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new ActivityInputRoomTypeBinding((CoordinatorLayout) rootView, inputRoomTypeCV,
          loadingView, binding_nextButtonView, toolbarView);
    }
    // getResourceName turns the int id left by the break into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
