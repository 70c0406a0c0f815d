/*
 * Binds the one name text view of a month item layout. inflate adds the layout into the given
 * parent and binds it, so getRoot returns that parent, and bind fails with a NullPointerException
 * naming the id when the name view is absent.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ComponentMonthItemBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView nameTextView;

  public ComponentMonthItemBinding(@NonNull View rootView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call attaches another set of views to parent; it does not replace views that are
    // already there.
    inflater.inflate(R.layout.component_month_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentMonthItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ComponentMonthItemBinding(rootView, nameTextView);
    }
    // Only nameTextView can be reported here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
