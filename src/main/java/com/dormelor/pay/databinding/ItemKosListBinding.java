/*
 * Holds direct references to the list row built from R.layout.item_kos_list: its root
 * ConstraintLayout, two TextViews and a BasicIconCV. inflate builds the tree and passes the root
 * to bind. bind looks up the three children in a fixed order and stops at the first missing one,
 * throwing with its resource name.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.R;

public final class ItemKosListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView kosName;

  @NonNull
  public final TextView location;

  @NonNull
  public final BasicIconCV rightArrowIcon;

  public ItemKosListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView kosName,
      @NonNull TextView location, @NonNull BasicIconCV rightArrowIcon) {
    this.rootView = rootView;
    this.kosName = kosName;
    this.location = location;
    this.rightArrowIcon = rightArrowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters; attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.item_kos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKosListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id holding the ID that failed.
    // For example, if location is missing, kosName has already been found and the message names
    // location.
    missingId: {
      id = R.id.kosName;
      TextView kosName = ViewBindings.findChildViewById(rootView, id);
      if (kosName == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rightArrowIcon;
      // The found view is assigned as BasicIconCV; a view of another type under this ID fails here
      // with a ClassCastException rather than a null.
      BasicIconCV rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ItemKosListBinding((ConstraintLayout) rootView, kosName, location,
          rightArrowIcon);
    }
    // getResourceName turns the integer ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
