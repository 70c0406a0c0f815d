/*
 * Binds the fragment_on_boarding_new_tenant layout to an object with final typed references to its
 * root ConstraintLayout, three text views, an image view and two Guideline objects. Both inflate
 * overloads produce the view tree and pass its root to bind, which resolves the six children one
 * after another and builds the holder only when every lookup succeeds. A missing child ends the
 * search at once and surfaces as a NullPointerException carrying that child's resource name. A
 * layout edit that drops or renames an id therefore fails at bind time rather than later, when a
 * field is used.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FragmentOnBoardingNewTenantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView findPromoTextView;

  @NonNull
  public final AppCompatImageView mainImageView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline middleTextGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  public FragmentOnBoardingNewTenantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findPromoTextView, @NonNull AppCompatImageView mainImageView,
      @NonNull Guideline middleGuideline, @NonNull Guideline middleTextGuideline,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.findPromoTextView = findPromoTextView;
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
  public static FragmentOnBoardingNewTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingNewTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_new_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingNewTenantBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A labeled block replaces nested ifs: each break skips the return and lands on the throw
    // below, with id still set to the view that was not found.
    missingId: {
      id = R.id.findPromoTextView;
      TextView findPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (findPromoTextView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      // Guidelines are views in the hierarchy too, so they are looked up and null-checked exactly
      // like the text and image views.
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

      return new FragmentOnBoardingNewTenantBinding((ConstraintLayout) rootView, findPromoTextView,
          mainImageView, middleGuideline, middleTextGuideline, subtitleTextView, titleTextView);
    }
    // This variable shares the label's name; Java keeps labels and variables in separate
    // namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
