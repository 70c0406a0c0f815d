/*
 * Holds typed references to a required-document row: a title, an availability text and a check
 * icon. inflate puts the layout into a given parent and binds that parent, so the returned root is
 * the parent itself. bind finds the three views or throws, naming the first missing id.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvBssRequiredDocBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV addedCheckImageView;

  @NonNull
  public final TextView availableTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor takes the two TextViews before the icon, which differs from both the field
   * order and the lookup order in bind; bind passes arguments in this constructor order, so any
   * new caller must follow it rather than the field list.
   */
  public CvBssRequiredDocBinding(@NonNull View rootView,
      @NonNull TextView availableTextView, @NonNull TextView titleTextView,
      @NonNull BasicIconCV addedCheckImageView) {
    this.rootView = rootView;
    this.addedCheckImageView = addedCheckImageView;
    this.availableTextView = availableTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBssRequiredDocBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Lookup order is icon, then availability text, then title; the first lookup that returns null
    // decides which id the exception reports.
    missingId: {
      id = R.id.addedCheckImageView;
      BasicIconCV addedCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (addedCheckImageView == null) {
        break missingId;
      }

      id = R.id.availableTextView;
      TextView availableTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CvBssRequiredDocBinding(rootView, availableTextView, titleTextView,
          addedCheckImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvBssRequiredDocBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout must be inflated into an existing
    // parent, and that parent is what bind then searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_bss_required_doc, parent);
    return bind(parent);
  }
}
