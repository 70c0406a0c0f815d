/*
 * Binds the component_billing_list_section layout to a holder for its list, year selector and
 * title. Unlike ActivityPhotoPreviewBinding's inflate, this inflate puts the layout's contents
 * into the supplied parent and then binds that parent, so the parent becomes the binding's root.
 * bind fetches the three views in a fixed order and stops at the first one missing, turning its id
 * into an error message.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;

public final class ComponentBillingListSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView componentBillingList;

  @NonNull
  public final InputSelectCV componentInputSelectYear;

  @NonNull
  public final AppCompatTextView componentTitle;

  public ComponentBillingListSectionBinding(@NonNull View rootView,
      @NonNull RecyclerView componentBillingList,
      @NonNull InputSelectCV componentInputSelectYear,
      @NonNull AppCompatTextView componentTitle) {
    this.rootView = rootView;
    this.componentBillingList = componentBillingList;
    this.componentInputSelectYear = componentInputSelectYear;
    this.componentTitle = componentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBillingListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails fast with the
    // argument's name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which is why bind below is given
    // parent and not the inflated view.
    inflater.inflate(R.layout.component_billing_list_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBillingListSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.componentBillingList;
      RecyclerView componentBillingList = ViewBindings.findChildViewById(rootView, id);
      if (componentBillingList == null) {
        break missingId;
      }

      id = R.id.componentInputSelectYear;
      InputSelectCV componentInputSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (componentInputSelectYear == null) {
        break missingId;
      }

      id = R.id.componentTitle;
      AppCompatTextView componentTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentTitle == null) {
        break missingId;
      }

      return new ComponentBillingListSectionBinding(rootView, componentBillingList,
          componentInputSelectYear, componentTitle);
    }
    // id still holds the lookup that failed. If componentInputSelectYear were absent, the message
    // would end with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
