/*
 * Inflates the horizontal filter layout and binds its ConstraintLayout root and its single
 * RecyclerView. Both inflate overloads end in bind, which throws unless the RecyclerView is found.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;

public final class CvHorizontalFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  public CvHorizontalFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterRecyclerView) {
    this.rootView = rootView;
    this.filterRecyclerView = filterRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvHorizontalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvHorizontalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent alone decides; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cv_horizontal_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvHorizontalFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path below can name the missing view.
      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new CvHorizontalFilterBinding((ConstraintLayout) rootView, filterRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
