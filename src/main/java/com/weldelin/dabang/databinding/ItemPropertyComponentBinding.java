/*
 * Binds the label and price text views of the item_property_component layout, whose root must be a
 * RelativeLayout. inflate creates the layout, optionally attaches it to a parent and passes the
 * root to bind. bind finds both text views by id and throws, naming the first missing id, if
 * either is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemPropertyComponentBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the object passed to bind, cast to RelativeLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvLabelPropertyComponent;

  @NonNull
  public final TextView tvPricePropertyComponent;

  public ItemPropertyComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLabelPropertyComponent, @NonNull TextView tvPricePropertyComponent) {
    this.rootView = rootView;
    this.tvLabelPropertyComponent = tvLabelPropertyComponent;
    this.tvPricePropertyComponent = tvPricePropertyComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent, if any, only
    // supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.item_property_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The layout ids are in snake_case, for example tv_label_property_component, while the fields
    // use camelCase. Renaming an id in the layout therefore means changing the R.id reference here
    // too.
    missingId: {
      id = R.id.tv_label_property_component;
      TextView tvLabelPropertyComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPropertyComponent == null) {
        break missingId;
      }

      id = R.id.tv_price_property_component;
      TextView tvPricePropertyComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePropertyComponent == null) {
        break missingId;
      }

      return new ItemPropertyComponentBinding((RelativeLayout) rootView, tvLabelPropertyComponent,
          tvPricePropertyComponent);
    }
    // Reports the first id that was not found, by resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
