/*
 * Holds typed references to the reject-booking screen's views, so callers can reach them without
 * their own id lookups. Both inflate overloads lead into bind. bind looks up twelve required
 * children of the root by id, in a fixed order, and passes them with the root to the constructor.
 * The root must be a ScrollView, because bind casts it and getRoot returns it as one. All fields
 * are final and set once, so an instance only mirrors the one view tree it was bound to.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;
import com.dormelor.pay.R;

public final class ActivityRejectRequestBookingBinding implements ViewBinding {
  /**
   * The top of the layout, the same object that was handed to bind and cast to ScrollView. getRoot
   * returns it, so this is the view a caller places in a window or parent.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBoxCV agreeTermsConditionCheckBox;

  @NonNull
  public final MamiButtonView cancelButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayout dateBillingView;

  @NonNull
  public final View dividerToolbarView;

  /**
   * leftLine and rightLine must both exist in the layout or bind fails, even if no caller ever
   * reads them.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final MamiButtonView okButton;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView termConditionTextView;

  @NonNull
  public final TextView titleRejectBookingTextView;

  /**
   * Stores each argument as given, with no checks. bind is the path that ensures none is null, so
   * a direct caller takes on that duty itself.
   */
  public ActivityRejectRequestBookingBinding(@NonNull ScrollView rootView,
      @NonNull CheckBoxCV agreeTermsConditionCheckBox, @NonNull MamiButtonView cancelButton,
      @NonNull AppCompatImageView closeImageView, @NonNull LinearLayout dateBillingView,
      @NonNull View dividerToolbarView, @NonNull Guideline leftLine,
      @NonNull MamiPayLoadingView loadingView, @NonNull MamiButtonView okButton,
      @NonNull RecyclerView reasonRecyclerView, @NonNull Guideline rightLine,
      @NonNull TextView termConditionTextView, @NonNull TextView titleRejectBookingTextView) {
    this.rootView = rootView;
    this.agreeTermsConditionCheckBox = agreeTermsConditionCheckBox;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.dateBillingView = dateBillingView;
    this.dividerToolbarView = dividerToolbarView;
    this.leftLine = leftLine;
    this.loadingView = loadingView;
    this.okButton = okButton;
    this.reasonRecyclerView = reasonRecyclerView;
    this.rightLine = rightLine;
    this.termConditionTextView = termConditionTextView;
    this.titleRejectBookingTextView = titleRejectBookingTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectRequestBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated detached. Its root's XML layout attributes then
    // have no parent from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectRequestBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and a given parent only supplies LayoutParams. Attaching
    // is done below with addView so that bind receives the layout's own root rather than the
    // parent, which inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_reject_request_booking, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectRequestBookingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that returned null.
    int id;
    missingId: {
      // Each step sets id before its lookup and breaks out on null, so checking stops at the first
      // missing view. findChildViewById searches the root's descendants for the id.
      id = R.id.agreeTermsConditionCheckBox;
      CheckBoxCV agreeTermsConditionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsConditionCheckBox == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MamiButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dateBillingView;
      LinearLayout dateBillingView = ViewBindings.findChildViewById(rootView, id);
      if (dateBillingView == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      View dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.okButton;
      MamiButtonView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reasonRecyclerView;
      RecyclerView reasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.termConditionTextView;
      TextView termConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (termConditionTextView == null) {
        break missingId;
      }

      id = R.id.titleRejectBookingTextView;
      TextView titleRejectBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRejectBookingTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ActivityRejectRequestBookingBinding((ScrollView) rootView,
          agreeTermsConditionCheckBox, cancelButton, closeImageView, dateBillingView,
          dividerToolbarView, leftLine, loadingView, okButton, reasonRecyclerView, rightLine,
          termConditionTextView, titleRejectBookingTextView);
    }
    // getResourceName turns the int id into its full name. For example, a missing cancelButton
    // gives a message ending in id/cancelButton. If the id has no name, getResourceName throws its
    // own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
