/*
 * Binds the timer header layout, whose RelativeLayout root holds thirteen required children. These
 * are a chevron icon, two colon images, a timer image and a divider, plus a text view and a
 * FrameLayout for each of day, hour, minute and second. inflate builds
 * view_stub_section_header_with_timer and hands the root to bind, which looks up each child by id.
 * bind builds the binding only once all children are found. The first absent id stops bind with an
 * exception naming it, so bind never returns a partly filled binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

/**
 * Fields are final and public, one per required child, so callers reach each view directly without
 * further lookups.
 */
public final class ViewStubSectionHeaderWithTimerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView chevronRightIconCV;

  @NonNull
  public final AppCompatImageView colon1ImageView;

  @NonNull
  public final AppCompatImageView colon2ImageView;

  @NonNull
  public final AppCompatImageView headerTimerImageView;

  /**
   * Day, hour, minute and second each have a text field and a FrameLayout field with matching
   * names, such as timerDayTextView and timerDayView.
   */
  @NonNull
  public final AppCompatTextView timerDayTextView;

  @NonNull
  public final FrameLayout timerDayView;

  /**
   * Declared as a plain View, so the divider may be any view class in the layout.
   */
  @NonNull
  public final View timerDivider;

  @NonNull
  public final AppCompatTextView timerHourTextView;

  @NonNull
  public final FrameLayout timerHourView;

  @NonNull
  public final AppCompatTextView timerMinuteTextView;

  @NonNull
  public final FrameLayout timerMinuteView;

  @NonNull
  public final AppCompatTextView timerSecondTextView;

  @NonNull
  public final FrameLayout timerSecondView;

  /**
   * Arguments follow the alphabetical order of the id names, the same order bind looks them up in.
   * Swapping two arguments of the same type, such as two FrameLayouts, would still compile and
   * would bind the wrong views.
   */
  public ViewStubSectionHeaderWithTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView chevronRightIconCV, @NonNull AppCompatImageView colon1ImageView,
      @NonNull AppCompatImageView colon2ImageView,
      @NonNull AppCompatImageView headerTimerImageView,
      @NonNull AppCompatTextView timerDayTextView, @NonNull FrameLayout timerDayView,
      @NonNull View timerDivider, @NonNull AppCompatTextView timerHourTextView,
      @NonNull FrameLayout timerHourView, @NonNull AppCompatTextView timerMinuteTextView,
      @NonNull FrameLayout timerMinuteView, @NonNull AppCompatTextView timerSecondTextView,
      @NonNull FrameLayout timerSecondView) {
    this.rootView = rootView;
    this.chevronRightIconCV = chevronRightIconCV;
    this.colon1ImageView = colon1ImageView;
    this.colon2ImageView = colon2ImageView;
    this.headerTimerImageView = headerTimerImageView;
    this.timerDayTextView = timerDayTextView;
    this.timerDayView = timerDayView;
    this.timerDivider = timerDivider;
    this.timerHourTextView = timerHourTextView;
    this.timerHourView = timerHourView;
    this.timerMinuteTextView = timerMinuteTextView;
    this.timerMinuteView = timerMinuteView;
    this.timerSecondTextView = timerSecondTextView;
    this.timerSecondView = timerSecondView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSectionHeaderWithTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSectionHeaderWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own RelativeLayout root rather than the
    // parent. The parent is used only to build layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.view_stub_section_header_with_timer, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSectionHeaderWithTimerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Thirteen lookups run in alphabetical order of id names, so when several children are missing
    // only the first by name is reported. For example, with both colon images absent the message
    // names colon1ImageView.
    missingId: {
      id = R.id.chevronRightIconCV;
      AppCompatImageView chevronRightIconCV = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightIconCV == null) {
        break missingId;
      }

      id = R.id.colon1ImageView;
      AppCompatImageView colon1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (colon1ImageView == null) {
        break missingId;
      }

      id = R.id.colon2ImageView;
      AppCompatImageView colon2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (colon2ImageView == null) {
        break missingId;
      }

      id = R.id.headerTimerImageView;
      AppCompatImageView headerTimerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerTimerImageView == null) {
        break missingId;
      }

      id = R.id.timerDayTextView;
      AppCompatTextView timerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerDayTextView == null) {
        break missingId;
      }

      id = R.id.timerDayView;
      FrameLayout timerDayView = ViewBindings.findChildViewById(rootView, id);
      if (timerDayView == null) {
        break missingId;
      }

      id = R.id.timerDivider;
      View timerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timerDivider == null) {
        break missingId;
      }

      id = R.id.timerHourTextView;
      AppCompatTextView timerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerHourTextView == null) {
        break missingId;
      }

      id = R.id.timerHourView;
      FrameLayout timerHourView = ViewBindings.findChildViewById(rootView, id);
      if (timerHourView == null) {
        break missingId;
      }

      id = R.id.timerMinuteTextView;
      AppCompatTextView timerMinuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerMinuteTextView == null) {
        break missingId;
      }

      id = R.id.timerMinuteView;
      FrameLayout timerMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (timerMinuteView == null) {
        break missingId;
      }

      id = R.id.timerSecondTextView;
      AppCompatTextView timerSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerSecondTextView == null) {
        break missingId;
      }

      id = R.id.timerSecondView;
      FrameLayout timerSecondView = ViewBindings.findChildViewById(rootView, id);
      if (timerSecondView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewStubSectionHeaderWithTimerBinding((RelativeLayout) rootView,
          chevronRightIconCV, colon1ImageView, colon2ImageView, headerTimerImageView,
          timerDayTextView, timerDayView, timerDivider, timerHourTextView, timerHourView,
          timerMinuteTextView, timerMinuteView, timerSecondTextView, timerSecondView);
    }
    // Because id is reassigned before each lookup, it names the child whose lookup just returned
    // null; the resource name takes the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
