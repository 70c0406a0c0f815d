/*
 * Holds typed references to the views of the tenant card layout so callers can reach them without
 * their own lookups. inflate adds the layout's views straight into the given parent and then binds
 * against that parent, so the parent itself becomes the root. bind can also be called on any view
 * that already contains these children. In both cases the binding is built only when all seven ids
 * are found; otherwise a NullPointerException names the first absent id.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvMamipoinTenantCardBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final BasicIconCV chevronRightIcon;

  @NonNull
  public final BasicIconCV iconCV;

  @NonNull
  public final Barrier pointBarrier;

  @NonNull
  public final AppCompatTextView pointDescTextView;

  @NonNull
  public final AppCompatTextView pointTextView;

  @NonNull
  public final AppCompatTextView seeInfoTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public CvMamipoinTenantCardBinding(@NonNull View rootView, @NonNull BasicIconCV chevronRightIcon,
      @NonNull BasicIconCV iconCV, @NonNull Barrier pointBarrier,
      @NonNull AppCompatTextView pointDescTextView, @NonNull AppCompatTextView pointTextView,
      @NonNull AppCompatTextView seeInfoTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.chevronRightIcon = chevronRightIcon;
    this.iconCV = iconCV;
    this.pointBarrier = pointBarrier;
    this.pointDescTextView = pointDescTextView;
    this.pointTextView = pointTextView;
    this.seeInfoTextView = seeInfoTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMamipoinTenantCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and then searched. The explicit
    // check throws a NullPointerException with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed and the lookups below run on parent.
    inflater.inflate(R.layout.cv_mamipoin_tenant_card, parent);
    return bind(parent);
  }

  @NonNull
  public static CvMamipoinTenantCardBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.chevronRightIcon;
      BasicIconCV chevronRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightIcon == null) {
        break missingId;
      }

      id = R.id.iconCV;
      BasicIconCV iconCV = ViewBindings.findChildViewById(rootView, id);
      if (iconCV == null) {
        break missingId;
      }

      id = R.id.pointBarrier;
      Barrier pointBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pointBarrier == null) {
        break missingId;
      }

      id = R.id.pointDescTextView;
      AppCompatTextView pointDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointDescTextView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      AppCompatTextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.seeInfoTextView;
      AppCompatTextView seeInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeInfoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CvMamipoinTenantCardBinding(rootView, chevronRightIcon, iconCV, pointBarrier,
          pointDescTextView, pointTextView, seeInfoTextView, titleTextView);
    }
    // getResourceName gives a full name such as package:id/iconCV. For example, if
    // chevronRightIcon was found but iconCV was not, the message names iconCV and the five later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
