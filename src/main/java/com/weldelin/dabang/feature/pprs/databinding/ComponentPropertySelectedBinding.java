/*
 * Binds the selected-property layout: a rounded photo, name and type labels, and a right-hand
 * icon. inflate adds the layout to a parent it requires and then calls bind on that parent, so the
 * binding's root is the caller's container. bind looks up the four children in order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it returns a binding whose
 * fields all refer to existing views.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentPropertySelectedBinding implements ViewBinding {
  /**
   * Equal to the view handed to bind; through inflate, this is the parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView kosPhotoImageView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final TextView propertyTypeTextView;

  @NonNull
  public final BasicIconCV rightIconCV;

  public ComponentPropertySelectedBinding(@NonNull View rootView,
      @NonNull RoundedImageView kosPhotoImageView, @NonNull TextView propertyNameTextView,
      @NonNull TextView propertyTypeTextView, @NonNull BasicIconCV rightIconCV) {
    this.rootView = rootView;
    this.kosPhotoImageView = kosPhotoImageView;
    this.propertyNameTextView = propertyNameTextView;
    this.propertyTypeTextView = propertyTypeTextView;
    this.rightIconCV = rightIconCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPropertySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, because the views are inflated into it and it then serves
    // as the search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_property_selected, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPropertySelectedBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when the block is left early it names the view that
    // failed. For example, if kosPhotoImageView and propertyNameTextView resolve but
    // propertyTypeTextView does not, the message reports propertyTypeTextView's resource name.
    missingId: {
      id = R.id.kosPhotoImageView;
      RoundedImageView kosPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosPhotoImageView == null) {
        break missingId;
      }

      id = R.id.propertyNameTextView;
      TextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameTextView == null) {
        break missingId;
      }

      id = R.id.propertyTypeTextView;
      TextView propertyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeTextView == null) {
        break missingId;
      }

      id = R.id.rightIconCV;
      BasicIconCV rightIconCV = ViewBindings.findChildViewById(rootView, id);
      if (rightIconCV == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded. The constructor itself just stores the
      // references.
      return new ComponentPropertySelectedBinding(rootView, kosPhotoImageView, propertyNameTextView,
          propertyTypeTextView, rightIconCV);
    }
    // The label block is exited only by a break, so this code runs only for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
