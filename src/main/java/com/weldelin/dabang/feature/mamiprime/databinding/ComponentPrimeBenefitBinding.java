/*
 * Binds the component_prime_benefit layout, inflated into a parent the caller supplies, to an
 * image, a label and two texts. inflate rejects a null parent, adds the layout's content to it and
 * binds the parent itself, so getRoot() returns that parent. bind checks the four children in
 * order and throws, naming the first absent ID.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ComponentPrimeBenefitBinding implements ViewBinding {
  /**
   * Typed as View because it is the parent the layout was inflated into, or any view handed to
   * bind, not a root made by this layout.
   */
  public final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LabelCV newLabelCV;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  public ComponentPrimeBenefitBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView,
      @NonNull LabelCV newLabelCV, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.newLabelCV = newLabelCV;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPrimeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull is only an annotation; a null parent fails here with
    // the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the content to parent,
    // which is why bind is then called on parent.
    inflater.inflate(R.layout.component_prime_benefit, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPrimeBenefitBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // For example, if imageView is found but newLabelCV is not, the block exits with id equal to
    // R.id.newLabelCV, and the message names that resource.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.newLabelCV;
      LabelCV newLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (newLabelCV == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentPrimeBenefitBinding(rootView, imageView, newLabelCV, subtitleTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
