/*
 * Holds typed references to the views of the activity_kos_location layout: an ask-address button,
 * a close icon and a FrameLayout. The inflate overloads build the view tree and pass it to bind.
 * bind checks the three required children in turn, in name order, and throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivityKosLocationBinding implements ViewBinding {
  /**
   * This is the layout's top view; bind casts its argument to this type, and getRoot returns it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV askAddressButtonCV;

  @NonNull
  public final BasicIconCV closeBasicIconCV;

  @NonNull
  public final FrameLayout closeView;

  public ActivityKosLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV askAddressButtonCV, @NonNull BasicIconCV closeBasicIconCV,
      @NonNull FrameLayout closeView) {
    this.rootView = rootView;
    this.askAddressButtonCV = askAddressButtonCV;
    this.closeBasicIconCV = closeBasicIconCV;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKosLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKosLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent; attaching follows
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kos_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKosLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This child is looked up first, so its id is the one reported when several children are
      // missing.
      id = R.id.askAddressButtonCV;
      ButtonCV askAddressButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (askAddressButtonCV == null) {
        break missingId;
      }

      id = R.id.closeBasicIconCV;
      BasicIconCV closeBasicIconCV = ViewBindings.findChildViewById(rootView, id);
      if (closeBasicIconCV == null) {
        break missingId;
      }

      id = R.id.closeView;
      FrameLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityKosLocationBinding((ConstraintLayout) rootView, askAddressButtonCV,
          closeBasicIconCV, closeView);
    }
    // The int id left by the break is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
