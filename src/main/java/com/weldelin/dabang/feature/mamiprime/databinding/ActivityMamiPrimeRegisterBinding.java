/*
 * A view binding for the activity_mami_prime_register layout: the root ConstraintLayout plus
 * eleven child views, kept in final fields. inflate always inflates without attaching, optionally
 * adds the root to the parent, and passes it to bind. bind looks up each child by id in a fixed
 * order and, at the first one that is missing, throws a NullPointerException that names its
 * resource; only when all eleven are found does it build the binding.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomSelectedCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;

/**
 * Every field is set once in the constructor and is never null when the instance comes from bind.
 */
public final class ActivityMamiPrimeRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final ButtonCV continueButtonCV;

  @NonNull
  public final TextView descPeriodTextView;

  @NonNull
  public final AlertCV gpAlertCV;

  @NonNull
  public final TextView kosTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView packagesRecyclerView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final RoomSelectedCV roomSelectedCV;

  @NonNull
  public final TitleNavBarCV titleBarCV;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views without checking them; bind is where nulls are rejected, so direct callers
   * must pass the right views themselves.
   */
  public ActivityMamiPrimeRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseTextView, @NonNull ButtonCV continueButtonCV,
      @NonNull TextView descPeriodTextView, @NonNull AlertCV gpAlertCV,
      @NonNull TextView kosTextView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView packagesRecyclerView, @NonNull TextView periodTextView,
      @NonNull RoomSelectedCV roomSelectedCV, @NonNull TitleNavBarCV titleBarCV,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chooseTextView = chooseTextView;
    this.continueButtonCV = continueButtonCV;
    this.descPeriodTextView = descPeriodTextView;
    this.gpAlertCV = gpAlertCV;
    this.kosTextView = kosTextView;
    this.loadingView = loadingView;
    this.packagesRecyclerView = packagesRecyclerView;
    this.periodTextView = periodTextView;
    this.roomSelectedCV = roomSelectedCV;
    this.titleBarCV = titleBarCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMamiPrimeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_ attributes against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMamiPrimeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the returned view as the
    // layout root, so bind can cast it; a parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mami_prime_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMamiPrimeRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id of that view; code
    // after the block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first in
      // the order, chooseTextView before continueButtonCV and so on.
      id = R.id.chooseTextView;
      TextView chooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.continueButtonCV;
      ButtonCV continueButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonCV == null) {
        break missingId;
      }

      id = R.id.descPeriodTextView;
      TextView descPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (descPeriodTextView == null) {
        break missingId;
      }

      id = R.id.gpAlertCV;
      AlertCV gpAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (gpAlertCV == null) {
        break missingId;
      }

      id = R.id.kosTextView;
      TextView kosTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.packagesRecyclerView;
      RecyclerView packagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.roomSelectedCV;
      RoomSelectedCV roomSelectedCV = ViewBindings.findChildViewById(rootView, id);
      if (roomSelectedCV == null) {
        break missingId;
      }

      id = R.id.titleBarCV;
      TitleNavBarCV titleBarCV = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMamiPrimeRegisterBinding((ConstraintLayout) rootView, chooseTextView,
          continueButtonCV, descPeriodTextView, gpAlertCV, kosTextView, loadingView,
          packagesRecyclerView, periodTextView, roomSelectedCV, titleBarCV, titleTextView);
    }
    // getResourceName gives the full resource name, e.g. package:id/titleTextView, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
