/*
 * Binds a layout that is inflated straight into an existing parent. inflate attaches
 * R.layout.component_premium_balance_entry_point to parent and then binds parent itself, so the
 * root is the container and the five named views are found inside it. bind throws at the first
 * absent ID, and it keeps the root as a plain View, so no cast can fail.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentPremiumBalanceEntryPointBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView mamiadsImageView;

  @NonNull
  public final TextView messageMamiAdsTextView;

  @NonNull
  public final BasicIconCV premiumCardChevron;

  @NonNull
  public final TextView seeHereTextView;

  @NonNull
  public final TextView valuePremiumBalance;

  public ComponentPremiumBalanceEntryPointBinding(@NonNull View rootView,
      @NonNull AppCompatImageView mamiadsImageView, @NonNull TextView messageMamiAdsTextView,
      @NonNull BasicIconCV premiumCardChevron, @NonNull TextView seeHereTextView,
      @NonNull TextView valuePremiumBalance) {
    this.rootView = rootView;
    this.mamiadsImageView = mamiadsImageView;
    this.messageMamiAdsTextView = messageMamiAdsTextView;
    this.premiumCardChevron = premiumCardChevron;
    this.seeHereTextView = seeHereTextView;
    this.valuePremiumBalance = valuePremiumBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant, because the layout's views are added to parent and the binding
   * is built around it.
   */
  @NonNull
  public static ComponentPremiumBalanceEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // parent ends up holding the views that bind searches for.
    inflater.inflate(R.layout.component_premium_balance_entry_point, parent);
    // Binding parent keeps getRoot pointing at the container the caller supplied.
    return bind(parent);
  }

  @NonNull
  public static ComponentPremiumBalanceEntryPointBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and any null result breaks past the return to the error
    // code below.
    missingId: {
      id = R.id.mamiadsImageView;
      AppCompatImageView mamiadsImageView = ViewBindings.findChildViewById(rootView, id);
      if (mamiadsImageView == null) {
        break missingId;
      }

      id = R.id.messageMamiAdsTextView;
      TextView messageMamiAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageMamiAdsTextView == null) {
        break missingId;
      }

      id = R.id.premiumCardChevron;
      BasicIconCV premiumCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (premiumCardChevron == null) {
        break missingId;
      }

      id = R.id.seeHereTextView;
      TextView seeHereTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeHereTextView == null) {
        break missingId;
      }

      id = R.id.valuePremiumBalance;
      TextView valuePremiumBalance = ViewBindings.findChildViewById(rootView, id);
      if (valuePremiumBalance == null) {
        break missingId;
      }

      return new ComponentPremiumBalanceEntryPointBinding(rootView, mamiadsImageView,
          messageMamiAdsTextView, premiumCardChevron, seeHereTextView, valuePremiumBalance);
    }
    // If the last lookup failed, for instance, the message ends with the full package:id/entry
    // name of R.id.valuePremiumBalance instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
