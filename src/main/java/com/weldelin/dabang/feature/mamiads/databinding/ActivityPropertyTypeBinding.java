/*
 * Binds the activity_property_type layout: a ConstraintLayout root, a close nav bar, a loading
 * view, a RecyclerView and two text views. inflate produces the view tree and bind fills the
 * fields, looking up five children by id and reusing the root for propertyTypeView. A missing
 * child makes bind throw with that child's resource name instead of returning a binding.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV;

public final class ActivityPropertyTypeBinding implements ViewBinding {
  /**
   * Set once in the constructor; for bindings made by bind it is the same object as
   * propertyTypeView.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final CloseNavBarCV closeNavBarCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView propertyTypeRecyclerView;

  /**
   * Not found by id lookup but taken from the root, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout propertyTypeView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the given views without checking them.
   */
  public ActivityPropertyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseNavBarCV closeNavBarCV, @NonNull LoadingView loadingView,
      @NonNull RecyclerView propertyTypeRecyclerView,
      @NonNull ConstraintLayout propertyTypeView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeNavBarCV = closeNavBarCV;
    this.loadingView = loadingView;
    this.propertyTypeRecyclerView = propertyTypeRecyclerView;
    this.propertyTypeView = propertyTypeView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller adds the returned root to a window or parent.
   */
  @NonNull
  public static ActivityPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; attaching is done
    // just below instead.
    View root = inflater.inflate(R.layout.activity_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast both for propertyTypeView and for the
   * root field.
   */
  @NonNull
  public static ActivityPropertyTypeBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and id names that view.
    int id;
    missingId: {
      id = R.id.closeNavBarCV;
      CloseNavBarCV closeNavBarCV = ViewBindings.findChildViewById(rootView, id);
      if (closeNavBarCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.propertyTypeRecyclerView;
      RecyclerView propertyTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeRecyclerView == null) {
        break missingId;
      }

      // The root layout itself is the property type view.
      ConstraintLayout propertyTypeView = (ConstraintLayout) rootView;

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

      // rootView is passed twice in effect, once as the root and once as propertyTypeView.
      return new ActivityPropertyTypeBinding((ConstraintLayout) rootView, closeNavBarCV, loadingView,
          propertyTypeRecyclerView, propertyTypeView, subtitleTextView, titleTextView);
    }
    // For a missing subtitle the message ends in id/subtitleTextView, the package:type/entry name
    // of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
