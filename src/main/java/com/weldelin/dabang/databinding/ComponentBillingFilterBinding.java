/*
 * Binds the single TextView of component_billing_filter. inflate adds the layout into a
 * caller-supplied parent and then binds that parent, so the parent is the root and the text view
 * is found beneath it; bind throws, naming the ID, when that view is absent.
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

public final class ComponentBillingFilterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The only child view; bind fails if it is missing.
   */
  @NonNull
  public final TextView valueTextView;

  public ComponentBillingFilterBinding(@NonNull View rootView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBillingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when no container is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, which is why parent, not the
    // return value, is passed to bind.
    inflater.inflate(R.layout.component_billing_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBillingFilterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always leaves id as R.id.valueTextView, so the message can
    // only name that view.
    missingId: {
      id = R.id.valueTextView;
      TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ComponentBillingFilterBinding(rootView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
