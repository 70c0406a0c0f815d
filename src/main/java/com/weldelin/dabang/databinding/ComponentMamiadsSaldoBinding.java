/*
 * Holds typed references to the eleven views of the component_mamiads_saldo layout: two
 * BasicIconCV icons, a CircleTextView badge, two LinearLayout groups, four text views and two
 * Guidelines. inflate attaches the layout's views to the given parent and binds against that
 * parent, so the parent is what getRoot returns. bind resolves each id in declaration order and
 * returns the binding only when all eleven exist. The first missing id ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.views.CircleTextView;

public final class ComponentMamiadsSaldoBinding implements ViewBinding {
  /**
   * getRoot's value; after inflate this is the caller's parent, which can hold views beyond this
   * layout's.
   */
  public final View rootView;

  @NonNull
  public final CircleTextView badgeTotalWaitingPayment;

  @NonNull
  public final BasicIconCV buyIcon;

  @NonNull
  public final TextView buySaldoTextView;

  @NonNull
  public final LinearLayout buySaldoView;

  /**
   * Guidelines are helper views with no drawn content, but bind still treats them as required.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final BasicIconCV historyIcon;

  @NonNull
  public final TextView historyTextView;

  @NonNull
  public final LinearLayout historyView;

  @NonNull
  public final TextView saldoTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleMamiAdsSaldoTextView;

  /**
   * Stores the eleven views in the order given; nothing here looks them up or checks them, so
   * nothing ties the arguments to one hierarchy unless the caller does.
   */
  public ComponentMamiadsSaldoBinding(@NonNull View rootView,
      @NonNull CircleTextView badgeTotalWaitingPayment, @NonNull BasicIconCV buyIcon,
      @NonNull TextView buySaldoTextView, @NonNull LinearLayout buySaldoView,
      @NonNull Guideline endGuideline, @NonNull BasicIconCV historyIcon,
      @NonNull TextView historyTextView, @NonNull LinearLayout historyView,
      @NonNull TextView saldoTextView, @NonNull Guideline startGuideline,
      @NonNull TextView titleMamiAdsSaldoTextView) {
    this.rootView = rootView;
    this.badgeTotalWaitingPayment = badgeTotalWaitingPayment;
    this.buyIcon = buyIcon;
    this.buySaldoTextView = buySaldoTextView;
    this.buySaldoView = buySaldoView;
    this.endGuideline = endGuideline;
    this.historyIcon = historyIcon;
    this.historyTextView = historyTextView;
    this.historyView = historyView;
    this.saldoTextView = saldoTextView;
    this.startGuideline = startGuideline;
    this.titleMamiAdsSaldoTextView = titleMamiAdsSaldoTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMamiadsSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent"; the annotation does not do this at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so a second call on the same
    // parent adds a second copy.
    inflater.inflate(R.layout.component_mamiads_saldo, parent);
    // The search covers every child of parent, so a view with a matching id that parent already
    // had can be bound instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static ComponentMamiadsSaldoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this block with id set to the missing view's id, skipping
    // the constructor call at its end.
    missingId: {
      id = R.id.badgeTotalWaitingPayment;
      CircleTextView badgeTotalWaitingPayment = ViewBindings.findChildViewById(rootView, id);
      if (badgeTotalWaitingPayment == null) {
        break missingId;
      }

      id = R.id.buyIcon;
      BasicIconCV buyIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyIcon == null) {
        break missingId;
      }

      id = R.id.buySaldoTextView;
      TextView buySaldoTextView = ViewBindings.findChildViewById(rootView, id);
      if (buySaldoTextView == null) {
        break missingId;
      }

      id = R.id.buySaldoView;
      LinearLayout buySaldoView = ViewBindings.findChildViewById(rootView, id);
      if (buySaldoView == null) {
        break missingId;
      }

      // With endGuideline and historyView both missing, the five lookups before this one succeed,
      // this one breaks out, and the error names endGuideline; historyView is never checked.
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      BasicIconCV historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.historyTextView;
      TextView historyTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTextView == null) {
        break missingId;
      }

      id = R.id.historyView;
      LinearLayout historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.saldoTextView;
      TextView saldoTextView = ViewBindings.findChildViewById(rootView, id);
      if (saldoTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleMamiAdsSaldoTextView;
      TextView titleMamiAdsSaldoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMamiAdsSaldoTextView == null) {
        break missingId;
      }

      // Reached only when every one of the eleven lookups found its view.
      return new ComponentMamiadsSaldoBinding(rootView, badgeTotalWaitingPayment, buyIcon,
          buySaldoTextView, buySaldoView, endGuideline, historyIcon, historyTextView, historyView,
          saldoTextView, startGuideline, titleMamiAdsSaldoTextView);
    }
    // Converts the id to its resource name for the message; an id with no resource name makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
