/*
 * Inflates the fake door modal layout and exposes typed references to its ConstraintLayout root
 * and seven child views, among them custom illustration, alert, checkbox and button components.
 * Both inflate overloads reach bind, which resolves each child by id in a fixed order and either
 * builds the binding with all of them or throws, so every field of an instance made by bind is
 * non-null.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;

public final class CvFakeDoorModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final AlertCV infoAlertCV;

  @NonNull
  public final CheckBoxCV interestCheckBox;

  @NonNull
  public final AppCompatImageView ivDragIndicator;

  @NonNull
  public final ButtonCV saveButton;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given with no checks; only bind ensures that none of them is null.
   */
  public CvFakeDoorModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull IllustrationCV illustrationCV, @NonNull AlertCV infoAlertCV,
      @NonNull CheckBoxCV interestCheckBox, @NonNull AppCompatImageView ivDragIndicator,
      @NonNull ButtonCV saveButton, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.illustrationCV = illustrationCV;
    this.infoAlertCV = infoAlertCV;
    this.interestCheckBox = interestCheckBox;
    this.ivDragIndicator = ivDragIndicator;
    this.saveButton = saveButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvFakeDoorModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back unparented and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvFakeDoorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while a non-null parent still supplies the
    // root's layout params; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cv_fake_door_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvFakeDoorModalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it was seeking, so only the first
    // missing view in this order is reported; if both interestCheckBox and tvTitle are absent, the
    // message names interestCheckBox.
    missingId: {
      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.infoAlertCV;
      AlertCV infoAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (infoAlertCV == null) {
        break missingId;
      }

      id = R.id.interestCheckBox;
      CheckBoxCV interestCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (interestCheckBox == null) {
        break missingId;
      }

      id = R.id.ivDragIndicator;
      AppCompatImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CvFakeDoorModalBinding((ConstraintLayout) rootView, illustrationCV, infoAlertCV,
          interestCheckBox, ivDragIndicator, saveButton, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, and
    // the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
