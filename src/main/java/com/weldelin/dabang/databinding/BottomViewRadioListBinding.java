/*
 * Holds the views of the bottom_view_radio_list layout: a ConstraintLayout root, a ButtonCV, two
 * plain views and a RecyclerView. Either inflate method inflates the layout and hands the root to
 * bind, which resolves the four children in a fixed order and stops at the first one it cannot
 * find. A caller that has already inflated the layout can call bind directly and get the same
 * checks.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class BottomViewRadioListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV confirmButtonCV;

  @NonNull
  public final View lineActionView;

  @NonNull
  public final View lineThreeView;

  @NonNull
  public final RecyclerView radioRecyclerView;

  public BottomViewRadioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV confirmButtonCV, @NonNull View lineActionView,
      @NonNull View lineThreeView, @NonNull RecyclerView radioRecyclerView) {
    this.rootView = rootView;
    this.confirmButtonCV = confirmButtonCV;
    this.lineActionView = lineActionView;
    this.lineThreeView = lineThreeView;
    this.radioRecyclerView = radioRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the view is added by hand below when asked. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_view_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewRadioListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields: confirmButtonCV, lineActionView, lineThreeView,
    // radioRecyclerView. For example, if lineThreeView is absent, the first two succeed, id is
    // left as R.id.lineThreeView, and the exception names that ID.
    missingId: {
      id = R.id.confirmButtonCV;
      ButtonCV confirmButtonCV = (ButtonCV) ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCV == null) {
        break missingId;
      }

      id = R.id.lineActionView;
      // This view is kept as a plain View with no cast, so any view type under this ID is
      // accepted. The ButtonCV and RecyclerView lookups cast, and throw ClassCastException if the
      // view under their ID is of another type.
      View lineActionView = ViewBindings.findChildViewById(rootView, id);
      if (lineActionView == null) {
        break missingId;
      }

      id = R.id.lineThreeView;
      View lineThreeView = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeView == null) {
        break missingId;
      }

      id = R.id.radioRecyclerView;
      RecyclerView radioRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radioRecyclerView == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout.
      return new BottomViewRadioListBinding((ConstraintLayout) rootView, confirmButtonCV,
          lineActionView, lineThreeView, radioRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
