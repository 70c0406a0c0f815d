/*
 * Holds typed references to a floating button's icon and text views, each found by id under a root
 * view. `inflate` adds the layout's views straight into a caller-supplied parent and then binds
 * that parent. `bind` can also be called on a view that already contains them. Both paths end in
 * `bind`, which throws a `NullPointerException` naming the first id it cannot find, so a returned
 * binding has both fields set.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvExpandedFloatingButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV fabIcon;

  @NonNull
  public final TextView fabText;

  /**
   * Parameter order differs from field order, with text before icon, so positional callers must
   * follow this signature.
   */
  public CvExpandedFloatingButtonBinding(@NonNull View rootView, @NonNull TextView fabText,
      @NonNull BasicIconCV fabIcon) {
    this.rootView = rootView;
    this.fabIcon = fabIcon;
    this.fabText = fabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvExpandedFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views become its children and the parent itself
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_expanded_floating_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CvExpandedFloatingButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fabIcon;
      BasicIconCV fabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabIcon == null) {
        break missingId;
      }

      id = R.id.fabText;
      TextView fabText = ViewBindings.findChildViewById(rootView, id);
      if (fabText == null) {
        break missingId;
      }

      return new CvExpandedFloatingButtonBinding((View) rootView, fabText, fabIcon);
    }
    // `id` still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
