/*
 * Binds the component_period layout, which is inflated straight into an existing parent, so the
 * binding's root is that parent. inflate rejects a null parent, inflates into it and then binds
 * the parent. bind checks eight children in order and throws, naming the first absent ID. Because
 * the root may be any View, no cast is made, and the layout's own container is reached through the
 * container field.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ComponentPeriodBinding implements ViewBinding {
  /**
   * Typed as View because it is whichever parent the views were inflated into, or whichever view
   * was passed to bind.
   */
  public final View rootView;

  /**
   * A Flow helper draws nothing itself and arranges the views it references, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Flow actionDiscountFlow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final LabelCV discountTextView;

  @NonNull
  public final LabelCV favoriteLabelCV;

  @NonNull
  public final Flow middleFlow;

  @NonNull
  public final TextView priceDiscTextView;

  @NonNull
  public final TextView priceTextView;

  public ComponentPeriodBinding(@NonNull View rootView, @NonNull Flow actionDiscountFlow,
      @NonNull ConstraintLayout container, @NonNull TextView dayTextView,
      @NonNull LabelCV discountTextView, @NonNull LabelCV favoriteLabelCV,
      @NonNull Flow middleFlow, @NonNull TextView priceDiscTextView,
      @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.actionDiscountFlow = actionDiscountFlow;
    this.container = container;
    this.dayTextView = dayTextView;
    this.discountTextView = discountTextView;
    this.favoriteLabelCV = favoriteLabelCV;
    this.middleFlow = middleFlow;
    this.priceDiscTextView = priceDiscTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only the parent form exists here, because the layout's content is added into parent directly
   * rather than returned as a detached root.
   */
  @NonNull
  public static ComponentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull is only an annotation; a null parent fails here with
    // the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated content to
    // parent, so every bound view is a descendant of parent.
    inflater.inflate(R.layout.component_period, parent);
    // bind receives the parent, so getRoot() later returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ComponentPeriodBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // For example, if actionDiscountFlow and container are found but dayTextView is not, the block
    // exits with id equal to R.id.dayTextView, and the exception names it.
    missingId: {
      id = R.id.actionDiscountFlow;
      Flow actionDiscountFlow = ViewBindings.findChildViewById(rootView, id);
      if (actionDiscountFlow == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      LabelCV discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.favoriteLabelCV;
      LabelCV favoriteLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLabelCV == null) {
        break missingId;
      }

      id = R.id.middleFlow;
      Flow middleFlow = ViewBindings.findChildViewById(rootView, id);
      if (middleFlow == null) {
        break missingId;
      }

      id = R.id.priceDiscTextView;
      TextView priceDiscTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      return new ComponentPeriodBinding(rootView, actionDiscountFlow, container, dayTextView,
          discountTextView, favoriteLabelCV, middleFlow, priceDiscTextView, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
