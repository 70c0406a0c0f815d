/*
 * Binds the cv_promo_label layout to typed fields: a ConstraintLayout root holding an icon, a tail
 * image, a text view and a LinearLayout. The single-argument inflate delegates with no parent and
 * no attaching. The three-argument form inflates detached, attaches only on request, and passes
 * the inflated root to bind. bind resolves the four children by id and either returns the binding
 * or throws, naming the first one absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class CvPromoLabelBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot returns it without a cast at call sites.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView labelIconImageView;

  @NonNull
  public final ImageView labelTailImageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final LinearLayout labelView;

  public CvPromoLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView labelIconImageView, @NonNull ImageView labelTailImageView,
      @NonNull TextView labelTextView, @NonNull LinearLayout labelView) {
    this.rootView = rootView;
    this.labelIconImageView = labelIconImageView;
    this.labelTailImageView = labelTailImageView;
    this.labelTextView = labelTextView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPromoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPromoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.cv_promo_label, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPromoLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelIconImageView;
      ImageView labelIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (labelIconImageView == null) {
        break missingId;
      }

      id = R.id.labelTailImageView;
      ImageView labelTailImageView = ViewBindings.findChildViewById(rootView, id);
      if (labelTailImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // Looked up from rootView rather than from inside another child, so labelView is found
      // wherever it sits under the root.
      id = R.id.labelView;
      LinearLayout labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even after all four children were found.
      return new CvPromoLabelBinding((ConstraintLayout) rootView, labelIconImageView,
          labelTailImageView, labelTextView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
