/*
 * Binds the item_history_point_tenant layout by inflating it directly into a required container
 * and then finding seven children there. Because the container is bound as the root, getRoot
 * returns that container typed as View. bind checks the children in field order, from
 * dateHistoryPointTextView to valuePointTenantView, and returns a binding only when all seven
 * exist. The first absent one is named in a NullPointerException.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class ItemHistoryPointTenantBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView dateHistoryPointTextView;

  /**
   * A Guideline is a ConstraintLayout helper view. It is still required, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final Guideline guidelineView;

  @NonNull
  public final LinearLayout historyMamipointView;

  @NonNull
  public final TextView monthGroupingTextView;

  @NonNull
  public final TextView titleHistoryPointTenant;

  @NonNull
  public final TextView valueHistoryPointTextVIew;

  @NonNull
  public final CardView valuePointTenantView;

  public ItemHistoryPointTenantBinding(@NonNull View rootView,
      @NonNull TextView dateHistoryPointTextView, @NonNull Guideline guidelineView,
      @NonNull LinearLayout historyMamipointView, @NonNull TextView monthGroupingTextView,
      @NonNull TextView titleHistoryPointTenant, @NonNull TextView valueHistoryPointTextVIew,
      @NonNull CardView valuePointTenantView) {
    this.rootView = rootView;
    this.dateHistoryPointTextView = dateHistoryPointTextView;
    this.guidelineView = guidelineView;
    this.historyMamipointView = historyMamipointView;
    this.monthGroupingTextView = monthGroupingTextView;
    this.titleHistoryPointTenant = titleHistoryPointTenant;
    this.valueHistoryPointTextVIew = valueHistoryPointTextVIew;
    this.valuePointTenantView = valuePointTenantView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null is rejected at run time because the parent is both the inflate target and the view
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views under parent, so no separate root is
    // kept and bind is given parent.
    inflater.inflate(R.layout.item_history_point_tenant, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHistoryPointTenantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // For example, if monthGroupingTextView and valuePointTenantView are both missing, the break
      // at monthGroupingTextView means only its name is reported.
      id = R.id.dateHistoryPointTextView;
      TextView dateHistoryPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateHistoryPointTextView == null) {
        break missingId;
      }

      id = R.id.guidelineView;
      Guideline guidelineView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineView == null) {
        break missingId;
      }

      id = R.id.historyMamipointView;
      LinearLayout historyMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (historyMamipointView == null) {
        break missingId;
      }

      id = R.id.monthGroupingTextView;
      TextView monthGroupingTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthGroupingTextView == null) {
        break missingId;
      }

      id = R.id.titleHistoryPointTenant;
      TextView titleHistoryPointTenant = ViewBindings.findChildViewById(rootView, id);
      if (titleHistoryPointTenant == null) {
        break missingId;
      }

      id = R.id.valueHistoryPointTextVIew;
      TextView valueHistoryPointTextVIew = ViewBindings.findChildViewById(rootView, id);
      if (valueHistoryPointTextVIew == null) {
        break missingId;
      }

      id = R.id.valuePointTenantView;
      // If a view with this id is of another class, the implicit cast fails before the null check
      // is reached.
      CardView valuePointTenantView = ViewBindings.findChildViewById(rootView, id);
      if (valuePointTenantView == null) {
        break missingId;
      }

      return new ItemHistoryPointTenantBinding(rootView, dateHistoryPointTextView, guidelineView,
          historyMamipointView, monthGroupingTextView, titleHistoryPointTenant,
          valueHistoryPointTextVIew, valuePointTenantView);
    }
    // This line runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
