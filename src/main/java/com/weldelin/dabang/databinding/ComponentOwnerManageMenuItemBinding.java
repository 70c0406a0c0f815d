/*
 * Holds the five views of a single owner manage menu entry: a LabelCV, two BasicIconCV icons, a
 * description and a title. inflate attaches the component_owner_manage_menu_item layout's views to
 * the given parent and passes that parent to bind. bind resolves each view by id in field order,
 * and the constructor stores them in final fields alongside the root. If a view is missing, bind
 * throws instead of returning a partly filled holder.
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
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ComponentOwnerManageMenuItemBinding implements ViewBinding {
  @NonNull
  public final LabelCV newLabelCV;

  @NonNull
  public final BasicIconCV ownerManageMenuItemCVChevron;

  @NonNull
  public final TextView ownerManageMenuItemCVDescription;

  @NonNull
  public final BasicIconCV ownerManageMenuItemCVIcon;

  @NonNull
  public final TextView ownerManageMenuItemCVTitle;

  /**
   * Takes views that are already resolved. The two BasicIconCV parameters share a type, so
   * swapping ownerManageMenuItemCVChevron and ownerManageMenuItemCVIcon would still compile but
   * would bind the wrong icons.
   */
  public ComponentOwnerManageMenuItemBinding(@NonNull View rootView,
      @NonNull LabelCV newLabelCV, @NonNull BasicIconCV ownerManageMenuItemCVChevron,
      @NonNull TextView ownerManageMenuItemCVDescription,
      @NonNull BasicIconCV ownerManageMenuItemCVIcon,
      @NonNull TextView ownerManageMenuItemCVTitle) {
    this.rootView = rootView;
    this.newLabelCV = newLabelCV;
    this.ownerManageMenuItemCVChevron = ownerManageMenuItemCVChevron;
    this.ownerManageMenuItemCVDescription = ownerManageMenuItemCVDescription;
    this.ownerManageMenuItemCVIcon = ownerManageMenuItemCVIcon;
    this.ownerManageMenuItemCVTitle = ownerManageMenuItemCVTitle;
  }

  @NonNull
  public static ComponentOwnerManageMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order, and id is overwritten before each one, so a break carries the
    // failing id out. For example, with newLabelCV and the chevron found but the description
    // absent, id equals R.id.ownerManageMenuItemCVDescription, and the icon and title are never
    // looked up.
    missingId: {
      id = R.id.newLabelCV;
      LabelCV newLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (newLabelCV == null) {
        break missingId;
      }

      id = R.id.ownerManageMenuItemCVChevron;
      BasicIconCV ownerManageMenuItemCVChevron = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageMenuItemCVChevron == null) {
        break missingId;
      }

      id = R.id.ownerManageMenuItemCVDescription;
      TextView ownerManageMenuItemCVDescription = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageMenuItemCVDescription == null) {
        break missingId;
      }

      id = R.id.ownerManageMenuItemCVIcon;
      BasicIconCV ownerManageMenuItemCVIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageMenuItemCVIcon == null) {
        break missingId;
      }

      id = R.id.ownerManageMenuItemCVTitle;
      TextView ownerManageMenuItemCVTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageMenuItemCVTitle == null) {
        break missingId;
      }

      return new ComponentOwnerManageMenuItemBinding(rootView, newLabelCV,
          ownerManageMenuItemCVChevron, ownerManageMenuItemCVDescription,
          ownerManageMenuItemCVIcon, ownerManageMenuItemCVTitle);
    }
    // This line is reached only through a break, so the name looked up is always that of a view
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentOwnerManageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_owner_manage_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public final View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
