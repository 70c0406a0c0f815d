/*
 * Wraps the views of the component_input_additional_cost layout so callers reach the list,
 * checkbox, title row and texts through typed fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves each child by id and
 * throws as soon as one is absent, so a binding exists only when all five views were found. The
 * root is the layout's own LinearLayout, so getRoot returns a view created by this layout, not the
 * caller's container.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentInputAdditionalCostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView additionalCostRecyclerView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RelativeLayout titleCheckboxView;

  @NonNull
  public final TextView titleTextView;

  public ComponentInputAdditionalCostBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView additionalCostRecyclerView, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextView descriptionTextView, @NonNull RelativeLayout titleCheckboxView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.additionalCostRecyclerView = additionalCostRecyclerView;
    this.checkBox = checkBox;
    this.descriptionTextView = descriptionTextView;
    this.titleCheckboxView = titleCheckboxView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputAdditionalCostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree, and the root's layout params
    // from the XML are dropped; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputAdditionalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so the value kept is
    // the inflated LinearLayout rather than parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.component_input_additional_cost, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and it needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInputAdditionalCostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.additionalCostRecyclerView;
      RecyclerView additionalCostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCostRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleCheckboxView;
      RelativeLayout titleCheckboxView = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckboxView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException, after all five children were already found.
      return new ComponentInputAdditionalCostBinding((LinearLayout) rootView,
          additionalCostRecyclerView, checkBox, descriptionTextView, titleCheckboxView,
          titleTextView);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.weldelin.dabang:id/checkBox when the checkbox is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
