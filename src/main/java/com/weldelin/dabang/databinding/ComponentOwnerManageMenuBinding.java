/*
 * Gives typed access to the two views of the owner manage menu: a RecyclerView for its entries and
 * a TextView for its title. bind looks each one up under the given root and either returns the
 * holder or throws a NullPointerException naming the first missing id. inflate attaches the
 * component_owner_manage_menu layout to a parent and binds that parent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentOwnerManageMenuBinding implements ViewBinding {
  @NonNull
  public final RecyclerView ownerManageMenuCVMenus;

  @NonNull
  public final TextView ownerManageMenuCVTitle;

  public ComponentOwnerManageMenuBinding(@NonNull View rootView,
      @NonNull RecyclerView ownerManageMenuCVMenus, @NonNull TextView ownerManageMenuCVTitle) {
    this.rootView = rootView;
    this.ownerManageMenuCVMenus = ownerManageMenuCVMenus;
    this.ownerManageMenuCVTitle = ownerManageMenuCVTitle;
  }

  @NonNull
  public static ComponentOwnerManageMenuBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed. A null from either one breaks out here with id still set to that
    // view's id; for example, a missing title leaves id as R.id.ownerManageMenuCVTitle.
    missingId: {
      id = R.id.ownerManageMenuCVMenus;
      RecyclerView ownerManageMenuCVMenus = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageMenuCVMenus == null) {
        break missingId;
      }

      id = R.id.ownerManageMenuCVTitle;
      TextView ownerManageMenuCVTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageMenuCVTitle == null) {
        break missingId;
      }

      return new ComponentOwnerManageMenuBinding(rootView, ownerManageMenuCVMenus,
          ownerManageMenuCVTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentOwnerManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent, so parent becomes the root of this binding.
    inflater.inflate(R.layout.component_owner_manage_menu, parent);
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
