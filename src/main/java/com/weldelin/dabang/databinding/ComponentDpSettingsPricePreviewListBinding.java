/*
 * Binds the single RecyclerView of the component_dp_settings_price_preview_list layout after
 * inflating that layout straight into a caller's parent, which then serves as the binding's root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentDpSettingsPricePreviewListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView pricePreviewList;

  public ComponentDpSettingsPricePreviewListBinding(@NonNull View rootView,
      @NonNull RecyclerView pricePreviewList) {
    this.rootView = rootView;
    this.pricePreviewList = pricePreviewList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDpSettingsPricePreviewListBinding bind(@NonNull View rootView) {
    // id is kept outside the block so the throw below can name the id that failed.
    int id;
    // Breaking out of this block on a null lookup skips the return.
    missingId: {
      id = R.id.pricePreviewList;
      RecyclerView pricePreviewList = ViewBindings.findChildViewById(rootView, id);
      if (pricePreviewList == null) {
        break missingId;
      }

      return new ComponentDpSettingsPricePreviewListBinding(rootView, pricePreviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentDpSettingsPricePreviewListBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Without a parent there is nothing to attach the layout's views to or to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent.
    inflater.inflate(R.layout.component_dp_settings_price_preview_list, parent);
    // The list is looked up among the parent's children, where the inflated views now sit.
    return bind(parent);
  }
}
