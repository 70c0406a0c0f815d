/*
 * Gives typed access to the collapsing toolbar layout, toolbar and divider of the
 * cv_collapsible_title_navbar layout. The layout is inflated into a parent the caller must supply,
 * and bind then searches that same parent. The binding's root is therefore the caller's container
 * and not a view the binding created.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CvCollapsibleTitleNavbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DividerCV toolbarDividerCV;

  public CvCollapsibleTitleNavbarBinding(@NonNull View rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Toolbar toolbar,
      @NonNull DividerCV toolbarDividerCV) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.toolbarDividerCV = toolbarDividerCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCollapsibleTitleNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast on a null parent, because inflation attaches into parent and
    // bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_collapsible_title_navbar, parent);
    return bind(parent);
  }

  @NonNull
  public static CvCollapsibleTitleNavbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are sought in the order collapsing layout, toolbar, divider. If more than one is
      // missing, only the first in this order is reported.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDividerCV;
      DividerCV toolbarDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDividerCV == null) {
        break missingId;
      }

      return new CvCollapsibleTitleNavbarBinding(rootView, collapsingToolbarLayout, toolbar,
          toolbarDividerCV);
    }
    // Resolving the name here, rather than before each lookup, means resources are read only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
