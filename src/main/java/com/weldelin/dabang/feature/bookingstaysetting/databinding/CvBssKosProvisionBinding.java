/*
 * Inflates the cv_bss_kos_provision layout into a required parent and binds an icon and two
 * AppCompatTextView children, with the parent as root. bind finds each child by id and throws,
 * naming the first missing id, if any lookup fails. Otherwise it hands the views to the
 * constructor, whose parameter order differs from the lookup order.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvBssKosProvisionBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final BasicIconCV provisionIconCV;

  @NonNull
  public final AppCompatTextView provisionTextView;

  @NonNull
  public final AppCompatTextView subProvisionTextView;

  /**
   * The parameters take both text views first and the icon last, unlike the field order and the
   * lookup order in bind. The two AppCompatTextView parameters could also be swapped without a
   * compile error.
   */
  public CvBssKosProvisionBinding(@NonNull View rootView, @NonNull AppCompatTextView provisionTextView,
      @NonNull AppCompatTextView subProvisionTextView, @NonNull BasicIconCV provisionIconCV) {
    this.rootView = rootView;
    this.provisionIconCV = provisionIconCV;
    this.provisionTextView = provisionTextView;
    this.subProvisionTextView = subProvisionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBssKosProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when no parent is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent, so the binding's root is the parent passed in.
    inflater.inflate(R.layout.cv_bss_kos_provision, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBssKosProvisionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The icon is looked up first, and a break leaves id at whichever of the three lookups failed.
    missingId: {
      id = R.id.provisionIconCV;
      BasicIconCV provisionIconCV = ViewBindings.findChildViewById(rootView, id);
      if (provisionIconCV == null) {
        break missingId;
      }

      id = R.id.provisionTextView;
      AppCompatTextView provisionTextView = ViewBindings.findChildViewById(rootView, id);
      if (provisionTextView == null) {
        break missingId;
      }

      id = R.id.subProvisionTextView;
      AppCompatTextView subProvisionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subProvisionTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so provisionIconCV, though found first, is
      // passed last.
      return new CvBssKosProvisionBinding(rootView, provisionTextView, subProvisionTextView,
          provisionIconCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
