/*
 * Binds the usp item layout to its fourteen required child views. These are a title, a subtitle
 * and an icon, plus a timer made of a RelativeLayout, four FrameLayout containers each paired with
 * an AppCompatTextView, and two image views. inflate adds the layout to a given parent and binds
 * that parent. bind checks the ids in declaration order and throws naming the first missing one,
 * so every timer part must be present in the layout for binding to succeed.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.CustomIconCV;

public final class CvUspItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView colon1ImageView;

  @NonNull
  public final AppCompatImageView colon2ImageView;

  @NonNull
  public final AppCompatTextView timerDayTextView;

  @NonNull
  public final FrameLayout timerDayView;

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
   * timerView is looked up independently of the day, hour, minute and second views; bind does not
   * check that they sit inside it.
   */
  @NonNull
  public final RelativeLayout timerView;

  @NonNull
  public final CustomIconCV uspIconCV;

  /**
   * Both usp text fields are typed as plain TextView, so only TextView methods are available on
   * them without a cast.
   */
  @NonNull
  public final TextView uspSubtitleCV;

  @NonNull
  public final TextView uspTitleCV;

  /**
   * Fifteen parameters, several sharing a type. Swapping, for example, timerHourTextView and
   * timerMinuteTextView still compiles but wires each field to the other view, so keep the
   * argument order in step with the fields.
   */
  public CvUspItemBinding(@NonNull View rootView, @NonNull AppCompatImageView colon1ImageView,
      @NonNull AppCompatImageView colon2ImageView, @NonNull AppCompatTextView timerDayTextView,
      @NonNull FrameLayout timerDayView, @NonNull AppCompatTextView timerHourTextView,
      @NonNull FrameLayout timerHourView, @NonNull AppCompatTextView timerMinuteTextView,
      @NonNull FrameLayout timerMinuteView, @NonNull AppCompatTextView timerSecondTextView,
      @NonNull FrameLayout timerSecondView, @NonNull RelativeLayout timerView,
      @NonNull CustomIconCV uspIconCV, @NonNull TextView uspSubtitleCV,
      @NonNull TextView uspTitleCV) {
    this.rootView = rootView;
    this.colon1ImageView = colon1ImageView;
    this.colon2ImageView = colon2ImageView;
    this.timerDayTextView = timerDayTextView;
    this.timerDayView = timerDayView;
    this.timerHourTextView = timerHourTextView;
    this.timerHourView = timerHourView;
    this.timerMinuteTextView = timerMinuteTextView;
    this.timerMinuteView = timerMinuteView;
    this.timerSecondTextView = timerSecondTextView;
    this.timerSecondView = timerSecondView;
    this.timerView = timerView;
    this.uspIconCV = uspIconCV;
    this.uspSubtitleCV = uspSubtitleCV;
    this.uspTitleCV = uspTitleCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvUspItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report which view was missing.
    int id;
    missingId: {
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

      // Each timer part is checked text view first, then its container, so a layout lacking both
      // timerDayTextView and timerDayView reports timerDayTextView.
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

      id = R.id.timerView;
      RelativeLayout timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.uspIconCV;
      CustomIconCV uspIconCV = ViewBindings.findChildViewById(rootView, id);
      if (uspIconCV == null) {
        break missingId;
      }

      id = R.id.uspSubtitleCV;
      TextView uspSubtitleCV = ViewBindings.findChildViewById(rootView, id);
      if (uspSubtitleCV == null) {
        break missingId;
      }

      id = R.id.uspTitleCV;
      TextView uspTitleCV = ViewBindings.findChildViewById(rootView, id);
      if (uspTitleCV == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null, so no field of the result is
      // null.
      return new CvUspItemBinding(rootView, colon1ImageView, colon2ImageView, timerDayTextView,
          timerDayView, timerHourTextView, timerHourView, timerMinuteTextView, timerMinuteView,
          timerSecondTextView, timerSecondView, timerView, uspIconCV, uspSubtitleCV, uspTitleCV);
    }
    // getResourceName maps the id to its qualified name, such as one ending in ":id/timerView",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvUspItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check backing the @NonNull annotation, which alone does not prevent a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent and ignores the returned view, since bind resolves all
    // fourteen ids under parent.
    inflater.inflate(R.layout.cv_usp_item, parent);
    return bind(parent);
  }
}
