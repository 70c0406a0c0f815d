/*
 * Binds the cv_date_picker layout, a ConstraintLayout root with a main text view, previous and
 * next image buttons, two recycler views and two dividers. By default inflate builds the root
 * without attaching it; it can also add the root to a given parent. It then hands the root to
 * bind, which fetches all seven children by id and fails on the first absent one.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class CvDatePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Dividers are typed as plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvMain;

  public CvDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrevious,
      @NonNull RecyclerView rvDates, @NonNull RecyclerView rvDays, @NonNull View topDivider,
      @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.rvDates = rvDates;
    this.rvDays = rvDays;
    this.topDivider = topDivider;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root that the caller adds to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params for that parent,
    // while the add happens separately below.
    View root = inflater.inflate(R.layout.cv_date_picker, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so calling with a null parent and attachToParent true raises a
      // NullPointerException here before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The search order is bottomDivider, btnNext, btnPrevious, rvDates, rvDays, topDivider,
    // tvMain. For example, a layout lacking both rvDays and tvMain reports rvDays.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the narrowed return type of getRoot.
      return new CvDatePickerBinding((ConstraintLayout) rootView, bottomDivider, btnNext,
          btnPrevious, rvDates, rvDays, topDivider, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
