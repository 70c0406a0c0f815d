/*
 * Binds the dialog_property_bottom layout into one object with final public fields: a
 * ConstraintLayout root, a close icon, a RecyclerView and a text view. Both inflate methods end in
 * bind, and a caller that already has the inflated root can pass it to bind directly. bind finds
 * every required child before the constructor runs, so a built instance never holds a null view; a
 * missing child throws instead.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.R;

public final class DialogPropertyBottomBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the root to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV closeButton;

  @NonNull
  public final RecyclerView propertyRecyclerView;

  @NonNull
  public final TextView textView10;

  public DialogPropertyBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV closeButton, @NonNull RecyclerView propertyRecyclerView,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.propertyRecyclerView = propertyRecyclerView;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is known: the root is built without a parent's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and false keeps
    // the root detached. Attaching happens below, so a true attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.dialog_property_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is stored before its lookup so the break leaves id naming the missing view. If
      // closeButton is found and propertyRecyclerView is not, id still holds
      // R.id.propertyRecyclerView when the message is built.
      id = R.id.closeButton;
      BasicIconCV closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.propertyRecyclerView;
      RecyclerView propertyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertyRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new DialogPropertyBottomBinding((ConstraintLayout) rootView, closeButton,
          propertyRecyclerView, textView10);
    }
    // getResourceName gives the name in package:type/entry form, so the message names the view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
