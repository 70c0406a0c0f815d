/*
 * Binds the component_prime_history layout to typed fields. inflate adds the layout's views
 * straight into a parent that the caller supplies and then hands that parent to bind. bind looks
 * up five child views by ID and wraps them, with the parent as root. bind can also be called
 * directly on a view that already holds these children. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentPrimeHistoryBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView periodTextView;

  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final ButtonCV seeDetailButtonCV;

  public ComponentPrimeHistoryBinding(@NonNull View rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView periodTextView, @NonNull RoundedImageView photoImageView,
      @NonNull ButtonCV seeDetailButtonCV) {
    // rootView is the parent passed to inflate, or whatever view was given to bind, not a view
    // taken from the layout itself.
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.nameTextView = nameTextView;
    this.periodTextView = periodTextView;
    this.photoImageView = photoImageView;
    this.seeDetailButtonCV = seeDetailButtonCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final View rootView;

  @NonNull
  public static ComponentPrimeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is caught here with an
    // explicit NullPointerException before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The children therefore end up under parent, and bind must search from parent rather
    // than from a returned view.
    inflater.inflate(R.layout.component_prime_history, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPrimeHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when one returns null the break leaves id holding the first
    // missing ID in this order. For example, if both nameTextView and photoImageView are absent,
    // the error names nameTextView.
    missingId: {
      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      AppCompatTextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.seeDetailButtonCV;
      ButtonCV seeDetailButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailButtonCV == null) {
        break missingId;
      }

      return new ComponentPrimeHistoryBinding(rootView, dateTextView, nameTextView,
          periodTextView, photoImageView, seeDetailButtonCV);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
