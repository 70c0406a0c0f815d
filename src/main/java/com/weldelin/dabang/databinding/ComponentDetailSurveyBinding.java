/*
 * Holds typed references to ten child views of the component_detail_survey layout, whose root must
 * be a ConstraintLayout. Both inflate overloads create the layout as its own root and hand that
 * root to bind. Attaching to a parent is optional and done with addView after inflation. bind
 * resolves the ids in a fixed order and stops at the first absent one, throwing an exception that
 * names it. It casts the root only after every lookup has succeeded.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentDetailSurveyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind accepts only a root of that type, enforced by the cast when
   * the binding is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This and dateBottomBarrier are ConstraintLayout helpers with no content, but bind still
   * requires them, so the layout must keep both ids.
   */
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Barrier dateBottomBarrier;

  @NonNull
  public final TextViewCV dateTextView;

  @NonNull
  public final TextViewCV dateValueTextView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final ListItemTwoRowCV kosInformationListItem;

  @NonNull
  public final TextViewCV kosNameTextView;

  @NonNull
  public final RoundedImageView kosProfileImageView;

  @NonNull
  public final TextViewCV timeTextView;

  @NonNull
  public final TextViewCV timeValueTextView;

  /**
   * Stores the views without checks; bind is the path that guarantees each one is present, so a
   * direct caller must pass all eleven non-null.
   */
  public ComponentDetailSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontalGuideline, @NonNull Barrier dateBottomBarrier,
      @NonNull TextViewCV dateTextView, @NonNull TextViewCV dateValueTextView,
      @NonNull DividerCV dividerCV, @NonNull ListItemTwoRowCV kosInformationListItem,
      @NonNull TextViewCV kosNameTextView, @NonNull RoundedImageView kosProfileImageView,
      @NonNull TextViewCV timeTextView, @NonNull TextViewCV timeValueTextView) {
    this.rootView = rootView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.dateBottomBarrier = dateBottomBarrier;
    this.dateTextView = dateTextView;
    this.dateValueTextView = dateValueTextView;
    this.dividerCV = dividerCV;
    this.kosInformationListItem = kosInformationListItem;
    this.kosNameTextView = kosNameTextView;
    this.kosProfileImageView = kosProfileImageView;
    this.timeTextView = timeTextView;
    this.timeValueTextView = timeValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, leaving the caller to place the
   * returned root.
   */
  @NonNull
  public static ComponentDetailSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDetailSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the returned view is the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.component_detail_survey, parent, false);
    // Attaching is a separate step here, so passing true for attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not the parent, so its lookups search only this layout's views.
    return bind(root);
  }

  @NonNull
  public static ComponentDetailSurveyBinding bind(@NonNull View rootView) {
    // id holds the last id tried; when a lookup fails it is the id named in the exception.
    int id;
    // A null from any lookup breaks out of this block past the return and reaches the throw.
    missingId: {
      id = R.id.centerHorizontalGuideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.dateBottomBarrier;
      Barrier dateBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomBarrier == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextViewCV dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dateValueTextView;
      TextViewCV dateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.kosInformationListItem;
      ListItemTwoRowCV kosInformationListItem = ViewBindings.findChildViewById(rootView, id);
      if (kosInformationListItem == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      TextViewCV kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.kosProfileImageView;
      RoundedImageView kosProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosProfileImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextViewCV timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.timeValueTextView;
      TextViewCV timeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeValueTextView == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ComponentDetailSurveyBinding((ConstraintLayout) rootView,
          centerHorizontalGuideline, dateBottomBarrier, dateTextView, dateValueTextView, dividerCV,
          kosInformationListItem, kosNameTextView, kosProfileImageView, timeTextView,
          timeValueTextView);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
