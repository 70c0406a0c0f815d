/*
 * Binds the tenant booking data layout to typed, final fields so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind, which finds every child by ID, wraps the
 * nested profile card in its own binding and passes all of them to the constructor. bind passes
 * the same ScrollView root as both rootView and mainScrollView.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.SpinnerLayoutView;

public final class FragmentDataTenantBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it is the same object as mainScrollView.
   */
  public final ScrollView rootView;

  @NonNull
  public final AlertCV dataTenantBookingWarning;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView numberRoomTextView;

  /**
   * A nested binding rather than a view, so the card's inner views are reached through its own
   * fields.
   */
  @NonNull
  public final PartialProfileCardBinding partialProfileView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final SpinnerLayoutView roomNamedSpinnerView;

  @NonNull
  public final TextView wordingNameTextView;

  public FragmentDataTenantBookingBinding(ScrollView rootView,
      AlertCV dataTenantBookingWarning, Guideline leftLine,
      ScrollView mainScrollView, AppCompatButton nextButton,
      TextView numberRoomTextView, PartialProfileCardBinding partialProfileView,
      Guideline rightLine, SpinnerLayoutView roomNamedSpinnerView,
      TextView wordingNameTextView) {
    this.rootView = rootView;
    this.dataTenantBookingWarning = dataTenantBookingWarning;
    this.leftLine = leftLine;
    this.mainScrollView = mainScrollView;
    this.nextButton = nextButton;
    this.numberRoomTextView = numberRoomTextView;
    this.partialProfileView = partialProfileView;
    this.rightLine = rightLine;
    this.roomNamedSpinnerView = roomNamedSpinnerView;
    this.wordingNameTextView = wordingNameTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataTenantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataTenantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent; attaching
    // is then done by hand, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_data_tenant_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataTenantBookingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break skips the return and falls through to the error code, with id still holding the
    // ID whose lookup returned null.
    missingId: {
      id = R.id.dataTenantBookingWarning;
      AlertCV dataTenantBookingWarning = ViewBindings.findChildViewById(rootView, id);
      if (dataTenantBookingWarning == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      // The scroll view is the root itself, so no lookup is made; the cast throws
      // ClassCastException if the root is not a ScrollView.
      ScrollView mainScrollView = (ScrollView) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.numberRoomTextView;
      TextView numberRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberRoomTextView == null) {
        break missingId;
      }

      id = R.id.partialProfileView;
      View partialProfileView = ViewBindings.findChildViewById(rootView, id);
      if (partialProfileView == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw for views missing inside the included
      // card.
      PartialProfileCardBinding binding_partialProfileView = PartialProfileCardBinding.bind(partialProfileView);

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.roomNamedSpinnerView;
      SpinnerLayoutView roomNamedSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (roomNamedSpinnerView == null) {
        break missingId;
      }

      id = R.id.wordingNameTextView;
      TextView wordingNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordingNameTextView == null) {
        break missingId;
      }

      // Views are passed in constructor order, with the root cast again to fill rootView.
      return new FragmentDataTenantBookingBinding((ScrollView) rootView, dataTenantBookingWarning,
          leftLine, mainScrollView, nextButton, numberRoomTextView, binding_partialProfileView,
          rightLine, roomNamedSpinnerView, wordingNameTextView);
    }
    // For example, if nextButton is absent, id equals R.id.nextButton and getResourceName returns
    // its full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
