/*
 * Binds the views of component_billing_item, which inflate adds into a caller-supplied parent that
 * then acts as the binding's root. The layout has seven text views for the date, name, price,
 * reminder, room, status and transferred price, plus a LabelCV. bind looks up all eight by ID in
 * field order and builds the instance only when each one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ComponentBillingItemBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * The only child that is not a TextView; bind casts it to LabelCV.
   */
  @NonNull
  public final LabelCV labelCV;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView reminderTextView;

  @NonNull
  public final TextView roomTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView transferredPriceTextView;

  public ComponentBillingItemBinding(@NonNull View rootView, @NonNull TextView dateTextView,
      @NonNull LabelCV labelCV, @NonNull TextView nameTextView, @NonNull TextView priceTextView,
      @NonNull TextView reminderTextView, @NonNull TextView roomTextView,
      @NonNull TextView statusTextView, @NonNull TextView transferredPriceTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.labelCV = labelCV;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.reminderTextView = reminderTextView;
    this.roomTextView = roomTextView;
    this.statusTextView = statusTextView;
    this.transferredPriceTextView = transferredPriceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to a non-null parent, so bind can find
    // them beneath it.
    inflater.inflate(R.layout.component_billing_item, parent);
    // Binding parent makes it the root. Any views with these IDs that parent held before the call
    // are searched as well.
    return bind(parent);
  }

  @NonNull
  public static ComponentBillingItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, each setting id before searching. For example, if
    // statusTextView is absent, the first six succeed, the break leaves id as R.id.statusTextView,
    // and that name appears in the message.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.labelCV;
      // The view under this ID must be a LabelCV, or the cast throws ClassCastException before the
      // null check runs.
      LabelCV labelCV = (LabelCV) ViewBindings.findChildViewById(rootView, id);
      if (labelCV == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.reminderTextView;
      TextView reminderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTextView == null) {
        break missingId;
      }

      id = R.id.roomTextView;
      TextView roomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.transferredPriceTextView;
      TextView transferredPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferredPriceTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      return new ComponentBillingItemBinding(rootView, dateTextView, labelCV, nameTextView,
          priceTextView, reminderTextView, roomTextView, statusTextView, transferredPriceTextView);
    }
    // Reached only through a break; turns the stored ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
