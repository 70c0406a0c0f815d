/*
 * Gives typed access to the five child views of the tour package component. inflate places the
 * layout's views directly into the caller's parent and binds that parent, so the binding's root is
 * the parent itself. bind can also be used alone on any view that already contains the children.
 * Lookups stop at the first missing id and raise an exception naming it.
 */
package com.weldelin.dabang.feature.mamitour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamitour.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ComponentTourPackageBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent; after a direct bind it is whatever view was passed
   * in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV buttonCV;

  @NonNull
  public final LabelCV labelCV;

  @NonNull
  public final AppCompatTextView packageNameTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final BasicIconCV tourIconCV;

  public ComponentTourPackageBinding(@NonNull View rootView, @NonNull ButtonCV buttonCV,
      @NonNull LabelCV labelCV, @NonNull AppCompatTextView packageNameTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull BasicIconCV tourIconCV) {
    this.rootView = rootView;
    this.buttonCV = buttonCV;
    this.labelCV = labelCV;
    this.packageNameTextView = packageNameTextView;
    this.priceTextView = priceTextView;
    this.tourIconCV = tourIconCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTourPackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the content must be attached to it and then
    // searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root attaches the inflated children into parent, and the return value is
    // dropped because bind works on parent instead.
    inflater.inflate(R.layout.component_tour_package, parent);
    return bind(parent);
  }

  /**
   * If buttonCV and labelCV are found but packageNameTextView is not, id stays at
   * R.id.packageNameTextView, no binding is returned, and the exception reports that entry.
   */
  @NonNull
  public static ComponentTourPackageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonCV;
      ButtonCV buttonCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonCV == null) {
        break missingId;
      }

      id = R.id.labelCV;
      LabelCV labelCV = ViewBindings.findChildViewById(rootView, id);
      if (labelCV == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      AppCompatTextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tourIconCV;
      BasicIconCV tourIconCV = ViewBindings.findChildViewById(rootView, id);
      if (tourIconCV == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, with the root passed through uncast.
      return new ComponentTourPackageBinding(rootView, buttonCV, labelCV, packageNameTextView,
          priceTextView, tourIconCV);
    }
    // Runs only after a break; getResourceName turns the stored id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
