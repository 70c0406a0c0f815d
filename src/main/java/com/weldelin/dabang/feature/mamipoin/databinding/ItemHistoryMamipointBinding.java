/*
 * Binds the item_history_mamipoint layout, whose ConstraintLayout root holds a date text, a
 * LabelCV, a FrameLayout and a title text. Both inflate methods build the layout unattached and
 * pass the new root to bind; the one-argument form just supplies a null parent and false. bind
 * requires all four children and throws on the first absent one, checking them in the order date,
 * label, frame, title.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ItemHistoryMamipointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateHistoryPointTextView;

  /**
   * If the view with this id is of another class, the implicit cast in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LabelCV pointLabelCV;

  @NonNull
  public final FrameLayout pointView;

  @NonNull
  public final TextView titleHistoryPointTextView;

  public ItemHistoryMamipointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateHistoryPointTextView, @NonNull LabelCV pointLabelCV,
      @NonNull FrameLayout pointView, @NonNull TextView titleHistoryPointTextView) {
    this.rootView = rootView;
    this.dateHistoryPointTextView = dateHistoryPointTextView;
    this.pointLabelCV = pointLabelCV;
    this.pointView = pointView;
    this.titleHistoryPointTextView = titleHistoryPointTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // bind still receives the root. addView then attaches it only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_history_mamipoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMamipointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dateHistoryPointTextView;
      TextView dateHistoryPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateHistoryPointTextView == null) {
        break missingId;
      }

      id = R.id.pointLabelCV;
      LabelCV pointLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (pointLabelCV == null) {
        break missingId;
      }

      id = R.id.pointView;
      FrameLayout pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.titleHistoryPointTextView;
      TextView titleHistoryPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHistoryPointTextView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after the four lookups, so a root of
      // another class fails with ClassCastException.
      return new ItemHistoryMamipointBinding((ConstraintLayout) rootView, dateHistoryPointTextView,
          pointLabelCV, pointView, titleHistoryPointTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
