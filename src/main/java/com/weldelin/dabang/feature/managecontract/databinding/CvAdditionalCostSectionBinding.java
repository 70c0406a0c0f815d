/*
 * Keeps direct references to the views of the additional cost section: the action text, chevron
 * icon, cost RecyclerView, title and divider. inflate adds the layout's views into a
 * caller-supplied parent and then passes that parent to bind, so the parent itself becomes the
 * binding's root. bind either finds every required child or throws, so a returned instance never
 * holds a null field.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvAdditionalCostSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView componentAction;

  @NonNull
  public final BasicIconCV componentChevron;

  @NonNull
  public final RecyclerView componentCostList;

  @NonNull
  public final AppCompatTextView componentTitle;

  @NonNull
  public final DividerCV divider;

  public CvAdditionalCostSectionBinding(@NonNull View rootView,
      @NonNull AppCompatTextView componentAction, @NonNull BasicIconCV componentChevron,
      @NonNull RecyclerView componentCostList, @NonNull AppCompatTextView componentTitle,
      @NonNull DividerCV divider) {
    this.rootView = rootView;
    this.componentAction = componentAction;
    this.componentChevron = componentChevron;
    this.componentCostList = componentCostList;
    this.componentTitle = componentTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvAdditionalCostSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_additional_cost_section, parent);
    return bind(parent);
  }

  @NonNull
  public static CvAdditionalCostSectionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block to the error path. id is set before each
    // lookup, so after a break it holds the first missing ID in this order.
    missingId: {
      id = R.id.componentAction;
      AppCompatTextView componentAction = ViewBindings.findChildViewById(rootView, id);
      if (componentAction == null) {
        break missingId;
      }

      id = R.id.componentChevron;
      BasicIconCV componentChevron = ViewBindings.findChildViewById(rootView, id);
      if (componentChevron == null) {
        break missingId;
      }

      id = R.id.componentCostList;
      RecyclerView componentCostList = ViewBindings.findChildViewById(rootView, id);
      if (componentCostList == null) {
        break missingId;
      }

      id = R.id.componentTitle;
      AppCompatTextView componentTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new CvAdditionalCostSectionBinding(rootView, componentAction, componentChevron,
          componentCostList, componentTitle, divider);
    }
    // The numeric ID is turned into its resource name so the message names the absent view. For
    // example, a layout without componentChevron is reported as componentChevron.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
