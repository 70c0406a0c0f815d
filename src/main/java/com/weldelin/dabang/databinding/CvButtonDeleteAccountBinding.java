/*
 * Gives typed access to the delete-account button layout: both inflate overloads build the view
 * tree from R.layout.cv_button_delete_account and pass its root to bind. bind finds the icon and
 * text children by ID, casts the root to ConstraintLayout and stores all three in final fields. If
 * a child is missing, bind throws instead of returning, so a holder it returns has every field
 * set.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvButtonDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV deleteIcon;

  @NonNull
  public final TextViewCV deleteText;

  public CvButtonDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV deleteIcon, @NonNull TextViewCV deleteText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvButtonDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvButtonDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build layout params for the root. Attaching is
    // forced off here and done by hand below when asked.
    View root = inflater.inflate(R.layout.cv_button_delete_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvButtonDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path with id still holding the ID being searched.
    // For example, if deleteIcon is found but deleteText is not, id equals R.id.deleteText when
    // the block is left.
    missingId: {
      id = R.id.deleteIcon;
      BasicIconCV deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextViewCV deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new CvButtonDeleteAccountBinding((ConstraintLayout) rootView, deleteIcon, deleteText);
    }
    // getResourceName turns the int ID into its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
