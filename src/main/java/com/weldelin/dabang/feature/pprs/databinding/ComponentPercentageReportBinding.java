/*
 * Binds the percentage report layout, which combines a divider, a check-data icon and label, a
 * LinearLayout container and a two-row list item title. As in the other merge-style bindings here,
 * inflate adds the layout's children to a caller-supplied parent and makes that parent the root.
 * bind then checks for five views in a fixed order. The first absent view stops the search and is
 * reported by resource name in a NullPointerException, so a binding object exists only when all
 * five were found.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ComponentPercentageReportBinding implements ViewBinding {
  /**
   * The view given to bind. When created through inflate, this is the parent rather than a fresh
   * view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DividerCV bottomDivider;

  @NonNull
  public final BasicIconCV checkDataBasicIconCV;

  @NonNull
  public final TextView checkDataTextView;

  @NonNull
  public final LinearLayout percentageReportView;

  @NonNull
  public final ListItemTwoRowCV titlePercentageReportItemView;

  public ComponentPercentageReportBinding(@NonNull View rootView,
      @NonNull DividerCV bottomDivider, @NonNull BasicIconCV checkDataBasicIconCV,
      @NonNull TextView checkDataTextView, @NonNull LinearLayout percentageReportView,
      @NonNull ListItemTwoRowCV titlePercentageReportItemView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.checkDataBasicIconCV = checkDataBasicIconCV;
    this.checkDataTextView = checkDataTextView;
    this.percentageReportView = percentageReportView;
    this.titlePercentageReportItemView = titlePercentageReportItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is added into it directly and then becomes the binding's
   * root.
   */
  @NonNull
  public static ComponentPercentageReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so parent is the view bind has to
    // search.
    inflater.inflate(R.layout.component_percentage_report, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPercentageReportBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss, so views after the missing
    // one are never searched. For example, if bottomDivider and checkDataBasicIconCV are found but
    // checkDataTextView is not, the break leaves id at R.id.checkDataTextView.
    missingId: {
      id = R.id.bottomDivider;
      DividerCV bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.checkDataBasicIconCV;
      BasicIconCV checkDataBasicIconCV = ViewBindings.findChildViewById(rootView, id);
      if (checkDataBasicIconCV == null) {
        break missingId;
      }

      id = R.id.checkDataTextView;
      TextView checkDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkDataTextView == null) {
        break missingId;
      }

      id = R.id.percentageReportView;
      LinearLayout percentageReportView = ViewBindings.findChildViewById(rootView, id);
      if (percentageReportView == null) {
        break missingId;
      }

      id = R.id.titlePercentageReportItemView;
      ListItemTwoRowCV titlePercentageReportItemView = ViewBindings.findChildViewById(rootView, id);
      if (titlePercentageReportItemView == null) {
        break missingId;
      }

      // This point is reached only after all five lookups returned non-null views, which is what
      // keeps the @NonNull fields true.
      return new ComponentPercentageReportBinding(rootView, bottomDivider, checkDataBasicIconCV,
          checkDataTextView, percentageReportView, titlePercentageReportItemView);
    }
    // Reached only by a break, so id is the missing view's id and can be resolved to a resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
