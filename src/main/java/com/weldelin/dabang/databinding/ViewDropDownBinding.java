/*
 * Binds the view_drop_down layout, a CardView holding a RecyclerView. bind uses the root as both
 * rootCardView and dropDownCardView and looks up only the recycler by id. If the recycler is
 * absent, it throws a NullPointerException carrying that id's resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewDropDownBinding implements ViewBinding {
  public final CardView rootCardView;

  /**
   * Same object as rootCardView, because bind assigns it the root cast to CardView.
   */
  @NonNull
  public final CardView dropDownCardView;

  @NonNull
  public final RecyclerView viewDropDownRecycler;

  public ViewDropDownBinding(CardView rootCardView, CardView dropDownCardView,
      RecyclerView viewDropDownRecycler) {
    this.rootCardView = rootCardView;
    this.dropDownCardView = dropDownCardView;
    this.viewDropDownRecycler = viewDropDownRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCardView;
  }

  @NonNull
  public static ViewDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropDownBinding bind(@NonNull View rootView) {
    // Set only by the recycler lookup, which is the single path that can break out of the block
    // below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException ahead of
      // the missing-view check.
      CardView dropDownCardView = (CardView) rootView;

      id = R.id.viewDropDownRecycler;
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
