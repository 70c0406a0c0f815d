/*
 * Holds typed references to the fourteen child views of the activity_gp_statistic_rent layout,
 * plus its root. inflate builds the view tree from the layout and passes the root to bind. bind
 * looks up every child by ID in a fixed order and calls the constructor only when all fourteen are
 * found. If any is absent, bind throws a NullPointerException whose message carries the resource
 * name of the first missing ID, so the mismatch shows at creation. The public final fields then
 * give direct, unchanging access to those views.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivityGpStatisticRentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ButtonFieldView;

  @NonNull
  public final TextView averageRateTextView;

  @NonNull
  public final ButtonCV cancelGPButton;

  @NonNull
  public final IllustrationCV illustrationStatRentCV;

  /**
   * maxPointTextView, maxPriceTextView, minPointTextView and minPriceTextView are four separate
   * IDs; bind requires each, so removing one from the layout breaks creation of the whole binding.
   */
  @NonNull
  public final TextView maxPointTextView;

  @NonNull
  public final TextView maxPriceTextView;

  @NonNull
  public final TextView minPointTextView;

  @NonNull
  public final TextView minPriceTextView;

  @NonNull
  public final TextView myKostPriceTextView;

  @NonNull
  public final TextView myKostRentTypeTextView;

  @NonNull
  public final ButtonCV nextGPButton;

  @NonNull
  public final TextView otherKostPriceTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Typed only as View, so any view with the view5 ID satisfies bind without a narrower cast.
   */
  @NonNull
  public final View view5;

  /**
   * Keeps the fifteen views as given, without null checks; bind is the path that ensures each was
   * found.
   */
  public ActivityGpStatisticRentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ButtonFieldView, @NonNull TextView averageRateTextView,
      @NonNull ButtonCV cancelGPButton, @NonNull IllustrationCV illustrationStatRentCV,
      @NonNull TextView maxPointTextView, @NonNull TextView maxPriceTextView,
      @NonNull TextView minPointTextView, @NonNull TextView minPriceTextView,
      @NonNull TextView myKostPriceTextView, @NonNull TextView myKostRentTypeTextView,
      @NonNull ButtonCV nextGPButton, @NonNull TextView otherKostPriceTextView,
      @NonNull TextView priceTextView, @NonNull View view5) {
    this.rootView = rootView;
    this.ButtonFieldView = ButtonFieldView;
    this.averageRateTextView = averageRateTextView;
    this.cancelGPButton = cancelGPButton;
    this.illustrationStatRentCV = illustrationStatRentCV;
    this.maxPointTextView = maxPointTextView;
    this.maxPriceTextView = maxPriceTextView;
    this.minPointTextView = minPointTextView;
    this.minPriceTextView = minPriceTextView;
    this.myKostPriceTextView = myKostPriceTextView;
    this.myKostRentTypeTextView = myKostRentTypeTextView;
    this.nextGPButton = nextGPButton;
    this.otherKostPriceTextView = otherKostPriceTextView;
    this.priceTextView = priceTextView;
    this.view5 = view5;
  }

  /**
   * Returns the root given to bind, unchanged, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root comes back detached and without
   * LayoutParams from a container.
   */
  @NonNull
  public static ActivityGpStatisticRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpStatisticRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can derive LayoutParams from
    // parent's type, while attaching is done below.
    View root = inflater.inflate(R.layout.activity_gp_statistic_rent, parent, false);
    // attachToParent true needs a non-null parent, and attaching happens before bind, so a failed
    // lookup leaves the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpStatisticRentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // Each failed lookup breaks out here with id still set to the ID that was not found; the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.ButtonFieldView;
      LinearLayout ButtonFieldView = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFieldView == null) {
        break missingId;
      }

      id = R.id.averageRateTextView;
      TextView averageRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageRateTextView == null) {
        break missingId;
      }

      id = R.id.cancelGPButton;
      ButtonCV cancelGPButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelGPButton == null) {
        break missingId;
      }

      id = R.id.illustrationStatRentCV;
      IllustrationCV illustrationStatRentCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationStatRentCV == null) {
        break missingId;
      }

      id = R.id.maxPointTextView;
      TextView maxPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxPointTextView == null) {
        break missingId;
      }

      id = R.id.maxPriceTextView;
      TextView maxPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceTextView == null) {
        break missingId;
      }

      id = R.id.minPointTextView;
      TextView minPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (minPointTextView == null) {
        break missingId;
      }

      id = R.id.minPriceTextView;
      TextView minPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTextView == null) {
        break missingId;
      }

      // Example: if myKostPriceTextView is absent, the eight views before it were found, id holds
      // R.id.myKostPriceTextView, and the five lookups after it are skipped.
      id = R.id.myKostPriceTextView;
      TextView myKostPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (myKostPriceTextView == null) {
        break missingId;
      }

      id = R.id.myKostRentTypeTextView;
      TextView myKostRentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (myKostRentTypeTextView == null) {
        break missingId;
      }

      id = R.id.nextGPButton;
      ButtonCV nextGPButton = ViewBindings.findChildViewById(rootView, id);
      if (nextGPButton == null) {
        break missingId;
      }

      id = R.id.otherKostPriceTextView;
      TextView otherKostPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherKostPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even though every child was found.
      return new ActivityGpStatisticRentBinding((ConstraintLayout) rootView, ButtonFieldView,
          averageRateTextView, cancelGPButton, illustrationStatRentCV, maxPointTextView,
          maxPriceTextView, minPointTextView, minPriceTextView, myKostPriceTextView,
          myKostRentTypeTextView, nextGPButton, otherKostPriceTextView, priceTextView, view5);
    }
    // The numeric ID becomes a package:id/entry resource name for the message, naming the one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
