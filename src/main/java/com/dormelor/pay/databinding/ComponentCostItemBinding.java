/*
 * Binds the three text views of a cost item layout, named by id as detail, name and value, so
 * callers can reach them without their own lookups. inflate attaches the layout to the given
 * parent and binds that parent, while bind checks the ids in the order detail, name, value and
 * throws on the first one absent.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ComponentCostItemBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView valueTextView;

  public ComponentCostItemBinding(@NonNull View rootView, @NonNull TextView detailTextView,
      @NonNull TextView nameTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.detailTextView = detailTextView;
    this.nameTextView = nameTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it becomes the
    // root; a null is rejected before any inflation, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_cost_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCostItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ComponentCostItemBinding(rootView, detailTextView, nameTextView,
          valueTextView);
    }
    // Reached only through a break, so id is the lookup that failed; for example, with detail and
    // name present but value absent, the message names valueTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
