/*
 * Binds the component_tab_section layout to a holder for its single RecyclerView. inflate adds the
 * layout to the given parent and binds the parent, so the parent is the root. bind throws with the
 * id's resource name if the list is missing.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;

public final class ComponentTabSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView tabSectionList;

  public ComponentTabSectionBinding(@NonNull View rootView,
      @NonNull RecyclerView tabSectionList) {
    this.rootView = rootView;
    this.tabSectionList = tabSectionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_tab_section, parent);
    // bind searches under parent, the view the layout was attached to, so the list must sit below
    // parent after inflation.
    return bind(parent);
  }

  @NonNull
  public static ComponentTabSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabSectionList;
      RecyclerView tabSectionList = ViewBindings.findChildViewById(rootView, id);
      if (tabSectionList == null) {
        break missingId;
      }

      return new ComponentTabSectionBinding(rootView, tabSectionList);
    }
    // There is only one lookup, so id here is always R.id.tabSectionList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
