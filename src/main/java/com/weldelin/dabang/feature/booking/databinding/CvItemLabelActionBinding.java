/*
 * Binds the cv_item_label_action layout, a ConstraintLayout holding an icon, a line view and a
 * label, to typed fields. inflate creates the tree, attaches it only when asked, and passes the
 * inflated root to bind. bind finds the three children by id in order and throws a
 * NullPointerException naming the first missing one. Otherwise it casts the root to
 * ConstraintLayout for getRoot.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvItemLabelActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV arrowRight;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextViewCV tvLabelActionNameCV;

  public CvItemLabelActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV arrowRight, @NonNull View lineView,
      @NonNull TextViewCV tvLabelActionNameCV) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.lineView = lineView;
    this.tvLabelActionNameCV = tvLabelActionNameCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvItemLabelActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back unattached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvItemLabelActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the returned root as the inflated
    // view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_item_label_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvItemLabelActionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.arrowRight;
      BasicIconCV arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvLabelActionNameCV;
      TextViewCV tvLabelActionNameCV = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelActionNameCV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CvItemLabelActionBinding((ConstraintLayout) rootView, arrowRight, lineView,
          tvLabelActionNameCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
