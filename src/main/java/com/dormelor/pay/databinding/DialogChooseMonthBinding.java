/*
 * Binds the month picker dialog layout, a FrameLayout root holding a RecyclerView for months and a
 * YearSelectorComponent. Either inflate overload inflates the root and passes it to bind, which
 * requires both child ids to be present before it builds the binding.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.components.YearSelectorComponent;

public final class DialogChooseMonthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView monthRecyclerView;

  @NonNull
  public final YearSelectorComponent yearComponentView;

  public DialogChooseMonthBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView monthRecyclerView,
      @NonNull YearSelectorComponent yearComponentView) {
    this.rootView = rootView;
    this.monthRecyclerView = monthRecyclerView;
    this.yearComponentView = yearComponentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMonthBinding bind(@NonNull View rootView) {
    // id keeps the last attempted resource id; if monthRecyclerView is found but yearComponentView
    // is not, id is R.id.yearComponentView when the throw below builds its message.
    int id;
    missingId: {
      id = R.id.monthRecyclerView;
      RecyclerView monthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthRecyclerView == null) {
        break missingId;
      }

      id = R.id.yearComponentView;
      YearSelectorComponent yearComponentView = ViewBindings.findChildViewById(rootView, id);
      if (yearComponentView == null) {
        break missingId;
      }

      return new DialogChooseMonthBinding((FrameLayout) rootView, monthRecyclerView,
          yearComponentView);
    }
    // This line is reached only with an id that was just used for a failed lookup, so it resolves
    // to the name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
