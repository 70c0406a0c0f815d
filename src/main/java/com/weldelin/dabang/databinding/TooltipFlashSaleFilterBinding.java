/*
 * Binds the tooltip_flash_sale_filter layout, a RelativeLayout root whose children include a
 * ConstraintLayout panel, a title and three message TextViews, an arrow icon and two
 * MamiButtonView actions. Either inflate overload builds the tree and hands its root to bind. bind
 * can also be called directly on a view inflated elsewhere, as long as that view has the same ids
 * and types. bind checks all eight children before constructing anything, so a holder is either
 * complete or never created.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class TooltipFlashSaleFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MamiButtonView actionApplyFlashSaleButton;

  @NonNull
  public final BasicIconCV flashSaleTooltipArrowImageView;

  @NonNull
  public final ConstraintLayout mainSearchTooltipView;

  @NonNull
  public final TextView messageOneTextView;

  @NonNull
  public final TextView messageThreeTextView;

  @NonNull
  public final TextView messageTwoTextView;

  @NonNull
  public final MamiButtonView readMoreFlashSaleButton;

  @NonNull
  public final TextView titleTooltipTextView;

  /**
   * Arguments are in alphabetical id order, matching bind, so messageThreeTextView comes before
   * messageTwoTextView. Swapping those two positional arguments would still compile but would wire
   * the wrong text views.
   */
  public TooltipFlashSaleFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MamiButtonView actionApplyFlashSaleButton,
      @NonNull BasicIconCV flashSaleTooltipArrowImageView,
      @NonNull ConstraintLayout mainSearchTooltipView, @NonNull TextView messageOneTextView,
      @NonNull TextView messageThreeTextView, @NonNull TextView messageTwoTextView,
      @NonNull MamiButtonView readMoreFlashSaleButton, @NonNull TextView titleTooltipTextView) {
    this.rootView = rootView;
    this.actionApplyFlashSaleButton = actionApplyFlashSaleButton;
    this.flashSaleTooltipArrowImageView = flashSaleTooltipArrowImageView;
    this.mainSearchTooltipView = mainSearchTooltipView;
    this.messageOneTextView = messageOneTextView;
    this.messageThreeTextView = messageThreeTextView;
    this.messageTwoTextView = messageTwoTextView;
    this.readMoreFlashSaleButton = readMoreFlashSaleButton;
    this.titleTooltipTextView = titleTooltipTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipFlashSaleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipFlashSaleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated RelativeLayout. A
    // true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.tooltip_flash_sale_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipFlashSaleFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below when that view is missing.
    int id;
    // Eight lookups run in sequence, and each assigns id before searching. For example, when
    // messageTwoTextView is absent, id still holds R.id.messageTwoTextView at the break, and the
    // later readMore and title lookups never run.
    missingId: {
      id = R.id.actionApplyFlashSaleButton;
      MamiButtonView actionApplyFlashSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (actionApplyFlashSaleButton == null) {
        break missingId;
      }

      id = R.id.flashSaleTooltipArrowImageView;
      BasicIconCV flashSaleTooltipArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleTooltipArrowImageView == null) {
        break missingId;
      }

      id = R.id.mainSearchTooltipView;
      // The typed assignment relies on the generic return of findChildViewById. If the view with
      // this id is not a ConstraintLayout, a ClassCastException occurs here rather than the
      // missing-view error.
      ConstraintLayout mainSearchTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTooltipView == null) {
        break missingId;
      }

      id = R.id.messageOneTextView;
      TextView messageOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageOneTextView == null) {
        break missingId;
      }

      id = R.id.messageThreeTextView;
      TextView messageThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageThreeTextView == null) {
        break missingId;
      }

      id = R.id.messageTwoTextView;
      TextView messageTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTwoTextView == null) {
        break missingId;
      }

      id = R.id.readMoreFlashSaleButton;
      MamiButtonView readMoreFlashSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreFlashSaleButton == null) {
        break missingId;
      }

      id = R.id.titleTooltipTextView;
      TextView titleTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTooltipTextView == null) {
        break missingId;
      }

      // Only the root is cast explicitly. It must be a RelativeLayout, since findChildViewById
      // never checks the root itself.
      return new TooltipFlashSaleFilterBinding((RelativeLayout) rootView,
          actionApplyFlashSaleButton, flashSaleTooltipArrowImageView, mainSearchTooltipView,
          messageOneTextView, messageThreeTextView, messageTwoTextView, readMoreFlashSaleButton,
          titleTooltipTextView);
    }
    // Reached only through a break. getResourceName resolves the id to its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
