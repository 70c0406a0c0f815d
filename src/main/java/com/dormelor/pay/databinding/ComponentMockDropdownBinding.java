/*
 * Gives typed access to an icon and a value text in the layout component_mock_dropdown. inflate
 * attaches the layout to a parent and binds that parent, while bind looks up the icon first, then
 * the value text, and throws naming the first one missing.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.R;

public final class ComponentMockDropdownBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final BasicIconCV basicIconCV;

  @NonNull
  public final TextView valueTextView;

  /**
   * The argument order (value text, then icon) differs from both the field order and bind's lookup
   * order, so the call in bind has to pass them in this constructor's order.
   */
  public ComponentMockDropdownBinding(@NonNull View rootView, @NonNull TextView valueTextView,
      @NonNull BasicIconCV basicIconCV) {
    this.rootView = rootView;
    this.basicIconCV = basicIconCV;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMockDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_mock_dropdown, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentMockDropdownBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.basicIconCV;
      BasicIconCV basicIconCV = ViewBindings.findChildViewById(rootView, id);
      if (basicIconCV == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ComponentMockDropdownBinding(rootView, valueTextView, basicIconCV);
    }
    // If both views are absent, only basicIconCV is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
