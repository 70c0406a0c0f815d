/*
 * Holds typed references to the views of the dialog_tenant_room_price layout, so callers do not
 * have to repeat id lookups. Callers either inflate the layout, which then delegates to bind, or
 * call bind on a view tree that is already inflated. bind finds each of the six required children
 * by id. If all are present it builds the instance; otherwise it throws, naming the first missing
 * id. All fields are final and set once in the constructor, so an instance keeps the views it was
 * bound to.
 */
package com.weldelin.dabang.databinding;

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

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class DialogTenantRoomPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV cancelButton;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView roomPriceRecyclerView;

  @NonNull
  public final ButtonCV saveButton;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: lineView and title come first and rootView third.
   * Any direct caller must follow this signature, as bind does at its return.
   */
  public DialogTenantRoomPriceBinding(@NonNull View lineView, @NonNull TextView title,
      @NonNull ConstraintLayout rootView, @NonNull Guideline halfScreenGuideline,
      @NonNull RecyclerView roomPriceRecyclerView, @NonNull ButtonCV cancelButton,
      @NonNull ButtonCV saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.halfScreenGuideline = halfScreenGuideline;
    this.lineView = lineView;
    this.roomPriceRecyclerView = roomPriceRecyclerView;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTenantRoomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTenantRoomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be built from it, but with attach set to false
    // so that inflate returns the layout root itself rather than parent. Attaching is done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tenant_room_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTenantRoomPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelButton;
      ButtonCV cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.roomPriceRecyclerView;
      RecyclerView roomPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogTenantRoomPriceBinding(lineView, title, (ConstraintLayout) rootView,
          halfScreenGuideline, roomPriceRecyclerView, cancelButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
