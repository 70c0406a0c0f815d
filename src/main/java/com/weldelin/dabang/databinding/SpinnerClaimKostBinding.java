/*
 * Binds the spinner_claim_kost layout, whose root is a single TextView with no children to look
 * up, so the binding holds just that view. inflate creates the view from
 * R.layout.spinner_claim_kost and passes it to bind, which only checks for null and casts.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;

/**
 * SpinnerClaimKostBinding is a view binding class created for
 *   `spinner_claim_kost.xml` layout resource file.
 */
public final class SpinnerClaimKostBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SpinnerClaimKostBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerClaimKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes LayoutParams. It is used for addView solely when attachToParent is
   * true, and must then be non-null.
   */
  @NonNull
  public static SpinnerClaimKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_claim_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the message rootView when given null, and ClassCastException
   * when the view is not a TextView.
   */
  @NonNull
  public static SpinnerClaimKostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerClaimKostBinding((TextView) rootView);
  }
}
