/*
 * Wraps the three child views of the cv_kos_benefit layout, an icon and two text views, in typed
 * fields. inflate adds the layout directly into a required parent and passes that parent to bind,
 * so the parent becomes the root that getRoot returns. bind resolves each child by id beneath that
 * root and either builds the binding or throws.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvKosBenefitBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV benefitIconCV;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order (description, title, icon) differs from the field order, so callers must
   * follow this signature rather than the field list.
   */
  public CvKosBenefitBinding(@NonNull View rootView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView, @NonNull BasicIconCV benefitIconCV) {
    this.rootView = rootView;
    this.benefitIconCV = benefitIconCV;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvKosBenefitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // with id still holding the view that was missing; only the first missing view in lookup order
    // is reported.
    missingId: {
      id = R.id.benefitIconCV;
      BasicIconCV benefitIconCV = ViewBindings.findChildViewById(rootView, id);
      if (benefitIconCV == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CvKosBenefitBinding(rootView, descriptionTextView, titleTextView, benefitIconCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvKosBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to a non-null parent, which is why parent
    // rather than a returned view is bound; a view already in parent with the same id may be found
    // first.
    inflater.inflate(R.layout.cv_kos_benefit, parent);
    return bind(parent);
  }
}
