/*
 * Binds the dialog_tenant_room_number layout: a ConstraintLayout root with a title, a line view, a
 * guideline, a RecyclerView held in roomPriceRecyclerView, and cancel and save buttons. inflate
 * creates the root and delegates to bind. bind finds each of the six children by id, returns a
 * populated binding if all exist, and otherwise throws with the first missing id's name.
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

public final class DialogTenantRoomNumberBinding implements ViewBinding {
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
   * lineView and title come before rootView in this parameter list, which differs from the field
   * declaration order; bind passes them in exactly this sequence.
   */
  public DialogTenantRoomNumberBinding(@NonNull View lineView, @NonNull TextView title,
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

  /**
   * Produces an unattached tree via the three-argument overload.
   */
  @NonNull
  public static DialogTenantRoomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching only through addView after inflating with attach false lets bind always receive the
   * layout's own root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogTenantRoomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tenant_room_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTenantRoomNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name. If lineView and roomPriceRecyclerView are both
    // absent, lineView is reported.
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

      // The root cast throws ClassCastException if the layout's top-level element is not a
      // ConstraintLayout.
      return new DialogTenantRoomNumberBinding(lineView, title, (ConstraintLayout) rootView,
          halfScreenGuideline, roomPriceRecyclerView, cancelButton, saveButton);
    }
    // id holds the resource of the child whose lookup returned null, expanded by getResourceName
    // to a readable qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
