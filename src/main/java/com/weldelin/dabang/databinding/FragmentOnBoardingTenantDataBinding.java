/*
 * Gives typed access to the fragment_on_boarding_tenant_data layout through final fields for the
 * root ConstraintLayout, a BasicIconCV, two Guideline objects and two text views. inflate creates
 * the tree and forwards it to bind, which searches for five children by id in declaration order.
 * It constructs the object only if all of them exist. If any one is absent, control jumps to a
 * shared exit that turns the remembered id into its resource name and throws a
 * NullPointerException.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class FragmentOnBoardingTenantDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV mainImageView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline middleTextGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  public FragmentOnBoardingTenantDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV mainImageView, @NonNull Guideline middleGuideline,
      @NonNull Guideline middleTextGuideline, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.mainImageView = mainImageView;
    this.middleGuideline = middleGuideline;
    this.middleTextGuideline = middleTextGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingTenantDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingTenantDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is always the layout's own
    // root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_on_boarding_tenant_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingTenantDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.mainImageView;
      // The generic lookup takes its type from this declaration, so a view of another class under
      // this id fails with ClassCastException here instead of yielding null.
      BasicIconCV mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.middleTextGuideline;
      Guideline middleTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleTextGuideline == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentOnBoardingTenantDataBinding((ConstraintLayout) rootView, mainImageView,
          middleGuideline, middleTextGuideline, subtitleTextView, titleTextView);
    }
    // Example: if only subtitleTextView is absent, the three earlier lookups succeed, id holds its
    // id, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
