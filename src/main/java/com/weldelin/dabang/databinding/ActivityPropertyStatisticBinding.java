/*
 * Maps the views of the activity_property_statistic layout to typed final fields. The inflate
 * overloads inflate the layout without attaching, optionally add it to a parent, then call bind.
 * bind resolves each required child by id in a fixed order and hands them to the constructor. The
 * first id not found ends the lookups with a NullPointerException naming that resource.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Immutable holder whose fields are set once in the constructor; ButtonCV, LoadingView and
 * AppBarLayout are found and cast exactly like the platform widgets.
 */
public final class ActivityPropertyStatisticBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV chooseButtonCV;

  @NonNull
  public final LinearLayout chooseButtonView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppBarLayout propertyAppBarLayout;

  @NonNull
  public final RecyclerView propertyRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatImageView toolbar2ImageView;

  @NonNull
  public final AppCompatImageView toolbarImageView;

  @NonNull
  public final FrameLayout toolbarView;

  /**
   * Normally reached only through bind, which supplies views already checked non-null and taken
   * from one root.
   */
  public ActivityPropertyStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV chooseButtonCV, @NonNull LinearLayout chooseButtonView,
      @NonNull TextView infoTextView, @NonNull LoadingView loadingView,
      @NonNull AppBarLayout propertyAppBarLayout, @NonNull RecyclerView propertyRecyclerView,
      @NonNull TextView titleTextView, @NonNull AppCompatImageView toolbar2ImageView,
      @NonNull AppCompatImageView toolbarImageView, @NonNull FrameLayout toolbarView) {
    this.rootView = rootView;
    this.chooseButtonCV = chooseButtonCV;
    this.chooseButtonView = chooseButtonView;
    this.infoTextView = infoTextView;
    this.loadingView = loadingView;
    this.propertyAppBarLayout = propertyAppBarLayout;
    this.propertyRecyclerView = propertyRecyclerView;
    this.titleTextView = titleTextView;
    this.toolbar2ImageView = toolbar2ImageView;
    this.toolbarImageView = toolbarImageView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPropertyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still provides layout
    // parameters, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_property_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the constructor call casts it; a root of another
   * type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityPropertyStatisticBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A break from any failed lookup leaves id set to that view's resource id, which the code
    // after the block reports.
    missingId: {
      id = R.id.chooseButtonCV;
      ButtonCV chooseButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonCV == null) {
        break missingId;
      }

      id = R.id.chooseButtonView;
      LinearLayout chooseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.propertyAppBarLayout;
      AppBarLayout propertyAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyAppBarLayout == null) {
        break missingId;
      }

      id = R.id.propertyRecyclerView;
      RecyclerView propertyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertyRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar2ImageView;
      AppCompatImageView toolbar2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2ImageView == null) {
        break missingId;
      }

      id = R.id.toolbarImageView;
      AppCompatImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      FrameLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's; toolbar2ImageView and toolbarImageView share a
      // type, so swapping them would compile but bind the wrong views.
      return new ActivityPropertyStatisticBinding((ConstraintLayout) rootView, chooseButtonCV,
          chooseButtonView, infoTextView, loadingView, propertyAppBarLayout, propertyRecyclerView,
          titleTextView, toolbar2ImageView, toolbarImageView, toolbarView);
    }
    // Only reached on a failed lookup; the numeric id is converted to its resource name before
    // being put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
