/*
 * Binds the cv_booking_price_modal layout, whose root must be a ConstraintLayout, to typed
 * references for its four required children. The inflate overloads create the root without
 * attaching it, optionally add it to a parent, then pass that root to bind. bind looks up each
 * child by ID and throws naming the first one missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingPriceModalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDragIndicator;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final ButtonCV saveButtonCv;

  @NonNull
  public final TextViewCV titleCv;

  public CvBookingPriceModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDragIndicator, @NonNull RecyclerView priceRv,
      @NonNull ButtonCV saveButtonCv, @NonNull TextViewCV titleCv) {
    this.rootView = rootView;
    this.ivDragIndicator = ivDragIndicator;
    this.priceRv = priceRv;
    this.saveButtonCv = saveButtonCv;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingPriceModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its XML layout attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBookingPriceModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent, when present, only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.cv_booking_price_modal, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBookingPriceModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDragIndicator;
      AppCompatImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.priceRv;
      RecyclerView priceRv = ViewBindings.findChildViewById(rootView, id);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.saveButtonCv;
      ButtonCV saveButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCv == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other class throws
      // ClassCastException, after all lookups have already succeeded.
      return new CvBookingPriceModalBinding((ConstraintLayout) rootView, ivDragIndicator, priceRv,
          saveButtonCv, titleCv);
    }
    // id still holds the ID from the failed lookup, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
