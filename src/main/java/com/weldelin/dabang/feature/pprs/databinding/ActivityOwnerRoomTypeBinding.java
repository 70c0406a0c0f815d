/*
 * Binds the views of the activity_owner_room_type layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and either returns the
 * binding or throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * and that same root object fills both rootView and roomTypeView. Callers keep the returned
 * instance and reach the choose button, close icon, divider and room type list through its fields.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

/**
 * Holds direct references to the layout's views; it keeps no other state.
 */
public final class ActivityOwnerRoomTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV chooseButtonCV;

  @NonNull
  public final BasicIconCV closeIconCV;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final RecyclerView roomTypeRecyclerView;

  @NonNull
  public final ConstraintLayout roomTypeView;

  public ActivityOwnerRoomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV chooseButtonCV, @NonNull BasicIconCV closeIconCV,
      @NonNull DividerCV dividerCV, @NonNull RecyclerView roomTypeRecyclerView,
      @NonNull ConstraintLayout roomTypeView) {
    this.rootView = rootView;
    this.chooseButtonCV = chooseButtonCV;
    this.closeIconCV = closeIconCV;
    this.dividerCV = dividerCV;
    this.roomTypeRecyclerView = roomTypeRecyclerView;
    this.roomTypeView = roomTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, so when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_owner_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerRoomTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on the first null the break leaves id holding that
    // view's id for the error after the block.
    missingId: {
      id = R.id.chooseButtonCV;
      ButtonCV chooseButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonCV == null) {
        break missingId;
      }

      id = R.id.closeIconCV;
      BasicIconCV closeIconCV = ViewBindings.findChildViewById(rootView, id);
      if (closeIconCV == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.roomTypeRecyclerView;
      RecyclerView roomTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeRecyclerView == null) {
        break missingId;
      }

      // The root itself is the roomTypeView, so this cast and the one passed as rootView yield the
      // same object; a root of any other type throws ClassCastException.
      ConstraintLayout roomTypeView = (ConstraintLayout) rootView;

      return new ActivityOwnerRoomTypeBinding((ConstraintLayout) rootView, chooseButtonCV,
          closeIconCV, dividerCV, roomTypeRecyclerView, roomTypeView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
