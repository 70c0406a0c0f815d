/*
 * Binds the chat quota info layout's twenty-nine child views to final fields. These include
 * ConstraintLayout Barrier and Group helpers alongside ordinary widgets. inflate attaches the
 * layout to a caller's parent and binds that parent, so the parent is the root. bind looks up each
 * ID in declaration order and returns a fully populated binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first ID it could not find. Barriers and
 * groups are views as well, so a layout change that drops one of them breaks binding just as
 * dropping a visible widget would.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvChatQuotaInfoBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate, the caller's parent rather than a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV actionButtonCV;

  @NonNull
  public final TextView actionInfoTextView;

  /**
   * A ConstraintLayout Barrier draws nothing and takes its position from the views it references.
   * Views constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier belowActionView;

  @NonNull
  public final TextView brandTextView;

  /**
   * The two colon images have distinct IDs and are separate required lookups. Removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final AppCompatImageView colon1ImageView;

  @NonNull
  public final AppCompatImageView colon2ImageView;

  @NonNull
  public final RelativeLayout countdownView;

  @NonNull
  public final DividerCV dividerCV;

  /**
   * A ConstraintLayout Group passes its visibility to every view it references. Setting one of
   * those views' visibility directly can be overridden by the group, so a whole section is best
   * toggled through the group.
   */
  @NonNull
  public final Group footerGroup;

  /**
   * Another Group; its visibility propagates to its referenced views the same way as footerGroup.
   */
  @NonNull
  public final Group goldPlusGroup;

  @NonNull
  public final LabelCV goldPlusStatusLabelCV;

  /**
   * The second Barrier. Like belowActionView, it is required by bind even though it renders
   * nothing.
   */
  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final TextViewCV labelCountdownTextView;

  /**
   * A Group whose visibility, like the others, applies to all views it references.
   */
  @NonNull
  public final Group nonGoldPlusGroup;

  @NonNull
  public final TextView quotaCountTextView;

  @NonNull
  public final TextView recurringDateTextView;

  /**
   * A third visibility Group. The binding holds only the group, not the views it references.
   */
  @NonNull
  public final Group recurringGoldPlusGroup;

  @NonNull
  public final TextView recurringInfoTextView;

  @NonNull
  public final BasicIconCV remainingQuotaIconCV;

  @NonNull
  public final TextView remainingQuotaTitleTextView;

  @NonNull
  public final TextView statusInfoTextView;

  @NonNull
  public final AppCompatTextView timerDayTextView;

  /**
   * Each timer unit is bound twice, as a FrameLayout container and an AppCompatTextView. They have
   * different IDs, and both must exist for bind to succeed.
   */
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
   * Stores all twenty-nine child references plus the root without checks. bind is the only path
   * shown that guarantees none is null, so direct callers must ensure it themselves.
   */
  public CvChatQuotaInfoBinding(@NonNull View rootView, @NonNull ButtonCV actionButtonCV,
      @NonNull TextView actionInfoTextView, @NonNull Barrier belowActionView,
      @NonNull TextView brandTextView, @NonNull AppCompatImageView colon1ImageView,
      @NonNull AppCompatImageView colon2ImageView, @NonNull RelativeLayout countdownView,
      @NonNull DividerCV dividerCV, @NonNull Group footerGroup, @NonNull Group goldPlusGroup,
      @NonNull LabelCV goldPlusStatusLabelCV, @NonNull Barrier infoBarrier,
      @NonNull TextViewCV labelCountdownTextView, @NonNull Group nonGoldPlusGroup,
      @NonNull TextView quotaCountTextView, @NonNull TextView recurringDateTextView,
      @NonNull Group recurringGoldPlusGroup, @NonNull TextView recurringInfoTextView,
      @NonNull BasicIconCV remainingQuotaIconCV, @NonNull TextView remainingQuotaTitleTextView,
      @NonNull TextView statusInfoTextView, @NonNull AppCompatTextView timerDayTextView,
      @NonNull FrameLayout timerDayView, @NonNull AppCompatTextView timerHourTextView,
      @NonNull FrameLayout timerHourView, @NonNull AppCompatTextView timerMinuteTextView,
      @NonNull FrameLayout timerMinuteView, @NonNull AppCompatTextView timerSecondTextView,
      @NonNull FrameLayout timerSecondView) {
    this.rootView = rootView;
    this.actionButtonCV = actionButtonCV;
    this.actionInfoTextView = actionInfoTextView;
    this.belowActionView = belowActionView;
    this.brandTextView = brandTextView;
    this.colon1ImageView = colon1ImageView;
    this.colon2ImageView = colon2ImageView;
    this.countdownView = countdownView;
    this.dividerCV = dividerCV;
    this.footerGroup = footerGroup;
    this.goldPlusGroup = goldPlusGroup;
    this.goldPlusStatusLabelCV = goldPlusStatusLabelCV;
    this.infoBarrier = infoBarrier;
    this.labelCountdownTextView = labelCountdownTextView;
    this.nonGoldPlusGroup = nonGoldPlusGroup;
    this.quotaCountTextView = quotaCountTextView;
    this.recurringDateTextView = recurringDateTextView;
    this.recurringGoldPlusGroup = recurringGoldPlusGroup;
    this.recurringInfoTextView = recurringInfoTextView;
    this.remainingQuotaIconCV = remainingQuotaIconCV;
    this.remainingQuotaTitleTextView = remainingQuotaTitleTextView;
    this.statusInfoTextView = statusInfoTextView;
    this.timerDayTextView = timerDayTextView;
    this.timerDayView = timerDayView;
    this.timerHourTextView = timerHourTextView;
    this.timerHourView = timerHourView;
    this.timerMinuteTextView = timerMinuteTextView;
    this.timerMinuteView = timerMinuteView;
    this.timerSecondTextView = timerSecondTextView;
    this.timerSecondView = timerSecondView;
  }

  /**
   * Returns the view passed to bind, which for inflate is the caller's parent group.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The annotation does not stop a null at run time, so parent is checked up front. With a
   * non-null root, the two-argument inflate attaches the layout to parent, and parent is then
   * bound as the root.
   */
  @NonNull
  public static CvChatQuotaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_chat_quota_info, parent);
    return bind(parent);
  }

  @NonNull
  public static CvChatQuotaInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Every step assigns id before searching, and a null result breaks straight to the error. For
    // example, if quotaCountTextView is absent, none of the fourteen lookups after it run, and the
    // message names quotaCountTextView.
    missingId: {
      id = R.id.actionButtonCV;
      ButtonCV actionButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCV == null) {
        break missingId;
      }

      id = R.id.actionInfoTextView;
      TextView actionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionInfoTextView == null) {
        break missingId;
      }

      id = R.id.belowActionView;
      // A Barrier sits in the view tree with its own ID, so findChildViewById finds it like any
      // other view. Its generic result is cast to Barrier, and a view of another class under this
      // ID would throw a ClassCastException.
      Barrier belowActionView = ViewBindings.findChildViewById(rootView, id);
      if (belowActionView == null) {
        break missingId;
      }

      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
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

      id = R.id.countdownView;
      RelativeLayout countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.footerGroup;
      // A Group is found by the same ID search. The result is the helper itself, not the views
      // listed in its references.
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.goldPlusGroup;
      Group goldPlusGroup = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusGroup == null) {
        break missingId;
      }

      id = R.id.goldPlusStatusLabelCV;
      LabelCV goldPlusStatusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusStatusLabelCV == null) {
        break missingId;
      }

      id = R.id.infoBarrier;
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.labelCountdownTextView;
      // TextViewCV is a distinct type from the plain TextViews bound nearby. The layout must
      // declare exactly this class under this ID, or the cast fails.
      TextViewCV labelCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelCountdownTextView == null) {
        break missingId;
      }

      id = R.id.nonGoldPlusGroup;
      Group nonGoldPlusGroup = ViewBindings.findChildViewById(rootView, id);
      if (nonGoldPlusGroup == null) {
        break missingId;
      }

      id = R.id.quotaCountTextView;
      TextView quotaCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (quotaCountTextView == null) {
        break missingId;
      }

      id = R.id.recurringDateTextView;
      TextView recurringDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (recurringDateTextView == null) {
        break missingId;
      }

      id = R.id.recurringGoldPlusGroup;
      Group recurringGoldPlusGroup = ViewBindings.findChildViewById(rootView, id);
      if (recurringGoldPlusGroup == null) {
        break missingId;
      }

      id = R.id.recurringInfoTextView;
      TextView recurringInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (recurringInfoTextView == null) {
        break missingId;
      }

      id = R.id.remainingQuotaIconCV;
      BasicIconCV remainingQuotaIconCV = ViewBindings.findChildViewById(rootView, id);
      if (remainingQuotaIconCV == null) {
        break missingId;
      }

      id = R.id.remainingQuotaTitleTextView;
      TextView remainingQuotaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingQuotaTitleTextView == null) {
        break missingId;
      }

      id = R.id.statusInfoTextView;
      TextView statusInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoTextView == null) {
        break missingId;
      }

      // The text view of each timer unit is checked before its container. If both the day text and
      // its FrameLayout were missing, the error would name timerDayTextView.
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

      // The last lookup; once it succeeds, the block falls through to construct the binding.
      id = R.id.timerSecondView;
      FrameLayout timerSecondView = ViewBindings.findChildViewById(rootView, id);
      if (timerSecondView == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeeded, so every field of the returned
      // binding is non-null.
      return new CvChatQuotaInfoBinding(rootView, actionButtonCV, actionInfoTextView,
          belowActionView, brandTextView, colon1ImageView, colon2ImageView, countdownView,
          dividerCV, footerGroup, goldPlusGroup, goldPlusStatusLabelCV, infoBarrier,
          labelCountdownTextView, nonGoldPlusGroup, quotaCountTextView, recurringDateTextView,
          recurringGoldPlusGroup, recurringInfoTextView, remainingQuotaIconCV,
          remainingQuotaTitleTextView, statusInfoTextView, timerDayTextView, timerDayView,
          timerHourTextView, timerHourView, timerMinuteTextView, timerMinuteView,
          timerSecondTextView, timerSecondView);
    }
    // getResourceName maps the failing numeric ID to its full resource name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
