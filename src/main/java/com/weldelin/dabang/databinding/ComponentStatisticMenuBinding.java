/*
 * Binds the component_statistic_menu layout, whose children are inflated directly into a
 * caller-supplied parent rather than under a root of their own. inflate adds those children to the
 * parent and then runs bind on the parent itself, so the binding's root is the caller's ViewGroup.
 * bind looks up chevron, description and title in that order and throws on the first one it cannot
 * find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentStatisticMenuBinding implements ViewBinding {
  /**
   * This is the parent handed to inflate, or whatever view was passed to bind, not a view created
   * from this layout.
   */
  public final View rootView;

  @NonNull
  public final BasicIconCV chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is description, title, chevron, unlike the field order, so callers of this
   * constructor must pass views by that order.
   */
  public ComponentStatisticMenuBinding(View rootView, TextView description, TextView title,
      BasicIconCV chevron) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the layout's views need a parent to be added to.
   */
  @NonNull
  public static ComponentStatisticMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here with a clear message instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent; the return value is not needed because bind starts from parent.
    inflater.inflate(R.layout.component_statistic_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentStatisticMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.chevron;
      BasicIconCV chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, description before title before chevron, not the
      // order they were looked up.
      return new ComponentStatisticMenuBinding(rootView, description, title, chevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
