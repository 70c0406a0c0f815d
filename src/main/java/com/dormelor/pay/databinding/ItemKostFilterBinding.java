/*
 * Holds direct references to the selectable row built from R.layout.item_kost_filter: its root
 * LinearLayout, a name TextView and an AppCompatCheckBox. inflate builds the tree and passes the
 * root to bind. bind finds both children by ID and throws with the name of the first one missing.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ItemKostFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  public ItemKostFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView kostNameTextView,
      @NonNull AppCompatCheckBox selectCheckbox) {
    this.rootView = rootView;
    this.kostNameTextView = kostNameTextView;
    this.selectCheckbox = selectCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKostFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKostFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kost_filter, parent, false);
    if (attachToParent) {
      // Adding the root by hand means bind gets the inflated row in both branches; inflating with
      // attach set would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKostFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // kostNameTextView is looked up before selectCheckbox, so if both are absent, id is left at
    // R.id.kostNameTextView and only that view is named.
    missingId: {
      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.selectCheckbox;
      AppCompatCheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast needs the layout's top-level element to
      // be a LinearLayout.
      return new ItemKostFilterBinding((LinearLayout) rootView, kostNameTextView, selectCheckbox);
    }
    // Reached only by a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
