/*
 * Wraps a layout whose root is itself the single TextView, so binding needs no child lookups and
 * cannot fail on a missing id.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.dynamic.feature.financial.report.R;

public final class ItemAutocompleteMyKosBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final TextView textViewItem;

  public ItemAutocompleteMyKosBinding(@NonNull TextView rootView,
      @NonNull TextView textViewItem) {
    this.rootView = rootView;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteMyKosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteMyKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when asked, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_autocomplete_my_kos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteMyKosBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, failing with a message that names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView textViewItem = (TextView) rootView;

    return new ItemAutocompleteMyKosBinding((TextView) rootView, textViewItem);
  }
}
