/*
 * Binds the cv_full_prime_entry_point layout to typed fields: an entry block with an image, title,
 * description and button, a promo block with its own title, and a new-label image. inflate adds
 * the layout's views into a required parent and returns bind(parent), making parent the root. bind
 * fetches eight children by ID, including the two container layouts. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvFullPrimeEntryPointBinding implements ViewBinding {
  @NonNull
  public final TextViewCV descPrimeTextView;

  @NonNull
  public final AppCompatImageView newLabelCv;

  @NonNull
  public final ButtonCV primeButtonCV;

  /**
   * primeEntryView and promoPrimeView are container layouts. All other fields are still found by
   * searching from the root, not from these containers.
   */
  @NonNull
  public final ConstraintLayout primeEntryView;

  @NonNull
  public final ImageView primeImageView;

  @NonNull
  public final FrameLayout promoPrimeView;

  @NonNull
  public final TextViewCV titlePrimeTextView;

  @NonNull
  public final TextViewCV titlePromoTextView;

  public CvFullPrimeEntryPointBinding(@NonNull View rootView,
      @NonNull TextViewCV descPrimeTextView, @NonNull AppCompatImageView newLabelCv,
      @NonNull ButtonCV primeButtonCV, @NonNull ConstraintLayout primeEntryView,
      @NonNull ImageView primeImageView, @NonNull FrameLayout promoPrimeView,
      @NonNull TextViewCV titlePrimeTextView, @NonNull TextViewCV titlePromoTextView) {
    this.rootView = rootView;
    this.descPrimeTextView = descPrimeTextView;
    this.newLabelCv = newLabelCv;
    this.primeButtonCV = primeButtonCV;
    this.primeEntryView = primeEntryView;
    this.primeImageView = primeImageView;
    this.promoPrimeView = promoPrimeView;
    this.titlePrimeTextView = titlePrimeTextView;
    this.titlePromoTextView = titlePromoTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final View rootView;

  @NonNull
  public static CvFullPrimeEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time, since @NonNull is only an annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the views to parent here, and no view is returned to the caller, so
    // bind searches from parent.
    inflater.inflate(R.layout.cv_full_prime_entry_point, parent);
    return bind(parent);
  }

  @NonNull
  public static CvFullPrimeEntryPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor. Because id is assigned
    // before each lookup, it names the first absent view. For example, if only promoPrimeView is
    // missing, the first five lookups succeed and the message names promoPrimeView.
    missingId: {
      id = R.id.descPrimeTextView;
      TextViewCV descPrimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (descPrimeTextView == null) {
        break missingId;
      }

      id = R.id.newLabelCv;
      AppCompatImageView newLabelCv = ViewBindings.findChildViewById(rootView, id);
      if (newLabelCv == null) {
        break missingId;
      }

      id = R.id.primeButtonCV;
      ButtonCV primeButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (primeButtonCV == null) {
        break missingId;
      }

      id = R.id.primeEntryView;
      ConstraintLayout primeEntryView = ViewBindings.findChildViewById(rootView, id);
      if (primeEntryView == null) {
        break missingId;
      }

      id = R.id.primeImageView;
      ImageView primeImageView = ViewBindings.findChildViewById(rootView, id);
      if (primeImageView == null) {
        break missingId;
      }

      id = R.id.promoPrimeView;
      FrameLayout promoPrimeView = ViewBindings.findChildViewById(rootView, id);
      if (promoPrimeView == null) {
        break missingId;
      }

      id = R.id.titlePrimeTextView;
      TextViewCV titlePrimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePrimeTextView == null) {
        break missingId;
      }

      id = R.id.titlePromoTextView;
      TextViewCV titlePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePromoTextView == null) {
        break missingId;
      }

      // All eight views are non-null here, matching the @NonNull constructor parameters.
      return new CvFullPrimeEntryPointBinding(rootView, descPrimeTextView, newLabelCv,
          primeButtonCV, primeEntryView, primeImageView, promoPrimeView, titlePrimeTextView,
          titlePromoTextView);
    }
    // Resources.getResourceName gives the full package:type/entry name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
