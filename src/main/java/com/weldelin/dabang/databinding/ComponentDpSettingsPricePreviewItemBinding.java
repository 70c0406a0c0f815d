/*
 * Binds a guideline and a key and value text pair from the
 * component_dp_settings_price_preview_item layout, which is inflated straight into a caller's
 * parent. inflate attaches the layout's views to that parent and then binds against the same
 * parent, which becomes the root. bind checks the three ids in order and throws with the name of
 * the first one that is missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentDpSettingsPricePreviewItemBinding implements ViewBinding {
  /**
   * When created by inflate this is the caller's parent, not a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline pricePreviewItemGuideline;

  @NonNull
  public final TextView pricePreviewItemKey;

  @NonNull
  public final TextView pricePreviewItemValue;

  /**
   * Stores the views as given; only bind verifies that each exists.
   */
  public ComponentDpSettingsPricePreviewItemBinding(@NonNull View rootView,
      @NonNull Guideline pricePreviewItemGuideline, @NonNull TextView pricePreviewItemKey,
      @NonNull TextView pricePreviewItemValue) {
    this.rootView = rootView;
    this.pricePreviewItemGuideline = pricePreviewItemGuideline;
    this.pricePreviewItemKey = pricePreviewItemKey;
    this.pricePreviewItemValue = pricePreviewItemValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDpSettingsPricePreviewItemBinding bind(@NonNull View rootView) {
    // id remembers the last id tried, so after a failed lookup it names the missing view.
    int id;
    // Breaking out of this block skips the return and leads to the exception.
    missingId: {
      id = R.id.pricePreviewItemGuideline;
      Guideline pricePreviewItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pricePreviewItemGuideline == null) {
        break missingId;
      }

      id = R.id.pricePreviewItemKey;
      TextView pricePreviewItemKey = ViewBindings.findChildViewById(rootView, id);
      if (pricePreviewItemKey == null) {
        break missingId;
      }

      id = R.id.pricePreviewItemValue;
      TextView pricePreviewItemValue = ViewBindings.findChildViewById(rootView, id);
      if (pricePreviewItemValue == null) {
        break missingId;
      }

      return new ComponentDpSettingsPricePreviewItemBinding(rootView, pricePreviewItemGuideline,
          pricePreviewItemKey, pricePreviewItemValue);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentDpSettingsPricePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout has no root of its own here; its views go directly
    // into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent.
    inflater.inflate(R.layout.component_dp_settings_price_preview_item, parent);
    // bind searches the parent's children, which now include the views just inflated.
    return bind(parent);
  }
}
