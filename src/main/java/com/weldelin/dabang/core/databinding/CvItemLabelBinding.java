/*
 * Inflates the item label layout straight into a required parent and binds its two
 * AppCompatTextViews, labelTextView and valueTextView. The parent then serves as the binding's
 * root, and bind throws unless both text views are found under it.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;

public final class CvItemLabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  public CvItemLabelBinding(@NonNull View rootView, @NonNull AppCompatTextView labelTextView,
      @NonNull AppCompatTextView valueTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent"; without a parent the layout would not be attached, and
    // there would be no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root, this inflate call attaches the layout's views to parent itself, so
    // bind can find them there.
    inflater.inflate(R.layout.cv_item_label, parent);
    return bind(parent);
  }

  @NonNull
  public static CvItemLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in order, so if both are missing the message names labelTextView.
      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      AppCompatTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new CvItemLabelBinding(rootView, labelTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
