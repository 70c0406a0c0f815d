/*
 * Attaches the timer label layout to a caller-supplied parent and binds its labelTextView and
 * valueTextView. The parent, not a newly created view, is kept as the root, and a binding is
 * returned only when both text views are found beneath it.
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

public final class CvItemTimerLabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  public CvItemTimerLabelBinding(@NonNull View rootView,
      @NonNull AppCompatTextView labelTextView, @NonNull AppCompatTextView valueTextView) {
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
  public static CvItemTimerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check makes a missing parent fail with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_item_timer_label, parent);
    // Binding against parent means that a view with the same id already inside it, such as one
    // from an earlier call on the same parent, may be the one returned.
    return bind(parent);
  }

  @NonNull
  public static CvItemTimerLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new CvItemTimerLabelBinding(rootView, labelTextView, valueTextView);
    }
    // This is reached only through a break; getResourceName gives the readable name of the id left
    // over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
