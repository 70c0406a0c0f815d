/*
 * Builds a typed holder for the fourteen views of the component_tooltip layout: arrows, a close
 * icon, title and message texts, next and skip buttons, an indicator row and three guidelines.
 * Both inflate overloads lead to bind, which looks up each required child by id in a fixed order
 * and throws NullPointerException naming the first absent one. The root must be a ConstraintLayout
 * and fills two fields, rootView and mainTooltip. componentTooltipView, by contrast, is a separate
 * child found by its own id.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentTooltipBinding implements ViewBinding {
  /**
   * Same object as mainTooltip; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV arrowImageView;

  @NonNull
  public final BasicIconCV bottomArrowImageView;

  @NonNull
  public final BasicIconCV closeIconCv;

  /**
   * Found by id under the root, so it is a separate view from rootView and mainTooltip.
   */
  @NonNull
  public final ConstraintLayout componentTooltipView;

  @NonNull
  public final LinearLayout indicatorView;

  /**
   * Guideline is a ConstraintLayout helper; it is still a required child, and its absence fails
   * bind like any other view.
   */
  @NonNull
  public final Guideline leftLine;

  /**
   * Not looked up by id: bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout mainTooltip;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ButtonCV nextButton;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ButtonCV skipButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topLine;

  public ComponentTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV arrowImageView, @NonNull BasicIconCV bottomArrowImageView,
      @NonNull BasicIconCV closeIconCv, @NonNull ConstraintLayout componentTooltipView,
      @NonNull LinearLayout indicatorView, @NonNull Guideline leftLine,
      @NonNull ConstraintLayout mainTooltip, @NonNull TextView messageTextView,
      @NonNull ButtonCV nextButton, @NonNull Guideline rightLine, @NonNull ButtonCV skipButton,
      @NonNull TextView titleTextView, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomArrowImageView = bottomArrowImageView;
    this.closeIconCv = closeIconCv;
    this.componentTooltipView = componentTooltipView;
    this.indicatorView = indicatorView;
    this.leftLine = leftLine;
    this.mainTooltip = mainTooltip;
    this.messageTextView = messageTextView;
    this.nextButton = nextButton;
    this.rightLine = rightLine;
    this.skipButton = skipButton;
    this.titleTextView = titleTextView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the tooltip stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below
    // attaches, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the field names, and that order decides the
      // reported id: with both closeIconCv and topLine absent, the message names closeIconCv.
      id = R.id.arrowImageView;
      BasicIconCV arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomArrowImageView;
      BasicIconCV bottomArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrowImageView == null) {
        break missingId;
      }

      id = R.id.closeIconCv;
      BasicIconCV closeIconCv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconCv == null) {
        break missingId;
      }

      id = R.id.componentTooltipView;
      ConstraintLayout componentTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (componentTooltipView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      // Unchecked cast done after six lookups have succeeded; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout mainTooltip = (ConstraintLayout) rootView;

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ButtonCV nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.skipButton;
      ButtonCV skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // rootView and mainTooltip are passed the same root view, cast twice.
      return new ComponentTooltipBinding((ConstraintLayout) rootView, arrowImageView,
          bottomArrowImageView, closeIconCv, componentTooltipView, indicatorView, leftLine,
          mainTooltip, messageTextView, nextButton, rightLine, skipButton, titleTextView, topLine);
    }
    // The int id becomes its full resource name for the message; this line runs only after a break
    // from the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
