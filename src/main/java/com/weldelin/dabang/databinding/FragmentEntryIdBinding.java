/*
 * Binds the fragment_entry_id layout, a LinearLayout root containing five AppCompatButton views
 * and a title TextView, to typed final fields. inflate creates the tree and passes it to bind.
 * bind requires each button and the title, then either builds the binding or throws a
 * NullPointerException naming the first missing id. The linearLayout field is the root itself, not
 * a separate child, so it and rootView refer to the same object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FragmentEntryIdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton entryIdAgent;

  @NonNull
  public final AppCompatButton entryIdAnother;

  @NonNull
  public final AppCompatButton entryIdManager;

  @NonNull
  public final AppCompatButton entryIdOwner;

  @NonNull
  public final AppCompatButton entryIdResident;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleEntryId;

  /**
   * Stores what it is given without checking. bind ensures none of it is null.
   */
  public FragmentEntryIdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton entryIdAgent, @NonNull AppCompatButton entryIdAnother,
      @NonNull AppCompatButton entryIdManager, @NonNull AppCompatButton entryIdOwner,
      @NonNull AppCompatButton entryIdResident, @NonNull LinearLayout linearLayout,
      @NonNull TextView titleEntryId) {
    this.rootView = rootView;
    this.entryIdAgent = entryIdAgent;
    this.entryIdAnother = entryIdAnother;
    this.entryIdManager = entryIdManager;
    this.entryIdOwner = entryIdOwner;
    this.entryIdResident = entryIdResident;
    this.linearLayout = linearLayout;
    this.titleEntryId = titleEntryId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_entry_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order agent, another, manager, owner, resident, title. The first null
    // breaks to the throw, so only one missing id is ever reported per call.
    missingId: {
      id = R.id.entryIdAgent;
      AppCompatButton entryIdAgent = ViewBindings.findChildViewById(rootView, id);
      if (entryIdAgent == null) {
        break missingId;
      }

      id = R.id.entryIdAnother;
      AppCompatButton entryIdAnother = ViewBindings.findChildViewById(rootView, id);
      if (entryIdAnother == null) {
        break missingId;
      }

      id = R.id.entryIdManager;
      AppCompatButton entryIdManager = ViewBindings.findChildViewById(rootView, id);
      if (entryIdManager == null) {
        break missingId;
      }

      id = R.id.entryIdOwner;
      AppCompatButton entryIdOwner = ViewBindings.findChildViewById(rootView, id);
      if (entryIdOwner == null) {
        break missingId;
      }

      id = R.id.entryIdResident;
      AppCompatButton entryIdResident = ViewBindings.findChildViewById(rootView, id);
      if (entryIdResident == null) {
        break missingId;
      }

      // There is no lookup here, so id is left at R.id.entryIdResident. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.titleEntryId;
      TextView titleEntryId = ViewBindings.findChildViewById(rootView, id);
      if (titleEntryId == null) {
        break missingId;
      }

      return new FragmentEntryIdBinding((LinearLayout) rootView, entryIdAgent, entryIdAnother,
          entryIdManager, entryIdOwner, entryIdResident, linearLayout, titleEntryId);
    }
    // If titleEntryId is absent, id was reassigned to R.id.titleEntryId before its check, and that
    // name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
