/*
 * Gives typed access to a drop-down layout whose root is a CardView holding a RecyclerView. Both
 * inflate overloads end in bind, which casts the root and then looks up the recycler, the only
 * required child. rootView and dropDownCardView are the same CardView.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class ViewDropDownBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView dropDownCardView;

  @NonNull
  public final RecyclerView viewDropDownRecycler;

  /**
   * bind passes the same object for rootView and dropDownCardView. getRoot returns the first of
   * them.
   */
  public ViewDropDownBinding(@NonNull CardView rootView, @NonNull CardView dropDownCardView,
      @NonNull RecyclerView viewDropDownRecycler) {
    this.rootView = rootView;
    this.dropDownCardView = dropDownCardView;
    this.viewDropDownRecycler = viewDropDownRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params. addView
    // attaches afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropDownBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-view error below.
      CardView dropDownCardView = (CardView) rootView;

      id = R.id.viewDropDownRecycler;
      // A null result leaves id set to the recycler's id, so the message below names it.
      RecyclerView viewDropDownRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewDropDownRecycler == null) {
        break missingId;
      }

      return new ViewDropDownBinding((CardView) rootView, dropDownCardView, viewDropDownRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
