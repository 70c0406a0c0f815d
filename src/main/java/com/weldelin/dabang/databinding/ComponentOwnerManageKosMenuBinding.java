/*
 * Binds the four views of a manage-kos menu entry to final fields: a DarkBadgeIconCV, a
 * BasicIconCV chevron, a description and a title. inflate attaches the
 * component_owner_manage_kos_menu layout to the given parent and calls bind on that parent. bind
 * finds each child by id in the order avatar, chevron, description, title, and throws on the first
 * one that is absent.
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
import com.weldelin.dabang.views.components.DarkBadgeIconCV;

public final class ComponentOwnerManageKosMenuBinding implements ViewBinding {
  @NonNull
  public final DarkBadgeIconCV menuAvatar;

  @NonNull
  public final BasicIconCV menuChevron;

  @NonNull
  public final TextView menuDescription;

  @NonNull
  public final TextView menuTitle;

  public ComponentOwnerManageKosMenuBinding(@NonNull View rootView,
      @NonNull DarkBadgeIconCV menuAvatar, @NonNull BasicIconCV menuChevron,
      @NonNull TextView menuDescription, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuAvatar = menuAvatar;
    this.menuChevron = menuChevron;
    this.menuDescription = menuDescription;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public static ComponentOwnerManageKosMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup under way, so the throw after this block names the
    // first view that could not be found. If menuAvatar and menuTitle are both absent, only
    // menuAvatar is reported.
    missingId: {
      id = R.id.menuAvatar;
      DarkBadgeIconCV menuAvatar = ViewBindings.findChildViewById(rootView, id);
      if (menuAvatar == null) {
        break missingId;
      }

      id = R.id.menuChevron;
      BasicIconCV menuChevron = ViewBindings.findChildViewById(rootView, id);
      if (menuChevron == null) {
        break missingId;
      }

      id = R.id.menuDescription;
      TextView menuDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuDescription == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new ComponentOwnerManageKosMenuBinding(rootView, menuAvatar, menuChevron,
          menuDescription, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentOwnerManageKosMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException("parent") before any inflation, since the non-null annotation is
    // not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_owner_manage_kos_menu, parent);
    return bind(parent);
  }

  /**
   * This is the parent handed to inflate, or the view given to bind directly; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
