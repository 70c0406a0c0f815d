/*
 * Binds the component_tab_item layout to a holder for its text view and a plain View. inflate adds
 * the layout to the given parent and binds the parent, making it the root. bind requires both
 * views and throws, naming the first absent id, if either is missing.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;

public final class ComponentTabItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView componentText;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id. The componentText
   * assignment would instead fail with ClassCastException on a view that is not an
   * AppCompatTextView.
   */
  @NonNull
  public final View componentUnderLine;

  public ComponentTabItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView componentText, @NonNull View componentUnderLine) {
    this.rootView = rootView;
    this.componentText = componentText;
    this.componentUnderLine = componentUnderLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_tab_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.componentText;
      AppCompatTextView componentText = ViewBindings.findChildViewById(rootView, id);
      if (componentText == null) {
        break missingId;
      }

      id = R.id.componentUnderLine;
      View componentUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (componentUnderLine == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the constructor never receives null.
      return new ComponentTabItemBinding(rootView, componentText, componentUnderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
