/*
 * Binds the tooltip_market layout, a LinearLayout root holding one TextView, so callers can reach
 * the text through a typed field. inflate builds the tree and hands it to bind, which finds the
 * text view and wraps it together with the root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class TooltipMarketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTooltipMarket;

  public TooltipMarketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTooltipMarket) {
    this.rootView = rootView;
    this.tvTooltipMarket = tvTooltipMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMarketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below when that view is missing.
    int id;
    missingId: {
      // The resource id is tv_tooltip_market while the field is tvTooltipMarket. An error from
      // this lookup reports the resource name, such as <package>:id/tv_tooltip_market, not the
      // field name.
      id = R.id.tv_tooltip_market;
      TextView tvTooltipMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipMarket == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TooltipMarketBinding((LinearLayout) rootView, tvTooltipMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
