/*
 * Binds the expanded-section header layout, a divider plus a title text view. inflate attaches the
 * layout's views to a required parent and binds that parent as the root. bind finds the two
 * children by ID and throws an exception naming the first missing one, so a returned holder never
 * has an unset view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvExpandedSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DividerCV sectionDivider;

  @NonNull
  public final AppCompatTextView sectionTitle;

  public CvExpandedSectionHeaderBinding(@NonNull View rootView,
      @NonNull DividerCV sectionDivider, @NonNull AppCompatTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionDivider = sectionDivider;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvExpandedSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is turned into a NullPointerException with message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater adds the views under parent; the parent, not a new view, becomes this binding's
    // root.
    inflater.inflate(R.layout.cv_expanded_section_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CvExpandedSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is checked first, so a layout missing both views reports sectionDivider.
      id = R.id.sectionDivider;
      DividerCV sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast can fail here.
      return new CvExpandedSectionHeaderBinding(rootView, sectionDivider, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
