/*
 * Holds typed references to four child views of the component_data_survey layout, which is
 * inflated straight into a caller's parent instead of into a root of its own. inflate adds the
 * layout's views to that parent and then passes the same parent to bind, so the parent becomes the
 * binding's root. bind looks up each required id in a fixed order. It either builds the binding
 * from all four views or throws with the name of the first id it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ComponentDataSurveyBinding implements ViewBinding {
  /**
   * When created by inflate this is the caller's parent group, not a view made from the layout, so
   * getRoot returns that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final TextViewCV errorInformationTextView;

  @NonNull
  public final LinearLayout informationTenantView;

  @NonNull
  public final ListItemTwoRowCV tenantProfileCV;

  /**
   * Stores the views as given without checking them; only bind makes sure each one exists. A
   * direct caller must supply all five itself.
   */
  public ComponentDataSurveyBinding(@NonNull View rootView, @NonNull DividerCV dividerCV,
      @NonNull TextViewCV errorInformationTextView, @NonNull LinearLayout informationTenantView,
      @NonNull ListItemTwoRowCV tenantProfileCV) {
    this.rootView = rootView;
    this.dividerCV = dividerCV;
    this.errorInformationTextView = errorInformationTextView;
    this.informationTenantView = informationTenantView;
    this.tenantProfileCV = tenantProfileCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDataSurveyBinding bind(@NonNull View rootView) {
    // id keeps the last id that was tried, so after a break it holds the id of the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return, and falls through
    // to the exception below.
    missingId: {
      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.errorInformationTextView;
      TextViewCV errorInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorInformationTextView == null) {
        break missingId;
      }

      id = R.id.informationTenantView;
      LinearLayout informationTenantView = ViewBindings.findChildViewById(rootView, id);
      if (informationTenantView == null) {
        break missingId;
      }

      id = R.id.tenantProfileCV;
      ListItemTwoRowCV tenantProfileCV = ViewBindings.findChildViewById(rootView, id);
      if (tenantProfileCV == null) {
        break missingId;
      }

      return new ComponentDataSurveyBinding(rootView, dividerCV, errorInformationTextView,
          informationTenantView, tenantProfileCV);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentDataSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached directly to it and the parent
    // then becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the inflated views to that parent.
    inflater.inflate(R.layout.component_data_survey, parent);
    // Binding the parent works because the lookups search the parent's children, which now include
    // the views just added.
    return bind(parent);
  }
}
