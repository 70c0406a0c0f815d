/*
 * Holds direct references to the year selector's next and previous image views and its value text
 * view, so callers avoid repeated id lookups. inflate adds the layout's content straight into a
 * caller-given parent and then hands that parent to bind. bind looks up each id in a fixed order
 * and throws on the first one it cannot find.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ComponentYearSelectorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView valueTextView;

  public ComponentYearSelectorBinding(@NonNull View rootView, @NonNull ImageView nextButton,
      @NonNull ImageView prevButton, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYearSelectorBinding bind(@NonNull View rootView) {
    // id always holds the lookup being attempted, so after a break it names the first absent view
    // in lookup order; if prevButton and valueTextView are both missing, prevButton is reported.
    int id;
    missingId: {
      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ComponentYearSelectorBinding(rootView, nextButton, prevButton, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentYearSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an exception
    // that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the inflated content to parent, which is
    // why parent itself is then passed to bind as the root.
    inflater.inflate(R.layout.component_year_selector, parent);
    return bind(parent);
  }
}
