/*
 * Holds typed references to the four views of the percentage item layout, using the parent view as
 * the root. inflate places the layout's views straight into the given parent and passes that
 * parent to bind. bind looks up each required child by id and builds the holder only when every
 * lookup succeeds. When a child is missing, bind throws a NullPointerException that names the
 * resource, so a caller gets either a complete binding or an exception.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentPercentageItemBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in, not a view created from the layout,
   * because the layout's children are added into that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView percentCountTextView;

  @NonNull
  public final BasicIconCV percentGrowIconCV;

  @NonNull
  public final TextView percentTitleTextView;

  @NonNull
  public final TextView percentTotalTextView;

  public ComponentPercentageItemBinding(@NonNull View rootView,
      @NonNull TextView percentCountTextView, @NonNull BasicIconCV percentGrowIconCV,
      @NonNull TextView percentTitleTextView, @NonNull TextView percentTotalTextView) {
    this.rootView = rootView;
    this.percentCountTextView = percentCountTextView;
    this.percentGrowIconCV = percentGrowIconCV;
    this.percentTitleTextView = percentTitleTextView;
    this.percentTotalTextView = percentTotalTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPercentageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to parent and bind then searches parent, so a null parent
    // would leave nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_percentage_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPercentageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first required
    // view that was not found. For example, if the count view exists but the grow icon does not,
    // the exception names the grow icon's resource.
    missingId: {
      id = R.id.percentCountTextView;
      TextView percentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentCountTextView == null) {
        break missingId;
      }

      id = R.id.percentGrowIconCV;
      BasicIconCV percentGrowIconCV = ViewBindings.findChildViewById(rootView, id);
      if (percentGrowIconCV == null) {
        break missingId;
      }

      id = R.id.percentTitleTextView;
      TextView percentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTitleTextView == null) {
        break missingId;
      }

      id = R.id.percentTotalTextView;
      TextView percentTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTotalTextView == null) {
        break missingId;
      }

      return new ComponentPercentageItemBinding(rootView, percentCountTextView, percentGrowIconCV,
          percentTitleTextView, percentTotalTextView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
