/*
 * Inflates or wraps the select-photo-section layout and keeps typed references to its required
 * child views. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order and either builds the binding or throws on the first id it cannot find. A caller that
 * already holds the root view can call bind directly, and the instance holds nothing beyond the
 * final view fields set once in the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;

public final class ActivitySelectPhotoSectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomButtonView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child with this id.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  /**
   * A nested binding made by passing the nextButtonView child to ViewQuaterlyButtonBinding.bind,
   * so that child's own views are reached through this object.
   */
  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final RadioGroupCV radioGroupCv;

  @NonNull
  public final TextView titleSelectPhotoSectionTextView;

  @NonNull
  public final ToolbarView toolbarView;

  public ActivitySelectPhotoSectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomButtonView, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull ViewQuaterlyButtonBinding nextButtonView, @NonNull RadioGroupCV radioGroupCv,
      @NonNull TextView titleSelectPhotoSectionTextView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.nextButtonView = nextButtonView;
    this.radioGroupCv = radioGroupCv;
    this.titleSelectPhotoSectionTextView = titleSelectPhotoSectionTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params for that
    // parent without adding the view; the view is added below only on request, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_photo_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomButtonView;
      RelativeLayout bottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with a ClassCastException, but only once
      // bottomButtonView has been found; before that, the missing-view exception wins.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.nextButtonView;
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      // Runs before radioGroupCv is looked up, so anything thrown by the nested bind surfaces
      // ahead of the later checks.
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      id = R.id.radioGroupCv;
      RadioGroupCV radioGroupCv = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCv == null) {
        break missingId;
      }

      id = R.id.titleSelectPhotoSectionTextView;
      TextView titleSelectPhotoSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectPhotoSectionTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivitySelectPhotoSectionBinding((CoordinatorLayout) rootView, bottomButtonView,
          mainCoordinatorLayout, binding_nextButtonView, radioGroupCv,
          titleSelectPhotoSectionTextView, toolbarView);
    }
    // Reached only by a break, with id still holding the id just tried, so only the first missing
    // view in lookup order is named, as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
