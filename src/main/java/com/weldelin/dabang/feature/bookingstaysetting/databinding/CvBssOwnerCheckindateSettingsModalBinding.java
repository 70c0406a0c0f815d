/*
 * Gives typed access to the views of a ConstraintLayout-based modal layout: a title and subtitle,
 * a RecyclerView, a single button, a positive and negative button pair covered by a Group, and
 * layout helpers. Both inflate overloads create the layout and pass its own root to bind. bind
 * looks up all ten views in a fixed order and builds the binding, or throws naming the first id
 * missing. Unlike the other bindings here, the root is the inflated view itself, and bind requires
 * it to be a ConstraintLayout.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class CvBssOwnerCheckindateSettingsModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline, Barrier and Group are ConstraintLayout helper widgets that position or group other
   * views rather than show content, yet bind still requires each of them to be present.
   */
  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final View lineView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding it affects those views together.
   */
  @NonNull
  public final Group modalDoubleButton;

  @NonNull
  public final ButtonCV modalDoubleButtonNegative;

  @NonNull
  public final ButtonCV modalDoubleButtonPositive;

  @NonNull
  public final Barrier modalFooterBarrier;

  @NonNull
  public final RecyclerView modalRecyclerView;

  @NonNull
  public final ButtonCV modalSingleButton;

  @NonNull
  public final AppCompatTextView modalSubtitle;

  @NonNull
  public final AppCompatTextView modalTitle;

  public CvBssOwnerCheckindateSettingsModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline halfScreenGuideline, @NonNull View lineView,
      @NonNull Group modalDoubleButton, @NonNull ButtonCV modalDoubleButtonNegative,
      @NonNull ButtonCV modalDoubleButtonPositive, @NonNull Barrier modalFooterBarrier,
      @NonNull RecyclerView modalRecyclerView, @NonNull ButtonCV modalSingleButton,
      @NonNull AppCompatTextView modalSubtitle, @NonNull AppCompatTextView modalTitle) {
    this.rootView = rootView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.lineView = lineView;
    this.modalDoubleButton = modalDoubleButton;
    this.modalDoubleButtonNegative = modalDoubleButtonNegative;
    this.modalDoubleButtonPositive = modalDoubleButtonPositive;
    this.modalFooterBarrier = modalFooterBarrier;
    this.modalRecyclerView = modalRecyclerView;
    this.modalSingleButton = modalSingleButton;
    this.modalSubtitle = modalSubtitle;
    this.modalTitle = modalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBssOwnerCheckindateSettingsModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBssOwnerCheckindateSettingsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the new root rather than parent;
    // parent, when given, only supplies layout params here, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.cv_bss_owner_checkindate_settings_modal, parent, false);
    if (attachToParent) {
      // When the caller asks for attachment, the root is added as the last child of parent before
      // the views are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBssOwnerCheckindateSettingsModalBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Lookups run in the order below and stop at the first null; for example, if both
    // modalSubtitle and modalTitle are absent, only modalSubtitle's name ends up in the exception,
    // because id was last set to it before the break.
    missingId: {
      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.modalDoubleButton;
      Group modalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (modalDoubleButton == null) {
        break missingId;
      }

      id = R.id.modalDoubleButtonNegative;
      ButtonCV modalDoubleButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (modalDoubleButtonNegative == null) {
        break missingId;
      }

      id = R.id.modalDoubleButtonPositive;
      ButtonCV modalDoubleButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (modalDoubleButtonPositive == null) {
        break missingId;
      }

      id = R.id.modalFooterBarrier;
      Barrier modalFooterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (modalFooterBarrier == null) {
        break missingId;
      }

      id = R.id.modalRecyclerView;
      RecyclerView modalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modalRecyclerView == null) {
        break missingId;
      }

      id = R.id.modalSingleButton;
      ButtonCV modalSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (modalSingleButton == null) {
        break missingId;
      }

      id = R.id.modalSubtitle;
      AppCompatTextView modalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (modalSubtitle == null) {
        break missingId;
      }

      id = R.id.modalTitle;
      AppCompatTextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if every
      // child view was found.
      return new CvBssOwnerCheckindateSettingsModalBinding((ConstraintLayout) rootView,
          halfScreenGuideline, lineView, modalDoubleButton, modalDoubleButtonNegative,
          modalDoubleButtonPositive, modalFooterBarrier, modalRecyclerView, modalSingleButton,
          modalSubtitle, modalTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
