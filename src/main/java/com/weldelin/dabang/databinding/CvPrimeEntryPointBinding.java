/*
 * Wraps the five child views of the cv_prime_entry_point layout, two text views, a label, a button
 * and an image, in typed fields. inflate adds the layout directly into a required parent and binds
 * that parent, so getRoot returns the caller's own container. bind looks the children up by id in
 * a fixed order and builds the binding only when all five are present; otherwise it throws with
 * the resource name of the first one absent.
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
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class CvPrimeEntryPointBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descPrimeTextView;

  @NonNull
  public final LabelCV newLabelCv;

  @NonNull
  public final ButtonCV primeButtonCV;

  @NonNull
  public final AppCompatImageView primeImageView;

  @NonNull
  public final TextView titlePrimeTextView;

  /**
   * Takes the five views in the same order as the fields; the two TextView parameters share a
   * type, so swapping them still compiles.
   */
  public CvPrimeEntryPointBinding(@NonNull View rootView, @NonNull TextView descPrimeTextView,
      @NonNull LabelCV newLabelCv, @NonNull ButtonCV primeButtonCV,
      @NonNull AppCompatImageView primeImageView, @NonNull TextView titlePrimeTextView) {
    this.rootView = rootView;
    this.descPrimeTextView = descPrimeTextView;
    this.newLabelCv = newLabelCv;
    this.primeButtonCV = primeButtonCV;
    this.primeImageView = primeImageView;
    this.titlePrimeTextView = titlePrimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPrimeEntryPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.descPrimeTextView;
      TextView descPrimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (descPrimeTextView == null) {
        break missingId;
      }

      id = R.id.newLabelCv;
      LabelCV newLabelCv = ViewBindings.findChildViewById(rootView, id);
      if (newLabelCv == null) {
        break missingId;
      }

      id = R.id.primeButtonCV;
      ButtonCV primeButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (primeButtonCV == null) {
        break missingId;
      }

      id = R.id.primeImageView;
      AppCompatImageView primeImageView = ViewBindings.findChildViewById(rootView, id);
      if (primeImageView == null) {
        break missingId;
      }

      id = R.id.titlePrimeTextView;
      TextView titlePrimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePrimeTextView == null) {
        break missingId;
      }

      return new CvPrimeEntryPointBinding(rootView, descPrimeTextView, newLabelCv, primeButtonCV,
          primeImageView, titlePrimeTextView);
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing
    // primeButtonCV gives a message ending in id/primeButtonCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvPrimeEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly despite the annotation, because the layout is inflated
    // into parent and parent itself is then bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_prime_entry_point, parent);
    return bind(parent);
  }
}
