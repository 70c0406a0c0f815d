/*
 * Binds the kos bill layout to typed references for a RecyclerView, a horizontal filter component
 * and a toolbar, plus the ConstraintLayout root exposed a second time as kosBillMainView.
 * Inflation routes the root through bind, which searches for the three children by ID. If any is
 * missing, bind throws and names the first absent one.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV;
import com.weldelin.dabang.feature.myKos.R;

public final class ActivityMyKosBillBinding implements ViewBinding {
  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final HorizontalFilterCV filterCV;

  /**
   * Always the same object as rootView and getRoot, because bind assigns the root here instead of
   * searching, so changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout kosBillMainView;

  @NonNull
  public final MamiToolbarView toolbarCv;

  public final ConstraintLayout rootView;

  public ActivityMyKosBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRV, @NonNull HorizontalFilterCV filterCV,
      @NonNull ConstraintLayout kosBillMainView, @NonNull MamiToolbarView toolbarCv) {
    this.rootView = rootView;
    this.contentRV = contentRV;
    this.filterCV = filterCV;
    this.kosBillMainView = kosBillMainView;
    this.toolbarCv = toolbarCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKosBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKosBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_my_kos_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKosBillBinding bind(@NonNull View rootView) {
    int id;
    // Only three lookups can fail here, checked as contentRV, filterCV, then toolbarCv; id is set
    // before each, so a break leaves it on the first missing one.
    missingId: {
      id = R.id.contentRV;
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.filterCV;
      HorizontalFilterCV filterCV = ViewBindings.findChildViewById(rootView, id);
      if (filterCV == null) {
        break missingId;
      }

      // The root layout doubles as the main view
      ConstraintLayout kosBillMainView = (ConstraintLayout) rootView;

      // Because the root was cast just above, a root that is not a ConstraintLayout fails with
      // ClassCastException before this lookup runs.
      id = R.id.toolbarCv;
      MamiToolbarView toolbarCv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCv == null) {
        break missingId;
      }

      return new ActivityMyKosBillBinding((ConstraintLayout) rootView, contentRV, filterCV,
          kosBillMainView, toolbarCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
