/*
 * Gives typed access to a search bar's two icon views and its text field, found by ID in a parent
 * that the layout is inflated into. inflate attaches the layout content to the parent and binds
 * that parent, so the root is the caller's own container. bind checks clearIconCV, etSearch and
 * searchIconCV in that order and throws for the first one that is absent.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.textfield.TextInputEditText;

public final class CvSearchBarBinding implements ViewBinding {
  /**
   * Not part of the inflated layout; it is the container the views were found in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV clearIconCV;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final BasicIconCV searchIconCV;

  public CvSearchBarBinding(@NonNull View rootView, @NonNull BasicIconCV clearIconCV,
      @NonNull TextInputEditText etSearch, @NonNull BasicIconCV searchIconCV) {
    this.rootView = rootView;
    this.clearIconCV = clearIconCV;
    this.etSearch = etSearch;
    this.searchIconCV = searchIconCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it on the failing ID for the
    // error message.
    missingId: {
      id = R.id.clearIconCV;
      BasicIconCV clearIconCV = ViewBindings.findChildViewById(rootView, id);
      if (clearIconCV == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchIconCV;
      BasicIconCV searchIconCV = ViewBindings.findChildViewById(rootView, id);
      if (searchIconCV == null) {
        break missingId;
      }

      return new CvSearchBarBinding(rootView, clearIconCV, etSearch, searchIconCV);
    }
    // getResourceName turns the failing ID into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nowhere to attach the content, so it is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_search_bar, parent);
    // Binding the parent works because the inflated views are now among its descendants.
    return bind(parent);
  }
}
