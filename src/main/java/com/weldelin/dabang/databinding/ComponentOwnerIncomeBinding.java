/*
 * Holds direct, typed references to the eight views of the owner income component: a line view,
 * the month text, the montylyDropdownIcon icon, a LoadingView, and title and value texts for
 * monthly and total income. inflate attaches the component_owner_income layout's views to a given
 * parent and passes that parent to bind. bind looks up each view by id and either builds the
 * holder or throws naming the first view it could not find.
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
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentOwnerIncomeBinding implements ViewBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final BasicIconCV montylyDropdownIcon;

  @NonNull
  public final LoadingView ownerMonthlyIncomeLoadingView;

  @NonNull
  public final TextView titleMonthlyIncome;

  @NonNull
  public final TextView titleTotalIncome;

  @NonNull
  public final TextView valueMonthlyIncome;

  @NonNull
  public final TextView valueTotalIncome;

  /**
   * Stores the given views without any lookups or null checks; the existence check on each view
   * happens in bind.
   */
  public ComponentOwnerIncomeBinding(@NonNull View rootView, @NonNull View lineView,
      @NonNull TextView monthText, @NonNull BasicIconCV montylyDropdownIcon,
      @NonNull LoadingView ownerMonthlyIncomeLoadingView, @NonNull TextView titleMonthlyIncome,
      @NonNull TextView titleTotalIncome, @NonNull TextView valueMonthlyIncome,
      @NonNull TextView valueTotalIncome) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.monthText = monthText;
    this.montylyDropdownIcon = montylyDropdownIcon;
    this.ownerMonthlyIncomeLoadingView = ownerMonthlyIncomeLoadingView;
    this.titleMonthlyIncome = titleMonthlyIncome;
    this.titleTotalIncome = titleTotalIncome;
    this.valueMonthlyIncome = valueMonthlyIncome;
    this.valueTotalIncome = valueTotalIncome;
  }

  @NonNull
  public static ComponentOwnerIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming exactly the
    // view that came back null. For example, with lineView present but monthText absent, id ends
    // as R.id.monthText and the remaining six views are never searched.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.montylyDropdownIcon;
      BasicIconCV montylyDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (montylyDropdownIcon == null) {
        break missingId;
      }

      id = R.id.ownerMonthlyIncomeLoadingView;
      LoadingView ownerMonthlyIncomeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ownerMonthlyIncomeLoadingView == null) {
        break missingId;
      }

      id = R.id.titleMonthlyIncome;
      TextView titleMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (titleMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.titleTotalIncome;
      TextView titleTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalIncome == null) {
        break missingId;
      }

      id = R.id.valueMonthlyIncome;
      TextView valueMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (valueMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.valueTotalIncome;
      TextView valueTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (valueTotalIncome == null) {
        break missingId;
      }

      return new ComponentOwnerIncomeBinding(rootView, lineView, monthText, montylyDropdownIcon,
          ownerMonthlyIncomeLoadingView, titleMonthlyIncome, titleTotalIncome, valueMonthlyIncome,
          valueTotalIncome);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like ":id/monthText" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentOwnerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check is what makes a null parent fail, with the
    // message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, and bind then searches parent
    // itself, so the binding's root is parent.
    inflater.inflate(R.layout.component_owner_income, parent);
    return bind(parent);
  }

  @NonNull
  public final View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
