/*
 * Binds the cancel-contract modal layout, rooted at a ConstraintLayout, to eight typed views: a
 * cancel button, chat and terms links, a checkbox, title and description texts, a drag indicator
 * image and the terms container. It follows the screen-binding pattern: inflate creates a detached
 * tree, attaches it only on request, and hands it to bind. bind resolves the children in field
 * order and throws on the first one missing, so a layout lacking several views reports only the
 * earliest. getRoot returns the ConstraintLayout for the caller to display.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvCancelContractModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV cancelButtonCv;

  @NonNull
  public final LinkCV chatLinkCv;

  @NonNull
  public final CheckBoxCV checkBoxCv;

  @NonNull
  public final TextViewCV descriptionCv;

  @NonNull
  public final AppCompatImageView ivDragIndicator;

  @NonNull
  public final TextViewCV titleCv;

  @NonNull
  public final LinkCV tncLinkCv;

  @NonNull
  public final LinearLayout tncView;

  /**
   * Takes the views without lookup or checks, so direct callers must pass views from one inflated
   * modal.
   */
  public CvCancelContractModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV cancelButtonCv, @NonNull LinkCV chatLinkCv, @NonNull CheckBoxCV checkBoxCv,
      @NonNull TextViewCV descriptionCv, @NonNull AppCompatImageView ivDragIndicator,
      @NonNull TextViewCV titleCv, @NonNull LinkCV tncLinkCv, @NonNull LinearLayout tncView) {
    this.rootView = rootView;
    this.cancelButtonCv = cancelButtonCv;
    this.chatLinkCv = chatLinkCv;
    this.checkBoxCv = checkBoxCv;
    this.descriptionCv = descriptionCv;
    this.ivDragIndicator = ivDragIndicator;
    this.titleCv = titleCv;
    this.tncLinkCv = tncLinkCv;
    this.tncView = tncView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCancelContractModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params, leaving the caller to decide where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvCancelContractModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if any, only provides layout params, which
    // keeps the return value the modal's own root.
    View root = inflater.inflate(R.layout.cv_cancel_contract_modal, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCancelContractModalBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the exit path reports the exact view that is absent;
    // e.g. a layout lacking both tncLinkCv and tncView reports only tncLinkCv.
    missingId: {
      id = R.id.cancelButtonCv;
      ButtonCV cancelButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonCv == null) {
        break missingId;
      }

      id = R.id.chatLinkCv;
      LinkCV chatLinkCv = ViewBindings.findChildViewById(rootView, id);
      if (chatLinkCv == null) {
        break missingId;
      }

      id = R.id.checkBoxCv;
      CheckBoxCV checkBoxCv = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCv == null) {
        break missingId;
      }

      id = R.id.descriptionCv;
      TextViewCV descriptionCv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCv == null) {
        break missingId;
      }

      id = R.id.ivDragIndicator;
      AppCompatImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      id = R.id.tncLinkCv;
      LinkCV tncLinkCv = ViewBindings.findChildViewById(rootView, id);
      if (tncLinkCv == null) {
        break missingId;
      }

      id = R.id.tncView;
      LinearLayout tncView = ViewBindings.findChildViewById(rootView, id);
      if (tncView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new CvCancelContractModalBinding((ConstraintLayout) rootView, cancelButtonCv,
          chatLinkCv, checkBoxCv, descriptionCv, ivDragIndicator, titleCv, tncLinkCv, tncView);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
