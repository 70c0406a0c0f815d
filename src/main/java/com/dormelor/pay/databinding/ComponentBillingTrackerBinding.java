/*
 * Holds typed references to the views of the billing tracker component layout: a header, title,
 * time and description texts, and two plain views named for a status line and ring. inflate adds
 * the layout's views into the caller's parent and binds parent itself, so the binding's root is
 * the caller's group. bind finds the six children by id in a fixed order. A missing child aborts
 * with a NullPointerException naming its id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ComponentBillingTrackerBinding implements ViewBinding {
  /**
   * This is the view given to bind, which from inflate is the caller's parent and not a view this
   * layout creates.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout headerView;

  /**
   * Both status fields are typed as plain View, so any view class with these ids passes bind.
   */
  @NonNull
  public final View statusLineView;

  @NonNull
  public final View statusRingView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  public ComponentBillingTrackerBinding(@NonNull View rootView,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout headerView,
      @NonNull View statusLineView, @NonNull View statusRingView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headerView = headerView;
    this.statusLineView = statusLineView;
    this.statusRingView = statusRingView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBillingTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked when the code runs, so a null parent fails here with a
    // NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent and the return value is dropped; bind searches
    // from parent instead.
    inflater.inflate(R.layout.component_billing_tracker, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBillingTrackerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is stored before each search, so after a break it holds the missing view's id. Later
    // lookups are skipped.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.statusLineView;
      View statusLineView = ViewBindings.findChildViewById(rootView, id);
      if (statusLineView == null) {
        break missingId;
      }

      id = R.id.statusRingView;
      View statusRingView = ViewBindings.findChildViewById(rootView, id);
      if (statusRingView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast can fail here.
      return new ComponentBillingTrackerBinding(rootView, descriptionTextView, headerView,
          statusLineView, statusRingView, timeTextView, titleTextView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
